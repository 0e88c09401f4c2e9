/*
 * Iterator with two modes chosen by the constructor. Built from an Iterator of views, it walks the
 * view tree depth-first in pre-order, returning each view before its children and keeping
 * parent-level iterators on an explicit stack. Built from a TransformingSequence, it iterates that
 * sequence's inner sequence and maps each item through its transformer, both fetched through
 * SequenceFields.get. The stack field holds an ArrayList in the first mode and the
 * TransformingSequence in the second.
 */
package util.sequence;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

public final class ViewTreeIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final Object stack;
    public Iterator current;

    public ViewTreeIterator(Iterator current) {
        this.mode = 1;
        this.stack = new ArrayList();
        this.current = current;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                Object item = this.current.next();
                return ((Function1) SequenceFields.get(this.stack, "transformer")).invoke(item);
            default:
                // Example: the root yields A, A has children B and C, B has child D. The order is
                // A, B, D, C: B pushes A's child iterator, D exhausts its level and pops back to
                // it, and after C the root level is exhausted too with the stack empty.
                Object item_ = this.current.next();
                ArrayList stack = (ArrayList) this.stack;
                View view = (View) item_;
                ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
                Iterator iterator = group != null ? ViewGroupKt.iterator(group) : null;
                // Descend into a group's children, or climb back up once the current level is exhausted.
                if (iterator != null && iterator.hasNext()) {
                    stack.add(current);
                    this.current = iterator;
                } else {
                    // When this loop ends, current has more items or the stack is empty, which is
                    // why hasNext only has to ask current.
                    while (!this.current.hasNext() && !stack.isEmpty()) {
                        this.current = (Iterator) CollectionsKt.last(stack);
                        if (stack.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        stack.remove(CollectionsKt.getLastIndex(stack));
                    }
                }
                return item_;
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

    public ViewTreeIterator(TransformingSequence sequence) {
        this.mode = 0;
        this.stack = sequence;
        this.current = ((Sequence) SequenceFields.get(sequence, "sequence")).iterator();
    }
}
