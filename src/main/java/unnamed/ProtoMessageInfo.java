/*
 * Plain holder of a message's descriptor, field objects, default instance and offsets, all public
 * and mutable. It starts uninitialized with no default instance, and the getters return whatever
 * has been assigned.
 */
package unnamed;

import com.google.protobuf.o;

public final class ProtoMessageInfo implements ProtoFieldInfoSource {
    public MessageDescriptor descriptor;
    public o[] fields;
    public com.google.protobuf.e0 defaultInstance = null;

    public boolean initialized = false;

    public int[] offsets;

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public com.google.protobuf.e0 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public MessageDescriptor getDescriptor() {
        return descriptor;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public o[] getFields() {
        return fields;
    }
}
