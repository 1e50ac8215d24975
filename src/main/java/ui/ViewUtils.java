package ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBindings;

import java.util.Map;

import app.content.ComponentInfoHelper;

import model.ComponentInfo;
import model.ResourceRepository;

/**
 * View helpers of the screens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The name the activities look views up by. */
    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /**
     * Shows the item's HTML page in the web view. Each placeholder "[[NAME]]" whose NAME is an
     * entry of the image cache becomes that image's figure; the style keeps the text and the
     * inverted figures readable in dark mode.
     */
    public static void loadContent(Context context, WebView webView, ResourceRepository item) {
        ComponentInfoHelper info = ComponentInfoHelper.getInstance();
        String page = item.content;
        for (Object entry : info.imageCache.entrySet()) {
            String placeholder = "[[" + ((Map.Entry) entry).getKey() + "]]";
            if (page.contains(placeholder)) {
                page = info.buildFigureHtml(page, (ComponentInfo) ((Map.Entry) entry).getValue(), placeholder);
            }
        }
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean dark = nightMode == Configuration.UI_MODE_NIGHT_YES;
        String style = "<style>"
                + "body{background:" + (dark ? "#121212" : "#ffffff") + ";color:" + (dark ? "#e6e6e6" : "#1b1b1b") + ";}"
                + "a{color:" + (dark ? "#8ab4f8" : "#1a57b5") + ";}"
                + ".fig{text-align:center;margin:8px 0;}"
                + ".fig img{max-width:100%;height:auto;}"
                + ".imginv{filter:" + (dark ? "invert(1)" : "none") + ";}"
                + "</style>";
        webView.setBackgroundColor(dark ? 0xFF121212 : 0xFFFFFFFF);
        webView.loadDataWithBaseURL(null, style + page, "text/html", "utf-8", null);
    }
}
