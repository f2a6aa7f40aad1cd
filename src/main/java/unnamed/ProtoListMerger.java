/*
 * List field handler for protobuf-style messages that works on list fields located by raw memory
 * offset.
 */
package unnamed;

public final class ProtoListMerger extends ProtoListSchema {
    public ProtoListMerger(SchemaTag tag) {
        super(null);
    }

    /**
     * Freezes, in place, the list stored at the offset.
     */
    @Override
    public final void makeImmutableListAt(Object obj, long offset) {
        ((ProtoList) ProtoUnsafeUtil.getObject(obj, offset)).makeImmutable();
    }

    @Override
    public final <E> void mergeListsAt(Object obj, Object other, long offset) {
        ProtoList list = (ProtoList) ProtoUnsafeUtil.getObject(obj, offset);
        ProtoList otherList = (ProtoList) ProtoUnsafeUtil.getObject(other, offset);
        int size = list.size();
        int size2 = otherList.size();
        // Copies only when both sides have elements; with sizes 2 and 3, an unmodifiable list
        // becomes a copy with capacity 5 that holds all five elements.
        if (size > 0 && size2 > 0) {
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(size + size2);
            }
            list.addAll(otherList);
        }
        // If this object's list was empty, the field ends up pointing at the other object's list
        // itself, not at a copy.
        if (size > 0) {
            otherList = list;
        }
        ProtoUnsafeUtil.putObject(obj, offset, otherList);
    }
}
