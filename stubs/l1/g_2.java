// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package l1;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import adsdk.AdRequestSpec;
import adsdk.BannerSize;

/**
 * A banner. No ad ever fills it: it is a plain grey placeholder at the size it is given.
 */
public final class g_2 extends View {
    private BannerSize adSize;
    private String adUnitId;

    public g_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public BannerSize getAdSize() {
        return adSize;
    }

    /** Sends no request: there is no network, so the banner keeps its placeholder. */
    public void loadAd(AdRequestSpec adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? 0 : Math.round(adSize.getWidth() * density);
        int height = adSize == null ? 0 : Math.round(adSize.getHeight() * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
