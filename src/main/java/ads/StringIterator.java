/*
 * A read-only iterator over a StringCollection's strings list that casts each element to String on
 * next. remove always throws UnsupportedOperationException.
 */
package ads;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator iterator;
    public StringIterator(StringCollection collection) {
        this.iterator = collection.strings.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
