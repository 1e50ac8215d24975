/*
 * Holds app-wide content settings as a singleton reached through lock, together with static
 * helpers for night mode, reversed Base64 text and the app version name. buildFigureHtml turns a
 * ComponentInfo into an inline JPEG figure and substitutes it into page text, giving images of
 * components outside knownNames a different CSS class. The constructor fixes the defaults:
 * language en, no locales, version 1 and enabled.
 */
package app.content;

import util.Lock;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlinrt.KotlinIntrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import kotlin.text.StringsKt;

import model.ComponentInfo;
import model.ResourceRepository;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ComponentInfoHelper {
    public static final Lock lock = new Lock();
    public static ComponentInfoHelper instance = null;

    public final ArrayList<ResourceRepository> items = new ArrayList<>();
    public ResourceRepository source;
    public List locales;

    public final int version;
    public final HashMap imageCache = new HashMap<>();
    public boolean enabled;

    public final List knownNames;
    public String language;

    public ComponentInfoHelper() {
        new ArrayList<>();
        // Twenty-two names, matched exactly and case-sensitively against ComponentInfo.name in
        // buildFigureHtml.
        String[] elements = new String[]{"ResColor", "ResColor-1", "ResColor-2", "ResColor-3", "ResSmd", "ResSmd-1", "ResSmd-2", "CapCeramic", "CapCeramic-1", "CapCeramic-2", "CapFilm", "CapFilm-1", "CapFilmColor", "CapTantalSmd", "IndColor", "IndColor-1", "IndSmd", "IndSmd-1", "ResColorInfo", "ResColorInfo-1", "ResColorInfo-2", "ResColorInfo-3"};
        this.knownNames = ArraysKt.asList(elements);
        this.language = "en";
        this.locales = CollectionsKt.emptyList();
        this.version = 1;
        this.enabled = true;
    }

    public static ComponentInfoHelper getInstance() {
        return lock.getInstance();
    }

    public static void setDefaultNightMode2(String str) {
        final int mode;
        // areEqual tolerates null, so null or any unrecognised string falls through to -1,
        // AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, while dark maps to MODE_NIGHT_YES (2) and
        // light to MODE_NIGHT_NO (1).
        if (KotlinIntrinsics.areEqual(str, "dark")) {
            mode = 2;
        } else if (KotlinIntrinsics.areEqual(str, "light")) {
            mode = 1;
        } else {
            mode = -1;
        }
        // setDefaultNightMode is called only when the chosen mode differs from the current
        // default, so an unchanged setting is not re-applied.
        if (mode != -1 && mode != 0 && mode != 1 && mode != 2 && mode != 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (AppCompatDelegate.getDefaultNightMode() != mode) {
            // Re-apply the night mode to every live delegate
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    // Drops a 10-character prefix, reverses the rest and decodes it as Base64
    public static String decodeBase64Reversed(String str) {
        // Input shorter than 10 characters makes substring throw StringIndexOutOfBoundsException;
        // a 14-character input leaves 4 characters, which reverse and decode to at most 3 bytes.
        String substring = str.substring(10);
        KotlinIntrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        StringBuilder sb = new StringBuilder(substring);
        sb.reverse();
        KotlinIntrinsics.checkNotNullExpressionValue(sb, "reverse(...)");
        // Flag 0 is Base64.DEFAULT; text that is not valid Base64 makes decode throw
        // IllegalArgumentException, which is not caught here.
        byte[] decode = Base64.decode(sb.toString(), 0);
        KotlinIntrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        Charset charset = StandardCharsets.UTF_8;
        KotlinIntrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        return new String(decode, charset);
    }

    /**
     * componentInfo.image is appended as-is into a JPEG data URI, so it must already be Base64
     * text. The resulting markup goes to StringsKt.replace along with text and placeholder.
     */
    public final String buildFigureHtml(String text, ComponentInfo componentInfo, String placeholder) {
        boolean contains = this.knownNames.contains(componentInfo.name);
        String image = componentInfo.image;
        StringBuilder sb = new StringBuilder();
        // Images of components outside knownNames get the "imginv" class
        if (contains) {
            sb.append("<div class=\"fig\"><img src=\"data:image/jpeg;base64,");
        } else {
            sb.append("<div class=\"fig\"><img class=\"imginv\" src=\"data:image/jpeg;base64,");
        }
        sb.append(image);
        sb.append("\"></div>");
        // Replaces every occurrence of placeholder, case-sensitively; when placeholder is absent
        // the text comes back unchanged.
        return StringsKt.replace(text, placeholder, sb.toString(), false);
    }

    public static String getAppVersionName(Context context) {
        String fallback;
        String versionName;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // From API 33 the lookup passes PackageInfoFlags as flags. Earlier levels pass 0.
            if (Build.VERSION.SDK_INT >= 33) {
                versionName = packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0)).versionName;
            } else {
                versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            }
            // A null versionName becomes the empty string, while any lookup failure, such as
            // PackageManager.NameNotFoundException, returns latest instead.
            return versionName == null ? "" : versionName;
        } catch (Exception ignored) {
            fallback = "latest";
            return fallback;
        }
    }
}
