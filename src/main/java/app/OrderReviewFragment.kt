/*
 * Shows a review of orders for the user to accept or reject, configured entirely by the argument
 * Bundle that newInstance fills. The arguments are read lazily, so they are fetched once on first
 * use, after arguments has been set. onBindingReady fills the title, body text, order list and
 * count. The next and reject actions send analytics events and pass the outcome to a
 * DataCollectionListener looked up at click time.
 */
package app

import android.app.AlertDialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import hr.telleza.android.jimba.mUCI.sme.rs.R

class OrderReviewFragment() : BindingFragment<DialogConfirmDataCollectionBinding>(), OrderReviewHandler {
    override fun getSourceName(): String {
        return "trans"
    }

    /**
     * Each lazy value is read once on first access. A missing key gives null, false for
     * showButtons and 0 for the count.
     */
    private val analyticsPageName by lazy { this.arguments?.getString("analyticsPageName") }
    private val nextButtonName by lazy { this.arguments?.getString("nextButtonName") }
    private val rejectButtonName by lazy { this.arguments?.getString("rejectButtonName") }
    private val showButtons by lazy { this.arguments?.getBoolean("showButtons") ?: false }
    /**
     * This is always the negation of showButtons, and both are exposed through the
     * OrderReviewHandler methods below.
     */
    private val hideButtons by lazy { !this.showButtons }
    /**
     * When numberOfOrders was not given this is 0, which hides the count text and picks the
     * singular strings.
     */
    private val orderCount by lazy { this.arguments?.getInt("numberOfOrders") ?: 0 }
    private val analyticsTokenMethod by lazy { this.arguments?.getString("analyticsTokenMethod") }

    override fun isButtonsHidden(): Boolean {
        return hideButtons
    }

    override fun isShowingButtons(): Boolean {
        return showButtons
    }

    override fun getTrackingId(): String? {
        return analyticsPageName
    }

    override fun layoutId(): Int = R.layout.dialog_confirm_data_collection

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.setHandler(this)
        // let without ?. runs even for a null title, so the fallback applies. It uses the plural
        // title only above one order: 2 orders gives the plural title, while 0 or 1 gives the
        // single one.
        arguments?.getString("title").let {
            binding.titleText.text = it ?: getString(
                if (orderCount > 1) {
                    R.string.sign_qr_diglog_pay_title
                } else {
                    R.string.sign_qr_diglog_pay_title_single
                }
            )
        }

        binding.bodyText.text = getString(
            if (orderCount > 1) R.string.confirm_data_collection_bottom_sheet_body
            else R.string.confirm_data_collection_bottom_sheet_body_singular
        )
        // The list is populated only when orderData is present, and newInstance always stores it.
        // The adapter gets whatever HostListener the lookup finds, possibly null.
        arguments?.getParcelableArrayList<Parcelable>("orderData")?.let { items ->
            val adapter = OrderAdapter(
                items,
                ListenerLookup.findListener(this, null, HostListener::class.java)
            )
            binding.ordersList.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
        // A count of 0, including a missing numberOfOrders, hides the count line instead of
        // showing zero.
        if (orderCount > 0) {
            binding.orderCountText.text = getString(R.string.confirm_data_collection_title_pay, orderCount.toString())
        } else {
            binding.orderCountText.visibility = View.GONE
        }
    }

    override fun showRejectConfirmation() {
        // The caller-named event is sent only if rejectButtonName was supplied. The page view is
        // always tracked.
        rejectButtonName?.let { AnalyticsTracker.trackEvent(context, it, "trans") }
        AnalyticsTracker.trackPage(context, "online:token:qr:review:reject", "trans")
        AlertDialog.Builder(context)
            .setTitle(R.string.token_reject_dialog_title)
            .setMessage(
                if (orderCount > 1) R.string.token_reject_dialog_text
                else R.string.token_reject_dialog_text_single
            )
            .setPositiveButton(R.string.token_reject_dialog_confirm_btn) { _, _ ->
                AnalyticsTracker.trackEvent(context, "online:token:qr:review:reject:cta+reject", "trans")
                // If no DataCollectionListener is found, confirming only records the event and
                // closes the dialog.
                ListenerLookup.findListener(this, null, DataCollectionListener::class.java)?.onRejectConfirmed()
            }
            .setNegativeButton(R.string.token_reject_dialog_cancel_btn, null)
            .create()
            .show()
    }

    override fun onNextClicked() {
        nextButtonName?.let { AnalyticsTracker.trackEvent(context, it, "trans") }
        // Forwards the analyticsTokenMethod argument, which may be null. Without a listener the
        // click only records the event.
        ListenerLookup.findListener(
            this,
            null,
            DataCollectionListener::class.java
        )?.onTokenMethodSelected(analyticsTokenMethod)
    }

    /**
     * The host implements these callbacks to receive the result of the review.
     */
    interface DataCollectionListener : HostListener {
        fun onTokenMethodSelected(tokenMethod: String?)
        fun onRejectConfirmed()
    }

    companion object {
        fun newInstance(
            showButtons: Boolean,
            orderData: List<Parcelable>,
            numberOfOrders: Int? = null,
            title: String? = null,
            analyticsPageName: String? = null,
            nextButtonName: String? = null,
            rejectButtonName: String? = null,
            analyticsTokenMethod: String? = null
        ): OrderReviewFragment {
            return OrderReviewFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showButtons", showButtons)
                    putParcelableArrayList("orderData", ListConversions.toArrayList(orderData))
                    // The count is stored only when given, so orderCount otherwise falls back to
                    // 0.
                    numberOfOrders?.let { putInt("numberOfOrders", it) }
                    putString("title", title)
                    putString("analyticsPageName", analyticsPageName)
                    putString("nextButtonName", nextButtonName)
                    putString("rejectButtonName", rejectButtonName)
                    putString("analyticsTokenMethod", analyticsTokenMethod)
                }
            }
        }
    }
}
