/*
 * Base for property references: equality against another base compares owner, name, signature and
 * bound receiver, while any other KProperty is compared with the compute() result; toString,
 * isLateinit and isConst defer to the reflected property.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty

abstract class PropertyReferenceBase : CallableReference, KProperty<Any?> {
    constructor() : super()
    constructor(receiver: Any?) : super(receiver)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is PropertyReferenceBase) {
            return this.owner == other.owner && this.name == other.name &&
                   this.signature == other.signature && this.boundReceiver == other.boundReceiver
        }
        if (other is KProperty<*>) return other == this.compute()
        return false
    }

    override fun toString(): String {
        val reflected = this.compute()
        // compute() returns this itself when reflection is absent, which selects the fallback
        // text.
        if (reflected !== this) return reflected.toString()
        return "property $name (Kotlin reflection is not available)"
    }

    override val isLateinit: Boolean get() = getReflected().isLateinit
    override val isConst: Boolean get() = getReflected().isConst

    public override fun getReflected(): KProperty<Any?> = super.getReflected() as KProperty<Any?>

    // The lowest bit of flags marks a top-level property
    constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int): super(receiver, owner, name, signature, (flags and 1) == 1)

    /**
     * boundReceiver is left out, so references differing only in receiver share a hash, while
     * equals still separates them.
     */
    override fun hashCode(): Int = (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()
}
