package util.sequence;

import iterators.WrapperIterator;

import java.util.Iterator;

public final class SequenceWrapper implements EditorActionHandler {
    public final int mode;
    public final Object source;

    public SequenceWrapper(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // EditorActionHandler
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // Returns the same iterator every time, so a sequence in this mode can be walked
                // only once.
                return (Iterator) this.source;
            case 1:
                return ((Iterable) this.source).iterator();
            default:
                return new WrapperIterator(this);
        }
    }
}
