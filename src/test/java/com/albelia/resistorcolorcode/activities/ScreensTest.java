/*
 * Walks the app as a user reaches it, starting from the launcher intent. launchApp runs the splash
 * screen and builds MainActivity from the intent the splash starts, and row lays a RecyclerView
 * out so that a given row has a view to read or click. The tests check the grid titles, which
 * fragment each item opens, that recreation keeps one fragment, the menu targets, each setting's
 * effect and the About list. resetState and restoreLocale reset the helper singleton, night mode
 * and the default locale, so no test sees another's changes.
 */
package com.albelia.resistorcolorcode.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AppListAdapter;
import app.catalog.AppEntry;
import app.content.ComponentInfoHelper;
import app.series.SeriesDetailFragment;
import app.series.TotalFragment;
import app.settings.SettingsFragment;
import app.settings.WebViewFragment;
import apps.AppsFragment;
import com.albelia.resistorcolorcode.R;
import fragments.ContentFragment;
import fragments.ParallelFragment;
import model.ResourceRepository;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The screens, reached as the user reaches them: splash, grid, items, menu, settings, About. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Captured when JUnit makes the test instance, before the test body runs, so restoreLocale can
     * put back the starting default.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void resetState() {
        // Clearing the singleton keeps the previous test's object, with any locales or language it
        // set, from being reused.
        ComponentInfoHelper.instance = null;
        // Night mode is process-wide and eachSettingTakesEffect changes it, so each test starts
        // from follow-system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Starts the app from its launcher, runs the splash until it leaves, and opens the screen it started. */
    static MainActivity launchApp() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be StartActivity; making another activity the
        // launcher fails here.
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        StartActivity splash = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        // Runs every task the splash posts within the next 200 ms. That must include starting the
        // next screen and finishing itself, or the checks below fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building MainActivity from the splash's own intent means any extras it carries reach the
        // screen as on a device.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Lays the whole list out, so that every row has a view holder. */
    static View row(RecyclerView list, int position) {
        // An exact 1080 by 20000 pixel measure gives the list room to bind every row, so a view
        // holder exists even for the last positions. Rows taller in total than 20000 px would
        // leave later positions without a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void splashOpensTheGridOfTheDatabaseItemsAndApps() {
        MainActivity main = launchApp();
        RecyclerView grid = main.findViewById(R.id.mainRecycler);
        // Ten rows: the database items, with the apps list entry last, as the title checks expect.
        assertEquals(10, grid.getAdapter().getItemCount());
        String[] titles = new String[10];
        for (int i = 0; i < 10; i++) {
            titles[i] = ((TextView) row(grid, i).findViewById(R.id.componentTitle)).getText().toString();
        }
        assertEquals("3-Band Resistor", titles[0]);
        assertEquals("Resistors in Parallel", titles[8]);
        assertEquals(main.getString(R.string.apps_list), titles[9]);
    }

    @Test
    public void tappingAnItemOpensItsScreen() {
        MainActivity main = launchApp();
        RecyclerView grid = main.findViewById(R.id.mainRecycler);
        Map<String, Class<?>> expected = new HashMap<>();
        // The four colour-code types share ContentFragment. A type missing from this map makes
        // expected.get return null, so its fragment check fails.
        for (String type : new String[] {"ResColor3", "ResColor4", "ResColor5", "ResColor6"}) {
            expected.put(type, ContentFragment.class);
        }
        expected.put("ResColor", WebViewFragment.class);
        expected.put("ESeries", WebViewFragment.class);
        expected.put("ResistorNominal", SeriesDetailFragment.class);
        expected.put("SeriesR", TotalFragment.class);
        expected.put("ParallelR", ParallelFragment.class);
        expected.put("Apps", AppsFragment.class);
        ComponentInfoHelper info = ComponentInfoHelper.getInstance();
        for (int i = 0; i < info.items.size(); i++) {
            ResourceRepository item = info.items.get(i);
            // A click must store the item as info.source and start ContentActivity with the item's
            // type as the type extra.
            row(grid, i).performClick();
            assertEquals(item, info.source);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(item.type, intent.getStringExtra("type"));

            // A separate ContentActivity is built from each captured intent, so the fragment
            // chosen depends on that intent alone.
            ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
            Fragment fragment = content.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
            // The item's type is the failure message, naming the row that opened the wrong
            // fragment.
            assertEquals(item.type, expected.get(item.type), fragment.getClass());
            if (item.type.equals("ResColor")) {
                // The page's image placeholder became the image from the image database.
                WebView page = fragment.requireView().findViewById(R.id.webview);
                // The shadow keeps the HTML last handed to the WebView, so the placeholder
                // substitution is checked on the text actually loaded.
                String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
                assertTrue(html.contains("<div class=\"fig\"><img"));
                assertTrue(!html.contains("[[ResColor]]"));
            }
        }
    }

    /** The fragments in the screen's content container. */
    private static int contentFragments(FragmentActivity screen) {
        int count = 0;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Only fragments attached to the content container count; any other fragments the
            // manager holds are ignored.
            if (fragment.getId() == R.id.contentContainer) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void aRecreatedScreenKeepsOneFragment() {
        MainActivity main = launchApp();
        row((RecyclerView) main.findViewById(R.id.mainRecycler), 0).performClick();
        ActivityController<ContentActivity> content =
                Robolectric.buildActivity(ContentActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // recreate runs the save and restore path. A screen that added its fragment again on every
        // create would hold the restored one plus a new one, giving 2.
        assertEquals(1, contentFragments(content.recreate().get()));
        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class).setup();
        assertEquals(1, contentFragments(help.recreate().get()));
    }

    @Test
    public void theMainMenuOpensSettingsAndAbout() {
        MainActivity main = launchApp();
        // Fires each menu item as if the user chose it and checks the activity it starts.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_help);
        // The action_help item leads to AboutActivity, not HelpActivity.
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachSettingTakesEffect() {
        ComponentInfoHelper info = ComponentInfoHelper.getInstance();
        // Two locales are offered so the language preference stays on the screen; with one it is
        // removed, as the next test shows.
        info.locales = Arrays.asList("en", "de");
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.preferenceFragment);

        // Language: an offered one is taken and saved, and the app restarts; another is refused.
        ListPreference language = fragment.findPreference(settings.getString(R.string.pref_key_language));
        language.setValue("de");
        assertEquals("de", info.language);
        // The preference title read right after the change is already in the new language, so it
        // takes effect without waiting for the restart.
        assertEquals("Bildschirm eingeschaltet lassen",
                fragment.findPreference(settings.getString(R.string.pref_key_manage_downloads)).getTitle().toString());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        // The restart goes to StartActivity with FLAG_ACTIVITY_CLEAR_TASK, so the screens of the
        // old task are dropped.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // xx is not among the offered locales, so the stored language stays de.
        language.setValue("xx");
        assertEquals("de", info.language);

        // Keep screen on: read again by every screen when it resumes.
        SwitchPreferenceCompat keepOn = fragment.findPreference(settings.getString(R.string.pref_key_manage_downloads));
        keepOn.setChecked(false);
        // Pausing and resuming runs the resume path, where the keep-on setting is read again;
        // without it the window flag would not change.
        controller.pause().resume();
        // Masking with FLAG_KEEP_SCREEN_ON isolates that one bit of the window flags, and 0 means
        // the screen may turn off.
        assertEquals(0, settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        keepOn.setChecked(true);
        controller.pause().resume();
        assertTrue((settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Background mode: applied at once.
        ListPreference mode = fragment.findPreference(settings.getString(R.string.pref_key_background_mode));
        // The values dark, light and system map to MODE_NIGHT_YES, MODE_NIGHT_NO and
        // MODE_NIGHT_FOLLOW_SYSTEM, checked one after another.
        mode.setValue("dark");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        mode.setValue("light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        mode.setValue("system");
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void withOneLocaleTheLanguageChoiceIsRemoved() {
        ComponentInfoHelper.getInstance().locales = Collections.singletonList("en");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.preferenceFragment);
        // findPreference returns null because the language entry is taken off the screen when only
        // one locale is offered.
        assertNull(fragment.findPreference(settings.getString(R.string.pref_key_language)));
    }

    @Test
    public void aboutListsTheCatalogUnderItsHeadingsAndOpensTheStore() {
        // The app is launched first, so About opens after the splash and main screen have run, as
        // on a device.
        launchApp();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RecyclerView list = (RecyclerView) about.binding.recyclerView;
        AppListAdapter adapter = (AppListAdapter) list.getAdapter();
        Set<String> headings = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Entries line up one to one with adapter positions. Group entries render as a bare
            // TextView holding the heading, hence the cast.
            AppEntry entry = adapter.entries.get(i);
            if (entry.isGroup) {
                headings.add(((TextView) row(list, i)).getText().toString());
            }
        }
        // There are four distinct headings, and each entry's category must be one of them, so no
        // entry sits under a heading that is not shown.
        assertEquals(4, headings.size());
        for (AppEntry entry : adapter.entries) {
            assertTrue(entry.category, headings.contains(entry.category));
        }
        // Position 1 must be an app row: clicking it starts an ACTION_VIEW intent whose data is
        // that entry's storeUrl.
        AppEntry app = adapter.entries.get(1);
        row(list, 1).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(app.storeUrl, store.getDataString());
    }
}
