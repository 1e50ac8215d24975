/*
 * Shows content in a WebView. createView inflates the container layout, looks up the WebView by id
 * and keeps both in a Binding, and onResume loads the source held by the shared
 * ComponentInfoHelper into that WebView.
 */
package app.settings;

import ui.ViewUtils;

import kotlinrt.KotlinIntrinsics;

import views.Binding;

import fragments.BaseFragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.content.ComponentInfoHelper;

import model.ResourceRepository;

import util.Lock;

import com.albelia.resistorcolorcode.R;

public final class WebViewFragment extends BaseFragment {
    /**
     * Set only by createView; onResume needs it to be non-null.
     */
    public Binding binding;

    @Override
    public final void onResume() {
        super.onResume();
        Lock lock = ComponentInfoHelper.lock;
        ComponentInfoHelper componentInfoVar = lock.getInstance();

        ResourceRepository resourceRepositoryVar = componentInfoVar.source;
        // With no source set, nothing is loaded and the WebView keeps what it showed before.
        if (resourceRepositoryVar != null) {
            Context context = requireContext();
            Binding viewBinding = this.binding;

            if (viewBinding != null) {
                WebView webView = (WebView) viewBinding.child;
                KotlinIntrinsics.checkExpression(webView, "webView");
                ViewUtils.loadContent(context, webView, resourceRepositoryVar);
            } else {
                // If onResume runs before createView has built the binding, it is reported as
                // uninitialized instead of loading.
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
        }
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        KotlinIntrinsics.checkParameter(layoutInflater, "inflater");

        int layoutId = R.layout.webview_container;
        View view = layoutInflater.inflate(layoutId, viewGroup, false);

        Resources resources = view.getResources();
        int i = R.id.webview;
        // The WebView is searched by id under the inflated root, and that root is then cast to
        // FrameLayout, so the layout's root must be one.
        WebView webView = (WebView) ViewUtils.findChildViewById(view, i);

        if (webView != null) {
            FrameLayout layout = (FrameLayout) view;
            this.binding = new Binding(layout, 11, webView);
            KotlinIntrinsics.checkExpression(layout, "getRoot(...)");

            return layout;
        }

        // A missing WebView fails with a NullPointerException naming the id's resource, so a
        // broken layout shows up at inflation rather than in onResume.
        String resourceName = resources.getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
