// Stand-in for B4A's WebViewWrapper (outside code).
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    /**
     * JavaScript stays off here; B4A's WebView enables it by default.
     */
    @Override
    protected WebView createView(BA ba) { return new WebView(ba.context); }

    public void LoadHtml(String html) { getObject().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null); }
}
