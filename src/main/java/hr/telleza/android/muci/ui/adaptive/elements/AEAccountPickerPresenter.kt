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
import shared.ChannelListener
import shared.ChannelOwner
import common.AEContext
import shared.OverlapPageTransformer
import shared.PageDiffer
import shared.PageListAdapter
import shared.PagerBinder
import shared.PagerController
import shared.PagerView
import shared.PickerAdapter
import shared.PickerElement
import shared.PickerLayout

private const val CAROUSEL_CARD_SPACING_DP = 16
/**
 * Negative page margin pulls neighbouring cards 42 dp over each other. At density 2.0 this is -84
 * px.
 */
private const val CAROUSEL_CARD_OVERLAP_DP = -42

class AEAccountPickerPresenter(
    parent: AEContext,
    data: AccountPickerElement, viewGroup: ViewGroup
) : AEPickerAbstractPresenter<AccountItem, AccountPickerBinding>(
    parent,
    data as PickerElement,
    viewGroup
) {
    private val binding: AccountPickerBinding = BindingInflater.inflate(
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

    private val items = data.accounts.toMutableList()

    private val presenterMap = mutableMapOf<String, AccountItemPresenter>()

    override val pageController: PagerController
        get() = variantsLazy.value

    override val adapter: PickerAdapter
        get() = adapterLazy.value

    override val layout: PickerLayout
        get() = layoutLazy.value

    override val view: View
        get() = viewLazy.value

    override val dataItems: List<AccountItem>
        get() = items

    override fun dataBinding(): ViewDataBinding = binding

    override fun itemKey(item: AccountItem): String =
        item.key

    /**
     * Null when the position is out of range or no presenter was bound for that item's key.
     */
    override fun itemPresenterAt(position: Int): AEPickerAbstractPresenter.ItemPresenter<AccountItem>? =
        items.getOrNull(position)?.let { presenterMap[it.key] }

    override fun onItemSelected(position: Int) {
        // The item's own action is sent before the base selection handling.
        items[position].selectAction?.let { host.handleAction(it) }
        super.onItemSelected(position)
    }

    override fun initView() {
        super.initView()

        // apply card overlap
        binding.pager.setPageTransformer(
            true, OverlapPageTransformer() as PagerView.Transformer
        )
        host.context?.run {
            // Converts dp to whole pixels, truncating. At density 2.0, 16 dp gives 32 px of side
            // padding.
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

        // Fires the first account's select action once on setup, so the initial card acts as if
        // chosen. An empty list or no action means nothing is sent.
        val key = dataItems.getOrNull(0)?.selectAction ?: return
        host.handleAction(key)
    }

    override fun bindItems(items: List<AccountItem>) {
        // Cleared before the context check, so without a context the map stays empty and
        // itemPresenterAt returns null for every position.
        presenterMap.clear()

        val context: Context = host.context ?: return
        items.map { item ->
            AccountItemPresenter.ItemView(context).let {
                AccountItemPresenter(
                    host,
                    item.accountId,
                    it.binding
                ).apply {
                    bind(item)
                    // Items sharing a key overwrite each other here, leaving only the last
                    // presenter reachable.
                    presenterMap[item.key] = this
                }
                PagerBinder.Page(it, item)
            }
        }.let {
            adapterLazy.value.submitList(it)
        }
    }

    override fun reload(includeTTL: Boolean, excludeCodes: Array<String>) {
        super.reload(includeTTL, excludeCodes)
        if (dataItemsDoContainValidCurrency()) {
            // Only the item whose key matches the valid currency has its requests sent on the MAIN
            // channel. No match or no requests ends the reload here.
            val items = items.firstOrNull { it.key == dataItemsCurrencyValid }?.requests ?: return

            items.forEach { item ->
                host.eventBus().channel("MAIN")
                    .request(
                        item.name,
                        item.params, excludeCodes
                    )
            }
        }
    }

    class AccountItemPresenter(color: AEContext,
                               private val key: String,
                               private val itemBinding: AccountPickerItemBinding) :
        AEPickerAbstractPresenter.ItemPresenter<AccountItem>(color, itemBinding), ChannelListener {

        override fun dataBinding(): ViewDataBinding = itemBinding

        override fun bind(data: AccountItem) {
            super.bind(data)
            super.bind(data)

            itemBinding.setItem(data)
            itemBinding.card.setOnClickListener(AccountItemOnClickListener(data, this))

            // Each bind subscribes this presenter on the MAIN channel under the account id.
            host().eventBus().channel("MAIN")
                .subscribe(host() as ChannelOwner, this, data.accountId)
        }

        override fun onValueChanged(balanceType: String, accountKey: String, balanceValue: String?) {
            // Updates are filtered to this presenter's key, which is the account id passed at
            // construction.
            if (accountKey == key) {
                // Active only for the exact string "true". Null or any other value sets it
                // inactive.
                itemBinding.setActive(balanceValue == "true")
            }
        }

        private class AccountItemOnClickListener(
            val data: AccountItem,
            val presenter: AccountItemPresenter
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                // Items without a click action ignore taps.
                val description = data.clickAction ?: return
                presenter.host().handleAction(description)
            }
        }

        class ItemView(context: Context) : LinearLayout(context) {
            val binding: AccountPickerItemBinding = BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.ae_account_picker_item_layout, this, true
            )
        }
    }
}
