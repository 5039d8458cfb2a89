package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ScanResultView @JvmOverloads constructor(context: Context,
attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseResultView(
context,
attrs,
defStyleAttr), KoinComponent {
    interface Listener {
        /**
         * The call dialog has been shown
         */
        fun onCallDialogShown()

        /**
         * The web URL has been opened
         */
        fun onWebOpened()

        /**
         * The email has been opened
         */
        fun onEmailOpened()

        /**
         * A meeting action has been clicked
         */
        fun onMeetingOpened(url: String)

        /**
         * The data has been bound
         */
        fun onDataBound(reference: String?)
    }

    /**
     * Provides the texts and icons of the result
     */
    private val entity: ResultResources by inject()

    /**
     * The listener
     */
    private var listener : Listener? = null

    /**
     * The view binding
     */
    private val views = ScanResultViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Resolve the resources as soon as the view is created
        entity
    }

    override fun getHeaderView(): View =
        views.header

    override fun getContentView(): View = views.content

    override fun getFooterView(): View? = null

    /**
     * Set a listener
     * @param listener the listener
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Set the scan data
     * @param data the scan data
     */
    fun setData(data : ScanData) {
        views.setData(data)
        views.titleText.text = TextFormatter.format(data.content)
        // The order of the branches matters. The "dnt" check must come before the plain ownerType
        // 1 case. Any other owner, including ownerType 2 without the "business" tag, gets the
        // merchant text.
        views.descriptionText.text = resources.getString(when {
            data.ownerType == 1 &&
                    data.tags.contains("dnt") ->
                entity.userDntDescription()
            data.ownerType == 1 ->
                entity.userDescription()
            data.ownerType == 2 &&
                    data.tags.contains("business") ->
                entity.businessDescription()
            else -> entity.merchantDescription()
        })
        // Child 0 is the scan data page. setPOIDetails switches to child 1.
        views.flipper.displayedChild = 0
        resetContent()
        listener?.onDataBound(data.reference)
    }

    /**
     * Reset the view content
     */
    private fun resetContent() {
        views.actionsContainer.removeAllViews()
        //remove all dynamic views starting from index 1
        val numberOfChildren = views.detailsContainer.childCount
        if (numberOfChildren > 1) views.detailsContainer.removeViews(1,
            numberOfChildren - 1)
    }

    /**
     * Set the point of interest details
     * @param details the point of interest details
     */
    fun setPOIDetails(details : PoiDetails) {
        // The rows are cleared first, so repeated calls replace the rows instead of stacking them.
        resetContent()
        details.info?.apply {
            // The section's visibility only changes when info is present. With empty details
            // hidden, an empty entry list hides the whole section.
            views.detailsContainer.visibility = if (!DisplaySettings.showEmptyDetails()) {
                if (entries.isEmpty()) View.GONE else View.VISIBLE
            } else View.VISIBLE
            views.detailsTitle.text = title
            entries.forEach {
                // Each entry adds one row to detailsContainer after its static first child.
                // resetContent relies on this layout.
                val dniRowBinding = InfoRowBinding.inflate(LayoutInflater.from(context),
                    views.detailsContainer)
                dniRowBinding.label.text =
                    it.label
                dniRowBinding.value.text =
                    it.value
            }
        }
        details.actions?.let { actions ->
            for (action in actions) {
                // An unknown action type still gets a row, with image resource 0.
                val imageRes = when(action.type) {
                    "email" -> entity.emailIcon()
                    "web" -> entity.webIcon()
                    "meeting" -> {
                        // This cast throws if the application is not a ScanApplication.
                        val appName = (context.applicationContext as ScanApplication).meetingAppName()
                        // Skip the meeting action when no meeting app name is set
                        if (appName.isNullOrBlank()) continue else entity.meetingIcon()

                    }
                    "tel" -> entity.telIcon()
                    else -> 0
                }
                val dniRowBinding = ActionRowBinding.inflate(LayoutInflater.from(context),
                    views.actionsContainer)
                dniRowBinding.icon.setImageResource(imageRes)
                dniRowBinding.title.text = action.title
                // Rows are newly inflated on each call, so a hidden subtitle never needs to be
                // shown again.
                if (action.subtitle.isNullOrBlank())
                    dniRowBinding.subtitle.visibility = View.GONE
                else
                    dniRowBinding.subtitle.text =
                        action.subtitle
                dniRowBinding.clickArea.setOnClickListener {
                    handleClick(
                        action,
                        this
                    )
                }
            }
        }
        views.flipper.displayedChild = 1
    }

    /**
     * Handle a click on the point of interest
     */
    companion object {
        /**
         * An action with a null value does nothing, and unknown types are ignored. "tel" only
         * dials after the dialog's positive button, but the listener is notified as soon as the
         * dialog shows. "meeting" opens nothing here and only passes the value to the listener.
         */
        fun handleClick(data: PoiAction,
                        scanResultView : ScanResultView) {
            data.value?.let { value ->
                when(data.type){
                    "tel" -> {
                        val dialog = AlertDialog.Builder(scanResultView.context)
                            .setTitle(2131886998)
                            .setMessage(value)
                            .setPositiveButton(2131886526) { _, _ -> dialNumber(scanResultView, value) }
                            .setNegativeButton(2131886999, null)
                            .create()
                        dialog.show()
                        scanResultView.listener?.onCallDialogShown()
                    }
                    "web" -> {
                        // Web values are used as given, with no scheme prefix.
                        scanResultView.openUri(value, "")
                        scanResultView.listener?.onWebOpened()
                    }
                    "email" -> {
                        scanResultView.openUri(value, "mailto:")
                        scanResultView.listener?.onEmailOpened()
                    }
                    "meeting" -> {
                        scanResultView.listener?.onMeetingOpened(value)
                    }
                }
            }
        }

        /**
         * Dial a number
         * @param number the target number
         */
        private fun dialNumber(scanResultView: ScanResultView,
                               number: String) {
            scanResultView.openUri(number, "tel:")
        }
    }

    /**
     * Open an URI
     * @param uri the uri
     * @param type the scheme prefix
     */
    private fun openUri(uri : String, type : String) {
        // The URI is a plain concatenation of prefix and value. The value is not encoded first.
        IntentUtils.startActivitySafely(context,
            Intent(Intent.ACTION_VIEW, Uri.parse("$type$uri")))
    }
}
