package app.content;

import app.common.Lock;

import M2.e;
import M2.l_2;

import V2.f_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import b3.k_2;

import app.component.ComponentInfo;
import app.component.ResourceRepository;

import g.B_2;
import g.o_2;
import g.q_2;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ComponentInfoHelper {
    public static final Lock lock = new Lock();
    public static ComponentInfoHelper instance = null;

    public final ArrayList items = new ArrayList<>();
    public ResourceRepository source;
    public List locales;

    public final int version;
    public final HashMap imageCache = new HashMap<>();
    public boolean enabled;

    public final List knownNames;
    public String language;

    public ComponentInfoHelper() {
        new ArrayList<>();
        // Only components whose name is in this list render their figure without the "imginv"
        // class.
        String[] elements = new String[]{"ResColor", "ResColor-1", "ResColor-2", "ResColor-3", "ResSmd", "ResSmd-1", "ResSmd-2", "CapCeramic", "CapCeramic-1", "CapCeramic-2", "CapFilm", "CapFilm-1", "CapFilmColor", "CapTantalSmd", "IndColor", "IndColor-1", "IndSmd", "IndSmd-1", "ResColorInfo", "ResColorInfo-1", "ResColorInfo-2", "ResColorInfo-3"};
        this.knownNames = e.R(elements);
        this.language = "en";
        this.locales = l_2.m;
        this.version = 1;
        this.enabled = true;
    }

    public static ComponentInfoHelper getInstance() {
        return lock.getInstance();
    }

    public static void setDefaultNightMode2(String str) {
        // The string "dark" maps to 2, "light" to 1, and any other value to -1.
        final int mode;
        if (f_2.a(str, "dark")) {
            mode = 2;
        } else if (f_2.a(str, "light")) {
            mode = 1;
        } else {
            mode = -1;
        }
        o_2 delegateState = q_2.m_3;
        if (mode != -1 && mode != 0 && mode != 1 && mode != 2 && mode != 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (q_2.n != mode) {
            q_2.n = mode;
            // The delegate set is walked while q_2.t is held.
            synchronized (q_2.t) {
                s.e delegates = q_2.s;
                delegates.getClass();
                s.a_2 iterator = new s.a_2(delegates);
                // Re-apply the night mode to every live delegate
                while (iterator.hasNext()) {
                    q_2 delegate = (q_2) ((WeakReference) iterator.next()).get();
                    // The delegates are weak references, so collected ones return null and are
                    // skipped.
                    if (delegate != null) {
                        ((B_2) delegate).n(true, true);
                    }
                }
            }
        }
    }

    // Drops a 10-character prefix, reverses the rest and decodes it as Base64
    public static String decodeBase64Reversed(String str) {
        // Input shorter than 10 characters throws StringIndexOutOfBoundsException.
        String substring = str.substring(10);
        f_2.d(substring, "substring(...)");
        StringBuilder sb = new StringBuilder(substring);
        sb.reverse();
        f_2.d(sb, "reverse(...)");
        byte[] decode = Base64.decode(sb.toString(), 0);
        f_2.d(decode, "decode(...)");
        Charset charset = StandardCharsets.UTF_8;
        f_2.d(charset, "UTF_8");
        return new String(decode, charset);
    }

    /**
     * componentInfo.image is appended as-is into a JPEG data URI, so it must already be Base64
     * text. The resulting markup goes to k_2.B0 along with text and placeholder.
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
        return k_2.B0(text, placeholder, sb.toString());
    }

    /**
     * A null versionName becomes "". Any exception during the lookup returns "latest" instead.
     */
    public static String getAppVersionName(Context context) {
        String fallback;
        String versionName;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // From API 33 the lookup passes P.d_2.b() as flags. Earlier levels pass 0.
            if (Build.VERSION.SDK_INT >= 33) {
                versionName = packageManager.getPackageInfo(context.getPackageName(), P.d_2.b()).versionName;
            } else {
                versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            }
            return versionName == null ? "" : versionName;
        } catch (Exception ignored) {
            fallback = "latest";
            return fallback;
        }
    }
}
