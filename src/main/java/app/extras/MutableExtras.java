/*
 * Builds an Extras whose map starts as a copy of another Extras' entries, taking EmptyExtras.EMPTY
 * when no source is given.
 */
package app.extras;

import kotlinrt.KotlinIntrinsics;

import java.util.LinkedHashMap;

import lifecycle.Extras;

public final class MutableExtras extends Extras {
    public MutableExtras() {
        this(EmptyExtras.EMPTY);
    }

    public MutableExtras(Extras initialExtras) {
        KotlinIntrinsics.checkParameter(initialExtras, "initialExtras");
        super(1);

        // Both maps must be LinkedHashMaps, or these casts throw.
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.map;
        LinkedHashMap linkedHashMap2 = (LinkedHashMap) initialExtras.map;
        linkedHashMap.putAll(linkedHashMap2);
    }
}
