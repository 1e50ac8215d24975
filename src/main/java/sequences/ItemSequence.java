package sequences;

import kotlin.sequences.Sequence;

/**
 * A Kotlin sequence made by this package.
 */
public interface ItemSequence extends Sequence {
}
