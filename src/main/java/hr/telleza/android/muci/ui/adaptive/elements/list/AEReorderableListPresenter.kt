package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter

import java.util.Collections

import common.AEContext
import common.BindingInflater
import common.DragAware
import common.ListDividerDecoration
import common.ListItemsSource
import common.ReorderTouchHelper
import common.ReorderableListAdapter
import common.ReorderableListBinding
import common.ReorderableListState
import common.ScreenLifecycleListener
import common.SwipeGestureDetector

/**
 * Presenter klasa za [ReorderableListState]
 */
class AEReorderableListPresenter(host: AEContext,
                                 state: ReorderableListState,
                                 parent: ViewGroup): AEInteractiveValueAbstractPresenter<ReorderableListState>(host, state, parent),
    ScreenLifecycleListener {

    @JvmField
    var binding: ReorderableListBinding
    /**
     * Set only in onAttached; getValueText before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ReorderableListAdapter
    private val dragDropEnabled = true

    init {
        val inflater = LayoutInflater.from(host.context)
        binding = BindingInflater.inflate(inflater, 2131558513, parent, false)
    }

    override fun getBinding(): ViewDataBinding = binding

    override fun isDragDropEnabled(): Boolean = dragDropEnabled

    override fun isReorderable(): Boolean = true

    override fun getValueText(): String {
        // Items are joined in current adapter order, and a null label becomes an empty string, so
        // labels "A", null, "B" with separator "," give "A,,B".
        return adapter.items.joinToString(state.separator) { it.label ?: "" }
    }

    override fun onAttached() {
        super.onAttached()

        val listItemsSource = ListItemsSource(
            state.values,
            false,
            null,
            null
        )

        adapter = ReorderableListAdapter(
            host,
            state.template,
            1,
            listItemsSource,
            null,
            null,
            null,
            false,
            true
        )

        val layoutManager = LinearLayoutManager(host.context)
        val touchHelper = ReorderTouchHelper(swipeCallback)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(ListDividerDecoration(host.context))
            adapter = this@AEReorderableListPresenter.adapter
        }.also { recyclerView ->
            // Povezivanje pomoćnika za premještanje s listom; prethodna lista se najprije odspaja
            val previous = touchHelper.recyclerView
            // Identity check so that attaching to the same list again does not add the decoration
            // and listeners a second time.
            if (previous !== recyclerView) {
                if (previous != null) {
                    previous.removeItemDecoration(touchHelper)
                    val itemTouchListener = touchHelper.itemTouchListener
                    previous.mOnItemTouchListeners.remove(itemTouchListener)
                    // The detached list must not keep routing an ongoing gesture to this helper.
                    if (previous.mInterceptingOnItemTouchListener === itemTouchListener) {
                        previous.mInterceptingOnItemTouchListener = null
                    }
                    previous.mOnChildAttachStateListeners?.remove(touchHelper)
                    for (i in touchHelper.recoverAnimations.size - 1 downTo 0) {
                        val animation = touchHelper.recoverAnimations[0]
                        touchHelper.callback.clearView(previous, animation.viewHolder)
                    }
                    // Every pending animation has had clearView called first, so its view is reset
                    // before the list is emptied.
                    touchHelper.recoverAnimations.clear()
                    touchHelper.overdrawChild = null
                    touchHelper.overdrawChildPosition = -1
                    val velocityTracker = touchHelper.velocityTracker
                    if (velocityTracker != null) {
                        velocityTracker.recycle()
                        touchHelper.velocityTracker = null
                    }
                    val gestureListener = touchHelper.gestureListener
                    if (gestureListener != null) {
                        gestureListener.reactToLongPress = false
                        touchHelper.gestureListener = null
                    }
                    if (touchHelper.gestureDetector != null) {
                        touchHelper.gestureDetector = null
                    }
                }
                touchHelper.recyclerView = recyclerView
                if (recyclerView != null) {
                    val resources = recyclerView.resources
                    touchHelper.swipeEscapeVelocity = resources.getDimension(2131165359)
                    touchHelper.maxSwipeVelocity = resources.getDimension(2131165358)
                    touchHelper.touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
                    recyclerView.addItemDecoration(touchHelper)
                    recyclerView.mOnItemTouchListeners.add(touchHelper.itemTouchListener)
                    // The listener list is created lazily, so it may still be null here.
                    if (recyclerView.mOnChildAttachStateListeners == null) {
                        recyclerView.mOnChildAttachStateListeners = ArrayList()
                    }
                    recyclerView.mOnChildAttachStateListeners.add(touchHelper)
                    // A fresh gesture listener is made for the new list because the previous one
                    // had long press turned off.
                    touchHelper.gestureListener = touchHelper.GestureListener()
                    touchHelper.gestureDetector = SwipeGestureDetector(recyclerView.context, touchHelper.gestureListener)
                }
            }
        }

        // With no keys, no MAIN event listeners are registered.
        state.keys?.forEach {
            host.handler.singleEvents("MAIN").addListener(host, this, it)
        }
    }

    override fun onScreenShown() {
        super.onScreenShown()
        host.handler.singleEvents("SCREEN_LIFECYCLE")
            .addListener(host, this, "SCREEN_SHOWN")
    }

    override fun onEvent(name: String, value: String?) {
    }

    override fun onEventResult(name: String, value: String?) {
    }

    override fun onEventCancelled(name: String?) {
    }

    private val swipeCallback: ReorderTouchHelper.Callback = object : ReorderTouchHelper.Callback() {

        override fun onMove(
            recyclerView: RecyclerView,
            from: ViewHolder,
            to: ViewHolder,
        ): Boolean {
            // Pozicija stavke u adapteru, odnosno -1 ako stavka nije vezana uz listu
            val fromPosition = from.mOwnerRecyclerView?.read(from) ?: -1
            // Both holders must be bound to a list: a position of -1 makes Collections.swap throw
            // IndexOutOfBoundsException.
            val toPosition = to.mOwnerRecyclerView?.read(to) ?: -1

            // The swap changes the adapter's item list in place, so that list must be mutable, and
            // getValueText then reflects the dragged order.
            Collections.swap(adapter.items, fromPosition, toPosition)
            // Obavijest promatračima adaptera o pomaku stavke
            adapter.mObservable.MediaBrowserCompatCustomActionResultReceiver(fromPosition, toPosition)

            return true
        }

        // Swiping never removes or changes items.
        override fun onSwiped(viewHolder: ViewHolder) {
        }

        override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // 2 = stanje povlačenja
            if (actionState == 2) {
                val target = viewHolder as? DragAware
                // Only holders that implement DragAware are marked; others are ignored.
                target?.setDragging(true)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val target = viewHolder as? DragAware
            // Called when the drag ends, which undoes the mark set when dragging started.
            target?.setDragging(false)
        }
    }
}
