/*
 * Builds a message by merging data into a mutable instance and freezing that instance on build.
 * buildPartial makes the instance immutable once, through the schema from SchemaRegistry, and sets
 * isBuilt. Any later merge first copies the frozen instance into a fresh mutable one through
 * ensureMutable, so a message already returned is not changed. buildChecked also requires the
 * message to be initialized. clone starts a new builder from the default instance and merges in
 * the current state.
 */
package unnamed;

import com.google.android.gms.internal.measurement.a0;
import com.google.android.gms.internal.measurement.d0;
import com.google.android.gms.internal.measurement.zzkh;
import com.google.android.gms.internal.measurement.zzma;

import java.io.IOException;

public class MessageBuilder<MessageType extends d0<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder {

    public final MessageType defaultInstance;

    public MessageType instance;

    /**
     * True once buildPartial has frozen instance; a merge sets it back to false after swapping in
     * a mutable copy.
     */
    public boolean isBuilt = false;

    public MessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        // operation 4 yields a fresh mutable message
        this.instance = (MessageType) messagetype.v(4, null, null);
    }

    /**
     * Merges the second message's fields into the first, using the schema of the first's class;
     * callers pass a mutable target.
     */
    public static final void mergeInto(d0 messagetype, d0 messagetype2) {
        SchemaRegistry.getInstance().schemaFor(messagetype.getClass()).mergeFrom(messagetype, messagetype2);
    }

    @Override
    public final AbstractMessageBuilder internalMergeFrom(a0 message) {
        mergeFrom((MessageType) message);
        return this;
    }

    public final MessageType buildChecked() {
        MessageType buildPartial = buildPartial();
        // operation 1 reports the remembered initialization state
        byte byteValue = ((Byte) buildPartial.v(1, null, null)).byteValue();
        boolean initialized = true;
        // A value of 1 counts as initialized and 0 as not; any other value runs the schema check
        // and passes the outcome to operation 2, as the message itself when initialized and null
        // when not.
        if (byteValue != 1) {
            if (byteValue == 0) {
                initialized = false;
            } else {
                initialized = SchemaRegistry.getInstance().schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
                buildPartial.v(2, true != initialized ? null : buildPartial, null);
            }
        }
        if (initialized) {
            return buildPartial;
        }
        // The exception carries the uninitialized message.
        throw new zzma(buildPartial);
    }

    @Override
    public MessageType buildPartial() {
        // Repeated calls return the same frozen instance without freezing it again.
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType messagetype = this.instance;
        SchemaRegistry.getInstance().schemaFor(messagetype.getClass()).makeImmutable(messagetype);
        this.isBuilt = true;
        return this.instance;
    }

    public void ensureMutable() {
        // Copies the frozen instance into a new mutable one, so later merges leave the returned
        // message unchanged.
        MessageType messagetype = (MessageType) this.instance.v(4, null, null);
        mergeInto(messagetype, this.instance);
        this.instance = messagetype;
    }

    @Override
    public final BuilderType clone() {
        // operation 5 yields a fresh builder
        BuilderType buildertype = (BuilderType) this.defaultInstance.v(5, null, null);
        // This freezes the current instance as a side effect; the new builder then merges those
        // fields into its own fresh instance.
        buildertype.mergeFrom(buildPartial());
        return buildertype;
    }

    public final BuilderType mergeFrom(MessageType messagetype) {
        // After a build, the frozen instance is copied first, so the merge does not alter a
        // message already handed out.
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        mergeInto(this.instance, messagetype);
        return (BuilderType) this;
    }

    public final BuilderType mergeFromBytes(byte[] bytes, int offset, int length, ExtensionLookup extensionLookup) throws zzkh {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        try {
            // The end index is offset plus length; e.g. offset 4 and length 10 parse bytes 4 up to
            // 14.
            SchemaRegistry.getInstance().schemaFor(this.instance.getClass()).mergeFromBytes(this.instance, bytes, offset, offset + length, new ParseContext(extensionLookup));
            return (BuilderType) this;
        } catch (zzkh e) {
            throw e;
        } catch (IndexOutOfBoundsException unused) {
            throw zzkh.f();
        } catch (IOException e) {
            // Parsing an in-memory array is not expected to raise IOException, so one is wrapped
            // in an unchecked exception.
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(byte[] bytes, int offset, int length) throws zzkh {
        // Parses with an empty extension lookup.
        mergeFromBytes(bytes, offset, length, ExtensionLookup.getEmpty());
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(byte[] bytes, int offset, int length, ExtensionLookup extensionLookup) throws zzkh {
        mergeFromBytes(bytes, offset, length, extensionLookup);
        return this;
    }
}
