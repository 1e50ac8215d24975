/*
 * Keeps the application, a string-to-integer icon map and a language list, and exposes cache, a
 * LiveData built once in the constructor from the loader that ContentLoaderKt.contentLoader(this)
 * returns.
 */
package app.content;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinrt.KotlinIntrinsics;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import concurrency.DataModule;

import java.util.HashMap;
import java.util.List;

public final class IconViewModel extends ViewModel {
    public final Application application;
    public final HashMap<String, Integer> itemIcons;
    public final List<String> langArray;
    public final LiveData cache;

    public IconViewModel(Application application, HashMap itemIcons, List langArray) {
        super();
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        KotlinIntrinsics.checkNotNullParameter(itemIcons, "itemIcons");
        KotlinIntrinsics.checkNotNullParameter(langArray, "langArray");
        this.application = application;
        this.itemIcons = itemIcons;
        this.langArray = langArray;
        Function2 contentLoader = ContentLoaderKt.contentLoader(this);
        EmptyCoroutineContext dispatcher = EmptyCoroutineContext.INSTANCE;
        MainCoroutineDispatcher languageRepository = DataModule.mainDispatcher.getImmediate();
        languageRepository.getClass();
        // The scope combines the main dispatcher with EmptyCoroutineContext.
        // The cache is filled by ContentLoader running in that scope, with 5000L as its timeout.
        LiveData liveData = CoroutineLiveDataKt.liveData(languageRepository.plus(dispatcher), 5000L, contentLoader);
        // In the AndroidX liveData builder the timeout is in milliseconds: the loader starts when
        // cache gains an active observer, is cancelled after 5 seconds without one, and restarts
        // on the next observer unless it had already completed.
        this.cache = liveData;
    }
}
