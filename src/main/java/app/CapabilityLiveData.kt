/*
 * Publishes a capability status as LiveData and keeps a visibility flag in step with what the
 * tracker reports for the host. Callers pass a key and a capability to update, which stores the
 * key, builds the status through computeStatus and publishes it. When the result is not enabled
 * and the capability is a Toggle, update also calls the toggle's callback. Subclasses change the
 * outcome by overriding isAvailable, isSupported and createStatus.
 */
package app

import androidx.lifecycle.LiveData
import common.AEContext as CapabilityHost
import common.VisibilityData as VisibilityTracker

abstract class CapabilityLiveData(host: CapabilityHost, private val excludeModeThree: Boolean, result: VisibilityConfig)
    : LiveData<CapabilityStatus>() {
    private val helper = VisibilityTracker(host.dataContext(), result)
    private var key: String? = null
    /**
     * Stays true until the tracker first reports, so statuses computed before then treat the
     * capability as available.
     */
    internal var visible = true

    init {
        // Follow the visibility reported by the tracker
        helper.observe(host) { visible = it.visible }
    }

    fun currentKey(): String? {
        return key
    }

    fun update(key: String?, capability: Capability) {
        this.key = key
        val result = computeStatus(key, capability)
        // LiveData.setValue must run on the main thread, so update has the same requirement.
        setValue(result)
        if (!result.enabled && capability is Capability.Toggle) {
            capability.callback.invoke(result.value)
        }
    }

    open fun computeStatus(key: String?, capability: Capability) =
            if (this.isAvailable(capability)) {
                createStatus(key).also {
                    // An available but unsupported capability keeps the created status with its
                    // detail cleared; for example, Mode(3) with excludeModeThree set.
                    if (!this.isSupported(capability))
                        it.detail = null
                }
            } else {
                CapabilityStatus(true, null)
            }

    open fun isAvailable(capability: Capability) = visible

    /**
     * Mode values 0 and 2 are always supported and 3 only when excludeModeThree is false, so
     * Mode(1) gives false; every Toggle is supported.
     */
    open fun isSupported(capability: Capability) = when (capability) {
        is Capability.Mode -> if (capability.mode == 0
                || capability.mode == 2
                || (capability.mode == 3 && !this.excludeModeThree)) {
            true
        } else {
            false
        }
        is Capability.Toggle -> {
            true
        }
    }

    open fun createStatus(key: String?) =
            CapabilityStatus(true, null)

    sealed class Capability {
        class Mode(@JvmField val mode: Int) : Capability()

        class Toggle(@JvmField val callback: (Boolean) -> Unit, @JvmField val checked: Boolean) : Capability()
    }
}
