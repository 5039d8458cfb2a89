package o

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * A [Fragment] that shows the view returned by [createPrimaryView] next to a
 * [NavHostFragment] container inside a [SlidingPaneLayout]. A back callback
 * closes the pane and is enabled according to the sliding state of the layout.
 */
abstract class SlidingPaneFragment : Fragment() {
    /**
     * 0 means "no graph": an empty NavHostFragment is created and nothing is written to the saved
     * state.
     */
    private var graphId = 0

    private lateinit var navHostFragment: NavHostFragment

    private var backCallback: OnBackPressedCallback? = null

    /**
     * Returns the View used as the primary view of this SlidingPaneFragment.
     * It is added to the [SlidingPaneLayout] unless it is the layout itself
     * or already one of its children.
     * @return The View that will be used as the primary view.
     */
    abstract fun createPrimaryView(): View

    /**
     * Reads the navGraph attribute when this fragment is declared in XML; a zero resource id keeps
     * the value already held.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val array: TypedArray = context.obtainStyledAttributes(
            attrs,
            NavigationResources.styleable.NavHost
        )
        val i = NavigationResources.styleable.NavHost_navGraph
        val graphId: Int = array.getResourceId(0, 0)
        if (graphId != 0) {
            this.graphId = graphId
        }
        // A TypedArray must be recycled once its values have been read.
        array.recycle()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A saved id takes priority over the inflated one; Bundle.getInt returns 0 when the key is
        // absent, which clears graphId.
        if (savedInstanceState != null) {
            graphId =
                savedInstanceState.getInt("android-support-nav:fragment:graphId")
        }
        val slidingPaneLayout: SlidingPaneLayout =
            SlidingPaneLayout(inflater.getContext())
        // Fixed ID for the sliding pane layout
        slidingPaneLayout.setId(R.id.sliding_pane_layout)
        val primaryView: View = createPrimaryView()
        if (primaryView != slidingPaneLayout && primaryView.getParent() != slidingPaneLayout) {
            // Only add the primary view if it is neither the layout itself nor already attached to it
            slidingPaneLayout.addView(primaryView)
        }
        val detailContainer: FragmentContainerView = FragmentContainerView(inflater.getContext())
        // Fixed ID for the detail container
        detailContainer.setId(R.id.sliding_pane_detail_container)
        val smallestUsableDp: Int = inflater.getContext().getResources()
            .getDimensionPixelSize(2131165864)
        // The detail pane takes its width from a dimension resource, and its weight of 1 lets it
        // take the space left beside the primary view.
        val lp = SlidingPaneLayout.LayoutParams(smallestUsableDp)
        lp.weight = 1f
        slidingPaneLayout.addView(detailContainer, lp)
        val toUse: NavHostFragment
        // After recreation the child fragment manager restores the host into this container id, so
        // it is looked up first to avoid adding a second host.
        val existingFragment: Fragment? = childFragmentManager.findFragmentById(
            R.id.sliding_pane_detail_container
        )
        if (existingFragment != null) {
            // Reuse the fragment already placed in the detail container
            toUse = existingFragment as NavHostFragment
        } else {
            // Create a host for the graph, or an empty one, and add it to the detail container
            toUse =
                if (graphId != 0) NavHostFragment.create(graphId) else NavHostFragment()
            val transaction: FragmentTransaction =
                BackStackRecord(childFragmentManager)
            transaction.reorderingAllowed = true
            transaction.doAddOp(R.id.sliding_pane_detail_container, toUse, null, 1)
            transaction.commit()
        }
        navHostFragment = toUse
        // A new callback is made for each view. It is registered with viewLifecycleOwner below, so
        // it goes away with the view.
        backCallback = PaneBackCallback(slidingPaneLayout)
        val toSetup = slidingPaneLayout
        // Slide state means nothing before layout, so when no layout has happened yet or one is
        // pending, the enabled state is set after the first layout pass.
        if (!ViewCompat.isLaidOut(toSetup) || toSetup.isLayoutRequested()) {
            toSetup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on its first call, so this runs once; after that the panel slide
                    // events keep the callback current.
                    v.removeOnLayoutChangeListener(this)
                    val callback = backCallback!!
                    val isOpen: Boolean =
                        if (slidingPaneLayout.isSlideable) !slidingPaneLayout.isSlideable || slidingPaneLayout.slideOffset == 0f else false
                    // The flag and enabledConsumer get the same value, so listeners of the enabled
                    // state stay in step with the callback.
                    callback.isEnabled = isOpen
                    val enabledConsumer: Consumer<Boolean>? =
                        callback.enabledConsumer
                    enabledConsumer?.accept(isOpen)
                }
            })
        } else {
            val callback = backCallback!!
            var isOpen: Boolean =
                if (slidingPaneLayout.isSlideable) !slidingPaneLayout.isSlideable || slidingPaneLayout.slideOffset == 0f else false
            callback.isEnabled = isOpen
            val enabledConsumer: Consumer<Boolean>? =
                callback.enabledConsumer
            enabledConsumer?.accept(isOpen)
        }
        val dispatcher =
            requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(
            viewLifecycleOwner,
            backCallback!!
        )
        return slidingPaneLayout
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val slidingPaneLayout: SlidingPaneLayout = requireView() as SlidingPaneLayout
        val primaryView: View = slidingPaneLayout.getChildAt(0)
    }

    /**
     * Restoring view state can change whether the pane is open, so the callback state is worked
     * out again here.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val callback = this.backCallback!!
        val isOpen: Boolean =
            if ((requireView() as SlidingPaneLayout).isSlideable) !(requireView() as SlidingPaneLayout).isSlideable || (requireView() as SlidingPaneLayout).slideOffset == 0f else false
        callback.isEnabled = isOpen
        val enabledConsumer: Consumer<Boolean>? =
            callback.enabledConsumer
        enabledConsumer?.accept(isOpen)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key as read in onCreateView; a zero id is not saved.
        if (graphId != 0) {
            outState.putInt("android-support-nav:fragment:graphId", graphId)
        }
    }

    /**
     * Internal class that enables or disables the back callback based on
     * the sliding state of the SlidingPaneLayout
     */
    private class PaneBackCallback(
        slidingPaneLayout: SlidingPaneLayout
    ) :
        OnBackPressedCallback(true), SlidingPaneLayout.PanelSlideListener {
        /**
         * Enabled while the pane is closed and disabled while it is open. It starts enabled and
         * registers itself as a slide listener of the layout it closes.
         */
        private val slidingPaneLayout: SlidingPaneLayout

        init {
            this.slidingPaneLayout = slidingPaneLayout
            slidingPaneLayout.panelSlideListeners.add(this)
        }

        override fun handleOnBackPressed() {
            // Back closes the pane; onPanelClosed then re-enables this callback.
            slidingPaneLayout.closePane()
        }

        override fun onPanelSlide(panel: View) {}
        override fun onPanelOpened(panel: View) {
            isEnabled = false
            val enabledConsumer: Consumer<Boolean>? =
                this.enabledConsumer
            enabledConsumer?.accept(false)
        }

        override fun onPanelClosed(panel: View) {
            isEnabled = true
            val enabledConsumer: Consumer<Boolean>? =
                this.enabledConsumer
            enabledConsumer?.accept(true)
        }
    }
}
