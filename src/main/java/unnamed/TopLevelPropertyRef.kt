/*
 * A property reference with no receiver, built from owner, name and signature. Its get reads
 * getter, then always throws NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.PropertyReference1

open class TopLevelPropertyRef(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    PropertyReference1(CallableReference.NO_RECEIVER, owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {

        getter
        throw NullPointerException()
    }

}
