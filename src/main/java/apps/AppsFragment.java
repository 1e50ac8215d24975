/*
 * Builds the apps screen: it inflates the layout, fills a vertical list with the catalog's
 * entries, and wires taps to ValidateListener with selector 20, which opens the app's store link.
 */
package apps;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AppListAdapter;

import app.catalog.AppCatalog;

import clicks.ValidateListener;

import com.albelia.resistorcolorcode.R;

import fragments.BaseFragment;

import java.util.Locale;

/**
 * The "Apps" item: the app catalog, grouped under its headings, in the language given under the
 * "language" argument. A tap on an app opens its store link.
 */
public final class AppsFragment extends BaseFragment {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_apps, container, false);
        Bundle arguments = getArguments();
        String language = arguments != null ? arguments.getString("language") : null;
        Context context = requireContext();
        // With no language argument, the catalog text comes from the fragment's own context. With
        // one, such as "de", a copy of the current configuration gets that locale, and the catalog
        // reads its text through a context made from it.
        if (language != null) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            context = context.createConfigurationContext(configuration);
        }
        RecyclerView recyclerView = view.findViewById(R.id.appsRecycler);
        // The layout manager and the adapter still get requireContext() rather than the localized
        // context, so only the entries' text follows the language argument.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        AppListAdapter adapter = new AppListAdapter(AppCatalog.createAppEntries(context), requireContext(), 1);
        adapter.clickListener = new ValidateListener(20, requireActivity());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
