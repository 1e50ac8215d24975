// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

import android.os.Handler;

import F2.FormHolder;

/** Sends the form's events to the event source, on the handler that the presenter provider gives. */
public final class FormCoordinator {
    private final Provider presenterProvider;
    private final EventSource eventSource;

    public FormCoordinator(FormHolder holder, Provider store, Provider presenterProvider, EventSource eventSource,
            DelayedProvider form, Provider executor) {
        this.presenterProvider = presenterProvider;
        this.eventSource = eventSource;
    }

    public void sendEvent(String name, String args) {
        ((Handler) presenterProvider.get()).post(() -> eventSource.emit(name, args));
    }
}
