// Stand-in for App Inventor's WebViewer: an Android web view.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends WebView implements Component {
    private String homeUrl;

    public WebViewer(ComponentContainer container) {
        super(container.$form());
        container.$add(this);
    }

    public void Height(int height) {
        Form.setLength(this, height, true);
    }

    public void Width(int width) {
        Form.setLength(this, width, false);
    }

    /**
     * This stub only stores the URL; App Inventor's also loads the page.
     */
    public void HomeUrl(String url) {
        homeUrl = url;
    }

    public void ZoomDisplay(boolean show) {
        getSettings().setDisplayZoomControls(show);
    }

    public void UsesLocation(boolean uses) {
        getSettings().setGeolocationEnabled(uses);
    }

    public void GoToUrl(String url) {
        loadUrl(url);
    }

    /** Moves back a page, when there is one. */
    public void GoBack() {
        if (canGoBack()) {
            goBack();
        }
    }

    /** Moves forward a page, when there is one. */
    public void GoForward() {
        if (canGoForward()) {
            goForward();
        }
    }
}
