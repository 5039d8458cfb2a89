/*
 * Bundles a location listener's register and unregister calls with its holder and a method key;
 * the Builder collects them in mutable fields, and build() requires all but the key.
 */
package app

/** How to add a location listener ([register]) and take it away again ([unregister]). */
class ListenerRegistration private constructor(
    val register: RegisterListenerCall,
    val unregister: UnregisterListenerCall,
    val holder: ListenerHolder<*>,
    val methodKey: Int,
) {
    class Builder(@Suppress("UNUSED_PARAMETER") unused: Byte) {
        var register: RegisterListenerCall? = null
        var unregister: UnregisterListenerCall? = null
        var holder: ListenerHolder<*>? = null
        /**
         * Stays 0 unless set, since build() checks nothing here.
         */
        var methodKey = 0

        /**
         * checkNotNull throws IllegalStateException for the first missing part, checked in the
         * order register, unregister, holder.
         */
        fun build(): ListenerRegistration = ListenerRegistration(
            checkNotNull(register) { "Must set register function" },
            checkNotNull(unregister) { "Must set unregister function" },
            checkNotNull(holder) { "Must set holder" },
            methodKey,
        )
    }
}
