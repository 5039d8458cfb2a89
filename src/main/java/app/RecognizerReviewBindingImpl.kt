/*
 * Binds a ReviewViewModel's state to the review screen's button, title, message and detail text,
 * and forwards button clicks to the view model. The constructor maps ten views, stores itself on
 * the root view and marks a full rebind. setViewModel marks the view model as changed.
 * executeBindings then takes and clears those flags under the instance lock and writes only the
 * parts they cover.
 */
package app

import o.TextBindings
import common.ViewBindings

import o.ClickCallback

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R

class RecognizerReviewBindingImpl private constructor(component: getCurrentName, view: View, bindings: Array<Any?>) : RecognizerReviewBinding(component, view, bindings[9] as LinearLayout, bindings[4] as ReviewButton, bindings[8] as ReviewImageView, bindings[7] as RecognizerCardView, bindings[3] as ReviewTextView, bindings[1] as ReviewTextView, bindings[6] as ReviewToolbar, bindings[5] as LinearLayout), ClickCallback.Listener {
    // Bit 0: view model changed, bit 1: full rebind requested.
    private var dirtyFlags: Long
    private val rootLayout: ReviewRootLayout
    private val detailTextView: ReviewTextView
    private val clickCallback: View.OnClickListener

    init {
        this.dirtyFlags = -1L
        actionButton.setTag(null)
        this.rootLayout = bindings[0] as ReviewRootLayout
        this.rootLayout.setTag(null)
        this.detailTextView = bindings[2] as ReviewTextView
        this.detailTextView.setTag(null)
        messageView.setTag(null)
        titleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Source id 1 is what onCallbackClick receives, and it does not check it.
        this.clickCallback = ClickCallback(this, 1)
        synchronized(this) {
            // Only the full-rebind bit is set. The first executeBindings attaches the click
            // listener and, because 3 and 2 is nonzero, also pushes view model fields even if no
            // view model was set.
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Maps ten views into the array that the primary constructor casts by position. Slots 5 to 9
     * are located through viewsWithIds.
     */
    constructor(component: getCurrentName, view: View) : this(component, view, mapBindings(component, view, 10, null, viewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            } else {
                return true
            }
        }
    }

    override fun setViewModel(viewModel: ReviewViewModel?) {
        this.boundViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        // 22 is the same variable id that setVariable accepts.
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = false
        if (22 == variableId) {
            setViewModel(variable as ReviewViewModel?)
            handled = true
        }
        return handled
    }

    override fun executeBindings() {
        // Copying and clearing in one locked step means a setViewModel that arrives during binding
        // leaves a new pending rebind instead of being lost.
        val dirty: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.boundViewModel
        var detailVisible = false
        var actionLabel: String? = null
        // Either bit triggers a rebind of the view model fields; for example, dirty = 2 gives 3
        // and 2 = 2.
        val viewModelDirty = 3L and dirty
        var message: TextSource? = null
        var title: String? = null
        var description: String? = null
        // With a null view model or state, every value stays null and the detail view is hidden.
        if (viewModelDirty != 0L) {
            val state: ReviewState? = viewModel?.state
            var action: ReviewAction? = null
            if (state != null) {
                action = state.action
                title = state.title
                description = state.description
                message = state.message
            }
            if (action != null) {
                actionLabel = action.label
            }
            // The detail text is shown whenever a description exists, even an empty one.
            if (description != null) {
                detailVisible = true
            }
        }
        // The listener is attached only on a full rebind because the callback object never
        // changes.
        if ((dirty and 2L) != 0L) {
            actionButton.setOnClickListener(this.clickCallback)
        }
        if (viewModelDirty != 0L) {
            TextBindings.setText(actionButton, actionLabel)
            TextBindings.setText(this.detailTextView, description)
            ViewBindings.setVisible(this.detailTextView, detailVisible)
            ViewBindings.bindText(messageView, message)
            TextBindings.setText(titleView, title)
        }
    }

    override fun onCallbackClick(sourceId: Int, view: View) {
        val viewModel: ReviewViewModel?
        viewModel = boundViewModel
        if (viewModel != null) {
            // The action is read from the state current at click time, not from the value last
            // bound.
            viewModel.onActionClicked(viewModel.state.action)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so this never requests a rebind.
        return false
    }

    companion object {
        private val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Each value is the slot index in the bindings array that the primary constructor
            // casts by position.
            viewsWithIds.put(R.id.topContainer, 5)
            viewsWithIds.put(R.id.toolbar, 6)
            viewsWithIds.put(R.id.recognizerCardView, 7)
            viewsWithIds.put(R.id.imgReview, 8)
            viewsWithIds.put(R.id.bottomContainer, 9)
        }
    }
}
