package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of dialog_confirm_data_collection, the order review: title, body, order count, the list
 * of order rows, and the next / reject buttons, which show unless the handler hides them and
 * whose clicks go to the handler.
 */
class DialogConfirmDataCollectionBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val titleText: TextView = ViewCompat.requireViewById(root, R.id.titleText)
    @JvmField val bodyText: TextView = ViewCompat.requireViewById(root, R.id.bodyText)
    @JvmField val orderCountText: TextView = ViewCompat.requireViewById(root, R.id.orderCountText)
    @JvmField val ordersList: RecyclerView = ViewCompat.requireViewById(root, R.id.ordersList)
    @JvmField val nextButton: Button = ViewCompat.requireViewById(root, R.id.nextButton)
    @JvmField val rejectButton: Button = ViewCompat.requireViewById(root, R.id.rejectButton)

    fun setHandler(handler: OrderReviewHandler?) {
        val visibility = if (handler == null || handler.isButtonsHidden()) View.GONE else View.VISIBLE
        nextButton.visibility = visibility
        rejectButton.visibility = visibility
        nextButton.setOnClickListener { handler?.onNextClicked() }
        rejectButton.setOnClickListener { handler?.showRejectConfirmation() }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): DialogConfirmDataCollectionBinding = DialogConfirmDataCollectionBinding(null, root)
    }
}
