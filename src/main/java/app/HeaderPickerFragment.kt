/*
 * Shows a picker screen's items as pages in a ViewPager2 under a collapsing app bar, with an
 * optional header component, a toolbar and a switch button, all taken from the PickerScreen. The
 * fragment is its own adapter's delegate: it creates holders for two view types, binds header
 * items with a click action, and binds generic items with a freshly created tab-view component.
 * Items are loaded in bindViews, and handleUpdate later replaces or deletes them by id. The
 * toolbar title follows the selected page and how far the app bar has collapsed. The switch button
 * alternates between the primary and secondary buttons, either locally or through an observed
 * state key.
 */
package app

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ViewSwitcher
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import java.util.ArrayList

internal class HeaderPickerFragment :
    BaseScreenFragment(),
    AppBarLayout.MediaBrowserCompatMediaItem,
    PickerAdapter.Delegate,
    StateListener {

    // Page to select once the pager has been laid out.
    private var pendingPosition: Int? = null

    /**
     * Last expanded-or-collapsed decision for the title; null until the first offset callback, so
     * that first callback always sets a title.
     */
    private var titleExpanded: Boolean? = null

    /**
     * Selects which button supplies the switch icon and click action; flipped locally when there
     * is no toggle state key, otherwise set from the observed state value.
     */
    private var showingSecondaryButton = false

    /**
     * Assigned in createContentView; reading it earlier throws.
     */
    lateinit var binding: FragmentHeaderPickerBinding

    // Resolves the view model with the screen as its injection parameter.
    private var viewModelLazy: Lazy<HeaderPickerViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE takes no lock, so the first read is expected on a single
        // thread.
        val fragment = this
        // The screen becomes the only injection parameter, rebuilt each time the factory asks for
        // it.
        val parameters = { InjectionParameters(arrayOf<Any?>(fragment.screen).toMutableList()) }
        val ownerProducer = { fragment }
        // The inner lazy is read at once through value, so the view model is resolved on the first
        // viewModel() call and stored in the fragment's own ViewModelStore.
        ViewModelLazies.create(
            fragment,
            HeaderPickerViewModel::class,
            { ownerProducer().viewModelStore },
            {
                ViewModelFactories.create(
                    ownerProducer(),
                    HeaderPickerViewModel::class,
                    null,
                    parameters,
                    DependencyScopes.scopeOf(fragment)
                )
            }
        ).value
    }

    override fun viewModel(): ScreenViewModel =
        viewModelLazy.value

    /**
     * Lazy because binding.pager does not exist at construction; first read in bindViews after
     * inflation.
     */
    private val pagerWrapper =
        lazy { PagerWrapper<HeaderPickerItem, HeaderItemViewHolder>(binding.pager) }

    /**
     * Owns the item list; passing the fragment as delegate routes holder creation, binding and
     * view-type lookups back to this class.
     */
    private val pickerAdapter: PickerAdapter<PickerItem, ItemViewHolder<*>> =
        PickerAdapter(this)

    private val genericHeaderHolders: MutableList<GenericHeaderItemViewHolder> = ArrayList()

    abstract inner class ItemViewHolder<ITEM_TYPE>(
        private val binding: ViewDataBinding,
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    inner class HeaderItemViewHolder(val binding: HeaderPickerItemBinding) :
        ItemViewHolder<HeaderPickerItem>(binding)

    inner class GenericHeaderItemViewHolder(val binding: GenericHeaderPickerItemBinding) :
        ItemViewHolder<GenericHeaderPickerItem>(binding) {

        // Component currently bound into this holder, replaced on every bind.
        var component: Component? = null

        var started: Boolean = false

        // Components this holder has shown; a rebind overwrites the current one's slot instead of
        // appending.
        val components: MutableList<Component> = mutableListOf()
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Type 2 matches what viewTypeOf returns for GenericHeaderPickerItem; every other view
        // type gets the header item layout.
        return if (viewType == 2) {
            val itemBinding = BindingInflater.inflate<GenericHeaderPickerItemBinding>(
                LayoutInflater.from(context), 2131558790, parent, false
            )!!
            GenericHeaderItemViewHolder(itemBinding)
        } else {
            val itemBinding = BindingInflater.inflate<HeaderPickerItemBinding>(
                LayoutInflater.from(context), 2131558791, parent, false
            )!!
            HeaderItemViewHolder(itemBinding)
        }
    }

    override fun bindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        // Both holder classes made by createViewHolder extend ItemViewHolder, so this cast holds
        // for holders from this adapter.
        val viewHolder = holder as ItemViewHolder<*>

        val item = pickerAdapter.items[position]
        if (item is HeaderPickerItem) {
            // A holder of the wrong kind for the item is left unbound.
            if (viewHolder !is HeaderItemViewHolder) return
            viewHolder.binding.setItem(item)

            val view = viewHolder.binding.card
            val presenter = this

            val company = item.action
            // Without an action the listener is cleared and clicks disabled, so a recycled card
            // does not keep the previous item's click.
            if (company != null) {
                view.setOnClickListener { presenter.handleAction(company) }
            } else {
                view.setOnClickListener(null)
                view.isClickable = false
            }
        } else if (item is GenericHeaderPickerItem) {
            if (viewHolder !is GenericHeaderItemViewHolder) return
            viewHolder.binding.setItem(item)
            viewHolder.binding.setActionHandler(this)

            // Finds the old component's slot: a first bind gets -1 and appends (size 1); a rebind
            // finds index 0 and overwrites, so size stays 1.
            var position = -1
            if (viewHolder.component != null) {
                position = viewHolder.components.indexOf(viewHolder.component!!)
            }

            // A new component is created on every bind, so the started flag is reset for it.
            viewHolder.started = false
            viewHolder.component =
                uiComponents.componentFactory().createTabView(
                    this, item.component, viewHolder.binding.componentContainer
                )

            if (position != -1) {
                viewHolder.components[position] = viewHolder.component!!
            } else {
                viewHolder.components.add(viewHolder.component!!)
            }

            // Clearing first leaves the container holding only the current component's view.
            viewHolder.binding.componentContainer.removeAllViews()
            viewHolder.binding.componentContainer.addView(viewHolder.component!!.view())

            val view = viewHolder.component!!.view()
            // For a ViewSwitcher, clipping is turned off so its children can draw outside its
            // padding and bounds.
            if (view is ViewSwitcher) {
                view.setClipToPadding(false)
                view.setClipChildren(false)
            }

            if (viewHolder.component != null && !viewHolder.started) {
                viewHolder.component!!.start()
                viewHolder.started = true
            }
        }
    }

    /**
     * Returns the state key only when the primary button's behavior is a ToggleBehavior; null when
     * there is no primary button, no behavior or another behavior type, which means local
     * toggling.
     */
    private fun toggleStateKey() =
        (screen as PickerScreen).primaryButton?.behavior?.let {
            if (it is ToggleBehavior) {
                return@let it.stateKey
            }

            return@let null
        }

    override fun usesCustomToolbar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(1, 2131951931)
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = BindingInflater.inflate<FragmentHeaderPickerBinding>(inflater, 2131558570, parent, false).apply {
            setFragment(this@HeaderPickerFragment)
        }

        (screen as PickerScreen).header?.let { quickPayResult ->
            headerComponent = uiComponents.componentFactory().createTabView(this, quickPayResult, binding.headerContainer)
            // The header view is added only when the screen defines a header; otherwise
            // headerContainer stays empty.
            binding.headerContainer.addView(headerComponent!!.view())
        }

        val toolbar = binding.toolbar
        binding.toolbar.setActionHandler(this)
        (screen as PickerScreen).actionsStart?.let { toolbar.setActionsStart(it) }
        (screen as PickerScreen).actionsEnd?.let { toolbar.setActionsEnd(it) }

        (activity as? InsetAwareActivity)?.topInset?.observe(this) { topInset ->
            (binding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = topInset!!
                // Reassigning layoutParams makes the toolbar lay out again with the new top
                // margin.
                binding.toolbar.layoutParams = params
            }

            val context = context
            if (context != null) {
                // 208dp converted to pixels, plus the inset only when edge-to-edge; at density 2.0
                // with a 48px inset this gives 416 + 48 = 464px for both the header background and
                // the collapsing layout.
                val headerHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 208f, context.resources.displayMetrics
                ).toInt()
                val inset = if (WindowInsetsSupport.isEdgeToEdge()) topInset else 0
                // A null inset value throws here.
                val height = headerHeight + inset!!
                binding.headerBackground.layoutParams.height = height
                val layoutParams = binding.collapsingLayout.layoutParams
                layoutParams.height = height
                binding.collapsingLayout.layoutParams = layoutParams
            }
        }

        return binding.root
    }

    override fun bindViews(view: Bundle?) {
        super.bindViews(view)

        // Items are copied from the screen before the adapter is attached, so the pager's first
        // layout already sees them.
        pickerAdapter.items.addAll((screen as PickerScreen).items)
        pickerAdapter.notifyDataSetChanged()

        binding.pager.adapter = pickerAdapter

        binding.pagerIndicator.setViewPagerWrapper(pagerWrapper.value)

        // Keeps two pages on each side of the current one created and bound.
        binding.pager.offscreenPageLimit = 2

        binding.appBar.read(this)

        // With a toggle key, the fragment observes that key in the "MAIN" namespace, tied to its
        // lifecycle, and onStateChanged then drives showingSecondaryButton.
        toggleStateKey()?.let { log ->
            states().namespace("MAIN").observe(
                this,
                this,
                log
            )
        }

        updateSwitchButton()

        // Runs the action of the button currently shown; e.g. with primary shown and no toggle
        // key, the primary action runs and then the secondary icon is loaded.
        binding.switchButton.setOnClickListener {
            val button =
                if (showingSecondaryButton) {
                    (screen as PickerScreen).secondaryButton
                } else {
                    (screen as PickerScreen).primaryButton
                }
            val action = button?.action
            if (action != null) {
                handleAction(action)
            }
            // With a toggle key, the icon changes only when the state change arrives.
            if (toggleStateKey() == null) {
                showingSecondaryButton = !showingSecondaryButton
                updateSwitchButton()
            }
        }

        val pager = binding.pager
        // One-shot listener: removed on its first call, it applies a page that showItem stored
        // while the pager had no size.
        pager.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pager.viewTreeObserver.removeOnGlobalLayoutListener(this)

                pager.requestLayout()

                val position = pendingPosition
                if (position != null) {
                    pager.currentItem = position

                    pendingPosition = null
                }
            }
        })

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The page's own title is used when present, else the screen title; with neither,
                // the current title is kept.
                val title = (screen as PickerScreen).pageTitles?.getOrNull(position)
                    ?: (screen as PickerScreen).title
                if (title != null) {
                    binding.toolbar.setTitle(title)
                }
            }
        })
    }

    /**
     * Looks the item up by id and returns false when it is absent; e.g. an item at index 3 on an
     * unmeasured pager stores 3 for the layout listener.
     */
    override fun showItem(quickPayResult: ItemReference): Boolean {
        val index = pickerAdapter.items.indexOfFirst { it.id == quickPayResult.itemId }
        if (index != -1) {
            // Deferral happens only when both width and height are zero or less.
            if (binding.pager.height <= 0 && binding.pager.width <= 0) {
                pendingPosition = index
            } else {
                binding.pager.currentItem = index
            }

            return true
        }

        return false
    }

    override fun handleUpdate(associatedId: ScreenUpdate) {
        // Only updates addressed to this screen's id are applied here; all others go to the base
        // class.
        if (associatedId.screenId == (screen as PickerScreen).id) {
            for (item in associatedId.operations) {
                // Operations run in order; unknown types and ids not in the list are ignored.
                when (item.type()) {
                    "PickerItemOperationReplace" -> {
                        item as ReplaceOperation
                        for (item in item.items) {
                            val index = pickerAdapter.items.indexOfFirst { it.id == item.id }
                            if (index != -1) {
                                // Replacing in place keeps the page at the same position.
                                pickerAdapter.items[index] = item
                                pickerAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                    "PickerItemOperationDelete" -> {
                        item as DeleteOperation
                        for (item in item.ids) {
                            val index = pickerAdapter.items.indexOfFirst { it.id == item }
                            if (index != -1) {
                                // Each id is removed and notified on its own, so the next index is
                                // found against the already shortened list.
                                pickerAdapter.items.removeAt(index)
                                pickerAdapter.notifyItemRemoved(index)
                                pickerAdapter.notifyItemRangeChanged(index, pickerAdapter.items.size)
                            }
                        }
                    }
                }
            }
        } else {
            super.handleUpdate(associatedId)
        }
    }

    /**
     * Treated as expanded while the offset's magnitude is under half the collapsing layout's
     * height: with height 600, offset -250 is expanded and -300 collapsed. The title is recomputed
     * only when that state flips.
     */
    override fun IconCompatParcelizer(verticalOffset: Int) {
        val twopx = abs(verticalOffset) < binding.collapsingLayout.height / 2
        if (titleExpanded != twopx) {
            titleExpanded = twopx

            val position = binding.pager.currentItem
            val paymentPageResult =
                if (twopx) {
                    (screen as PickerScreen).pageTitles?.getOrNull(
                        position
                    )
                        ?: (screen as PickerScreen).title
                } else {
                    (screen as PickerScreen).collapsedPageTitles?.getOrNull(
                        position
                    )
                        ?: (screen as PickerScreen).collapsedTitle
                        ?: (screen as PickerScreen).title
                }
            if (paymentPageResult != null) {
                binding.toolbar.setTitle(paymentPageResult)
            } else {
                // With no title found, the toolbar title is cleared.
                binding.toolbar.setTitle(null as CharSequence?)
            }
        }
    }

    private fun updateSwitchButton() {
        // Without an attached context nothing is loaded.
        val context = getContext() ?: return

        val companyData =
            if (showingSecondaryButton) {
                (screen as PickerScreen).secondaryButton?.action?.icon
            } else {
                (screen as PickerScreen).primaryButton?.action?.icon
            }
        // A button with no icon leaves the switch button's current image unchanged.
        if (companyData != null) {
            AppComponents.checkInitialized()
            AppComponents
                .uiComponents()
                .value
                .imageLoader()
                .load(companyData, context)
                .enqueue(null) { result ->
                    binding.switchButton.apply {
                        setImageDrawable(result.drawable)
                        contentDescription = companyData.description
                    }
                }
        }
    }

    override fun onStateChanged(
        associatedId: String,
        key: String,
        value: String?
    ) {
        // Only the toggle key matters; the string "true" shows the secondary button, and any other
        // value, including null, shows the primary one.
        if (key == toggleStateKey()) {
            showingSecondaryButton = value == "true"
            updateSwitchButton()
        }
    }

    /**
     * Must agree with createViewHolder; item types not listed give null.
     */
    override fun viewTypeOf(position: Int): Int? =
        when (pickerAdapter.items[position].type()) {
            "HeaderPickerItem" -> 1
            "GenericHeaderPickerItem" -> 2
            else -> null
        }

    companion object {
        fun newInstance(
            paymentRequest: PickerScreen,
            wallets: ScreenOptions
        ): HeaderPickerFragment {
            // Screen and options are set right after construction, before the fragment creates its
            // views.
            val companyListWrapper = HeaderPickerFragment()
            companyListWrapper.screen = paymentRequest
            companyListWrapper.options = wallets
            return companyListWrapper
        }
    }
}
