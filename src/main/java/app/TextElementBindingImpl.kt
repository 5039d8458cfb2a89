/*
 * Binds a text element: the presenter's model supplies max lines, text and an alignment code for
 * the single text view. setVariable records a presenter change as a dirty bit and requests a
 * rebind. The constructor sets an initial-bind bit. executeBindings clears the flags and, when
 * either bit was set, applies all three values together.
 */
package app

import common.ElementTextView
import o.BindingAdapters
import o.getCurrentName

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding for a text element. It applies the model's max lines, text and alignment to [textView].
 */
class TextElementBindingImpl : TextElementBinding {

    private val rootLayout: FrameLayout
    // bit 0: presenter changed, bit 1: initial bind
    private var dirtyFlags: Long = -1L

    /**
     * Two binding slots are used: the root frame and the text view. No id table is needed.
     */
    constructor(component: getCurrentName, root: View) : this(component, root, mapBindings(component, root, 2, null, null))

    private constructor(component: getCurrentName, root: View, bindings: Array<Any?>) : super(component, root, bindings[1] as ElementTextView) {
        textView.setTag(null)
        rootLayout = bindings[0] as FrameLayout
        rootLayout.setTag(null)
        (root).setTag(R.id.dataBinding, this)
        synchronized(this) { dirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    /**
     * Only variable index 24 is accepted, and any other index returns false.
     */
    override fun setVariable(index: Int, value: Any?): Boolean {
        if (24 != index) return false
        presenter = value as TextElementPresenter?
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(24)
        super.requestRebind()
        return true
    }

    override fun executeBindings() {
        var saved: Long
        var textValue: Int? = null
        var maxLines: Int = 0
        var maskStrategy: FormattedText? = null
        var gravity: Int = 0

        synchronized(this) { saved = dirtyFlags; dirtyFlags = 0L }
        val presenter: ElementPresenter? = this.presenter
        var hasTextInput = false

        // Either the presenter bit or the initial bit triggers a full rebind of the view.
        val stateRefs = saved and 0x3L
        if (stateRefs != 0L) {
            val inputState = presenter?.model as TextElementModel?
            if (inputState != null) {
                textValue    = inputState.maxLines
                maskStrategy = inputState.text
                gravity      = inputState.alignment
            }
            hasTextInput = (textValue != null)
            // Bits 8 and 4 are set only in the local copy and mark whether a max lines value
            // exists. Only bit 8 is read afterwards.
            if (hasTextInput) {
                saved = saved or 0x8L
            } else {
                saved = saved or 0x4L
            }
        }

        // Without a max lines value the text is not limited
        val resolvedMaxLines = if ((saved and 0x8L) != 0L && textValue != null) textValue else 0
        // For example, a model with maxLines 3 gives setMaxLines(3). A null value gives
        // Int.MAX_VALUE, and so does a missing model.
        if (stateRefs != 0L) { maxLines = if (hasTextInput) resolvedMaxLines else Int.MAX_VALUE }

        if (stateRefs != 0L) {
            textView.setMaxLines(maxLines)
            BindingAdapters.bindText(textView, maskStrategy)

            // Alignment codes other than 0 to 3 fall back to START.
            var realGravity: Int = Gravity.START
            when (gravity) {
                0 -> realGravity = Gravity.CENTER
                1 -> realGravity = Gravity.END
                2 -> realGravity = Gravity.TOP
                3 -> realGravity = Gravity.BOTTOM
            }
            // The gravity is written only into LinearLayout or FrameLayout params. Other parent
            // types keep their params unchanged.
            val lp = textView.getLayoutParams()
            if (lp is LinearLayout.LayoutParams) { lp.gravity = realGravity }
            else if (lp is FrameLayout.LayoutParams) { lp.gravity = realGravity }
            // The raw alignment code, not the mapped gravity, is passed to the adapter.
            AlignmentAdapters.applyGravity(textView, gravity)
        }
    }

    override fun onFieldChange(index: Int, value: Any?, fieldId: Int): Boolean { return false }

}
