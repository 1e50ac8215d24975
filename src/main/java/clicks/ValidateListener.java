package clicks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import adapters.AppListAdapter;
import adapters.ItemAdapter;

import app.catalog.AppEntry;
import app.content.ComponentInfoHelper;
import app.ui.BaseAdActivity;

import com.albelia.resistorcolorcode.activities.ContentActivity;

import model.ResourceRepository;

/**
 * The list taps of the screens. The selector names the list: 20 an app of the catalog (opens its
 * store link), 21 an item of the main grid (opens the item).
 */
public final class ValidateListener implements ItemAdapter.OnItemClickListener, AppListAdapter.OnAppClickListener {
    public final int selector;
    public final Activity activity;

    public ValidateListener(int selector, Activity activity) {
        this.selector = selector;
        this.activity = activity;
    }

    /** The tapped item becomes the one the user opened, and its screen opens with its type. */
    @Override
    public void onItemClick(ResourceRepository item) {
        ComponentInfoHelper.getInstance().source = item;
        Bundle extras = new Bundle();
        extras.putString("type", item.type);
        ((BaseAdActivity) activity).navigateTo(extras, ContentActivity.class);
    }

    @Override
    public void onAppClick(AppEntry entry) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.storeUrl)));
    }
}
