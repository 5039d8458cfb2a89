package app

/**
 * The status of a device capability as a screen shows it: whether it is enabled, and a detail to
 * show with it (none: nothing more to say). Its [value] is the state a toggle of the capability
 * takes (off while the capability is not enabled).
 */
class CapabilityStatus(@JvmField val enabled: Boolean, @JvmField var detail: String?) {
    val value: Boolean
        get() = enabled
}
