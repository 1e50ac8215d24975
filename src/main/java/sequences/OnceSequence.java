package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The given sequence, iterable only once (Kotlin's constrainOnce): a second iterator() throws
 * IllegalStateException.
 */
public final class OnceSequence implements ItemSequence {
    private final Sequence once;

    public OnceSequence(Sequence sequence) {
        this.once = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator iterator() {
        return this.once.iterator();
    }
}
