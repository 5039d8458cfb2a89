/*
 * Hosts a camera screen that scans QR codes with a barcode recognizer and shows the element's
 * title, subtitle and selected account. On a successful scan it appends the parsed accounts to the
 * element's account list and opens that list. One of two ScanViews adapters wraps the inflated
 * binding, so the rest of the code reaches views through one interface and the embedded layout
 * returns null for most of them. A lazily created ScannerController, with this fragment as its
 * host, drives scanning and calls back into the ScannerHost methods here for camera setup,
 * permission dialogs, gallery picks and results. Fragment lifecycle steps are forwarded to the
 * recognizer view.
 */
package app

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.util.CameraPermissionManager
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import common.AccountEntry
import common.BindingInflater
import common.EventSubscriber
import hr.telleza.android.jimba.mUCI.sme.rs.R
import model.InputElement
import o.BitmapUtils
import shared.ScopeResolver as DependencyScopes
import shared.ViewModelFactories
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import java.util.ArrayList

class QrScanFragment : BaseElementFragment(), View.OnClickListener, EventSubscriber, ScannerHost {

    /**
     * Gives the fragment layout-independent access to the views it touches; any getter may return
     * null when a layout lacks that view, so every caller uses safe calls.
     */
    interface ScanViews {
        fun subtitleContainer(): View?
        fun overlayView(): View?
        fun initiallyHiddenView(): View?
        fun accountPickerView(): View?
        fun titleView(): TextView?
        fun accountTitleView(): TextView?
        fun accountDetailView(): TextView?
        fun subtitleView(): TextView?
        fun recognizerRunnerView(): RecognizerRunnerView?
        fun toolbar(): ScreenToolbar?
        fun applyDarkBackground(resources: Resources)
        fun bind(controller: ScannerController)
    }

    /**
     * Set in createContentView to whichever layout binding was inflated; it stays null when
     * layoutType is neither 1 nor 2, and then no content view is returned.
     */
    var binding: ViewDataBinding? = null

    /**
     * The factory receives the element as the single injection parameter along with this
     * fragment's dependency scope, and the instance is kept in this fragment's viewModelStore;
     * NONE skips locking, so this must be read from the main thread only.
     */
    var viewModelDelegate: Lazy<QrScanViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val parameters = { InjectionParameters(mutableListOf<Any?>(element)) }
        val ownerProducer = { this }
        val factoryProducer = {
            ViewModelFactories.create(ownerProducer(), QrScanViewModel::class, null, parameters, DependencyScopes.scopeOf(this))
        }
        ViewModelLazies.create(this, QrScanViewModel::class, { ownerProducer().viewModelStore }, factoryProducer).value
    }

    override fun provideViewModel(): ElementViewModel = viewModelDelegate.value

    private var views: ScanViews? = null
    /**
     * Holds one BarcodeRecognizer that reads QR codes but not inverted ones; the live view setup
     * and the still-image RecognizerRunner share this same bundle.
     */
    private val recognizerBundle: Lazy<RecognizerBundle> =
        lazy {
            // initializes the account parser before the recognizer is used
            accountParser.value
            RecognizerBundle(BarcodeRecognizer().apply { setScanQrCode(true);setScanInverse(false) })
        }
    /**
     * Needs the application context to implement AppComponentProvider and the element to be a
     * QrScanElement; requireContext throws if this is first read while detached.
     */
    private val accountParser: Lazy<AccountParserResolver> = lazy {
        val context = requireContext()
        (context.applicationContext as AppComponentProvider).accountParserFactory().create((element as QrScanElement).parserConfig)
    }
    /**
     * Captured once, on first read, so every scan starts from the accounts present at that moment
     * instead of piling up results from earlier scans.
     */
    private val initialAccounts: Lazy<List<AccountEntry>?> = lazy { (element as QrScanElement).accountList.accounts }
    /**
     * Receives this fragment as its host plus the element's scan title, message, account selector
     * and scan config; it is usually first created when the views are bound.
     */
    private val scannerController: Lazy<ScannerController> = lazy {
        ScannerController(
            this,
            (element as QrScanElement).scanTitle,
            (element as QrScanElement).scanMessage,
            (element as QrScanElement).accountSelector,
            (element as QrScanElement).scanConfig
        )
    }

    /**
     * Layout 1 inflates the fullscreen layout by resource id and layout 2 the embedded one; any
     * other value leaves binding and views null, which turns the later view lookups into no-ops.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        try {
            when ((element as QrScanElement).layoutType) {
                1 -> {
                    binding = BindingInflater.inflate(inflater, 2131558567, parent, false)
                    views = FullscreenScanViews(binding as ScanFullscreenBinding)
                }
                2 -> {
                    // Only the embedded layout follows the host activity's toolbar top margin; the
                    // observer is tied to this fragment and skips updates when the toolbar has no
                    // margin params or the margin is null.
                    val embeddedBinding = ScanEmbeddedBinding.inflate(inflater, parent)
                    (activity as? ElementHostActivity)?.toolbarTopMargin?.observe(this) { margin: Int? ->
                        val params = embeddedBinding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams
                        if (params != null && margin != null) {
                            params.topMargin = margin
                        }
                    }
                    binding = embeddedBinding
                    views = EmbeddedScanViews(binding as ScanEmbeddedBinding)
                }
            }
        } catch (e: Exception) {
        }

        // Hands the controller to the layout's data binding; the argument is not evaluated, so the
        // controller is not created here, when no layout was inflated.
        views?.bind(scannerController.value)
        return binding?.root
    }

    override fun onViewCreated(p0: View, p1: Bundle?) {
        super.onViewCreated(p0, p1)
        scannerController.value.start()
        views?.initiallyHiddenView()?.visibility = View.GONE
        (element as QrScanElement).title?.let { title ->
            views?.titleView()?.let { TextViewBinder.setText(it, title) }
        }
        val subtitle = (element as QrScanElement).subtitle
        // A missing subtitle hides the whole container rather than leaving an empty text view; in
        // the embedded layout only the container changes, because subtitleView is null there.
        if (subtitle != null) {
            views?.subtitleContainer()?.visibility = View.VISIBLE
            views?.subtitleView()?.let { TextViewBinder.setText(it, subtitle) }
        } else {
            views?.subtitleContainer()?.visibility = View.GONE
        }

        // Listens on the SET channel only for this element's eventKey; onEvent treats that event's
        // payload as the account key to show.
        eventBus().channel("SET").subscribe(this, this, (element as QrScanElement).eventKey)
        views?.toolbar()?.apply {
            setActionHandler(this@QrScanFragment as ToolbarActionHandler)
            setToolbarData((element as QrScanElement).toolbarData)
        }
        views?.accountPickerView()?.setOnClickListener(this)
        // Restores the account key stored on the element; a null key falls back to the first
        // AccountOption.
        showAccount((element as QrScanElement).selectedAccountKey)
        fragmentManager?.let { manager ->
            // resumes scanning only while this fragment is on top of the back stack
            val listener = FragmentStackManager.StackListener {
                // Reads fragmentManager again each time the listener fires and compares this
                // fragment with the last entry in the store.
                val size = fragmentManager?.fragmentStore?.fragments()?.size ?: 0
                val topFragment = fragmentManager?.fragmentStore?.fragments()?.get(size - 1)
                if (this == topFragment) {
                    views?.recognizerRunnerView()?.resumeScanning(true)
                } else {
                    views?.recognizerRunnerView()?.pauseScanning()
                }
            }
            // Creates the manager's listener list on first use so the add below never works on
            // null.
            if (manager.backStackListeners == null) {
                manager.backStackListeners = ArrayList()
            }
            manager.backStackListeners.add(listener)
        }

        // Only the fullscreen adapter changes anything here; the embedded adapter's
        // applyDarkBackground is empty.
        if (ThemeSettings.isDarkMode()) {
            views?.applyDarkBackground(resources)
        }
        // Lets scanning resume after a dialog wrapper is dismissed; see onEvent.
        eventBus().channel("MAIN").subscribe(this, this, "ACTION_DIALOG_WRAPPER_DISMISSED")
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            // Only the account picker is handled; a tap opens the element's account selector
            // element.
            R.id.accountPicker -> (element as QrScanElement).accountSelector?.let {
                openElement(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the controller, including the gallery pick started with request
        // code 3 and the app settings screen started with request code 2.
        scannerController.value.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // start, resume, pause and stop on the recognizer view mirror the fragment's own lifecycle
        // steps in these four callbacks.
        scannerController.value.scannerView.recognizerRunnerView()?.start()
    }

    override fun onResume() {
        super.onResume()
        scannerController.value.scannerView.recognizerRunnerView()?.resume()
        context?.let {
            // Reports the current screen name from the app's screen tracking with the fixed
            // category "trans".
            AnalyticsTracker.trackState(context, (it.applicationContext as AppComponentProvider).screenTracking().forContext(it).screenName(), "trans")
        }
    }

    override fun customTitle(): String? = null
    override fun customMessage(): String? = null


    override fun onPause() {
        super.onPause()
        scannerController.value.scannerView.recognizerRunnerView()?.pause()
    }

    override fun onStop() {
        super.onStop()
        scannerController.value.scannerView.recognizerRunnerView()?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the controller; reading value here creates it first if it was never created.
        scannerController.value.release()
    }

    /**
     * p0 is the channel, p1 the key and p2 the payload; a SET event shows the account whose key is
     * p2, and a null p2 falls back to the first AccountOption.
     */
    override fun onEvent(p0: String, p1: String, p2: String?) {
        when (p0) {
            "MAIN" -> {
                when (p1) {
                    "ACTION_DIALOG_WRAPPER_DISMISSED" -> {
                        views?.recognizerRunnerView()?.resumeScanning(true)
                    }
                }
            }
            "SET" -> showAccount(p2)
        }
    }

    override fun provideRecognizerBundle(): RecognizerBundle {
        return recognizerBundle.value
    }

    override fun customFooter(): String? = null


    override fun onScanError(p0: Exception): Boolean {
        // Scanning resumes only after the error dialog's callback runs, and true is returned for
        // every error.
        ScannerUtils.showErrorDialog(context, p0.message) {
            recognizerRunnerView()?.resumeScanning(true)
        }
        return true
    }

    /**
     * Unwraps nested WrapperElements recursively until a SelectElement is found; any other element
     * type yields null.
     */
    private fun findSelectElement(p0: InputElement): SelectElement? {
        var selectElement: SelectElement? = null
        if (p0 is WrapperElement) {
            selectElement = findSelectElement(p0.inner)
        } else if (p0 is SelectElement) {
            selectElement = p0
        }
        return selectElement
    }

    /**
     * A key picks the option with exactly that key, and null picks the first AccountOption: with
     * options a and b, key "b" selects b and null selects a if it is an AccountOption. Nothing
     * changes when there is no selector, no match, a match that is not an AccountOption, or no
     * context.
     */
    private fun showAccount(p0: String?) {
        (element as QrScanElement).accountSelector?.let { selector ->
            val selectElement = findSelectElement(selector)
            val parser = selectElement?.options?.items?.asSequence()
                ?.filter { if (p0 != null) it.key == p0 else it is AccountOption }?.firstOrNull()
            if (selectElement != null && parser is AccountOption && context != null) {
                views?.accountTitleView()?.let {
                    TextViewBinder.setText(it, parser.title)
                }

                views?.accountDetailView()?.let {
                    TextViewBinder.setText(it, parser.detail)
                }

                // The view model keeps the account data, the select element falls back to the
                // option's own key when none was passed, and the element stores the resulting
                // selected value so onViewCreated can restore it later.
                viewModelDelegate.value.apply { selectedAccount = parser.accountData }
                selectElement.selectedKey = p0 ?: parser.key
                (element as QrScanElement).selectedAccountKey = selectElement.selectedValue()
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        scannerController.value.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun recognizerRunnerView(): RecognizerRunnerView? {
        return views?.recognizerRunnerView()
    }

    override fun overlayView(): View? {
        return views?.overlayView()
    }

    override fun runOnMainThread(p0: () -> Unit) {
        // The block is dropped silently when the fragment has no activity.
        activity?.runOnUiThread { p0() }
    }


    override fun setTorch(p0: Boolean, p1: (Boolean) -> Unit) {
        views?.recognizerRunnerView()?.setTorchState(p0) { success -> p1(success) }
    }

    override fun cameraPermissionManager(): CameraPermissionManager {
        // Needs an attached activity; the !! throws otherwise.
        return CameraPermissionManager(activity!!)
    }

    override fun setupScanner() {
        views?.recognizerRunnerView()?.let {
            // Uses the controller as both the camera-events and the scan-result listener, so it
            // must implement both interfaces or the casts throw.
            RecognizerRunnerViewSetup.setUpRecognizerRunnerView(it, recognizerBundle.value, (scannerController.value as CameraEventsListener), (scannerController.value as ScanResultListener), requireContext())
        }
    }

    override fun onScanResult(p0: Recognizer.Result) {
        // Copies the initial accounts, or starts from an empty list, and appends the parsed ones.
        // With 2 initial accounts and 1 parsed, the list holds 3, and a second scan again gives 3
        // rather than 4.
        val list = initialAccounts.value?.toMutableList() ?: ArrayList<AccountEntry>(1)
        list.addAll(accountParser.value.parse(p0))
        (element as QrScanElement).accountList.accounts = list
        openElement((element as QrScanElement).accountList)
    }

    override fun showScanFailedMessage(i: Int) {
        // The argument is ignored; the same short message is shown for every failure.
        Toast.makeText(requireContext(), getString(2131887419), Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs the element's configured pick actions through the view model's handler before launching
     * the gallery picker.
     */
    override fun pickImageFromGallery() {
        (element as QrScanElement).pickImageActions?.forEach { viewModelDelegate.value.actionHandler.handle(it) }
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3)
    }

    override fun saveBitmapToUri(p0: Bitmap, p1: Uri?) {
        // The Uri is not used; the bitmap goes straight to the controller for a still-image scan.
        scannerController.value.scanBitmap(p0)
    }

    override fun customHint(): String? {
        return null
    }

    override fun decodeBitmapFromIntent(p0: Intent?): Bitmap {
        // Loads the picked image from the Uri carried in the result intent through the activity's
        // content resolver.
        return MediaStore.Images.Media.getBitmap(activity?.contentResolver, p0?.data)
    }

    override fun applyBitmapFromUri(p0: Bitmap, p1: Uri?): Bitmap {
        return BitmapUtils.rotateBitmapFromUri(activity?.contentResolver, p0, p1)
    }

    override fun initRecognizerRunner(p0: RecognizerRunner) {
        // Uses the same recognizer bundle as the live view, so still images are read with the same
        // QR settings.
        p0.initialize(requireContext(), recognizerBundle.value) {
            it.message
        }
    }

    override fun showConfirmDialog(p0: Int, p1: Int, p2: () -> Unit, p3: () -> Unit) {
        // Both int arguments are ignored, and title, message and button texts come from fixed
        // resources; the dialog cannot be cancelled, so it closes only through one of the two
        // buttons.
        val builder = AppDialog.Builder(requireContext())
        builder.params.run {
            title = context.getText(2131886634)
            message = context.getText(2131886539)
            positiveButtonText = context.getText(2131886526)
            positiveButtonListener = DialogInterface.OnClickListener { _, _ -> p2() }
            negativeButtonText = context.getText(2131886515)
            negativeButtonListener = DialogInterface.OnClickListener { _, _ -> p3() }
            cancelable = false
        }
        builder.create().show()
    }

    override fun openAppSettings() {
        // Opens the system details screen for this app; its result comes back with request code 2.
        startActivityForResult(ScannerUtils.createAppDetailsIntent(requireContext()), 2)
    }

    override fun navigateBack() {
        this.activity?.run { onBackPressed() }
    }

    override fun trackScreen(p0: String, p1: String?) {
        AnalyticsTracker.trackState(context, p0, p1)
    }

    override fun trackEvent(p0: String, p1: String?) {
        AnalyticsTracker.trackEvent(context, p0, p1)
    }

    companion object {

        /**
         * Sets element and formContext on a fresh instance; the element-dependent lazies all cast
         * element to QrScanElement, so it must be set before any of them is read.
         */
        fun newInstance(
            element: QrScanElement,
            formContext: FormContext
        ): QrScanFragment {
            val fragment = QrScanFragment()
            fragment.element = element
            fragment.formContext = formContext
            return fragment
        }
    }

    /**
     * Maps every ScanViews getter to a view in the fullscreen binding and is the only adapter
     * whose dark-background call changes any view.
     */
    class FullscreenScanViews(private val binding: ScanFullscreenBinding) : ScanViews {

        override fun bind(controller: ScannerController) {
            binding.setController(controller)
        }

        override fun toolbar(): ScreenToolbar? = binding.toolbar

        override fun recognizerRunnerView(): RecognizerRunnerView? = binding.recognizerRunnerView

        override fun titleView(): TextView? = binding.title

        override fun subtitleContainer(): View? = binding.subtitleContainer

        override fun initiallyHiddenView(): View? = binding.hiddenView

        override fun subtitleView(): TextView? = binding.subtitle

        override fun accountPickerView(): View? = binding.accountPicker

        override fun accountTitleView(): TextView? = binding.accountTitle

        override fun accountDetailView(): TextView? = binding.accountDetail

        override fun overlayView(): View? = binding.overlayContainer

        override fun applyDarkBackground(resources: Resources) {
            binding.topBackground.setBackgroundColor(-16777216)
            binding.bottomBackground.setBackgroundColor(-16777216)
            binding.overlayContainer.background = resources.getDrawable(2131230862)
        }
    }

    /**
     * Exposes only the toolbar, recognizer view, subtitle container and overlay; the other getters
     * return null, so title, subtitle text, account and hidden-view updates are skipped in this
     * layout.
     */
    class EmbeddedScanViews(private val binding: ScanEmbeddedBinding) : ScanViews {

        override fun bind(controller: ScannerController) {
            binding.setController(controller)
        }

        override fun toolbar(): ScreenToolbar? = binding.toolbar

        override fun recognizerRunnerView(): RecognizerRunnerView? = binding.recognizerRunnerView

        override fun subtitleContainer(): View? = binding.subtitleContainer

        override fun overlayView(): View? = binding.overlay

        override fun applyDarkBackground(resources: Resources) {
        }

        override fun initiallyHiddenView(): View? = null

        override fun accountDetailView(): TextView? = null

        override fun accountTitleView(): TextView? = null

        override fun subtitleView(): TextView? = null

        override fun titleView(): TextView? = null

        override fun accountPickerView(): View? = null
    }

}
