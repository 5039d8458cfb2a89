/*
 * Shows a bank card picker as a paged carousel with a title view: it inflates the picker layout,
 * builds one page view and one holder per card, and hands the pages to the pager adapter. The
 * first card is selected in init and the pager's current card in onPageSelected; each selection
 * sends the card's select action to the host and then highlights the matching card container
 * through itemMap. updateItemsProvider rebuilds itemMap, which selectItem and holderAt read, so
 * highlighting reaches only cards from the latest update. When values change and a card is
 * selected, that card's events are published on the host event bus's "MAIN" channel. BankCardItem
 * binds each card's nested verification presenter and banner, while BankCardItemView fills the
 * card area with one of four layouts chosen by layoutType.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import androidx.appcompat.widget.AppCompatImageView as AdaptiveImageView
import common.BankCard
import common.BankCardItemBinding
import common.BankCardPickerBinding
import common.BankCardPickerElement
import common.BindingInflater as BindingUtils
import common.CardColoredBinding
import common.CardCompactBinding
import common.CardDefaultBinding
import common.CardExtendedBinding
import common.CardPageTransformer
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.Koin as DependencyContainer
import org.koin.mp.KoinPlatformTools as DependencyPlatform
import common.ElementAction
import common.ElementPresenter
import common.ElementPresenterFactory
import common.EventDefinition
import common.ImageLoaderHolder
import common.ImageLoading
import common.ImageSource
import app.AppSupport as MethodDispatcher
import common.PageListAdapter as PageAdapter
import common.PagerBinder as PageController
import common.PageDiffer as PageItemCallback
import common.PagerTitleView
import androidx.core.content.ContextCompat as ResourceColors
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import common.bindImage
import common.createPresenter
import common.initialize
import common.rootView
import o.registry
import common.AEContext
import common.VerificationElement
import common.ViewBindings as ViewBinder

import hr.telleza.android.muci.R

/**
 * Picker over BankCard items, paged by a PageController and fed by a PageAdapter whose pages pair
 * a BankCardItemView with its card.
 */
class AEBankCardPickerPresenter(
    fragment: AEContext,
    element: BankCardPickerElement,
    container: ViewGroup
) : AEPickerAbstractPresenter<BankCardPickerElement, BankCard,
        PageController<AEBankCardPickerPresenter.BankCardItem.BankCardItemView, BankCard>,
        PageAdapter<AEBankCardPickerPresenter.BankCardItem.BankCardItemView, BankCard>>(
    fragment, element, container
),
    DependencyComponent {
    /**
     * The base class works with the picker's own binding, not with any page binding.
     */
    override val binding: ViewDataBinding
        get() = bankCardView

    /**
     * Cards are keyed by id. itemMap uses the same key, so with duplicate ids the later card's
     * holder replaces the earlier one, and holderAt returns that holder for both positions.
     */
    override fun keyOf(item: BankCard): String = item.id

    /**
     * Lazy because bankCardView is declared further down: a plain initializer would run before
     * bankCardView is assigned during construction.
     */
    override val pager: PageController<BankCardItem.BankCardItemView, BankCard> by lazy {
        PageController<BankCardItem.BankCardItemView, BankCard>(bankCardView.pager)
    }

    /**
     * Deferred for the same reason as pager; pickerView creates it on first call.
     */
    private val titleProvider: Lazy<PagerTitleView> = lazy { bankCardView.pageTitle }

    override val hostView: View by lazy {
        (pager as PageController<*, *>).pager
    }

    /**
     * Pages are compared through PageItemCallback when setPages replaces the list.
     */
    override val adapter: PageAdapter<BankCardItem.BankCardItemView, BankCard> by lazy {
        PageAdapter<BankCardItem.BankCardItemView, BankCard>(PageItemCallback())
    }

    val isSelected: Boolean = true
    /**
     * Inflated with attachToParent false, so container only supplies layout parameters and the
     * view is not added to it here.
     */
    private val bankCardView: BankCardPickerBinding = BindingUtils.inflate(
        LayoutInflater.from(fragment.context),
        R.layout.ae_bank_card_picker,
        container,
        false
    )
    /**
     * Mutable copy of the element's cards. onPageSelected and holderAt index it by page position,
     * so it has to stay in the same order as the pages given to updateItemsProvider.
     */
    private val items = element.cards.toMutableList()
    /**
     * Card id to holder, filled only by updateItemsProvider.
     */
    private val itemMap = mutableMapOf<String, BankCardItem>()

    // Resolved from the dependency scope of this component on first use
    private val presenterFactory: Lazy<ElementPresenterFactory> = lazy(DependencyPlatform.defaultLazyMode()) {
        // Uses the component's own scope when it is a scoped component; otherwise uses the root
        // scope of the container that getKoin returns.
        val component: DependencyComponent = this
        (if (component is ScopedDependencyComponent) component.scope else component.getKoin().registry.rootScope)
            .get<ElementPresenterFactory>(ElementPresenterFactory::class, null, null)
    }

    override fun pickerView(): PagerTitleView {
        return titleProvider.value
    }

    /**
     * Returns the live list rather than a copy, so changes the base class makes here are seen by
     * onPageSelected, holderAt and onValuesChanged.
     */
    override val itemPresenters: MutableList<BankCard>
        get() = items

    /**
     * Runs the base setup first so the pager and adapter are ready before page spacing and the
     * first selection are applied.
     */
    override fun init() {
        super.init()
        // The first argument is the pager's reverse drawing order flag; CardPageTransformer alters
        // each page as it scrolls.
        this.bankCardView.pager.setPageTransformer(true, CardPageTransformer())
        val context = fragment.context
        // Without a context the spacing step is skipped, but the first card is still selected.
        if (context != null) {
            val displayMetrics: DisplayMetrics = context.getResources().displayMetrics
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.0, 16 dp gives 32 px of start
            // and end padding and -42 dp gives a page margin of -84 px, so neighbouring cards
            // overlap and show at the edges.
            val padding: Int =
                TypedValue.applyDimension(1, 16.0f, displayMetrics).toInt()
            this.bankCardView.pager.setPaddingRelative(padding, 0, padding, 0)
            this.bankCardView.pager.setPageMargin(
                TypedValue.applyDimension(1, -42.0f, displayMetrics).toInt()
            )
        }
        // An empty list leaves nothing selected. Otherwise the first card's select action is
        // handled before its container is highlighted, the same order onPageSelected uses.
        val dri: BankCard? = this.items.getOrNull(0)
        if (dri != null) {
            val action: ElementAction? = dri.selectAction
            if (action != null) {
                fragment.handleAction(action)
            }
            selectItem(dri.id)
        }
    }

    /**
     * Only the entry whose key equals id gets isSelected true and every other entry is cleared, so
     * an unknown id leaves no card highlighted. Before the first updateItemsProvider the map is
     * empty and nothing changes.
     */
    private fun selectItem(id: String) {
        for (entry in this.itemMap.entries) {
            entry.value.bindingView.cardContainer.isSelected = entry.key == id
        }
    }

    /**
     * index comes from the pager and is read without a bounds check, so it has to be a valid
     * position in items. The card's action and highlight are applied before the base class handles
     * the selection.
     */
    override fun onPageSelected(index: Int) {
        val dri: BankCard = this.items[index]
        val action: ElementAction? = dri.selectAction
        if (action != null) {
            fragment.handleAction(action)
        }
        selectItem(dri.id)
        super.onPageSelected(index)
    }

    /** The id of the selected card: the picker's value. */
    private fun getSelectedName(): String? = currentValue()

    /**
     * The base update runs first, so currentValue reflects the new values before the selected card
     * is looked up.
     */
    override fun onValuesChanged(scrollNow: Boolean, allowedCountries: Array<String>?) {
        super.onValuesChanged(scrollNow, allowedCountries)
        if (hasSelection()) {
            // No card with the selected id means no events are published.
            val dri: BankCard? =
                this.items.firstOrNull { v: BankCard -> v.id == getSelectedName() }
            if (dri != null) {
                val list: List<EventDefinition>? = dri.events
                if (list != null) {
                    // Each event is published in list order with its own name and payload;
                    // allowedCountries is passed through unchanged, and may be null.
                    for (sAVerificationInfo: EventDefinition in list) {
                        fragment.eventBus().channel("MAIN")
                            .publish(
                                sAVerificationInfo.name,
                                sAVerificationInfo.payload,
                                allowedCountries
                            )
                    }
                }
            }
        }
    }

    /**
     * The map is cleared before the context check, so without a context the method returns with an
     * empty map and leaves the adapter's pages as they were.
     */
    override fun updateItemsProvider(items: List<BankCard>) {
        this.itemMap.clear()
        val context = fragment.context ?: return
        val pageList: MutableList<PageController.Page<BankCardItem.BankCardItemView, BankCard>> = ArrayList(items.size)
        for (get in items) {
            // Clicks inside the page view go straight to the host's handleAction.
            val eBankCardItemView = BankCardItem.BankCardItemView(
                context, get
            ) { characters ->
                fragment.handleAction(characters)
            }
            val host: AEContext = this.fragment
            val binding: BankCardItemBinding = eBankCardItemView.bindingView
            val factory: ElementPresenterFactory = this.presenterFactory.value
            // Each page view gets its own holder around that view's binding. bind fills the
            // verification and banner parts before the holder is stored under the card id.
            val bankCardItem = BankCardItem(
                host, binding, factory
            )
            bankCardItem.bind(get)
            this.itemMap[get.id] = bankCardItem
            pageList.add(PageController.Page(eBankCardItemView, get))
        }
        // setPages replaces the adapter's whole page list with one page per card, in the order of
        // items.
        @Suppress("UNCHECKED_CAST")
        (this.adapter as PageAdapter<BankCardItem.BankCardItemView, BankCard>).setPages(pageList)
    }

    /**
     * Returns null when index is outside items or when no holder was built for that card's id.
     */
    override fun holderAt(index: Int): AEPickerAbstractPresenter.PickerHolder<BankCard>? {
        val item = this.items.getOrNull(index) ?: return null
        return this.itemMap[item.id]
    }

    /**
     * Resolves the container from the platform's default context, not from a scope of this
     * presenter.
     */
    override fun getKoin(): DependencyContainer {
        return DependencyPlatform.defaultContext().get()
    }

    /**
     * Click helpers of the card pages: each hands the clicked card's action to the page's callback;
     * a null callback makes the click do nothing.
     */
    class Adapter {
        class ViewHolder {
            companion object {
                @JvmStatic
                fun onCardClick(f: ((ElementAction) -> Unit)?, option: ElementAction) {
                    f?.invoke(option)
                }

                /** A row's click hands the row's item to the picker's callback; without a callback nothing happens. */
                @JvmStatic
                fun onItemClick(callback: ((Any?) -> Unit)?, item: Any?) {
                    callback?.invoke(item)
                }
            }
        }

        class ItemHandler {
            companion object {
                /**
                 * Same forwarding as the other helpers, for an o.shouldAllowAlphaCharacters value:
                 * f receives action only when f is non-null.
                 */
                @JvmStatic
                fun onItemClick(f: ((o.shouldAllowAlphaCharacters) -> Unit)?, action: o.shouldAllowAlphaCharacters) {
                    f?.invoke(action)
                }
            }
        }
    }

    /**
     * Holder for one card page. It owns the nested presenters created for that card, and calendar
     * holds the verification presenter shown at the moment.
     */
    class BankCardItem(fragment: AEContext, val bindingView: BankCardItemBinding, private val presenterFactory: ElementPresenterFactory) :
        AEPickerAbstractPresenter.PickerHolder<BankCard>(fragment, bindingView) {
        override fun binding(): ViewDataBinding = bindingView

        private val childPresenters = mutableListOf<ElementPresenter>()

        /**
         * Rebinding clears the verification container first. A new verification presenter takes
         * the list slot of the previous one instead of being appended, so rebinding one holder
         * does not add entries: the first bind adds at index 0 and the next bind replaces index 0.
         */
        override fun bind(item: BankCard) {
            super.bind(item)
            bindingView.setCard(item)
            bindingView.verificationContainer.removeAllViews()
            val eCameraView = calendar
            val indexedValue = if (eCameraView != null) {
                childPresenters.indexOf(eCameraView)
            } else {
                -1
            }
            // Cleared before the new presenter is created, so a card without verification leaves
            // no current presenter.
            calendar = null
            val mappings: VerificationElement? = item.verification
            if (mappings != null) {
                val verificationView =
                    presenterFactory.createPresenter(hostContext(), mappings, bindingView.verificationContainer)
                if (indexedValue != -1) {
                    childPresenters[indexedValue] = verificationView
                } else {
                    childPresenters.add(verificationView)
                }
                calendar = verificationView
                // The presenter is initialized before its root view is added and the container is
                // shown.
                verificationView.initialize()
                bindingView.verificationContainer.addView(calendar?.rootView())
                bindingView.verificationContainer.visibility = View.VISIBLE
            } else {
                // A card without verification removes any leftover view and hides the container so
                // it takes no space.
                bindingView.verificationContainer.removeAllViews()
                bindingView.verificationContainer.visibility = View.GONE
            }
            // The banner is hidden first and shown only when the card has a banner image, so
            // rebinding to a card without one hides the earlier banner.
            bindingView.bannerView.visibility = View.GONE
            val appMetadata: ImageSource? = item.bannerImage
            if (appMetadata != null) {
                // The image loader is initialized before its holder is read; the load then goes
                // into bannerView without a callback.
                ImageLoading.initialize()
                (ImageLoading.loaderHolder().value as ImageLoaderHolder).loader()
                    .load(appMetadata, hostContext().requireContext())
                    .into(bindingView.bannerView, null)
                bindingView.bannerView.visibility = View.VISIBLE
            }
        }

        /**
         * The verification presenter currently shown in verificationContainer; bind uses it to
         * find the slot to replace in childPresenters.
         */
        private var calendar: ElementPresenter? = null

        /**
         * Vertical page view for one card: it inflates the item layout into itself and then adds
         * the layout matching the card's layoutType to cardContainer. All clicks forward an
         * ElementAction to f, and a null f makes clicks do nothing.
         */
        class BankCardItemView(
            context: Context,
            item: BankCard,
            f: ((ElementAction) -> Unit)?
        ) : LinearLayout(context) {
            /**
             * attachToParent is true, so the inflated item layout becomes a child of this view.
             */
            val bindingView: BankCardItemBinding = BindingUtils.inflate(
                LayoutInflater.from(context),
                R.layout.ae_bank_card_picker_item,
                this,
                true
            )

            init {
                orientation =
                    VERTICAL
                // layoutType selects which card layout is inflated into the item
                val type = item.layoutType
                val inflater = LayoutInflater.from(context)
                // 0 is the default layout, 1 compact, 2 extended and 3 colored. Any other value
                // leaves cardContainer empty.
                when (type) {
                    0 -> {
                        val defaultCard = CardDefaultBinding.inflate(inflater)
                        // Horizontal cards get a horizontal icon whose visibility comes from the
                        // Boolean returned by MethodDispatcher.dispatch, plus a background colour
                        // taken from resources.
                        if (item.orientation == "cardOrientation/horizontal") {
                            defaultCard.horizontalIcon.visibility = if (MethodDispatcher.dispatch(
                                    arrayOf<Any?>(),
                                    259024368,
                                    -259024365,
                                    System.currentTimeMillis().toInt()
                                ) as Boolean
                            ) View.VISIBLE else View.GONE
                            defaultCard.cardLayout.setBackgroundColor(ResourceColors.getColor(context, 2131099745))
                        }
                        // Only the default layout reads cardLayoutVisible; hiding cardLayout also
                        // hides the action icons added to it below.
                        if (!item.cardLayoutVisible) {
                            defaultCard.cardLayout.visibility = View.GONE
                        }
                        defaultCard.indicatorIcon.visibility = if (item.showIndicator) View.VISIBLE else View.GONE
                        // Backgrounds are applied in order, and a later step replaces an earlier
                        // one. A horizontal card with showCardBackground false and cardColor
                        // "#FF0000" first gets the resource colour, then transparent, and ends
                        // red, while backgroundView is shown.
                        if (!item.showCardBackground) {
                            defaultCard.cardLayout.setBackgroundColor(0)
                            defaultCard.backgroundView.visibility = View.VISIBLE
                        }
                        val cardImage = item.cardImage
                        if (cardImage != null) {
                            ViewBinder.bindImage(defaultCard.cardImage, cardImage, null, null, false)
                        }
                        val brandImage = item.brandImage
                        if (brandImage != null) {
                            ViewBinder.bindImage(defaultCard.brandImage, brandImage, null, null, false)
                        }
                        val label = item.label
                        if (label != null) {
                            ViewBinder.bindText(defaultCard.labelText, label)
                        }
                        val caption = item.caption
                        if (caption != null) {
                            ViewBinder.bindText(defaultCard.captionText, caption)
                        }
                        val title = item.title
                        if (title != null) {
                            ViewBinder.bindText(defaultCard.titleText, title)
                        }
                        val subtitle = item.subtitle
                        if (subtitle != null) {
                            ViewBinder.bindText(defaultCard.subtitleText, subtitle)
                        }
                        val detail = item.detail
                        if (detail != null) {
                            ViewBinder.bindText(defaultCard.detailText, detail)
                        }
                        val clickAction = item.clickAction
                        if (clickAction != null) {
                            // Only the card image reacts to clicks; a card without clickAction has
                            // no click listener.
                            defaultCard.cardImage.setOnClickListener { f?.invoke(clickAction) }
                        }
                        val logoImage = item.logoImage
                        if (logoImage != null) {
                            ViewBinder.bindImage(defaultCard.logoImage, logoImage, null, null, false)
                        }
                        val backgroundColor = item.backgroundColor
                        if (backgroundColor != null) {
                            // Color.parseColor throws IllegalArgumentException when the string is
                            // not a colour format it recognises, which would fail building the
                            // page.
                            defaultCard.backgroundView.setBackgroundColor(Color.parseColor(backgroundColor))
                        }
                        val cardColor = item.cardColor
                        if (cardColor != null) {
                            defaultCard.cardLayout.setBackgroundColor(Color.parseColor(cardColor))
                        }
                        val actions = item.actions
                        if (actions != null) {
                            // Each action becomes an image button appended to cardLayout: width
                            // wrap_content (-2), height match_parent (-1) and 12 px padding, since
                            // setPadding takes pixels. Each button's click passes that action to
                            // f.
                            for (action in actions) {
                                val actionView = AdaptiveImageView(context)
                                // generateViewId gives each icon its own id.
                                actionView.id = LinearLayout.generateViewId()
                                actionView.layoutParams = LinearLayout.LayoutParams(-2, -1)
                                actionView.setPadding(12, 12, 12, 12)
                                ViewBinder.bindImage(actionView, action.icon, null, null, false)
                                actionView.setOnClickListener { f?.invoke(action) }
                                defaultCard.cardLayout.addView(actionView)
                            }
                        }
                        // The chosen card layout goes into cardContainer, whose isSelected state
                        // selectItem toggles.
                        bindingView.cardContainer
                            .addView(defaultCard.rootLayout)
                    }

                    // The compact layout shows only the card image, title and subtitle, plus the
                    // image's click action.
                    1 -> {
                        val compactCard = CardCompactBinding.inflate(inflater)
                        val cardImage = item.cardImage
                        if (cardImage != null) {
                            ViewBinder.bindImage(compactCard.cardImage, cardImage, null, null, false)
                        }
                        val title = item.title
                        if (title != null) {
                            ViewBinder.bindText(compactCard.titleText, title)
                        }
                        val subtitle = item.subtitle
                        if (subtitle != null) {
                            ViewBinder.bindText(compactCard.subtitleText, subtitle)
                        }
                        val clickAction = item.clickAction
                        if (clickAction != null) {
                            compactCard.cardImage.setOnClickListener { f?.invoke(clickAction) }
                        }
                        bindingView.cardContainer
                            .addView(compactCard.rootLayout)
                    }

                    // The extended layout adds logo, brand, detail and caption to the compact
                    // fields but applies no colours or backgrounds.
                    2 -> {
                        val extendedCard = CardExtendedBinding.inflate(inflater)
                        val cardImage = item.cardImage
                        if (cardImage != null) {
                            ViewBinder.bindImage(extendedCard.cardImage, cardImage, null, null, false)
                        }
                        val logoImage = item.logoImage
                        if (logoImage != null) {
                            ViewBinder.bindImage(extendedCard.logoImage, logoImage, null, null, false)
                        }
                        val brandImage = item.brandImage
                        if (brandImage != null) {
                            ViewBinder.bindImage(extendedCard.brandImage, brandImage, null, null, false)
                        }
                        val title = item.title
                        if (title != null) {
                            ViewBinder.bindText(extendedCard.titleText, title)
                        }
                        val subtitle = item.subtitle
                        if (subtitle != null) {
                            ViewBinder.bindText(extendedCard.subtitleText, subtitle)
                        }
                        val detail = item.detail
                        if (detail != null) {
                            ViewBinder.bindText(extendedCard.detailText, detail)
                        }
                        val caption = item.caption
                        if (caption != null) {
                            ViewBinder.bindText(extendedCard.captionText, caption)
                        }
                        val clickAction = item.clickAction
                        if (clickAction != null) {
                            extendedCard.cardImage.setOnClickListener { f?.invoke(clickAction) }
                        }
                        bindingView.cardContainer
                            .addView(extendedCard.rootLayout)
                    }

                    // The colored layout follows the default one but without cardLayoutVisible,
                    // the indicator, the label or action icons. Its background order is also the
                    // same: resource colour, then transparent, then cardColor.
                    3 -> {
                        val coloredCard = CardColoredBinding.inflate(inflater)
                        if (item.orientation == "cardOrientation/horizontal") {
                            coloredCard.horizontalIcon.visibility = if (MethodDispatcher.dispatch(
                                    arrayOf<Any?>(),
                                    259024368,
                                    -259024365,
                                    System.currentTimeMillis().toInt()
                                ) as Boolean
                            ) View.VISIBLE else View.GONE
                            coloredCard.cardLayout.setBackgroundColor(ResourceColors.getColor(context, 2131099745))
                        }
                        if (!item.showCardBackground) {
                            coloredCard.cardLayout.setBackgroundColor(0)
                            coloredCard.backgroundView.visibility = View.VISIBLE
                        }
                        val cardImage = item.cardImage
                        if (cardImage != null) {
                            ViewBinder.bindImage(coloredCard.cardImage, cardImage, null, null, false)
                        }
                        val brandImage = item.brandImage
                        if (brandImage != null) {
                            ViewBinder.bindImage(coloredCard.brandImage, brandImage, null, null, false)
                        }
                        val title = item.title
                        if (title != null) {
                            ViewBinder.bindText(coloredCard.titleText, title)
                        }
                        val subtitle = item.subtitle
                        if (subtitle != null) {
                            ViewBinder.bindText(coloredCard.subtitleText, subtitle)
                        }
                        val detail = item.detail
                        if (detail != null) {
                            ViewBinder.bindText(coloredCard.detailText, detail)
                        }
                        val clickAction = item.clickAction
                        if (clickAction != null) {
                            coloredCard.cardImage.setOnClickListener { f?.invoke(clickAction) }
                        }
                        val logoImage = item.logoImage
                        if (logoImage != null) {
                            ViewBinder.bindImage(coloredCard.logoImage, logoImage, null, null, false)
                        }
                        val backgroundColor = item.backgroundColor
                        if (backgroundColor != null) {
                            coloredCard.backgroundView.setBackgroundColor(Color.parseColor(backgroundColor))
                        }
                        val cardColor = item.cardColor
                        if (cardColor != null) {
                            coloredCard.cardLayout.setBackgroundColor(Color.parseColor(cardColor))
                        }
                        bindingView.cardContainer
                            .addView(coloredCard.rootLayout)
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
