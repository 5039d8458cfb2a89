/*
 * View holder that binds an exit-info item through its generated binding and hands entries to the
 * presenter. The companion inflates the binding into a parent. Bind shows the current entry once
 * per holder and wires the header's three-dots button to show the first entry.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.ListItem

class ExitInfoView(context: Context?, protected val binding: ExitInfoBinding, val presenter: ExitInfoPresenter) : BindingViewHolder(context, binding, presenter) {

    /**
     * Never reset, so rebinding this holder to another item does not show that item's current
     * entry.
     */
    private var initialized = false

    override fun dataBinding(): ViewDataBinding = binding

    companion object {
        fun inflate(context: Context?, presenter: ExitInfoPresenter, parent: ViewGroup): ExitInfoView {
            val b = ExitInfoBinding.inflate(LayoutInflater.from(context), parent)
            return ExitInfoView(context, b, presenter)
        }
    }

    override fun bind(item: ListItem?, i: Int) {
        val exitInfoItem = item as ExitInfoItem?
        super.bind(exitInfoItem, i)
        // The current entry is shown only on the first bind.
        if (!initialized) {
            exitInfoItem?.details?.current?.let {
                presenter.show(it)
            }
            initialized = true
        }
        // The callback captures the item from this bind, so each bind replaces it.
        binding.header.setThreeDotsCallback {
            exitInfoItem?.details?.entries?.firstOrNull()?.let { presenter.show(it) }
        }
        // The button is visible only when entries is non-null and non-empty.
        binding.header.setThreeDotsButtonVisibility(exitInfoItem?.details?.entries.isNullOrEmpty().not())
    }
}
