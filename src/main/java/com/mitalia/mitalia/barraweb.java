package com.mitalia.mitalia;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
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
        if (progress < 100 && loading.getVisibility() == LinearLayout.GONE) {
            marco.setVisibility(WebView.GONE);
            loading.setVisibility(LinearLayout.VISIBLE);

        }
        barra.setProgress(progress);
        if(progress == 100) {
            loading.setVisibility(LinearLayout.GONE);
            marco.setVisibility(WebView.VISIBLE);
        }
    }
}
