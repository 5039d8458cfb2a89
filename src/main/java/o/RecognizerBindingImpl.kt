/*
 * Binds a recognizer screen layout to two variables, a ScreenTexts and a RecognizerFragment, and
 * handles taps on its action button. The setters record which input changed as bits in a dirty
 * mask and request a rebind. executeBindings takes a snapshot of that mask, clears it under the
 * lock, then writes only the view groups whose bits are set. The action button's ClickCallback
 * leads into onCallbackClick, which grabs the current preview frame and maps it onto the on-screen
 * preview size. It then unbinds the fragment's preview use case from every camera in the
 * repository and shows a confirmation dialog holding the captured bitmap.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.Size
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.LifecycleCameraRepository

import hr.telleza.android.jimba.mUCI.sme.rs.R

import java.util.ArrayList
import java.util.Arrays

/**
 * Dirty bits: 0x1 means the screen texts changed, 0x2 means the fragment changed, and 0x4 is set
 * only by the constructor to force a full first pass.
 */
class RecognizerBindingImpl : RecognizerBinding, ClickCallback.Listener {
    /**
     * Starts with all bits set, but the constructor overwrites it with 0x4 before the first rebind
     * is requested.
     */
    private var dirtyFlags: Long = -1L
    private val rootLayout: ContentLayout
    private val primaryTextView: LabelView
    private val clickCallback: View.OnClickListener
    /**
     * Resolves 17 view slots through mapBindings using viewsWithIds, then hands them to the
     * private constructor, which casts each slot by index into the superclass fields.
     */
    constructor(bindingComponent: getCurrentName, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, viewsWithIds))
    private constructor(bindingComponent: getCurrentName, view: View, bindings: Array<Any?>)
            : super(bindingComponent, view, bindings[13] as LinearLayout?, bindings[12] as LinearLayout?, bindings[15] as ContentLayout?, bindings[7] as ActionButton?, bindings[14] as ImageView?, bindings[3] as ImageView?, bindings[10] as CardLayout?, bindings[4] as LabelView?, bindings[6] as LabelView?, bindings[5] as LabelView?, bindings[16] as ToggleSwitch?, bindings[1] as LabelView?, bindings[9] as ToolbarLayout?, bindings[8] as LinearLayout?, bindings[11] as CameraPreviewView?) {
        actionButton.setTag(null)
        hintIconView.setTag(null)
        rootLayout = bindings[0] as ContentLayout
        rootLayout.setTag(null)
        primaryTextView = bindings[2] as LabelView
        primaryTextView.setTag(null)
        bankNameView.setTag(null)
        titleView.setTag(null)
        descriptionView.setTag(null)
        secondaryTextView.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // The 1 comes back as sourceId in onCallbackClick, which does not read it.
        clickCallback = ClickCallback(this, 1)
        synchronized(this) {
            // Because 0x4 is inside both the 0x5 and 0x6 masks, the first executeBindings writes
            // every view once (with nulls if no variables are set yet) and attaches the click
            // listener.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }
    /**
     * Stays true while any dirty bit is set; only executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any id other than 20 or 22 returns false, which tells the caller this layout has no such
        // variable.
        if (20 == variableId) {
            setScreenTexts(value as ScreenTexts?)
        } else if (22 == variableId) {
            setFragment(value as RecognizerFragment?)
        } else {
            return false
        }
        return true
    }
    /**
     * The setter only stores the value, sets bit 0x1, notifies property 20 and schedules a rebind;
     * the views change later in executeBindings.
     */
    override fun setScreenTexts(screenTexts: ScreenTexts?) {
        this.screenTexts = screenTexts
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }
    /**
     * Follows the same sequence as setScreenTexts, but with bit 0x2 and property 22.
     */
    override fun setFragment(recognizerFragment: RecognizerFragment?) {
        this.fragment = recognizerFragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val screenTexts: ScreenTexts? = this.screenTexts
        val recognizerFragment: RecognizerFragment? = this.fragment
        var buttonText: String? = null
        // 0x5 combines the texts bit with the initial bit; for example, a mask of 0x2 gives 0
        // here, so the text views are skipped.
        val textsFlags = dirtyFlags and 0x5L
        var primaryText: String?
        var secondaryText: String?
        var primaryVisible: Boolean
        var secondaryVisible: Boolean
        if (textsFlags != 0L) {
            if (screenTexts != null) {
                primaryText = screenTexts.primaryText
                secondaryText = screenTexts.secondaryText
            } else {
                primaryText = null
                secondaryText = null
            }
            // A text view is shown only when its string is non-null, so an empty string still
            // leaves the view visible.
            primaryVisible = primaryText != null
            secondaryVisible = secondaryText != null
        } else {
            primaryText = null
            secondaryText = null
            primaryVisible = false
            secondaryVisible = false
        }
        // 0x6 combines the fragment bit with the initial bit.
        val fragmentFlags = dirtyFlags and 0x6L
        var bankName: BankDetails?
        var title: String?
        var description: String?
        var hintIconVisible: Boolean
        if (fragmentFlags != 0L) {
            // A null fragment or view model leaves every fragment-derived value null, which clears
            // those views on this pass.
            val viewModel: RecognizerViewModel? = if (recognizerFragment != null) recognizerFragment.viewModel as RecognizerViewModel else null
            var templateConfig: TemplateConfig?
            var hintIcon: Int?
            if (viewModel != null) {
                templateConfig = viewModel.templateConfig
                hintIcon = viewModel.hintIcon
                bankName = viewModel.bankDetails
                title = viewModel.title
                description = viewModel.description
            } else {
                description = null
                bankName = null
                title = null
                templateConfig = null
                hintIcon = null
            }
            // Without a template config, buttonText stays null and the button label is cleared.
            if (templateConfig != null) {
                buttonText = templateConfig.buttonText
            }
            hintIconVisible = hintIcon != null
        } else {
            bankName = null
            title = null
            description = null
            hintIconVisible = false
        }
        // The listener is attached only on a pass that carries the initial bit.
        if ((dirtyFlags and 0x4L) != 0L) {
            actionButton.setOnClickListener(clickCallback)
        }
        if (fragmentFlags != 0L) {
            TextBindings.setText(actionButton, buttonText)
            CommonBindings.setVisible(hintIconView, hintIconVisible)
            CommonBindings.bindText(bankNameView, bankName)
            TextBindings.setText(titleView, title)
            TextBindings.setText(descriptionView, description)
        }
        if (textsFlags != 0L) {
            TextBindings.setText(primaryTextView, primaryText)
            CommonBindings.setVisible(primaryTextView, primaryVisible)
            TextBindings.setText(secondaryTextView, secondaryText)
            CommonBindings.setVisible(secondaryTextView, secondaryVisible)
        }
    }

    override fun onCallbackClick(
        sourceId: Int,
        view: View
    ) {
        val recognizerFragment: RecognizerFragment? = fragment
        if (recognizerFragment != null) {
            // The frame is taken from the fragment's own binding, not from a view in this binding.
            val previewView: CameraPreviewView = recognizerFragment.binding.viewFinder
            ThreadChecks.checkMainThread()
            val implementation: PreviewImplementation? = previewView.implementation
            var bitmap: Bitmap?
            if (implementation != null) {
                bitmap = implementation.getPreviewBitmap()
                if (bitmap != null) {
                    // Map the raw preview frame onto the on-screen preview area
                    val transform: PreviewTransform = implementation.transform
                    val parent: View = implementation.parent
                    val size = Size(parent.width, parent.height)
                    val layoutDirection = parent.layoutDirection
                    // If the transform is not ready, the raw frame is used as it is.
                    if (transform.isTransformReady()) {
                        val correctionMatrix: Matrix = transform.getCorrectionMatrix()
                        val surfaceRect: RectF = transform.getSurfaceRect(size, layoutDirection)
                        // The output bitmap takes the parent view's pixel size and the frame's
                        // bitmap config.
                        val transformedBitmap = Bitmap.createBitmap(size.width, size.height, bitmap.config)
                        val canvas = Canvas(transformedBitmap)
                        val matrix = Matrix()
                        matrix.postConcat(correctionMatrix)
                        // Correction is applied first, then a scale from the transform resolution
                        // to the surface rect, then a shift to the rect's top-left. For example, a
                        // 1080-wide resolution drawn into a 540-wide rect gives an x scale of 0.5.
                        matrix.postScale(surfaceRect.width() / transform.resolution.width, surfaceRect.height() / transform.resolution.height)
                        matrix.postTranslate(surfaceRect.left, surfaceRect.top)
                        canvas.drawBitmap(bitmap, matrix, Paint(7))
                        bitmap = transformedBitmap
                    }
                }
            } else {
                bitmap = null
            }

            if (bitmap != null) {
                val recognizerSession: CameraSessionProvider = recognizerFragment.cameraProvider
                val useCases = arrayOf<CameraUseCase>(recognizerFragment.preview)
                ThreadChecks.checkMainThread()
                // Operating mode 2 throws here, so the tap fails before anything is unbound.
                if (recognizerSession.getOperatingMode() == 2) {
                    throw UnsupportedOperationException("unbind usecase is not supported in concurrent camera mode, call unbindAll() first")
                }
                val repository: LifecycleCameraRepository = recognizerSession.cameraRepository
                val useCaseList = Arrays.asList(*useCases)
                // The repository's read lock is held while every camera entry in its write map is
                // visited.
                synchronized(repository.read) {
                    for (key in repository.write.keys) {
                        val camera: LifecycleCamera = repository.write[key]!!
                        // Records whether camera.write() was non-empty before this pass, so the
                        // switch to empty can be detected.
                        val wasEmpty = camera.write().isEmpty()
                        synchronized(camera.MediaBrowserCompatCustomActionResultReceiver) {
                            // Keeps only the use cases that appear in both the preview list and
                            // camera.read.MediaBrowserCompatCustomActionResultReceiver(), then
                            // passes that intersection to camera.read.write.
                            val remaining = ArrayList(useCaseList)
                            remaining.retainAll(camera.read.MediaBrowserCompatCustomActionResultReceiver())
                            camera.read.write(remaining)
                        }
                        // repository.read is called only for a camera that this pass turned from
                        // non-empty to empty; cameras that were already empty are skipped.
                        if (!wasEmpty && camera.write().isEmpty()) {
                            repository.read(camera.read())
                        }
                    }
                }
                // After unbinding, the fragment is notified and the view model's file name is
                // tracked under the key fileName. Then a dialog is shown with the captured bitmap,
                // with false passed to ConfirmCaptureAction.
                recognizerFragment.onCameraUnbound()
                val fileName: String = (recognizerFragment.viewModel as RecognizerViewModel).fileName
                recognizerFragment.trackFileName(fileName, "fileName")

                ImageConfirmation.newDialog(
                    ConfirmCaptureAction(recognizerFragment, false, bitmap),
                    CaptureDialogCallback(recognizerFragment)
                ).show(recognizerFragment.childFragmentManager)
            } else {
                // Reached when there is no preview implementation or no frame; the user sees a
                // short toast and nothing is unbound.
                Toast.makeText(recognizerFragment.context, "Error while taking picture: bitmap is null", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * No observable fields are bound here, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps the ids of views that have no binding expressions to slots 8 through 16 of the
         * bindings array read in the constructor.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.topContainer, 8)
            viewsWithIds.put(R.id.toolbar, 9)
            viewsWithIds.put(R.id.recognizerCardView, 10)
            viewsWithIds.put(R.id.viewFinder, 11)
            viewsWithIds.put(R.id.bottomContainer, 12)
            viewsWithIds.put(R.id.bottom, 13)
            viewsWithIds.put(R.id.imgHintAction, 14)
            viewsWithIds.put(R.id.bottomSwitchLayout, 15)
            viewsWithIds.put(R.id.switchView, 16)
        }
    }
}
