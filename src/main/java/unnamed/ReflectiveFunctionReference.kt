/*
 * Three constructors create function references and hand them to BaseFunctionReference, each
 * supplying the receiver, owner class and flags in its own way.
 */
package unnamed

import kotlin.jvm.internal.CallableReference.NO_RECEIVER

open class ReflectiveFunctionReference : BaseFunctionReference {
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    )

    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(
        arity,
        NO_RECEIVER,
        owner,
        name,
        signature,
        flags
    )

    /**
     * A non-ClassBasedContainer owner fails the cast. Flags are 1 unless the owner is a
     * RuntimeClass, in which case they are 0.
     */
    constructor(arity: Int, owner: DeclarationContainer, name: String, signature: String) : super(
        arity,
        NO_RECEIVER,
        (owner as ClassBasedContainer).ownerClass(),
        name,
        signature,
        if (owner !is RuntimeClass) 1 else 0
    )
}
