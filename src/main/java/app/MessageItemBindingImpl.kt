/*
 * Binds a message row: the view model's model supplies message data to a MessageView. The view's
 * action click is routed back through callback to the view model's action handler. setVariable
 * stores the view model and marks bit 1 dirty. executeBindings takes and clears the flags under a
 * lock and pushes only what changed. The click callback is installed once, on the first pass.
 */
package app

import o.getCurrentName

import android.view.View

import hr.telleza.android.jimba.mUCI.sme.rs.R

import kotlin.jvm.functions.Function0

class MessageItemBindingImpl : MessageItemBinding, InvokeCallback.Listener {
    // Bit 1: view model, bit 2: initial binding.
    private var dirtyFlags: Long = -1
    private val callback: Function0<Unit>

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Only variable id 11 is accepted; any other id returns false and leaves the view model
     * unchanged.
     */
    public override fun setVariable(i: Int, any: Any?): Boolean {
        if (11 != i) {
            return false
        }
        this.viewModel = any as MessageViewModel?
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(11)
        super.requestRebind()
        return true
    }

    override fun executeBindings() {
        val dirty = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val currentViewModel: ItemViewModel? = this.viewModel
        var qualityEnabled: MessageData? = null
        // Mask 3 covers a new view model or the first pass; a missing view model or model passes
        // null message data to the view. Mask 2 is the first pass only, so replacing the view
        // model does not reinstall the callback.
        if (3L and dirty != 0L) {
            val model = currentViewModel?.model as MessageModel?
            if (model != null) {
                qualityEnabled = model.messageData
            }
        }
        if (3L and dirty != 0L) {
            this.messageView.setMessageData(qualityEnabled)
        }
        if (2L and dirty != 0L) {
            this.messageView.setOnActionClick(this.callback)
        }
    }

    /**
     * Reads the current view model at click time. If any link down to the action is null, the
     * click does nothing.
     */
    override fun onCallbackInvoke(): Unit? {
        val currentViewModel: MessageViewModel? = this.viewModel
        if (currentViewModel != null) {
            val model = currentViewModel.model as MessageModel?
            if (model != null) {
                val qualityenabled = model.messageData
                if (qualityenabled != null) {
                    val action = qualityenabled.action
                    if (action != null) {
                        currentViewModel.actionHandler.handleAction(
                            action
                        )
                    }
                }
            }
        }
        return null
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    constructor(bindingComponent: getCurrentName?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 1, null, null)
    )

    private constructor(bindingComponent: getCurrentName?, view: View, bindings: Array<Any?>) : super(
        bindingComponent,
        view,
        bindings[0] as MessageView?
    ) {
        this.messageView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.callback = InvokeCallback(this)
        // Bit 2 alone makes the first pass install the callback. Because mask 3 includes 2, that
        // pass also pushes null message data.
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

}
