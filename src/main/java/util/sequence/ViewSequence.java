/*
 * Iterable over a FilteringSequence: each iterator call builds a new mode-0 FilteringIterator over
 * the same root, so walks are independent.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.FilteringSequence;

public final class ViewSequence implements Iterable, KMappedMarker {
    public final FilteringSequence root;

    public ViewSequence(FilteringSequence root) {
        this.root = root;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this.root);
    }
}
