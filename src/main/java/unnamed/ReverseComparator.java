/*
 * Orders Comparable values in descending order by swapping compareTo's operands; its reversed form
 * is the shared natural-order comparator rather than a wrapper.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseComparator implements Comparator<Comparable<Object>> {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) ((Comparator) NaturalOrderComparator.INSTANCE);
    }

    @Override // java.util.Comparator
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // compare(1, 2) calls 2.compareTo(1), which is positive, placing 2 first.
        return b.compareTo(a);
    }
}
