/*
 * Runs a camera QR scanning screen by binding a QrScanController to the layout and implementing
 * the QrScanContract callbacks that the controller calls back into. The fragment forwards
 * lifecycle, permission and activity results to the controller or its camera view and keeps the
 * recognizer view's scanning paused or resumed to match. One recognizer bundle is created lazily
 * and shared by the view setup, the RecognizerRunner and provideRecognizerBundle. A recognized
 * code's text goes to a ScanCallback found through ListenerFinder. Analytics keys all start with
 * screenName and carry source.
 */
package o

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.directApi.RecognizerRunner
import com.microblink.util.CameraPermissionManager
import com.microblink.view.recognition.RecognizerRunnerView
import app.AnalyticsTracker
import app.ErrorLogger
import app.ListenerFinder
import app.RecognizerRunnerViewSetup
import common.createAppDetailsIntent
import android.content.pm.ApplicationInfo
import o.generateId
import o.getMaxLineLength
import o.onBackPressed
import o.onCreatePanelMenu

public class QrScanFragment : BindingFragment<QrScanBinding>(), QrScanContract {

    /**
     * Reported through isToolbarEnabled and stays false in this class.
     */
    private var toolbarEnabled = false

    /**
     * Prefix for every analytics key here, e.g. "online:token:qr:scan:enable+camera" from
     * permissionScreenId.
     */
    private val screenName = "online:token:qr:scan"

    private val source = "trans"

    /**
     * Lazy because requireContext throws until the fragment is attached; the drawable lookup may
     * return null, and the follow-up call then does not run.
     */
    private val toolbarStyle: ToolbarStyle by lazy {
        ToolbarStyle(
            context,
            generateId.ws_(
                requireContext(),
                hr.telleza.android.jimba.mUCI.sme.rs.R.drawable.ic_navigation_arrowback_disabled
            )?.also { icon ->
                getMaxLineLength.yQ_(icon, generateId.RemoteActionCompatParcelizer(requireContext(), 2131099729))
            },
            2131099729
        )
    }

    /**
     * The factory object is the initializer, so the bundle is built once on first use and the same
     * instance reaches setupRecognizerView, initRecognizerRunner and provideRecognizerBundle.
     */
    private val recognizerBundle: RecognizerBundle by lazy(QrRecognizerBundleFactory)

    /**
     * Lazy so that getString runs after attach; the fragment passes itself as the contract, and
     * the controller is released in onDestroy.
     */
    private val scanController: QrScanController by lazy {
        QrScanController(
            this,
            getString(2131887423),
            getString(2131887421),
            null,
            null
        )
    }

    override val trackingId: String
        get() = screenName

    override val sourceName: String
        get() = source

    override val isToolbarEnabled: Boolean
        get() = toolbarEnabled

    override val deviceInfo: ToolbarStyle
        get() = toolbarStyle

    override fun getLayoutId() = 2131558567

    /**
     * Nothing is wired without a binding; otherwise the controller is attached to the layout
     * before initialize runs, and then the texts are set.
     */
    override fun onBindingReady(savedInstanceState: Bundle?) {
        if (isBindingAvailable()) {
            (requireBinding() as QrScanBinding).setController(scanController)
            scanController.initialize()
            (requireBinding() as QrScanBinding).titleText.setText(2131887418)
            (requireBinding() as QrScanBinding).messageText.setText(2131887417)
            (requireBinding() as QrScanBinding).actionButton.setText(2131887416)
        }
    }

    /**
     * super.onViewCreated and the toolbar setup both run only when a binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isBindingAvailable()) {
            super.onViewCreated(view, savedInstanceState)
            setupToolbar((requireBinding() as QrScanBinding).toolbar as ToolbarBinding)
        }
    }

    /**
     * Inflation failures are logged and handed to onInflateError instead of propagating.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        try {
            super.inflateBinding(inflater, container)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            val isDebug = (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            onInflateError()
        }
    }

    /**
     * The camera view's start, resume, pause and stop follow the fragment lifecycle; a null camera
     * view skips the call.
     */
    override fun onStart() {
        super.onStart()
        scanController.view.getCameraView()?.start()
    }

    override fun onResume() {
        super.onResume()
        scanController.view.getCameraView()?.resume()
        // Scanning resumes after the camera resumes and, in onPause, is paused after the camera
        // pauses.
        if (isBindingAvailable()) (requireBinding() as QrScanBinding).recognizerRunnerView.resumeScanning(true)
    }

    override fun onPause() {
        super.onPause()
        scanController.view.getCameraView()?.pause()
        if (isBindingAvailable()) (requireBinding() as QrScanBinding).recognizerRunnerView.pauseScanning()
    }

    override fun onStop() {
        super.onStop()
        scanController.view.getCameraView()?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the controller created lazily above.
        scanController.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the controller react to the camera permission result.
        scanController.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The controller receives results for request code 3 from openGallery and 2 from
        // openAppSettings.
        scanController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(2131623937, menu)
    }

    override fun getCameraView(): RecognizerRunnerView? =
        if (isBindingAvailable()) (requireBinding() as QrScanBinding).recognizerRunnerView else null

    override fun getPermissionLayout(): View? =
        if (isBindingAvailable()) (requireBinding() as QrScanBinding).permissionLayout else null

    override fun runOnMainThread(action: () -> Unit) {
        // Without an activity the action is dropped.
        activity?.runOnUiThread { action() }
    }

    override fun setTorchEnabled(enabled: Boolean, callback: (enabled: Boolean) -> Unit) {
        // The callback runs only when a binding exists, and it receives the state the view
        // reports.
        if (isBindingAvailable()) (requireBinding() as QrScanBinding).recognizerRunnerView.setTorchState(enabled) {
            callback(it)
        }
    }

    override fun createCameraPermissionManager(): CameraPermissionManager =
        CameraPermissionManager(activity as onBackPressed)

    /**
     * The controller fills two parameters, and the shared bundle is passed; without a binding
     * nothing is set up.
     */
    override fun setupRecognizerView() {
        (if (isBindingAvailable()) (requireBinding() as QrScanBinding).recognizerRunnerView else null)?.let {
            RecognizerRunnerViewSetup.setUpRecognizerRunnerView(
                it,
                recognizerBundle,
                scanController,
                scanController,
                requireContext(),
                null,
                48
            )
        }
    }

    override fun onScanResult(res: Recognizer.Result) {
        // The bundle holds only a barcode recognizer, so the result is cast to its result type; if
        // no ScanCallback is found, the text is dropped.
        ListenerFinder.find(
            this,
            null,
            ScanCallback::class.java
        )?.onQrCodeScanned(((res as BarcodeRecognizer.Result).stringData))
    }

    override fun onScanError(error: Int) {
        // Every error code produces the same short toast.
        Toast.makeText(requireContext(), getString(2131887419), Toast.LENGTH_SHORT).show()
    }

    override fun openGallery() {
        // Logs the key "online:token:qr:scan:cta+search+gallery" before the picker opens.
        AnalyticsTracker.trackAction(context, "$screenName:cta+search+gallery", source)
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 3 routes the picked image back through onActivityResult to the controller.
        startActivityForResult(intent, 3)
    }

    override fun saveBitmapToUri(bitmap: Bitmap, data: Uri?) {
        // The uri is ignored; only the bitmap is scanned.
        scanController.scanBitmap(bitmap)
    }

    override fun decodeBitmapFromIntent(data: Intent?): Bitmap =
        MediaStore.Images.Media.getBitmap(activity?.contentResolver, data?.data)

    /**
     * Rotation is based on the image's uri via the activity's content resolver.
     */
    override fun applyBitmapFromUri(bitmap: Bitmap, data: Uri?) =
        BitmapUtils.rotateBitmapFromUri(activity?.contentResolver, bitmap, data)

    override fun initRecognizerRunner(runner: RecognizerRunner) {
        // The runner uses the same bundle as the camera view, and the error callback only reads
        // the message.
        runner.initialize(requireContext(), recognizerBundle) {
            it.message
        }
    }

    override fun showPermissionDialog(
        titleRes: Int,
        messageRes: Int,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
    ) {
        // Fills the builder with four texts from fixed resource ids, links the positive and
        // negative clicks to the given callbacks, sets one flag to false and shows the result.
        val builder = onCreatePanelMenu.MediaBrowserCompatCustomActionResultReceiver(requireContext())
        builder.write.getDefaultViewModelCreationExtras =
            builder.write.MediaBrowserCompatCustomActionResultReceiver.getText(2131886634)
        builder.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver =
            builder.write.MediaBrowserCompatCustomActionResultReceiver.getText(2131886539)
        val positiveListener = DialogInterface.OnClickListener { _, _ -> onPositive() }
        builder.write.addOnPictureInPictureModeChangedListener =
            builder.write.MediaBrowserCompatCustomActionResultReceiver.getText(2131886526)
        builder.write.getActivityResultRegistry = positiveListener
        val negativeListener = DialogInterface.OnClickListener { _, _ -> onNegative() }
        builder.write.access001 = builder.write.MediaBrowserCompatCustomActionResultReceiver.getText(2131886515)
        builder.write.initViewTreeOwners = negativeListener
        builder.write.write = false
        builder.read().show()
    }

    override fun openAppSettings() {
        // Without a context no intent is started; request code 2 marks the result for the
        // controller.
        context?.let {
            val intent = createAppDetailsIntent(it)
            startActivityForResult(intent, 2)
        }
    }

    override fun closeScreen() {
        // Leaves the screen through the activity's back handling.
        activity?.onBackPressed()
    }

    /**
     * Errors while resuming are swallowed, so the call does nothing when the view cannot resume.
     */
    fun restartScanning() {
        try {
            (if (isBindingAvailable()) (requireBinding() as QrScanBinding).recognizerRunnerView else null)?.resumeScanning(true)
        } catch (e: Exception) {
            // failures to resume are ignored
        }
    }

    override fun permissionScreenId() = "$screenName:enable+camera"

    override fun permissionConfirmActionId() = "$screenName:enable+camera:cta+ok"

    override fun permissionScreenSource() = source

    override fun permissionActionSource() = source

    /**
     * Both tracking methods pass the fragment's current context to AnalyticsTracker.
     */
    override fun trackState(key: String, value: String?) {
        AnalyticsTracker.trackState(context, key, value)
    }

    override fun trackAction(key: String, value: String?) {
        AnalyticsTracker.trackAction(context, key, value)
    }

    override fun provideRecognizerBundle(): RecognizerBundle = recognizerBundle

    /**
     * Implemented by whatever ListenerFinder returns; it receives the text of each recognized QR
     * code.
     */
    interface ScanCallback {
        fun onQrCodeScanned(value: String)
    }

    companion object
}
