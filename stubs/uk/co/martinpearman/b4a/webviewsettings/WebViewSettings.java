// Stand-in for the WebViewSettings library (outside code), over android.webkit.WebSettings.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSettings {
    public void setDefaultFontSize(WebView w, int size) { w.getSettings().setDefaultFontSize(size); }
    public void setSupportZoom(WebView w, boolean zoom) { w.getSettings().setSupportZoom(zoom); }
    /**
     * The library sets a zoom density from this name; this stub only sets the initial scale, 100
     * for MEDIUM and the default for any other name.
     */
    public void setDefaultZoom(WebView w, String zoom) { w.setInitialScale("MEDIUM".equals(zoom) ? 100 : 0); }
}
