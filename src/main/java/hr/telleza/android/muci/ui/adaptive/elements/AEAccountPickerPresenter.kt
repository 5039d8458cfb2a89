/*
 * Shows accounts as an overlapping card carousel in a view pager and ties each card to the shared
 * "MAIN" event channel. updateItemsProvider builds one row presenter per account, keyed by the
 * item key, and submits the pages to the adapter. Each row subscribes for its account and toggles
 * its active state from matching events. Showing a card, either at init or on page selection, runs
 * that account's select action, and a value refresh republishes the visible account's requests on
 * the channel.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import hr.telleza.android.muci.R

import shared.AccountItem
import shared.AccountPickerBinding
import shared.AccountPickerElement
import shared.AccountPickerItemBinding
import shared.BindingInflater
import common.EventSubscriber as ChannelListener
import androidx.lifecycle.LifecycleOwner as ChannelOwner
import common.AEContext
import common.OverlapPageTransformer
import common.PageDiffer
import common.PageListAdapter
import common.PagerBinder
import androidx.viewpager.widget.ViewPager as PagerView
import common.PickerView

private const val CAROUSEL_CARD_SPACING_DP = 16
/**
 * A negative page margin pulls neighbouring cards over each other. At density 2 the 16 dp padding
 * becomes 32 px and this margin becomes -84 px.
 */
private const val CAROUSEL_CARD_OVERLAP_DP = -42

class AEAccountPickerPresenter(
    parent: AEContext,
    data: AccountPickerElement, viewGroup: ViewGroup
) : AEPickerAbstractPresenter<AccountPickerElement, AccountItem,
        PagerBinder<AEAccountPickerPresenter.AccountItemPresenter.ItemView, AccountItem>,
        PageListAdapter<AEAccountPickerPresenter.AccountItemPresenter.ItemView, AccountItem>>(
    parent,
    data,
    viewGroup
) {
    override val binding: AccountPickerBinding = BindingInflater.inflate(
        LayoutInflater.from(parent.context), R.layout.ae_account_picker_layout, viewGroup, false
    )

    protected val adapterLazy = lazy {
        PageListAdapter<AccountItemPresenter.ItemView, AccountItem>(
            PageDiffer()
        )
    }
    private val variantsLazy =
        lazy {
            PagerBinder<AccountItemPresenter.ItemView, AccountItem>(
                binding.pager
            )
        }
    private val layoutLazy = lazy { binding.pickerLayout }
    private val viewLazy = lazy { variantsLazy.value.pager }

    /**
     * onPageSelected, holderAt and the reload index this list by pager position.
     */
    private val items = data.accounts.toMutableList()

    /**
     * Filled by updateItemsProvider and cleared at its start, so it only holds presenters for the
     * last submitted list.
     */
    private val presenterMap = mutableMapOf<String, AccountItemPresenter>()

    override val pager: PagerBinder<AccountItemPresenter.ItemView, AccountItem>
        get() = variantsLazy.value

    override val adapter: PageListAdapter<AccountItemPresenter.ItemView, AccountItem>
        get() = adapterLazy.value

    override fun pickerView(): PickerView = layoutLazy.value

    override val hostView: View
        get() = viewLazy.value

    override val itemPresenters: MutableList<AccountItem>
        get() = items

    override val dataBinding: ViewDataBinding get() = binding

    override fun keyOf(item: AccountItem): String =
        item.key

    /**
     * Returns null when the position is out of range or no presenter is registered for that key.
     */
    override fun holderAt(position: Int): AEPickerAbstractPresenter.PickerHolder<AccountItem>? =
        items.getOrNull(position)?.let { presenterMap[it.key] }

    override fun onPageSelected(position: Int) {
        // The position must be within items. The account's select action runs before the base
        // selection handling.
        items[position].selectAction?.let { host.handleAction(it) }
        super.onPageSelected(position)
    }

    override fun init() {
        super.init()

        // apply card overlap
        binding.pager.setPageTransformer(
            true, OverlapPageTransformer() as PagerView.PageTransformer
        )
        // Without a host context the pager keeps its default padding and margin.
        host.context?.run {
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, CAROUSEL_CARD_SPACING_DP.toFloat(), resources.displayMetrics
            ).toInt()
            binding.pager.setPaddingRelative(
                margin, 0, margin, 0
            )
            val pageMarginPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, CAROUSEL_CARD_OVERLAP_DP.toFloat(), resources.displayMetrics
                ).toInt()
            binding.pager.pageMargin = pageMarginPx
        }

        // An empty list, or a first account with no select action, leaves init without firing
        // anything.
        val key = itemPresenters.getOrNull(0)?.selectAction ?: return
        host.handleAction(key)
    }

    override fun updateItemsProvider(items: List<AccountItem>) {
        // The map is emptied even when the missing context below returns early, and in that case
        // the adapter keeps its old pages.
        presenterMap.clear()

        val context: Context = host.context ?: return
        // Each account gets a fresh view and presenter, and binding it subscribes the row to the
        // channel.
        items.map { item ->
            AccountItemPresenter.ItemView(context).let {
                AccountItemPresenter(
                    host,
                    item.accountId,
                    it.binding
                ).apply {
                    bind(item)
                    presenterMap[item.key] = this
                }
                PagerBinder.Page(it, item)
            }
        }.let {
            adapterLazy.value.submitList(it)
        }
    }

    /** The key of the account whose card is shown: a reload sends that account's requests. */
    private val dataItemsCurrencyValid: String?
        get() = items.getOrNull(currentPosition())?.key

    private fun dataItemsDoContainValidCurrency() = dataItemsCurrencyValid != null

    override fun onValuesChanged(includeTTL: Boolean, excludeCodes: Array<String>?) {
        super.onValuesChanged(includeTTL, excludeCodes)
        if (dataItemsDoContainValidCurrency()) {
            // Only the visible account's requests are sent, each with the caller's excluded codes.
            val items = items.firstOrNull { it.key == dataItemsCurrencyValid }?.requests ?: return

            items.forEach { item ->
                host.eventBus().channel("MAIN")
                    .publish(
                        item.name,
                        item.params, excludeCodes
                    )
            }
        }
    }

    /**
     * Row presenter for one account card: binds the item, routes taps to its click action, and
     * sets the active flag from channel events for its own account id.
     */
    class AccountItemPresenter(color: AEContext,
                               private val key: String,
                               private val itemBinding: AccountPickerItemBinding) :
        AEPickerAbstractPresenter.PickerHolder<AccountItem>(color, itemBinding), ChannelListener {

        override fun binding(): ViewDataBinding = itemBinding

        override fun bind(data: AccountItem) {
            super.bind(data)
            super.bind(data)

            itemBinding.setItem(data)
            itemBinding.card.setOnClickListener(AccountItemOnClickListener(data, this))

            // The host context is used as the lifecycle owner of the subscription, and the account
            // id selects which events the row receives.
            hostContext().eventBus().channel("MAIN")
                .subscribe(hostContext() as ChannelOwner, this, data.accountId)
        }

        override fun onEvent(balanceType: String, accountKey: String, balanceValue: String?) {
            if (accountKey == key) {
                // Only the exact value "true" marks the card active, so null or any other value
                // clears it.
                itemBinding.setActive(balanceValue == "true")
            }
        }

        private class AccountItemOnClickListener(
            val data: AccountItem,
            val presenter: AccountItemPresenter
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                // Taps on accounts without a click action do nothing.
                val description = data.clickAction ?: return
                presenter.hostContext().handleAction(description)
            }
        }

        companion object {
            /**
             * Runs the click action of a tapped account row through the row's host context; items
             * without a click action ignore taps.
             */
            @JvmStatic
            fun onAccountClick(data: AccountItem, presenter: AccountItemPresenter) {
                val description = data.clickAction ?: return
                presenter.hostContext().handleAction(description)
            }
        }

        /**
         * The item layout is inflated and attached to this view, which is the page handed to the
         * pager.
         */
        class ItemView(context: Context) : LinearLayout(context) {
            val binding: AccountPickerItemBinding = BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.ae_account_picker_item_layout, this, true
            )
        }
    }
}
