// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package U0;

import android.app.Application;
import android.content.res.Resources;

import a2.Form;
import a2.FormController;
import a2.Provider;

import consent.ConsentFormImpl;

import F2.FormHolder;

import java.util.concurrent.Executor;

/** Makes the consent form from the application, its resources, the executor, the form's text and the controller. */
public final class FormModule implements Provider {
    private final FormHolder holder;
    private final Provider resourceProvider;
    private final Provider executor;
    private final FormHolder form;
    private final FormController controller;

    public FormModule(FormHolder holder, Provider resourceProvider, Provider store, Provider executor, FormHolder form,
            FormController controller) {
        this.holder = holder;
        this.resourceProvider = resourceProvider;
        this.executor = executor;
        this.form = form;
        this.controller = controller;
    }

    @Override
    public Object get() {
        CharSequence okLabel = ((Resources) resourceProvider.get()).getText(android.R.string.ok);
        return new ConsentFormImpl((Application) holder.get(), (Executor) executor.get(), (Form) form.get(), controller, okLabel);
    }
}
