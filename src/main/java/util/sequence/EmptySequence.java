/*
 * Shared empty Kotlin sequence: iterating yields nothing, and drop or take with any count, even a
 * negative one, returns the same EMPTY singleton.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence drop(int count) {
        return EMPTY;
    }

    @Override
    public final Sequence take(int count) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
