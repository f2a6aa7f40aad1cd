/*
 * Append helpers for arrays tracked with a separate used count; the caller must keep the returned
 * array, which is a fresh copy after growth.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayUtils2 {
    public static int[] appendInt(int[] iArr, int size, int value) {
        // The array is full when size equals its length: for example, size 8 in 8 slots grows to
        // 16 and copies 8 entries.
        if (size + 1 > iArr.length) {
            int[] iArr2 = new int[newCapacity(size)];
            System.arraycopy(iArr, 0, iArr2, 0, size);
            iArr = iArr2;
        }
        iArr[size] = value;
        return iArr;
    }

    public static <T> T[] appendObject(T[] tArr, int size, T element) {
        if (size + 1 > tArr.length) {
            // Created by reflection so the copy keeps the runtime element type.
            T[] tArr2 = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), newCapacity(size)));
            System.arraycopy(tArr, 0, tArr2, 0, size);
            tArr = tArr2;
        }
        tArr[size] = element;
        return tArr;
    }

    // Grows to at least eight slots, otherwise doubles the current size.
    public static int newCapacity(int size) {
        return size <= 4 ? 8 : size * 2;
    }
}
