/*
 * Lets the user supply an image from a camera capture helper or from the gallery, then scales it,
 * encodes it as Base64 JPEG, saves it under args.imageKey and navigates to args.resultItem.
 * onViewCreated sets up the camera preview through a future callback, starts cameraHelper, and
 * configures the toolbar, the two buttons and the optional checkbox. cameraProvider, preview and
 * cameraControl are only assigned once that callback and bindCamera have run, and onScreenResume
 * and setTorchEnabled depend on them. Form values such as the file name and the checkbox state are
 * written into args.resultItem through updateField.
 */
package o

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.microblink.util.CameraPermissionManager

import hr.telleza.android.jimba.mUCI.sme.rs.R

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ImageImportFragment : BaseArgsFragment<ImageImportViewModel, ImageImportArgs>(), ImageImportView {

    /**
     * Assigned only in bindCamera; if setTorchEnabled runs earlier, the uninitialized-property
     * exception is caught there and reported as onResult(false).
     */
    private lateinit var cameraControl: getTag

    /**
     * Set inside the future callback in onViewCreated, so onScreenResume checks isInitialized
     * before reading it.
     */
    lateinit var cameraProvider: forId

    /**
     * Assigned in the same callback just before bindCamera, which passes it to the provider.
     */
    lateinit var preview: performActivityCreated

    /**
     * Assigned in inflateView; onViewCreated and cropAndScaleBitmap both read it, so neither may
     * run before inflation.
     */
    lateinit var binding: FragmentImageImportBinding

    // View model resolved with the screen arguments as injection parameters.
    val viewModelLazy: Lazy<reportOverflowLong> = lazy(LazyThreadSafetyMode.NONE) {
        val fragment: isStructEnd = this
        // The lambda reads args only when the factory calls it, so args must already be set, as
        // newInstance does.
        val parameters = { CyprusIdFrontRecognizerTemplateResult(arrayOf<Any?>(args).toMutableList()) }
        val owner = { fragment }
        val factory = {
            isDateOfExpiryPermanent.read(
                    owner() as FilteringParserDelegate,
                    ImageImportViewModel::class,
                    null,
                    parameters,
                    shouldExtractResidence.awx_(fragment))
        }
        asUnquotedUTF8.RemoteActionCompatParcelizer(
                fragment,
                ImageImportViewModel::class,
                { (owner() as FilteringParserDelegate).viewModelStore },
                factory).value as reportOverflowLong
    }

    /**
     * Created on first use, which is setCameraHelper in inflateView, and reads args.cameraSettings
     * and args.captureSettings at that moment.
     */
    private val cameraHelper: CameraCaptureHelper<ImageImportFragment> by lazy {
        CameraCaptureHelper<ImageImportFragment>(this, args.cameraSettings, args.captureSettings)
    }

    override fun provideViewModel(): ImageImportViewModel = viewModelLazy.value as ImageImportViewModel

    override fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentImageImportBinding.inflate(layoutInflater, container).apply {
            setFragment(this@ImageImportFragment)
            setCameraHelper(cameraHelper)
        }
        return binding.RemoteActionCompatParcelizer_3
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // cameraProvider and preview are filled in by the Runnable handed to the future, not
        // synchronously, so they are still uninitialized when onViewCreated returns.
        val future = forId.read(requireContext())
        future.RemoteActionCompatParcelizer(Runnable {
            cameraProvider = future.get() as forId
            val previewBuilder = performActivityCreated.IconCompatParcelizer()
            val previewConfig = setRecyclerListener(setRecycledViewPool.RemoteActionCompatParcelizer(previewBuilder.MediaBrowserCompatCustomActionResultReceiver))
            setChildDrawingOrderCallback.MediaBrowserCompatCustomActionResultReceiver(previewConfig)
            val newPreview = performActivityCreated(previewConfig)
            val previewView = binding.previewView
            getFillAlpha.IconCompatParcelizer()
            newPreview.MediaBrowserCompatCustomActionResultReceiver(previewView.MediaMetadataCompat)
            preview = newPreview
            binding.previewView.setImplementationMode(setterVisibility.MediaBrowserCompatCustomActionResultReceiver.COMPATIBLE)
            // If the provider call or the binding throws, the error is dropped and no camera is
            // bound; the next onScreenResume finds the preview unbound and calls bindCamera again.
            try {
                cameraProvider.RemoteActionCompatParcelizer()
                bindCamera()
            } catch (e: Exception) {
                e.message
            }
        }, generateId.write(requireContext()))

        // Started right away without waiting for the camera provider callback.
        cameraHelper.start()
        val toolbar = binding.toolbar
        toolbar.setActionHandler(this)
        toolbar.setToolbarData(args.toolbarData)
        initTabImages(args.firstButtonType, binding.firstButton)
        initTabImages(args.secondButtonType, binding.secondButton)
        // With no checkboxKey the checkbox layout stays hidden; with one, the field is seeded with
        // "false" so a value exists even if the user never toggles it.
        args.checkboxKey?.also { key ->
            binding.checkboxLayout.visibility = View.VISIBLE
            updateField(key, "false")
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                updateField(key, isChecked.toString())
            }
        }
    }

    // Binds the camera again when the preview is no longer bound to any camera.
    override fun onScreenResume() {
        super.onScreenResume()
        // A resume can happen before the future callback has run, and reading cameraProvider then
        // would throw.
        if (::cameraProvider.isInitialized) {
            val useCase: performStop = preview
            val cameras = cameraProvider.MediaBrowserCompatCustomActionResultReceiver_4.MediaBrowserCompatCustomActionResultReceiver()
            // none() is true for an empty list as well, so bindCamera also runs when no camera is
            // bound at all.
            if (cameras.none { it.RemoteActionCompatParcelizer(useCase) }) {
                bindCamera()
            }
        }
    }

    private fun bindCamera() {
        // Each bind replaces cameraControl with the control of the newly bound camera, so the
        // torch always targets the latest binding.
        val camera = cameraProvider.write(this, isHidden.MediaBrowserCompatCustomActionResultReceiver, preview)
        cameraControl = camera.MediaBrowserCompatSearchResultReceiver()
    }

    // Type 0 opens the camera capture, type 1 the gallery.
    private fun initTabImages(i: Int?, imageView: ImageView) {
        // Any other value, including null, leaves the image view without an image or click
        // listener.
        when (i) {
            0 -> {
                imageView.setImageResource(R.drawable.btn_navigation_payments_ip_light)
                val helper = cameraHelper
                imageView.setOnClickListener {
                    helper.onCaptureClick(it)
                }
            }
            1 -> {
                imageView.setImageResource(R.drawable.ic_payments_ip_gallery)
                imageView.setOnClickListener {
                    cameraHelper.view.openGallery()
                }
            }
        }
    }

    /**
     * The first button takes priority: if it is the capture button, the method returns without
     * looking at the second. onCaptureClick is called only while isCapturing is true.
     */
    fun stopActiveCapture() {
        if (args.firstButtonType == 0) {
            val helper = cameraHelper
            val button: View = binding.firstButton
            if (helper.isCapturing) {
                helper.onCaptureClick(button)
            }
            return
        }
        if (args.secondButtonType == 0) {
            val helper = cameraHelper
            val button: View = binding.secondButton
            if (helper.isCapturing) {
                helper.onCaptureClick(button)
            }
        }
    }

    override fun getBitmapFromIntent(intent: Intent?): Bitmap =
            MediaStore.Images.Media.getBitmap(activity?.contentResolver, intent?.data)

    override fun openGallery() {
        // Request code 3; the result comes back through onActivityResult, which forwards it to
        // cameraHelper.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3)
    }

    /**
     * Stops any running capture first, then stores the picked file's display name under
     * args.imageKey when it can be resolved, and shows a progress dialog around the save task
     * whose completion lambda navigates to args.resultItem.
     */
    override fun onImageSelected(bitmap: Bitmap, uri: Uri?) {
        stopActiveCapture()
        getDisplayName(uri)?.also {
            updateField(args.imageKey, it)
        }
        ProgressTaskDialog.create(createSaveTask(true, bitmap), { navigateTo(args.resultItem) })
                .show(childFragmentManager)
    }

    // Encodes the scaled image as Base64 JPEG and stores it under the image key.
    private fun createSaveTask(scaleOnly: Boolean, bitmap: Bitmap): () -> Deferred<TaskResult<Unit>> = {
        convertNumberToDouble.MediaBrowserCompatCustomActionResultReceiver(this).async(Dispatchers.IO) {
            // onImageSelected passes true, so on that path the whole image is scaled rather than
            // cropped to the frame.
            val scaledBitmap = if (scaleOnly) scaleBitmap(bitmap) else cropAndScaleBitmap(bitmap)
            val stream = ByteArrayOutputStream()
            // Bitmap.compress rejects a quality outside 0..100, so the value is clamped, e.g. 120
            // becomes 100 and -5 becomes 0.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, args.jpegQuality.coerceIn(0, 100), stream)
            val bytes = stream.toByteArray()
            // This runs on Dispatchers.IO, and requireContext throws if the fragment has been
            // detached by then.
            val context = requireContext()
            // NO_WRAP keeps the output free of line breaks; the encoded ByteArray is passed to
            // saveImage as it is.
            val imageBase64 = Base64.encode(bytes, Base64.NO_WRAP)
            ImageStorage.saveImage(context, imageBase64, args.imageKey, "persistData")
            TaskResult(Unit)
        }
    }

    override fun rotateImage(bitmap: Bitmap, uri: Uri?): Bitmap =
            BitmapUtils.rotateBitmapFromUri(activity?.contentResolver, bitmap, uri)

    /**
     * Returns null for a null uri or a null cursor; otherwise it reads the "_display_name" column
     * of the first row, and use closes the cursor afterwards.
     */
    private fun getDisplayName(uri: Uri?): String? {
        var displayName: String? = null
        if (uri != null) {
            context?.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                val columnIndex = cursor.getColumnIndex("_display_name")
                cursor.moveToFirst()
                displayName = cursor.getString(columnIndex)
            }
        }
        return displayName
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the helper can act on the camera permission outcome.
        cameraHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The gallery pick (code 3) and the settings screen (code 2) both report back here to
        // cameraHelper.
        cameraHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing when resultItem is not a ValuesFormItem. With null values it creates a single
     * entry, e.g. key "k", value "false" gives listOf(FormValue("k", "false")); otherwise
     * replaceValue works on the existing list.
     */
    fun updateField(key: String, value: String) {
        val valuesItem = args.resultItem as? ValuesFormItem
        if (valuesItem != null) {
            valuesItem.values = valuesItem.values?.let { FormValueUtils.replaceValue(it, key, value) }
                    ?: listOf(FormValue(key, value))
        }
    }

    override fun runOnUi(action: () -> Unit) {
        // If the fragment has no activity, the action is dropped without running.
        activity?.runOnUiThread {
            action()
        }
    }

    override fun setTorchEnabled(enabled: Boolean, onResult: (Boolean) -> Unit) {
        try {
            cameraControl.write(enabled)
            // Reached only when write did not throw, so the callback reports true only on success.
            onResult(true)
        } catch (e: Exception) {
            onResult(false)
        }
    }

    override fun createPermissionManager(): CameraPermissionManager =
            CameraPermissionManager(activity!!)

    // Title and message come from fixed string resources.
    override fun showPermissionDialog(titleResId: Int,
                                      messageResId: Int,
                                      positiveFunction: () -> Unit,
                                      cancelFunction: () -> Unit) {
        val builder = onCreatePanelMenu.MediaBrowserCompatCustomActionResultReceiver(requireContext())
        val params = builder.write
        params.getDefaultViewModelCreationExtras = params.MediaBrowserCompatCustomActionResultReceiver.getText(2131886634)
        params.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = params.MediaBrowserCompatCustomActionResultReceiver.getText(2131886539)
        params.addOnPictureInPictureModeChangedListener = params.MediaBrowserCompatCustomActionResultReceiver.getText(2131886526)
        // The positive button runs positiveFunction and the negative one cancelFunction.
        params.getActivityResultRegistry = DialogInterface.OnClickListener { _, _ -> positiveFunction() }
        params.access001 = params.MediaBrowserCompatCustomActionResultReceiver.getText(2131886515)
        params.initViewTreeOwners = DialogInterface.OnClickListener { _, _ -> cancelFunction() }
        params.write = false
        builder.read().show()
    }

    override fun openAppSettings() {
        // Request code 2; the result reaches cameraHelper through onActivityResult.
        startActivityForResult(IntentUtils.createAppDetailsIntent(requireContext()), 2)
    }

    override fun onNavigateBack() {
        // A configured backItem takes precedence over the activity's default back handling.
        val backItem = args.backItem
        if (backItem != null) {
            navigateTo(backItem)
            return
        }
        activity?.onBackPressed()
    }

    override fun showMessage(title: String, message: String?) {
        MessageDialogs.showMessage(context, title, message)
    }

    override fun showAlert(title: String, message: String?) {
        MessageDialogs.showAlert(context, title, message)
    }

    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        // Divides by the larger of the two ratios so that both sides fit the limits, e.g.
        // 4000x3000 with limits 1000x1000 gives ratios 4 and 3, divisor 4, result 1000x750.
        val maxImageMultiplier = maxOf(bitmap.width / args.maxWidth, bitmap.height / args.maxHeight)

        return Bitmap.createScaledBitmap(bitmap,
                (bitmap.width / maxImageMultiplier).toInt(),
                (bitmap.height / maxImageMultiplier).toInt(),
                false)
    }

    private fun cropAndScaleBitmap(bitmap: Bitmap): Bitmap {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        // Crops the image to the cropFrame aspect ratio around its centre. With a 4000x3000 bitmap
        // (1.33) and a square frame (1.0), the wider branch gives newWidth 3000, newHeight 3000,
        // leftX 500 and topY 0.
        val bitmapRatio = bitmapWidth.toDouble() / bitmapHeight
        val viewRatio = binding.cropFrame.run {
            width.toDouble() / height
        }

        val newWidth: Int
        val newHeight: Int
        if (bitmapRatio > viewRatio) {
            newWidth = (bitmapWidth * (viewRatio / bitmapRatio)).toInt()
            newHeight = bitmapHeight
        } else {
            newWidth = bitmapWidth
            newHeight = (bitmapHeight * (bitmapRatio / viewRatio)).toInt()
        }

        val leftX = ((bitmapWidth - newWidth) / 2.0).toInt()
        val topY = ((bitmapHeight - newHeight) / 2.0).toInt()

        val croppedBitmap =
                Bitmap.createBitmap(bitmap, leftX, topY, newWidth, newHeight)

        val maxImageMultiplier = maxOf(newWidth / args.maxWidth, newHeight / args.maxHeight)

        // Scaling happens only when the crop exceeds a limit; otherwise the cropped bitmap is
        // returned at its own size.
        return if (maxImageMultiplier > 1.0) {
            Bitmap.createScaledBitmap(croppedBitmap,
                    (newWidth / maxImageMultiplier).toInt(),
                    (newHeight / maxImageMultiplier).toInt(),
                    false)
        } else croppedBitmap
    }

    override fun customTitle(): String? = null

    override fun customSubtitle(): String? = null

    override fun customHint(): String? = null

    override fun customFooter(): String? = null

    companion object {
        /**
         * args and extras are set before the fragment is attached, because the view model,
         * cameraHelper and onViewCreated all read args.
         */
        fun newInstance(args: ImageImportArgs, extras: ScreenExtras): ImageImportFragment {
            val fragment = ImageImportFragment()
            fragment.args = args
            fragment.extras = extras
            return fragment
        }
    }
}
