/*
 * Builds display entries from the static appTypes list. createAppEntries makes one AppEntry per
 * AppType, in list order, all sharing the same Context. appTypes starts as an empty list, so the
 * result is empty until appTypes is reassigned.
 */
package app.catalog;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class AppCatalog {
    public static List appTypes;

    static {
        List list;
        list = CollectionsKt.emptyList();
        appTypes = list;
    }

    public static ArrayList createAppEntries(Context context) {
        ArrayList arrayList = new ArrayList();
        for (AppType appType : (List<AppType>) appTypes) {
            arrayList.add(new AppEntry(appType, context));
        }
        return arrayList;
    }
}
