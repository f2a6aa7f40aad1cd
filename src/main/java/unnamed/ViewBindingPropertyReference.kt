/*
 * Passes an owner class, name, signature and flags to PropertyReference1, with a receiver only
 * through the last constructor; get reads getter, then throws.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer

open class ViewBindingPropertyReference : PropertyReference1 {

    /**
     * The owner must be a ClassBasedDeclarationContainer, or the cast throws; flags are 1 when the
     * owner is not a KClass, else 0.
     */
    constructor(owner: KDeclarationContainer, name: String, signature: String) : super(
        CallableReference.NO_RECEIVER,
        (owner as ClassBasedDeclarationContainer).jClass,
        name,
        signature,
        if (owner !is KClass<*>) 1 else 0
    )

    constructor(owner: Class<*>, name: String, signature: String, flags: Int) :
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags)

    constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(receiver, owner, name, signature, flags)

    override fun get(receiver: Any?): Any? {
        getter
        throw NullPointerException()
    }
}
