/*
 * Kotlin Sequence over a stored source whose type depends on mode: 0 hands back the stored
 * Iterator, 1 asks a stored Iterable for a new iterator, any other value wraps a stored Sequence
 * in an IndexingSequence.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.sequences.IndexingSequence;
import kotlin.sequences.Sequence;

public final class SequenceWrapper implements Sequence {
    public final int mode;
    public final Object source;

    public SequenceWrapper(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // Sequence
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The same iterator object comes back on every call, so a second iteration
                // continues where the first stopped.
                return (Iterator) this.source;
            case 1:
                return ((Iterable) this.source).iterator();
            default:
                return new IndexingSequence((Sequence) this.source).iterator();
        }
    }
}
