/*
 * Builds the main coroutine dispatcher once, when the class is initialized. The
 * MainDispatcherFactory instances from PathUtils.providerIterator are collected into a list, and
 * the one with the highest load priority creates the dispatcher. If there is no factory, or
 * creation fails, initialization stops with an IllegalStateException.
 */
package concurrency;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinrt.KotlinIntrinsics;
import sequences.ItemSequence;
import sequences.IteratorSequence;
import sequences.OnceSequence;
import sequences.SequenceUtils;

import java.util.Iterator;
import java.util.List;

public abstract class DataModule {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        // Touches LoaderState; the value itself is unused.
        int loaderState = LoaderState.value;
        MainCoroutineDispatcher created = null;
        Throwable failure = null;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator = PathUtils.providerIterator();
        KotlinIntrinsics.checkParameter(iterator, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(iterator);
        ItemSequence sequence = iteratorSequence;
        // A list is kept, rather than the iterator, because it is scanned for the best factory and
        // then passed whole to createDispatcher.
        List providers = SequenceUtils.collectToList(!(sequence instanceof OnceSequence) ? new OnceSequence(iteratorSequence) : sequence);
        Iterator it = providers.iterator();
        Object next = !it.hasNext() ? null : it.next();
        // Only a strictly higher priority replaces the current pick, so ties keep the earlier
        // factory: priorities 1, 3, 3 pick the first 3. With no factories, next stays null.
        if (it.hasNext()) {
            int bestPriority = ((MainDispatcherFactory) next).getLoadPriority();
            do {
                Object candidate = it.next();
                int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                if (bestPriority < priority) {
                    next = candidate;
                    bestPriority = priority;
                }
            } while (it.hasNext());
        }
        MainDispatcherFactory provider = (MainDispatcherFactory) next;
        if (provider != null) {
            // If create throws, errorHint is still called and created stays null, which ends in
            // the exception below.
            // What create threw becomes that exception's cause.
            try {
                created = provider.createDispatcher(providers);
            } catch (Throwable th) {
                provider.hintOnError();
                failure = th;
            }
        }
        // Reached with failure still null when no factory exists. Because class initialization
        // fails here, later uses of DataModule fail as well.
        if (created == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'", failure);
        }
        mainDispatcher = created;
    }
}
