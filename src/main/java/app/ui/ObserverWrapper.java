/*
 * Adapts a ChangeHandler function to a lifecycle Observer, passing each changed value to it.
 * Equality and hashing follow the wrapped handler, so two wrappers of the same handler count as
 * one observer.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlinrt.KotlinIntrinsics;

import observing.ChangeHandler;

public final class ObserverWrapper implements Observer {
    public final Function1 delegate;

    public ObserverWrapper(ChangeHandler changeHandler) {
        this.delegate = changeHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof ObserverWrapper) && KotlinIntrinsics.areEqual(this.delegate, ((ObserverWrapper) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
