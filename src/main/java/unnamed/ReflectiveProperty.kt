package unnamed

import kotlin.jvm.internal.CallableReference

open class ReflectiveProperty : iz3 {

    /** Creates an unbound property */
    constructor(owner: zb3, name: String, signature: String) :
        super(CallableReference.NO_RECEIVER, (owner as tn0).c(), name, signature, if (owner !is yb3) 1 else 0)

    constructor(owner: Class<*>, name: String, signature: String, flags: Int) :
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags)

    constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(receiver, owner, name, signature, flags)

    // Always throws after resolving the getter.
    override fun get(): Any  {
        getGetter()
        // null!! throws a NullPointerException, so this never returns.
        throw null!!
    }

    // Always throws after resolving the setter.
    override fun set(value: Any?) {
        getSetter()

        throw null!!
    }
}
