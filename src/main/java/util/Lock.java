package util;

import app.content.ComponentInfoHelper;

/**
 * Guards the creation of the one app-wide ComponentInfoHelper.
 */
public final class Lock {
    public synchronized ComponentInfoHelper getInstance() {
        if (ComponentInfoHelper.instance == null) {
            ComponentInfoHelper.instance = new ComponentInfoHelper();
        }
        return ComponentInfoHelper.instance;
    }
}
