/*
 * Read-only List facade: every List method forwards to an unmodifiable view of the list given at
 * construction. Reads return whatever the backing list holds at call time. Each mutator throws
 * UnsupportedOperationException from that view, including mutators on the returned iterators and
 * sublists.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyListWrapper<E> implements List<E>, RandomAccess {
    private final List<E> delegate;

    public ReadOnlyListWrapper(List<E> delegate) {
        // The view is not a copy: later changes made through the caller's own reference to the
        // list show up in this wrapper.
        this.delegate = Collections.unmodifiableList(delegate);
    }

    public static <E> ReadOnlyListWrapper<E> wrap(List<E> delegate) {
        return new ReadOnlyListWrapper<>(delegate);
    }

    public static <E> ReadOnlyListWrapper<E> of(E... elements) {
        // Arrays.asList keeps the varargs array as its backing store, so writes to an array passed
        // in directly as the varargs argument show through.
        return new ReadOnlyListWrapper<>(Arrays.asList(elements));
    }

    @Override
    public void add(int location, E object) {
        // Forwarded to the unmodifiable view, so this and every other add, remove, set, clear and
        // retain method throws UnsupportedOperationException instead of changing the list.
        delegate.add(location, object);
    }

    @Override
    public boolean add(E object) {
        return delegate.add(object);
    }

    @Override
    public boolean addAll(int location, Collection<? extends E> collection) {
        return delegate.addAll(location, collection);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return delegate.addAll(collection);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(Object object) {
        return delegate.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    @Override
    public boolean equals(Object object) {
        // Equality and hashCode follow List rules on the elements, so the wrapper equals any list
        // with the same elements in the same order; for example, of(1, 2) equals Arrays.asList(1,
        // 2).
        return delegate.equals(object);
    }

    @Override
    public E get(int location) {
        return delegate.get(location);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return delegate.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return delegate.lastIndexOf(object);
    }

    @Override
    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return delegate.listIterator(location);
    }

    @Override
    public E remove(int location) {
        return delegate.remove(location);
    }

    @Override
    public boolean remove(Object object) {
        return delegate.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return delegate.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return delegate.retainAll(collection);
    }

    @Override
    public E set(int location, E object) {
        return delegate.set(location, object);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<E> subList(int start, int end) {
        return delegate.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return delegate.toArray(array);
    }
}
