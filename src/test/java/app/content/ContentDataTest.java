/*
 * Checks how ComponentInfoHelper is filled when StartActivity starts. A language saved in the
 * default preferences wins; without one, an offered device language is chosen and saved; otherwise
 * English is used. AssetDatabaseHelper copies eci.db from the assets over the app's databases copy
 * each time it is built. Each test clears the helper instance first and restores the default
 * locale afterwards.
 */
package app.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.albelia.resistorcolorcode.R;
import com.albelia.resistorcolorcode.activities.StartActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The content loading: the language it picks and the database copy it reads from. */
@RunWith(RobolectricTestRunner.class)
public class ContentDataTest {
    /**
     * Captured when the test object is built, so restoreLocale can put it back and a locale change
     * doesn't leak into the next test.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void resetState() {
        // With the instance dropped, the next getInstance builds a new helper, so each test loads
        // its own language and items.
        ComponentInfoHelper.instance = null;
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static ComponentInfoHelper load() {
        // Running StartActivity through setup and then draining the main looper lets the content
        // load finish before the helper is read.
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ComponentInfoHelper.getInstance();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSavedLanguageIsUsed() {
        prefs().edit().putString(RuntimeEnvironment.getApplication().getString(R.string.key_language), "de").commit();
        ComponentInfoHelper info = load();
        assertEquals("de", info.language);
        // The German content is expected to hold ten items.
        assertEquals(10, info.items.size());
    }

    @Test
    @Config(qualifiers = "fr")
    public void withoutASavedLanguageAnOfferedDeviceLanguageIsUsedAndSaved() {
        // With no saved key, the fr device language is chosen and also written back under
        // key_language.
        assertEquals("fr", load().language);
        assertEquals("fr", prefs().getString(RuntimeEnvironment.getApplication().getString(R.string.key_language), null));
    }

    @Test
    @Config(qualifiers = "ja")
    public void aDeviceLanguageNotOfferedFallsBackToEnglish() {
        // The ja device language isn't offered, so the language falls back to en.
        assertEquals("en", load().language);
    }

    @Test
    public void theDatabaseIsCopiedFromTheAssetsOnEveryConstruction() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] asset;
        try (InputStream in = context.getAssets().open("eci.db")) {
            asset = in.readAllBytes();
        }
        File copy = new File(context.getApplicationInfo().dataDir + "/databases/eci.db");
        // Building the helper, before any database is opened, is expected to have already put the
        // asset's bytes in place.
        AssetDatabaseHelper helper = new AssetDatabaseHelper(1, context, "eci.db");
        assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT * FROM i", null)) {
            assertTrue(cursor.getCount() > 0);
        }
        helper.close();

        // Overwriting the copy with three junk bytes shows that a new construction replaces an
        // existing file instead of keeping it.
        Files.write(copy.toPath(), new byte[] {1, 2, 3});
        new AssetDatabaseHelper(1, context, "eci.db").close();
        assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));
    }
}
