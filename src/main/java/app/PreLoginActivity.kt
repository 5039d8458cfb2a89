/*
 * Drives the pre-login screen from a PreLoginViewModel: it observes the view model's menu state to
 * animate a slide-in menu and its dimming overlay, and its render pass rebuilds labels, constraint
 * visibilities, menu rows, promo options and up to three shortcuts from the view model's config.
 * Promo options are shown only while the view model is not activated: the first is a full card and
 * the rest are short buttons that swap into first place with an animation. Every tap on a menu
 * row, shortcut or promo action goes through onMenuItem, which maps an integer action to a
 * view-model call or a navigation destination. The items list is filled by render and then
 * reordered in place by animateSwap.
 */
package app

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ShortcutView
import o.loadAnimationWithCallbacks

class PreLoginActivity : BindingActivity<ActivityPreLoginBinding>() {
    /**
     * Lazy, so the binding is read on first use rather than while the activity is being
     * constructed.
     */
    private val imageView: ImageView by lazy { getBinding().backgroundImage }
    /**
     * Guards animateSwap so that a second swap cannot start while one is running; it is cleared
     * only in the old options layout's animation callback.
     */
    private var isAnimating = false
    /**
     * The promo container currently attached to the content layout, or null when no promo options
     * are shown.
     */
    private var optionsLayout: LinearLayout? = null
    /**
     * Promo options in display order; render assigns it before any promo button exists, so
     * animateSwap always finds it set.
     */
    private lateinit var items: MutableList<PromoOption>

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        getBinding().menuArrow.setArrowRatio(-1f)
        // Taps on the overlay outside the menu close it; the 1001 ms debounce drops repeated taps
        // within that window.
        ClickUtils.setDebouncedClickListener(getBinding().overlay, 1001L) {
            (viewModel.value as PreLoginViewModel).onMenuEvent(MenuEvent.Hide)
        }
        WindowUtils.setImmersive(window, false)
        // Keeps the menu's bottom edge clear of the system bars: the padding is 12dp plus the
        // bottom inset, so at density 2 with a 48px inset it becomes 24 + 48 = 72px.
        InsetsUtils.doOnApplyWindowInsets(getBinding().menuContainer) { v, insets ->
            val c: Context = this
            val bottomPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                c.resources.displayMetrics
            ).toInt()
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding + insets.bottomInset())
            insets
        }

        (viewModel.value as PreLoginViewModel).menuState.observe(this) {
            val panelState = it.event

            // Show sets visibility before animating so the entering views are drawn; Hide passes
            // the visibility change to the animation as a callback instead of applying it at once.
            when (panelState) {
                is MenuEvent.Show -> {
                    getBinding().menuContainer.visibility =
                        if (it.isMenuVisible) View.VISIBLE else View.GONE
                    getBinding().menuContainer.startAnimation(
                        loadAnimationWithCallbacks(
                            2130772012,
                            null,
                            null
                        )
                    )
                    getBinding().overlay.visibility =
                        if (it.isOverlayVisible) View.VISIBLE else View.GONE
                    getBinding().overlay.startAnimation(
                        loadAnimationWithCallbacks(
                            2130771996,
                            null,
                            null
                        )
                    )
                }

                is MenuEvent.Hide -> {
                    getBinding().menuContainer.startAnimation(
                        loadAnimationWithCallbacks(
                            2130772013,
                            {
                                getBinding().menuContainer.visibility =
                                    if (it.isMenuVisible) View.VISIBLE else View.GONE
                            },
                            null
                        )
                    )
                    getBinding().overlay.startAnimation(
                        loadAnimationWithCallbacks(
                            2130771997,
                            {
                                getBinding().overlay.visibility =
                                    if (it.isOverlayVisible) View.VISIBLE else View.GONE
                            },
                            null
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Gives the base class the lazily bound background image.
     */
    override fun backgroundView(): View = imageView

    override fun bindViewModel() {
        // Hands the view model to the binding so layout expressions can read it.
        getBinding().setViewModel(viewModel.value as PreLoginViewModel)
        getBinding()
    }

    protected override fun render() {
        // Each of the three buttons picks one of two strings depending on whether the config
        // reports the local language.
        getBinding().selectLanguageButton.setText(if ((viewModel.value as PreLoginViewModel).config.isLocalLanguage(true)) 2131887385 else 2131887387)
        getBinding().loginButton.setText(if ((viewModel.value as PreLoginViewModel).config.isLocalLanguage(true)) 2131887376 else 2131887378)
        getBinding().languageButton.setText(if ((viewModel.value as PreLoginViewModel).config.isLocalLanguage(true)) 2131887330 else 2131887329)

        // isBusy is simply isActivated(); isNetworkUnavailable is true only when the view model is
        // not activated and the config has at least one promo option.
        val isBusy = (viewModel.value as PreLoginViewModel).isActivated()
        val isNetworkUnavailable = (viewModel.value as PreLoginViewModel).run {
            (if (isActivated()) {
                emptyList()
            } else {
                config.promoOptions()
            }).isNotEmpty()
        }

        // Copies the current constraints, changes only visibilities, and applies them back. In the
        // not-activated-with-promos case, title and subtitle are hidden and the three
        // nonActivatedBg views are shown; in every other case it is the reverse.
        ConstraintEditor().apply {
            copyFrom(getBinding().content)
            getConstraint(com.microblink.library.R.id.title).propertySet.visibility = if (!isBusy && isNetworkUnavailable) View.GONE else View.VISIBLE
            getConstraint(R.id.subtitle).propertySet.visibility = if (!isBusy && isNetworkUnavailable) View.GONE else View.VISIBLE
            getConstraint(R.id.nonActivatedBg).propertySet.visibility = if (!isBusy && isNetworkUnavailable) View.VISIBLE else View.GONE
            getConstraint(R.id.nonActivatedBgPadding).propertySet.visibility = if (!isBusy && isNetworkUnavailable) View.VISIBLE else View.GONE
            getConstraint(R.id.nonActivatedBgBottom).propertySet.visibility = if (!isBusy && isNetworkUnavailable) View.VISIBLE else View.GONE
            applyTo(getBinding().content)
        }
        // Resource 0 is used in the not-activated-with-promos case; otherwise the standard
        // pre-login background is set.
        imageView.setImageResource(
            if (!isBusy && isNetworkUnavailable) {
                0
            } else {
                R.drawable.bg_new_prelogin
            }
        )

        // Keeps the first child of the menu container and drops every row added by an earlier
        // render, so repeated renders do not duplicate entries.
        getBinding().menuContainer.removeViews(
            1,
            getBinding().menuContainer.childCount - 1
        )

        (viewModel.value as PreLoginViewModel).run {
            visibleEntries(config.menuEntries())
        }.forEach { item ->
            val binding = ItemMenuEntryBinding.inflateLayout(
                LayoutInflater.from(this), getBinding().menuContainer
            )
            val text = getString(item.titleRes)
            val icon = item.iconRes?.let { ResourceCompatUtils.getDrawable(this, it) }
            binding.label.apply {
                // The entry's action value doubles as the view id, and the label text is also its
                // accessibility description.
                id = item.action
                this.text = text
                contentDescription = text
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setOnClickListener { onItemClicked(item) }
            }
        }

        // Same selection as above: no promos once activated, otherwise the config's promo options,
        // copied into a mutable list so animateSwap can reorder it.
        items = (
            if ((viewModel.value as PreLoginViewModel).isActivated()) {
                emptyList()
            } else {
                (viewModel.value as PreLoginViewModel).run {
                    config.promoOptions()
                }
            }
            ).toMutableList()

        // With options, a fresh container is added and filled; without them, any earlier container
        // is detached and the reference cleared.
        if (items.isNotEmpty()) {
            addOptionsLayout()
            bindOptions(items)
        } else {
            optionsLayout?.also {
                getBinding().content.removeView(it)

                optionsLayout = null
            }
        }

        val shortcuts = (viewModel.value as PreLoginViewModel).run {
            visibleEntries(config.shortcutEntries())
        }

        // Only the first three visible shortcut entries are bound, to the start, center and end
        // slots with biases 0, 0.5 and 1; further entries are ignored and missing ones leave their
        // slot untouched.
        shortcuts.getOrNull(0)?.also { entry ->
            bindSummary(entry, getBinding().shortcutStart, 0f)
        }

        shortcuts.getOrNull(1)?.also { entry ->
            bindSummary(entry, getBinding().shortcutCenter, .5f)
        }

        shortcuts.getOrNull(2)?.also { entry ->
            bindSummary(entry, getBinding().shortcutEnd, 1f)
        }
    }

    /**
     * Sets the shortcut label and its horizontal position, and routes taps through the same
     * handler as menu rows.
     */
    private fun bindSummary(item: MenuEntry, textView: ShortcutView, horizontalBias: Float) {
        val text = getString(item.titleRes)
        textView.setText(text)
        textView.setHorizontalBias(horizontalBias)
        textView.setOnClickListener { onItemClicked(item) }
    }

    private fun addOptionsLayout() {
        // Builds a vertical, full-width container with a generated id so it can be used in
        // constraints.
        LinearLayout(this).apply {
            id = View.generateViewId()
            getBinding().content.addView(this)
            orientation = LinearLayout.VERTICAL
            layoutParams = ConstraintContainer.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            ConstraintEditor().apply {
                copyFrom(getBinding().content)
                // Sides: 3 is top, 4 is bottom
                connect(id, 4, getBinding().bottomBar.id, 3)
                // Chains the layout: the container's bottom sits on top of the bottom bar, and
                // nonActivatedBg's top is pinned to the container's top so the background follows
                // its height.
                connect(R.id.nonActivatedBg, 3, id, 3)
                applyTo(getBinding().content)
            }
        }.also {
            // Becomes the current container that bindOptions inflates into.
            optionsLayout = it
        }
    }

    private fun bindOptions(items: List<PromoOption>) {
        // The option at index 0 is reported to the view model as shown and gets the full card;
        // every other option gets a short button that swaps it into first place.
        items.forEachIndexed { index, item ->
            if (index == 0) {
                (viewModel.value as PreLoginViewModel).onPromoShown(item.key)

                ItemPromoMainBinding.inflate(
                    LayoutInflater.from(this),
                    optionsLayout
                ).apply {
                    title.setText(item.title)
                    subtitle.setText(item.subtitle)
                    description.setText(item.description)
                    button.apply {
                        setText(item.buttonText)
                        setOnClickListener { onOptionClicked(item) }
                    }
                }
            } else {
                ItemPromoButtonBinding.inflate(
                    LayoutInflater.from(this),
                    optionsLayout
                ).button.apply {
                    setText(item.shortButtonText)
                    // The captured index stays valid because every swap rebinds all options into a
                    // new container.
                    setOnClickListener { animateSwap(index) }
                }
            }
        }
    }

    private fun onOptionClicked(item: PromoOption) {
        val model = viewModel.value as PreLoginViewModel
        // The click event is logged only when present; an actionId, if set, takes priority over
        // the link.
        item.clickEvent?.also {
            model.analytics.logEvent(it)
        }
        val actionId = item.actionId
        if (actionId != null) {
            onMenuItem(actionId)
            return
        }
        navigate(Destination.Link(item.linkResId))
    }

    // Moves the tapped option to the top and the former top option to the end
    private fun animateSwap(index: Int) {
        // Example with [A, B, C] and index 2: removing C gives [A, B], removing A gives [B],
        // inserting C at 0 gives [C, B], appending A gives [C, B, A]. Removing the higher index
        // first keeps index 0 pointing at the former top.
        if (!isAnimating) {
            isAnimating = true
            // Holds the old container so it can animate out while a new one is built and filled
            // with the reordered list.
            val expanded = optionsLayout
            val item = items[index]
            val item0 = items[0]

            (viewModel.value as PreLoginViewModel).run {
                item.selectEvent?.also {
                    analytics.logEvent(it)
                }
            }
            items.removeAt(index)
            items.removeAt(0)

            items.add(0, item)
            items.add(item0)
            addOptionsLayout()
            bindOptions(items)
            if (expanded != null) {
                expanded.startAnimation(
                    loadAnimationWithCallbacks(
                        2130772015,
                        null,
                        {
                            // Removal and clearing of the flag are posted to the main looper so
                            // they run after the animation callback returns.
                            Handler(Looper.getMainLooper()).post {
                                getBinding().content.removeView(expanded)
                                isAnimating = false
                            }
                        }
                    )
                )
            }
            // optionsLayout now refers to the new container, which animates in alongside the
            // outgoing one.
            optionsLayout?.startAnimation(
                loadAnimationWithCallbacks(
                    2130772014,
                    null,
                    null
                )
            )
        }
    }

    private fun onItemClicked(item: MenuEntry) = onMenuItem(item.action)

    /**
     * Maps an action value to a view-model call or a navigation destination; several values share
     * a branch, such as 2, 13 and 14 for locations, and any unlisted value does nothing.
     */
    private fun onMenuItem(v: Int) {
        when (v) {
            1000 -> (viewModel.value as PreLoginViewModel).onLoginSelected()
            1001 -> (viewModel.value as PreLoginViewModel).run {
                analytics.trackLink()
                navigation.send(Destination.Link(2131887396))
            }
            0 -> (viewModel.value as PreLoginViewModel).run {
                analytics.trackInfoPage()
                navigation.send(Destination.Page(2131886894))
            }
            1 -> (viewModel.value as PreLoginViewModel).run {
                analytics.trackContact()
                navigation.send(ContactScreen)
            }
            2,
            13,
            14 -> (viewModel.value as PreLoginViewModel).run {
                analytics.trackLocations()
                navigation.send(LocationsScreen)
            }
            3,
            4 -> (viewModel.value as PreLoginViewModel).run {
                navigation.send(ExchangeRatesScreen)
            }
            5 -> (viewModel.value as PreLoginViewModel).onActivationSelected()
            6 -> (viewModel.value as PreLoginViewModel).onDemoSelected()
            7,
            16 -> (viewModel.value as PreLoginViewModel).run {
                analytics.trackHelp()
                navigation.send(HelpScreen)
            }
            9 -> (viewModel.value as PreLoginViewModel).onLanguageSelected()
            10 -> (viewModel.value as PreLoginViewModel).onSettingsSelected()
            11,
            12 -> (viewModel.value as PreLoginViewModel).run {
                // Both 11 and 12 log the menu opening and then ask the view model to show the
                // menu, which reaches the observer set up in onBindingCreated.
                analytics.trackMenuOpened()
                onMenuEvent(MenuEvent.Show)
            }
            15 -> (viewModel.value as PreLoginViewModel).onQrScanSelected()
            18 -> (viewModel.value as PreLoginViewModel).run {
                analytics.trackNews()
                navigation.send(NewsScreen)
            }
            19 -> (viewModel.value as PreLoginViewModel).run {
                analytics.trackSecurityTips()
                navigation.send(SecurityTipsScreen)
            }
            20 -> (viewModel.value as PreLoginViewModel).run {
                analytics.trackTerms()
                navigation.send(TermsScreen)
            }
            21 -> (viewModel.value as PreLoginViewModel).onAboutSelected()
        }
    }

    override fun onBackPressed() {
        getBinding().let {
            // Back first closes an open menu and only reaches the default handling when the menu
            // is not visible.
            if (it.menuContainer.visibility == View.VISIBLE) {
                (viewModel.value as PreLoginViewModel)
                    .onMenuEvent(MenuEvent.Hide)
            } else {
                super.onBackPressed()
            }
        }
    }
    /**
     * Layout resource the base class inflates for this screen.
     */
    override fun layoutResId() = 2131558448
}
