/*
 * Drives the loading overlay from the WebView's progress reports and sends pop-up windows back
 * into the main WebView. It takes the overlay, bar and WebView from MainActivity when it is
 * constructed.
 */
package com.mitalia.mitalia;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Clase que muestra la barra indicando el progreso de carga de la página
 */
public class barraweb extends WebChromeClient {
    ProgressBar barra;
    WebView marco;
    LinearLayout loading;
    public barraweb(MainActivity ac){
        loading = ac.loading;
        marco = ac.myWebView;
        barra = ac.barra;
    }
    @Override
    public void onProgressChanged(WebView view, int progress) {
        // The overlay is shown only when a report below 100 arrives while it is hidden. For
        // example, a report of 10 hides the page and shows the overlay, and later reports of 40 or
        // 70 only move the bar.
        if (progress < 100 && loading.getVisibility() == LinearLayout.GONE) {
            marco.setVisibility(WebView.GONE);
            loading.setVisibility(LinearLayout.VISIBLE);

        }
        barra.setProgress(progress);
        // At 100 the overlay is removed and the page is shown again.
        if(progress == 100) {
            loading.setVisibility(LinearLayout.GONE);
            marco.setVisibility(WebView.VISIBLE);
        }
    }
    @Override
    public boolean onCreateWindow(WebView view, boolean dialogo, boolean gesto, Message msg) {
        // La ventana emergente se abre en el mismo marco
        WebView nueva = new WebView(view.getContext());
        // This WebView is never shown. Its first navigation is loaded in the main WebView instead,
        // and returning true stops the pop-up from loading it itself.
        nueva.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String url) {
                marco.loadUrl(url);
                return true;
            }
        });
        ((WebView.WebViewTransport) msg.obj).setWebView(nueva);
        msg.sendToTarget();
        return true;
    }
}
