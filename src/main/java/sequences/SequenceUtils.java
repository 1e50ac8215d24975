/*
 * Turns a Kotlin sequence into a list through SequencesKt.toList, which iterates it once.
 */
package sequences;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List collectToList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
