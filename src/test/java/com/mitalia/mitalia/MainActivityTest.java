/*
 * Robolectric tests that build MainActivity and check its WebView setup, loading bar, navigation
 * buttons, link handling and error page. Each test reads the activity's fields and calls the
 * WebView's clients through Robolectric shadows, instead of loading real pages.
 */
package com.mitalia.mitalia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String INICIO = "https://www.tienda.example/webnueva";
    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly set-up
     * activity and no history or progress carries over.
     */
    MainActivity ac = Robolectric.buildActivity(MainActivity.class).setup().get();
    WebView web = ac.myWebView;

    @Test
    public void arranque() {
        assertTrue(shadowOf(web).getWebViewClient() instanceof clienteweb);
        assertTrue(shadowOf(web).getWebChromeClient() instanceof barraweb);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertFalse(web.getSettings().supportZoom());
        assertEquals(INICIO, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void barraDeCarga() {
        // Below 100 the page is hidden behind the loading view and the bar shows the value; at 100
        // the two views swap back.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, ac.loading.getVisibility());
        assertEquals(40, ac.barra.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, ac.loading.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void botones() {
        // Shadow history gives prev and next somewhere to go: after both pushes the current entry
        // is /ofertas, so prev should land on INICIO.
        shadowOf(web).pushEntryToHistory(INICIO);
        shadowOf(web).pushEntryToHistory(INICIO + "/ofertas");
        ac.findViewById(R.id.boton_prev).performClick();
        assertEquals(INICIO, web.getOriginalUrl());
        ac.findViewById(R.id.boton_next).performClick();
        assertEquals(INICIO + "/ofertas", web.getOriginalUrl());
        ac.findViewById(R.id.boton_home).performClick();
        assertEquals(INICIO, web.getOriginalUrl());
    }

    @Test
    public void enlaces() {
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, INICIO + "/carrito"));
        assertEquals(INICIO + "/carrito", web.getUrl());
        // A link outside INICIO returns false and leaves the current URL at /carrito.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://otra.example/"));
        assertEquals(INICIO + "/carrito", web.getUrl());
        WebView.WebViewTransport t = web.new WebViewTransport();
        // The popup's transport must receive a new WebView, and links opened in it are expected to
        // load in the main view.
        assertTrue(shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, Message.obtain(new Handler(), 0, t)));
        shadowOf(t.getWebView()).getWebViewClient().shouldOverrideUrlLoading(t.getWebView(), INICIO + "/oferta");
        assertEquals(INICIO + "/oferta", web.getUrl());
    }

    @Test
    public void paginaDeError() throws Exception {
        // A failed host lookup should redirect to the bundled asset, which must exist and not be
        // empty.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "sin red", INICIO);
        assertEquals("file:///android_asset/error_page.html", web.getUrl());
        assertTrue(ac.getAssets().open("error_page.html").available() > 0);
    }
}
