/*
 * Yields chars from first toward last in fixed step increments, counting up for a positive step
 * and down otherwise.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends CharIterator {
    public boolean hasRemaining;
    public final int step;
    public final int end;
    public int nextValue;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        // An ascending range whose first exceeds last, or a descending one whose first is below
        // last, is empty, so nextValue starts at last with hasRemaining false.
        if (step > 0 ? Intrinsics.compare(first, last) > 0 : Intrinsics.compare(first, last) < 0) {
            hasElements = false;
        }
        this.hasRemaining = hasElements;
        this.nextValue = !hasElements ? last : first;
    }

    @Override // unnamed.CharIterator
    public char nextChar() {
        int value = this.nextValue;
        // The end value is returned once and clears hasRemaining, and a further call throws; e.g.
        // 'a' to 'e' with step 2 yields 'a', 'c', 'e'.
        if (value == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue = this.step + value;
        }
        return (char) value;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasRemaining;
    }
}
