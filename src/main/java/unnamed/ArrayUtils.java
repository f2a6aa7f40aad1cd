package unnamed;

/** Helpers to deal with Java arrays */
public class ArrayUtils {

  public static final int[] EMPTY_INTS = new int[0];
  public static final long[] EMPTY_LONGS = new long[0];
  public static final Object[] EMPTY_OBJECTS = new Object[0];

  /**
   * Returns the smallest value of the form 2^i - 12, with i from 4 to 31, that is at least n. For
   * example, n = 5 gives 20, and n = 0 or a negative n gives 4.
   */
  public static int idealByteArraySize(final int n) {
    for (int i = 4; i < 32; i++) {
      if (n <= (1 << i) - 12) {
        return (1 << i) - 12;
      }
    }

    return n;
  }

  public static int idealIntArraySize(final int n) {
    // n * 4 can overflow for large n. For example, n = 3 needs 12 bytes, which rounds to 20 bytes,
    // giving 5 ints.
    return idealByteArraySize(n * 4) / 4;
  }

  public static int idealLongArraySize(final int n) {
    return idealByteArraySize(n * 8) / 8;
  }

  /**
   * Checks if two objects are equal. Two <code>null</code> references are considered equal.
   *
   * @param a First object.
   * @param b Second object.
   * @return true iff <code>a == b</code> or <code>a.equals(b)</code> for a non-null <code>a</code>.
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public static boolean equalObjects(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * The first len elements must be sorted in ascending order. Returns the index of a match, which
   * may be any one of several duplicates, or ~insertionPoint. For example, an insertion point of 2
   * gives -3.
   */
  public static int binarySearchInt(final int[] intArr, int len, int key) {
    int lo = 0;
    int hi = len - 1;
    for (; lo <= hi; ) {
      // The unsigned shift keeps the midpoint correct when lo + hi overflows.
      final int mid = (lo + hi) >>> 1;
      final int midVal = intArr[mid];

      if (midVal < key) {
        lo = mid + 1;
      } else if (midVal > key) {
        hi = mid - 1;
      } else {
        return mid; // Found it!
      }
    }

    return ~lo; // Not found.
  }

  /**
   * Same rules as binarySearchInt, applied to longs.
   */
  public static int binarySearchLong(final long[] longArr, int len, long key) {
    int lo = 0;
    int hi = len - 1;
    for (; lo <= hi; ) {
      final int mid = (lo + hi) >>> 1;
      final long midVal = longArr[mid];

      if (midVal < key) {
        lo = mid + 1;
      } else if (midVal > key) {
        hi = mid - 1;
      } else {
        return mid; // Found it!
      }
    }

    return ~lo; // Not found.
  }
}
