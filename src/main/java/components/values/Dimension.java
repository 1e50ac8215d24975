/*
 * Holds a named multiplier with a mutable selected flag and gives it value semantics: equality,
 * hashCode and toString all cover name, multiplier and selected.
 */
package components.values;

import kotlinrt.KotlinIntrinsics;

public final class Dimension {
    public final String name;
    public final double multiplier;
    public boolean selected;

    // Bit 2 of the mask selects the default multiplier of 1.0
    public Dimension(String str, double d, int i) {
        // The selected flag always starts false through this constructor, and any other mask bits
        // are ignored, so a mask of 0 keeps d as given.
        this(str, (i & 2) != 0 ? 1.0d : d, false);
    }

    public Dimension(String str, double d, boolean z) {
        this.name = str;
        this.multiplier = d;
        this.selected = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimension)) {
            return false;
        }
        Dimension dimension = (Dimension) obj;
        return KotlinIntrinsics.areEqual(this.name, dimension.name) && Double.compare(this.multiplier, dimension.multiplier) == 0 && this.selected == dimension.selected;
    }

    public final int hashCode() {
        // Because selected takes part in both equals and the hash, toggling it on an instance used
        // as a hash set entry or map key changes where it belongs.
        return Boolean.hashCode(this.selected) + ((Double.hashCode(this.multiplier) + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        String str = this.name;
        double d = this.multiplier;
        boolean z = this.selected;
        StringBuilder sb = new StringBuilder("Dimension(name=");
        sb.append(str);
        sb.append(", multiplier=");
        sb.append(d);
        sb.append(", selected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
