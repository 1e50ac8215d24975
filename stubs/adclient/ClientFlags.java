// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adclient;

import com.google.android.gms.internal.ads.l8;

/** The client's flag registry: instance is the one registry, values its reader. */
public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final Values values = new Values();

    /** Reads a flag's current value. */
    public static final class Values {
        public Object read(l8 flag) {
            return flag.q();
        }
    }
}
