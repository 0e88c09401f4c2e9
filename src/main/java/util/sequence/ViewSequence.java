package util.sequence;

import iteration.SequenceIterator;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class ViewSequence implements Iterable, ReadOnlyMarker {
    public final FilteringSequence root;

    public ViewSequence(FilteringSequence root) {
        this.root = root;
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a new iterator from root, so the sequence can be walked repeatedly.
        return new SequenceIterator(this.root);
    }
}
