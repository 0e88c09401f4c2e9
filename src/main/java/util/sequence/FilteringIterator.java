/*
 * Lazily pulls items from a source iterator and hands them out one at a time in one of two modes
 * fixed by the constructor. Mode 0, built from a FilteringSequence, yields the items its predicate
 * rejects; mode 1, built from a TakeWhileSequence, yields items while the predicate holds and
 * stops for good at the first failure. Predicate and inner sequence are read through
 * SequenceFields.get. hasNext and next share a state value and a one-item buffer, so hasNext may
 * consume from the source without next losing the item.
 */
package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.TakeWhileSequence;
import kotlin.sequences.TransformingSequence;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public Object pending;
    public final int mode;
    public final Sequence sequence;
    public final Iterator source;
    /**
     * -1 means not yet looked ahead, 1 means pending holds the next item, 0 means finished; once 0
     * it stays 0, because advancing only happens from -1.
     */
    public int state;

    public FilteringIterator(FilteringSequence sequence) {
        this.mode = 0;
        this.sequence = sequence;
        TransformingSequence transforming = (TransformingSequence) SequenceFields.get(sequence, "sequence");
        // The source is a ViewTreeIterator in its mapping mode, so each inner item arrives already
        // passed through the transforming sequence's transformer.
        this.source = new ViewTreeIterator(transforming);
        this.state = -1;
    }

    public void advanceFiltered() {
        FilteringSequence filtering = (FilteringSequence) this.sequence;
        while (true) {
            Iterator iterator = this.source;
            if (!iterator.hasNext()) {
                break;
            }
            Object item = iterator.next();
            // An item is kept when the predicate returns false: with an is-even predicate over 1,
            // 2, 3 this yields 1 and 3.
            if (!((Boolean) ((Function1) SequenceFields.get(filtering, "predicate")).invoke(item)).booleanValue()) {
                this.pending = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    public void advanceMatching() {
        Iterator iterator = this.source;
        if (iterator.hasNext()) {
            Object item = iterator.next();
            // The first failing item ends the walk: over 1, 2, 5, 3 with a below-4 predicate it
            // yields 1 and 2, consumes 5 and never reads 3.
            if (((Boolean) ((Function1) SequenceFields.get(this.sequence, "predicate")).invoke(item)).booleanValue()) {
                this.state = 1;
                this.pending = item;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    advanceFiltered();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    advanceMatching();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    advanceFiltered();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = this.pending;
                // Clearing pending drops the reference to the returned item, and resetting state
                // to -1 makes the next call fetch a fresh one.
                this.pending = null;
                this.state = -1;
                return result;
            default:
                if (this.state == -1) {
                    advanceMatching();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result_ = this.pending;
                this.pending = null;
                this.state = -1;
                return result_;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public FilteringIterator(TakeWhileSequence sequence) {
        this.mode = 1;
        this.sequence = sequence;
        this.source = ((Sequence) SequenceFields.get(sequence, "sequence")).iterator();
        this.state = -1;
    }
}
