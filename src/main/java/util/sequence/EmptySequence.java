package util.sequence;

import collectionutil.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements EditorActionHandler, FocusChangeHandler {
    public static final EmptySequence EMPTY = new EmptySequence();

    /**
     * Dropping any count from an empty sequence still leaves it empty, so the shared instance is
     * returned.
     */
    @Override
    public final EditorActionHandler drop(int count) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
