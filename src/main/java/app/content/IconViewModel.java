package app.content;

import N2.j_2;

import V2.f_2;

import android.app.Application;

import androidx.lifecycle.W_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.i;

import c3.C_2;
import c3.g0_2;
import c3.u_2;

import concurrency.n_2;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps the application, the icon map and the language list it is given. The cache is set up once
 * in the constructor.
 */
public final class IconViewModel extends W_2 {
    public final Application application;
    public final HashMap itemIcons;
    public final List langArray;
    public final i cache;

    public IconViewModel(Application application, HashMap itemIcons, List langArray) {
        super();
        f_2.e(application, "application");
        f_2.e(itemIcons, "itemIcons");
        f_2.e(langArray, "langArray");
        this.application = application;
        this.itemIcons = itemIcons;
        this.langArray = langArray;
        ContentLoader contentLoader = new ContentLoader(this, null);
        j_2 dispatcher = j_2.m;
        i liveData = new i();
        liveData.l = new o.f_2();
        g0_2 errorHandler = new g0_2(null);
        i3.d_2 mainDispatcher = C_2.a;
        d3.d_2 languageRepository = n_2.a.r;
        languageRepository.getClass();
        // The scope combines n_2.a.r with j_2.m and the g0_2 error handler.
        g3.c_2 coroutineScope = u_2.a(j3.b_2.F(languageRepository, dispatcher).g(errorHandler));
        // The cache is filled by ContentLoader running in that scope, with 5000L passed to the c_2
        // constructor.
        liveData.m = new androidx.lifecycle.c_2(liveData, contentLoader, 5000L, coroutineScope, new g_2(0, liveData));
        this.cache = liveData;
    }
}
