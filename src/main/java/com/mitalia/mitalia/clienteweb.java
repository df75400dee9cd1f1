/*
 * Decides which links the WebView follows and replaces the page with the bundled error page when a
 * load fails.
 */
package com.mitalia.mitalia;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Manejador de eventos de la página Web
 */
public class clienteweb extends WebViewClient{
    WebView myWebView;
    Context baseContext;
    public clienteweb(MainActivity ac){
        myWebView = ac.myWebView;
        baseContext = ac.getBaseContext();
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){
        boolean exito = false;
        // A URL containing the start address is loaded in the main WebView and reported as
        // handled. Any other URL returns false, so the WebView loads it normally.
        if(url.contains("https://www.tienda.example/webnueva")){
            myWebView.loadUrl(url);
            exito = true;
        }
        return exito;
    }
    @Override
    public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Whatever the error code, the page is replaced with the local error page.
        myWebView.loadUrl("file:///android_asset/error_page.html");
    }
}
