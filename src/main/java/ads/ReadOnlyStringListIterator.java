/*
 * Read-only ListIterator over a StringListView's list, starting at the given index. Navigation
 * calls go to the underlying iterator and elements are cast to String, while add, set and remove
 * throw UnsupportedOperationException.
 */
package ads;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public final ListIterator iterator;

    public ReadOnlyStringListIterator(StringListView base, int index) {
        iterator = base.list.listIterator(index);
    }

    @Override public final void add(Object object) {
        // The argument is cast first, so a non-String argument raises ClassCastException rather
        // than UnsupportedOperationException; set behaves the same way.
        String value = (String) object;
        throw new UnsupportedOperationException();
    }

    @Override public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override public final Object next() {
        // A non-String element in the underlying list fails here with ClassCastException.
        String value = (String) iterator.next();
        return value;
    }

    @Override public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override public final Object previous() {
        String value = (String) iterator.previous();
        return value;
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        String value = (String) object;
        throw new UnsupportedOperationException();
    }
}
