package app.ipc;

/**
 * What the measurement tasks send through.
 */
public final class MeasurementClient {
    /**
     * The connected service, or null while none is connected (a task then fails).
     */
    public volatile ButtonClickListener service;
}
