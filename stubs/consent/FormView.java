// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package consent;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import a2.Form;
import a2.FormCoordinator;

/** The form's page: its text and a button that closes it. sendEvent reports what happens on it. */
public final class FormView extends LinearLayout {
    public final FormBridge bridge;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final FormCoordinator coordinator;

    FormView(Context context, ConsentFormImpl consentForm, Form form, FormCoordinator coordinator, CharSequence okLabel) {
        super(context);
        this.coordinator = coordinator;
        this.bridge = new FormBridge(consentForm);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText(form.message);
        message.setTextColor(Color.BLACK);
        addView(message);
        Button close = new Button(context);
        close.setId(android.R.id.button1);
        close.setText(okLabel);
        close.setOnClickListener(view -> handler.post(new BridgeTask(bridge, 1)));
        addView(close);
    }

    public void sendEvent(String name, String args) {
        coordinator.sendEvent(name, args);
    }
}
