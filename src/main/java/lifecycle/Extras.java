package lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values keyed by object, in the order they were put.
 */
public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    // The int is unused.
    public Extras(int unused) {
    }
}
