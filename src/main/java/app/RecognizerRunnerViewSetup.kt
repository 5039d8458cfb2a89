/*
 * Prepares a RecognizerRunnerView for scanning. It sets a minimum height from a dp value, then
 * attaches orientation, aspect mode, listeners and the recognizer bundle. On devices whose model
 * name matches one token, it forces the legacy camera API, and it calls create only after all of
 * these steps. A nested layout listener later limits the scanning region to the area from a shadow
 * view's top edge down, runs once and then unregisters itself.
 */
package app

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings
import com.microblink.geometry.Rectangle
import com.microblink.hardware.orientation.Orientation
import com.microblink.view.CameraAspectMode
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import java.util.Locale

object RecognizerRunnerViewSetup {
    /**
     * With processTriggerScale 100 at density 2.75, minimumHeight becomes 275 px, and the default
     * of 0 leaves it at 0; autofocusWhileScanning is always passed as false.
     */
    fun setUpRecognizerRunnerView(
        runnerView: RecognizerRunnerView,
        currentRecognizerBundle: RecognizerBundle? = null,
        cameraListener: CameraEventsListener,
        scanListener: ScanResultListener,
        context: Context,
        cameraAspectMode: CameraAspectMode? = CameraAspectMode.ASPECT_FILL,
        processTriggerScale: Int = 0
    ) {
        // A null aspect mode keeps the fill mode; processTriggerScale is the least size, in dp, the
        // runner view keeps for the processed camera frame.
        runnerView.minimumHeight = (processTriggerScale * context.resources.displayMetrics.density).toInt()
        configureRecognizerRunnerView(
            runnerView = runnerView,
            currentRecognizerBundle = currentRecognizerBundle,
            cameraListener = cameraListener,
            scanListener = scanListener,
            context = context,
            cameraAspectMode = cameraAspectMode ?: CameraAspectMode.ASPECT_FILL,
            autofocusWhileScanning = false
        )
    }

    private fun configureRecognizerRunnerView(
        runnerView: RecognizerRunnerView,
        currentRecognizerBundle: RecognizerBundle?,
        cameraListener: CameraEventsListener,
        scanListener: ScanResultListener,
        context: Context,
        cameraAspectMode: CameraAspectMode,
        autofocusWhileScanning: Boolean
    ) {
        runnerView.apply {
            setInitialOrientation(Orientation.ORIENTATION_PORTRAIT)
            setAspectMode(cameraAspectMode)
            setCameraEventsListener(cameraListener)
            setScanResultListener(scanListener)
            setOptimizeCameraForNearScan(false)
            setRecognizerBundle(currentRecognizerBundle)
        }

        // The model name is lowercased and its spaces are removed before matching, so any casing
        // or spacing of the token matches, as do longer names that contain it.
        val deviceModel: String =
            DeviceInfoProvider.getInstance(
                context
            ).deviceInfo().deviceModel()

        // OnePlus 6 devices are switched to the legacy camera API
        if (deviceModel.lowercase(Locale.getDefault()).replace(" ", "")
                .contains("oneplus6")
        ) {
            // Only the legacy-API flag is set; it is applied before runnerView.create(), which
            // runs on every device.
            val setAutofocusWhileScanning: OverlayCameraSettings = OverlayCameraSettings.Builder()
                .setForceLegacyApi(true)
                .build()
            setAutofocusWhileScanning.apply(runnerView)
        }

        // Runs after all settings and listeners are attached.
        runnerView.create()
    }

    /**
     * Register this on rightShadow's view tree observer so that it runs once layout gives
     * rightShadow its position.
     */
    class ScanningRegionLayoutListener(
        private val rightShadow: View,
        private val runnerView: RecognizerRunnerView?
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        final override fun onGlobalLayout() {
            // Removing first makes this run on one layout pass only, so later relayouts keep the
            // first region.
            rightShadow.viewTreeObserver.removeOnGlobalLayoutListener(this)
            this.rightShadow.apply {
                // A null runner view skips the region, but the listener has already been removed.
                this@ScanningRegionLayoutListener.runnerView?.apply {
                    // Scanning region starts at the top of rightShadow, relative to the runner view's height
                    val float: Float = this@ScanningRegionLayoutListener.rightShadow.top / this.height.toFloat()
                    // With rightShadow.top at 600 and a view height of 1000, float is 0.6, giving
                    // Rectangle(0, 0.6, 1, 0.4), the bottom 40 percent of the view.
                    setScanningRegion(
                        Rectangle(0.0f, float, 1.0f, 1.0f - float), true
                    )
                }
            }
        }
    }
}
