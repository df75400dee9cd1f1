/*
 * Hosts one WebView that shows a fixed web address, with a progress overlay and back, forward and
 * home buttons. onCreate finds the views, attaches the two clients, configures the WebView,
 * requests the start page and then wires the buttons. The clients copy this activity's view fields
 * when they are constructed, so those fields must already be set at that point.
 */
package com.mitalia.mitalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class MainActivity extends Activity {

    WebView myWebView;
    ImageButton boton_next;
    ImageButton boton_prev;
    ImageButton boton_home;
    ProgressBar barra;
    LinearLayout loading;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loading = findViewById(R.id.loading);
        barra = findViewById(R.id.progressBar);
        myWebView = findViewById(R.id.webview);
        // The clienteweb and barraweb constructors read myWebView, loading and barra, so these
        // lines must stay below the findViewById calls or the clients would hold nulls.
        myWebView.setWebViewClient(new clienteweb(MainActivity.this));
        myWebView.setWebChromeClient(new barraweb(MainActivity.this));

        // Habilito para poder abrir las ventanas emergentes
        myWebView.getSettings().setJavaScriptEnabled(true);
        // WebView calls barraweb.onCreateWindow only when multiple-window support is on, so these
        // two settings let pop-ups reach that handler.
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.getSettings().setSupportMultipleWindows(true);

        //Deshabilito zoom
        myWebView.getSettings().setSupportZoom(false);

        //Deshabilitamos que se guarden las contraseñas
        myWebView.getSettings().setSavePassword(false);

        //Quito las barras de scroll
        myWebView.setVerticalScrollBarEnabled(false);
        myWebView.setHorizontalScrollBarEnabled(false);

        try {
            // The catch loads the bundled error page, which is also what clienteweb shows when a
            // load fails.
            myWebView.loadUrl("https://www.tienda.example/webnueva");
        }
        catch (Exception e) {
            myWebView.loadUrl("file:///android_asset/error_page.html");
        }
        // Runs after the page load is requested, so the three button fields stay null until this
        // point.
        addListenerOnButton();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    public void addListenerOnButton() {

        boton_next = findViewById(R.id.boton_next);
        boton_prev = findViewById(R.id.boton_prev);
        boton_home = findViewById(R.id.boton_home);

        boton_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both navigation buttons move through the WebView's own history list.
                myWebView.goForward();
            }

        });

        boton_prev.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myWebView.goBack();
            }

        });

        boton_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Home loads the start address as a new entry, so after it the back button
                    // returns to the page that was showing before.
                    myWebView.loadUrl("https://www.tienda.example/webnueva");
                }
                catch (Exception e) {
                    myWebView.loadUrl("file:///android_asset/error_page.html");
                }
            }

        });
    }
}
