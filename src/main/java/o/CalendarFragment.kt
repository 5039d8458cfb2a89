/*
 * Builds a screen of up to three sections (top, calendar and bottom) from the tab state kept in
 * the fragment's stores. The calendar section becomes the base section, while the top and bottom
 * sections hand their presenters to a lazily built view model. create must store the tab state
 * before the content view or the view model is used, because both read it back under stateKeys[0].
 * Scrolling toggles a title flag on the "MAIN" tab, and a "focusType/offset" setting scrolls the
 * inner container.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.content.ComponentCallbacks
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter

class CalendarFragment : BaseFragment() {

    companion object {
        /**
         * Stores the tab state under stateKeys[0] and the panel state under stateKeys[1]. The cast
         * to TabStateImpl throws for any other TabState implementation.
         */
        fun create(tabState: TabState, panelState: PanelState): CalendarFragment = CalendarFragment().apply {
            tabStore.setValue(this, BaseFragment.stateKeys[0], tabState as TabStateImpl)
            panelStore.setValue(this, BaseFragment.stateKeys[1], panelState)
        }

        // Shows the title once the content has been scrolled past the top section.
        @JvmStatic
        fun applyScrollState(fragment: CalendarFragment, scrollView: ScrollContainer, scrollY: Int) {
            // With no top section or view, the height is -1, so every scrollY from 0 up shows the
            // title. With a height of 300, scrollY 301 sends "show" and 300 clears the flag with
            // null.
            val topSectionHeight = fragment.topSection?.view?.height ?: -1
            if (scrollY > topSectionHeight) {
                fragment.navigator().selectTab("MAIN").update("SHOW_TITLE_KEY", "show", null)
            } else {
                fragment.navigator().selectTab("MAIN").update("SHOW_TITLE_KEY", null, null)
            }
        }
    }

    var topSection: Section? = null
    var bottomSection: Section? = null
    lateinit var binding: CalendarBinding

    /**
     * Built without synchronisation, so it must only be first touched from one thread. Its
     * arguments wrap the stored tab state, and the store comes from this fragment, which must be a
     * ModelStoreOwner.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = this
        val arguments = {
            ViewModelArguments(mutableListOf<Any?>(tabStore.getValue(owner, BaseFragment.stateKeys[0])))
        }
        val ownerProducer = { owner }
        val factory = {
            val storeOwner = ownerProducer() as ModelStoreOwner
            val template: Residence = residenceMetadata(owner as ComponentCallbacks)
            ViewModelFactories.create(storeOwner, SectionViewModel::class, null, arguments, template)
        }
        val store = { (ownerProducer() as ModelStoreOwner).viewModelStore }
        owner.viewModelLazy(SectionViewModel::class, store, factory).value
    }


    override fun model(): ModelBase = viewModel

    /**
     * The result is the base sections followed by the top section and then the bottom section,
     * each only when present.
     */
    override fun sections(): List<Section> = super.sections().toMutableList().apply {
        topSection?.let { add(it) }
        bottomSection?.let { add(it) }
    }

    /**
     * Builds the top, calendar and bottom sections in that order. The binding is assigned first
     * because every later step reads its containers.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CalendarBinding.inflate(inflater, container)
        binding.fragment = this
        (tabStore.getValue(this, BaseFragment.stateKeys[0]) as TabState).topTab?.let { topTab ->
            topSection = tabFactory.tabCreator().createTabView(this, topTab, binding.topContainer)
            // The presenter is taken right after the section is stored, so a null section from
            // createTabView throws here.
            viewModel.topPresenter = topSection!!.createPresenter()
            binding.topContainer.addView(topSection?.view)
        }
        (tabStore.getValue(this, BaseFragment.stateKeys[0]) as TabState).calendarTab?.let { calendarTab ->
            val newMiddleSection = tabFactory.tabCreator().createTabView(this, calendarTab, binding.bottomContainer)
            // After this call, baseSection refers to the new calendar section, which the header
            // check and buildSectionView below read.
            replaceBaseSection(newMiddleSection)
            // A decorator wraps the section that may provide the header.
            var contentSection = baseSection
            if (baseSection is AEDecoratorPresenter) {
                contentSection = (baseSection as? AEDecoratorPresenter)?.actualContent ?: baseSection
            }
            // A header is attached only when headerView returns non-null. It sets the title
            // layout's bottom padding to middle_title_offset and makes the layout visible.
            if (contentSection is SectionWithHeader) {
                val header = (contentSection as SectionWithHeader).headerView(null)
                header?.let {
                    binding.titleLayout.setPadding(
                        binding.titleLayout.paddingLeft,
                        binding.titleLayout.paddingTop,
                        binding.titleLayout.paddingRight,
                        resources.getDimensionPixelSize(R.dimen.middle_title_offset)
                    )
                    binding.titleLayout.visibility = View.VISIBLE
                    binding.titleLayout.addView(it)
                }
            }
            // The view must be added before findScrollContainer runs, because that search starts
            // at bottomContainer's first child.
            binding.bottomContainer.addView(buildSectionView(baseSection))
            val innerScrollView = findScrollContainer()
            innerScrollView?.setOnScrollChangeListener(ScrollListener(this))
        }
        (tabStore.getValue(this, BaseFragment.stateKeys[0]) as TabState).bottomTab?.let { bottomTab ->
            bottomSection = tabFactory.tabCreator().createTabView(this, bottomTab, binding.middleContainer)
            viewModel.bottomPresenter = bottomSection!!.createPresenter()
            binding.middleContainer.addView(bottomSection?.view)
        }
        return binding.root
    }

    // The scroll container is either the first child of the container or of the base section's view.
    private fun findScrollContainer(): ScrollContainer? = when (val view = binding.bottomContainer.getChildAt(0)) {
        is ScrollContainer -> view
        else -> when (val base = baseSection?.view) {
            is ViewGroup -> base.getChildAt(0) as? ScrollContainer
            else -> null
        }
    }

    /**
     * The top and bottom sections are detached before the base binding. Those that are
     * SmoothSection are then made visible.
     */
    override fun bindViews(savedState: Bundle?) {
        topSection?.detach()
        bottomSection?.detach()
        super.bindViews(savedState)
        if (topSection is SmoothSection) {
            (topSection as SmoothSection).setVisibleState(true, null)
        }
        if (bottomSection is SmoothSection) {
            (bottomSection as SmoothSection).setVisibleState(true, null)
        }
    }

    override fun onSettingChanged(change: SettingChange) {
        val key = change.key
        when {
            key == "focusType/offset" -> {
                val context = context ?: return
                // A null or zero value ends handling with no scroll. A value of 40 dp at a density
                // of 2.0 becomes 80 px below.
                val offset = change.value?.takeIf { it.toInt() != 0 }?.toInt() ?: return
                val scrollTo = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset.toFloat(), context.resources.displayMetrics).toInt()
                val innerScrollView = findScrollContainer() ?: return
                // Posting defers the 250 ms smooth scroll to the view's message queue instead of
                // running it during this callback.
                innerScrollView.post { innerScrollView.smoothScrollTo(0, scrollTo, 250, false) }
            }
            else -> super.onSettingChanged(change)
        }
    }

}
