/*
 * Settings screen that loads preferences from XML, shows their texts in the app's chosen language
 * and reacts to three preference changes. onCreatePreferences inflates the screen, writes defaults
 * on first run and hides the language choice when only one locale exists. onResume applies the
 * stored language to a configuration context, relabels preferences through localizePreferences and
 * bindLocalizedListPreference, and starts listening; onPause stops listening.
 * onSharedPreferenceChanged switches the language and restarts the app, changes the background
 * mode, or stores the download flag, all through the ComponentInfoHelper instance obtained from
 * its lock.
 */
package app.settings;

import kotlinrt.KotlinIntrinsics;

import app.content.ComponentInfoHelper;

import com.albelia.resistorcolorcode.R;

import util.Lock;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import androidx.preference.PreferenceFragmentCompat;

import androidx.preference.PreferenceManager;

import java.util.Locale;

public final class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onPause() {
        super.onPause();
        PreferenceManager controller = getPreferenceManager();
        // Paired with the registration in onResume, so no change callbacks arrive while the
        // fragment is paused.
        SharedPreferences sharedPreferences = null;

        if (controller != null) {
            sharedPreferences = controller.getSharedPreferences();
        }

        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context activity = requireContext();
        Lock lock = ComponentInfoHelper.lock;
        ComponentInfoHelper componentInfoVar = lock.getInstance();
        String str = componentInfoVar.language;
        KotlinIntrinsics.checkParameter(str, "language");

        // The locale is built from a language code alone, e.g. "de" gives a locale with no
        // country; setDefault changes the default for the whole process, not just this screen.
        Locale locale = new Locale(str);
        Locale.setDefault(locale);

        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();

        // Locale and layout direction are set so that the derived context resolves strings and
        // text direction for that language.
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        Context context = activity.createConfigurationContext(configuration);

        KotlinIntrinsics.checkExpression(context, "createConfigurationContext(...)");
        // Texts come from the localized context, while preference keys are still looked up through
        // the fragment's own context.
        localizePreferences(context);

        PreferenceManager controller = getPreferenceManager();
        SharedPreferences sharedPreferences = null;

        if (controller != null) {
            sharedPreferences = controller.getSharedPreferences();
        }

        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }

        Resources resources2 = context.getResources();
        String str1 = resources2.getString(R.string.pref_key_background_mode);
        KotlinIntrinsics.checkExpression(str1, "getString(...)");

        ListPreference listPreference = (ListPreference) findPreference(str1);
        if (listPreference != null) {
            // getEntry gives the visible label of the stored value, or null when the value matches
            // no entry, which leaves the summary empty.
            CharSequence charSequence = listPreference.getEntry();
            listPreference.setSummary(charSequence);
        }

        Resources resources3 = context.getResources();
        String str2 = resources3.getString(R.string.pref_key_language);
        KotlinIntrinsics.checkExpression(str2, "getString(...)");

        ListPreference listPreference2 = (ListPreference) findPreference(str2);
        if (listPreference2 != null) {
            CharSequence charSequence2 = listPreference2.getEntry();
            listPreference2.setSummary(charSequence2);
        }
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager controller = getPreferenceManager();
        if (controller == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        // A null rootKey inflates the whole screen; otherwise only the sub-screen with that key is
        // shown.
        setPreferencesFromResource(R.xml.preferences, rootKey);

        Context context = requireContext();

        // The default values are written to the shared preferences only once.
        SharedPreferences sharedPreferences = context.getSharedPreferences("_has_set_default_values", 0);

        // The marker lives in its own preferences file, and setDefaultValues leaves values already
        // stored untouched.
        if (!sharedPreferences.getBoolean("_has_set_default_values", false)) {
            PreferenceManager.setDefaultValues(context, R.xml.preferences, true);

            // The marker is set only after setDefaultValues returns, so if that call throws, the
            // defaults are tried again next time.
            sharedPreferences.edit().putBoolean("_has_set_default_values", true).apply();
        }

        Lock lock = ComponentInfoHelper.lock;
        ComponentInfoHelper componentInfoVar = lock.getInstance();

        // With only one available locale the language choice is removed from the screen.
        if (componentInfoVar.locales.size() == 1) {
            // Only a list of exactly one locale reaches here; an empty list or several locales
            // keep the choice visible.
            Resources resources = requireContext().getResources();

            String str1 = resources.getString(R.string.pref_key_language);
            Preference preference = findPreference(str1);

            if (preference != null) {
                PreferenceGroup group = preference.getParent();

                // Removing the preference from its parent group takes it off this screen only; its
                // stored value stays.
                group.removePreference(preference);
            }
        }
    }

    public final void localizePreferences(Context context) {
        // A preference missing from the screen is skipped by the null checks, as the language one
        // is after its removal in onCreatePreferences.
        bindLocalizedListPreference(context,
                R.string.pref_key_language,
                R.string.pref_summary_language,
                R.array.pref_language_entries,
                R.string.pref_default_language
        );
        bindLocalizedListPreference(context,
                R.string.pref_key_background_mode,
                R.string.pref_summary_background_mode,
                R.array.background_mode_option_entries,
                R.string.pref_default_background_mode
        );

        Resources resources = requireContext().getResources();
        String str = resources.getString(R.string.pref_key_manage_downloads);
        Preference preference = findPreference(str);

        if (preference != null) {
            String str1 = context.getResources().getString(R.string.pref_title_manage_downloads);
            preference.setTitle(str1);
        }

        if (preference != null) {
            String str2 = context.getResources().getString(R.string.pref_summary_manage_downloads);
            preference.setSummary(str2);
        }

        Resources resources2 = requireContext().getResources();
        String str3 = resources2.getString(R.string.pref_header_audio);
        Preference preference2 = findPreference(str3);
        // The audio header key must name a PreferenceCategory, or this cast throws.
        PreferenceCategory preferenceCategory = (PreferenceCategory) preference2;

        if (preferenceCategory != null) {
            Resources res = context.getResources();
            String name = res.getString(R.string.audio_settings);
            preferenceCategory.setTitle(name);
        }
    }

    /**
     * i is the key, i2 the title, i3 the entries array and i4 the default value. Only the visible
     * entries are replaced and the stored entry values stay as inflated, so the localized array
     * must list items in the same order.
     */
    public final void bindLocalizedListPreference(Context context, int i, int i2, int i3, int i4) {
        Resources resources = requireContext().getResources();
        String str = resources.getString(i);

        ListPreference preference = (ListPreference) findPreference(str);
        if (preference != null) {
            String str2 = context.getResources().getString(i2);
            preference.setTitle(str2);
        }

        if (preference != null) {
            CharSequence[] charSequenceArr = context.getResources().getStringArray(i3);
            preference.setEntries(charSequenceArr);
        }

        if (preference != null) {
            String str3 = context.getResources().getString(i4);
            // This sets the default used when nothing is stored; it does not rewrite a value that
            // is already stored.
            preference.setDefaultValue(str3);
        }

        if (preference != null) {
            // The summary is set last so it shows the current value's label from the entries just
            // replaced.
            CharSequence charSequence = preference.getEntry();
            preference.setSummary(charSequence);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        KotlinIntrinsics.checkParameter(sharedPreferences, "sharedPreferences");
        Resources resources = requireContext().getResources();
        String string = resources.getString(R.string.pref_key_language);

        if (KotlinIntrinsics.areEqual(str, string)) {
            // A missing value reads as "en", and a stored null is also turned into "en".
            String string2 = sharedPreferences.getString(str, "en");
            if (string2 == null) {
                string2 = "en";
            }

            Lock lock = ComponentInfoHelper.lock;
            ComponentInfoHelper componentInfoVar = lock.getInstance();
            Context context = requireContext();

            // A code outside the available locales, e.g. "xx" when only "en" and "de" exist,
            // leaves the language unchanged, yet the screen is still relabelled and the app
            // restarted below.
            if (componentInfoVar.locales.contains(string2)) {
                componentInfoVar.language = string2;
                SharedPreferences.Editor editor2 = null;

                // An accepted code is written back to the default shared preferences under the
                // language key; the null checks skip the write when no editor is available.
                SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);

                if (sharedPreferences2 != null) {
                    editor2 = sharedPreferences2.edit();
                }

                if (editor2 != null) {
                    String str3 = componentInfoVar.language;
                    Resources resources2 = context.getResources();
                    String str4 = resources2.getString(R.string.pref_key_language);

                    editor2.putString(str4, str3);
                }

                if (editor2 != null) {
                    editor2.apply();
                }
            }

            Context context2 = requireContext();
            Lock lock2 = ComponentInfoHelper.lock;
            ComponentInfoHelper componentInfoVar2 = lock2.getInstance();
            String str5 = componentInfoVar2.language;
            KotlinIntrinsics.checkParameter(str5, "language");

            // Repeats the onResume locale steps with the current language, so this screen is
            // relabelled before the restart.
            Locale locale = new Locale(str5);
            Locale.setDefault(locale);

            Resources resources3 = context2.getResources();
            Configuration configuration = resources3.getConfiguration();

            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            Context context3 = context2.createConfigurationContext(configuration);

            KotlinIntrinsics.checkExpression(context3, "createConfigurationContext(...)");
            localizePreferences(context3);

            // Restart the app so that the new language is applied everywhere.
            Context context4 = requireContext();
            PackageManager packageManager = context4.getPackageManager();
            // getLaunchIntentForPackage can return null; the flags are only set on a real intent,
            // and a null one reaches checkNotNull instead of restarting.
            Intent intent = packageManager.getLaunchIntentForPackage(context4.getPackageName());

            if (intent != null) {
                intent.setFlags(268468224);
            }

            KotlinIntrinsics.checkNotNull(intent);
            ComponentName componentName = intent.getComponent();

            // makeRestartActivityTask builds an intent that clears the task and relaunches the
            // launch component as its root.
            Intent intentMakeRestartActivityTask = Intent.makeRestartActivityTask(componentName);
            context4.startActivity(intentMakeRestartActivityTask);

            return;
        }

        Resources resources5 = requireContext().getResources();
        String string3 = resources5.getString(R.string.pref_key_background_mode);

        if (KotlinIntrinsics.areEqual(str, string3)) {
            // A missing or null value becomes "" and is passed unchanged to setDefaultNightMode2.
            String string4 = sharedPreferences.getString(str, "");
            if (string4 == null) {
                string4 = "";
            }

            Lock lock3 = ComponentInfoHelper.lock;
            lock3.getInstance();
            ComponentInfoHelper.setDefaultNightMode2(string4);

            Configuration configuration2 = requireContext().getResources().getConfiguration();
            // The locale comes from the current language so that the rebound texts keep that
            // language.
            configuration2.setLocale(new Locale(ComponentInfoHelper.getInstance().language));
            Context context6 = requireContext().createConfigurationContext(configuration2);
            // Rebinds the background-mode preference so its texts follow the new value in the
            // configured language.
            bindLocalizedListPreference(context6,
                    R.string.pref_key_background_mode,
                    R.string.pref_summary_background_mode,
                    R.array.background_mode_option_entries,
                    R.string.pref_default_background_mode
            );

            return;
        }

        Resources resources6 = requireContext().getResources();
        String string5 = resources6.getString(R.string.pref_key_manage_downloads);
        if (KotlinIntrinsics.areEqual(str, string5)) {
            // A missing value reads as false; this method only stores the flag on the shared
            // instance.
            boolean z = sharedPreferences.getBoolean(str, false);

            Lock lock4 = ComponentInfoHelper.lock;
            ComponentInfoHelper componentInfoVar4 = lock4.getInstance();
            componentInfoVar4.enabled = z;
        }
    }
}
