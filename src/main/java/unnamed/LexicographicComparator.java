/*
 * Orders ByteSequence values byte by byte, comparing each byte as an unsigned number. If one
 * sequence runs out before any difference is found, the shorter sequence sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class LexicographicComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ByteSequence first = (ByteSequence) obj;
        ByteSequence second = (ByteSequence) obj2;
        ByteSequenceIterator firstBytes = new ByteSequenceIterator(first);
        ByteSequenceIterator secondBytes = new ByteSequenceIterator(second);
        // Masking with 255 turns byte -1 into 255, so 0xFF sorts after 0x01 and does not sort
        // before it.
        while (firstBytes.hasNext() && secondBytes.hasNext()) {
            // Bytes are compared as unsigned values.
            int result = Integer.compare(firstBytes.nextByte() & 255, secondBytes.nextByte() & 255);
            if (result != 0) {
                return result;
            }
        }
        // This line is reached only when every pair of bytes read so far is equal. For example,
        // {1,2} against {1,2,3} gives a negative result from size 2 vs 3.
        return Integer.compare(first.size(), second.size());
    }
}
