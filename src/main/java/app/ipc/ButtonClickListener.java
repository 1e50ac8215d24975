package app.ipc;

import android.os.IInterface;

/**
 * The measurement service (IAppMeasurementDynamiteService) as the tasks see it; BundleServiceProxy
 * is its client side over a binder.
 */
public interface ButtonClickListener extends IInterface {
}
