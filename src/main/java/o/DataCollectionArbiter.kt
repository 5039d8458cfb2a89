/*
 * Settings fragment that shows a fingerprint-login switch and reports the user's choice to a
 * Listener looked up through DocumentCaptureActivity.findListener. The initial switch state comes
 * from the isFPEnabled argument that newInstance stores, and the binding gets this fragment as its
 * handler. Analytics state and action events are sent only when isFeatureEnabled returns false.
 */
package o

import android.os.Bundle
import app.AnalyticsTracker
import app.BindingFragment

class DataCollectionArbiter : BindingFragment<FingerprintSettingsBinding>(),
    FingerprintSettingsHandler {

    private var trackingId: String? = null
    private var trackingSection: String? = null
    private var trackingSubsection: String? = null
    private var isFpEnabled = false

    private val optionEnabled = true

    override fun getTrackingId() = trackingId

    override fun write() = trackingSection
    override fun getTrackingSubsection() = trackingSubsection

    override fun isOptionEnabled() = optionEnabled

    // title string resource
    override fun getTitle(): String = getString(2131886896)

    override fun onConfirmClick() {
        // The current switch position is handed over only on confirm. If no Listener is found, the
        // call does nothing.
        DocumentCaptureActivity.findListener(
            this,
            null,
            Listener::class.java
        )?.write(binding.fingerprintSwitch.isChecked)
    }

    override fun onResult(value: Boolean) {
        // A false result is ignored; only true triggers the Listener's no-argument write.
        if (value) {
            DocumentCaptureActivity.findListener(
                this,
                null,
                Listener::class.java
            )?.write()
        }
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.setHandler(this)
        arguments?.let {
            isFpEnabled = it.getBoolean("isFPEnabled", false)
        }
        binding.fingerprintSwitch.isChecked = isFpEnabled
        binding.fingerprintSwitch.setOnCheckedChangeListener(
            CurrentTimeProvider(
                this
            )
        )
        // When isFeatureEnabled is true, trackingId stays null and sendTracking sends nothing.
        if (!isFeatureEnabled()) {
            trackingId = "online:token:settings:set+fingerprint+login"
            trackingSection = "settings"
        }
    }

    override fun sendTracking() {
        trackingId?.let {
            // context!! throws if the fragment is not attached when tracking is sent.
            AnalyticsTracker.trackState(
                context!!, it, trackingSection
            )
        }
    }

    // layout resource
    override fun getLayoutId() = 2131558584

    interface Listener {
        fun write()
        fun write(value: Boolean)
    }

    companion object {
        fun newInstance(isFpEnabled: Boolean): DataCollectionArbiter = DataCollectionArbiter().apply {
                arguments = Bundle().apply {
                    putBoolean("isFPEnabled", isFpEnabled)
                }
            }

        @JvmStatic
        fun read(
            viewController: DataCollectionArbiter,
            enable: Boolean
        ) {
            // Logs whether the switch was turned on or off. The context!! call requires the
            // fragment to be attached.
            if (!viewController.isFeatureEnabled()) {
                AnalyticsTracker.trackAction(
                    viewController.context!!,
                    if (enable) "online:token:settings:sdr+enable+fingerprint+on" else "online:token:settings:sdr+enable+fingerprint+off",
                    null
                )
            }
        }
    }
}
