package o

import android.view.View
import android.widget.ImageView
import app.parseColorOr
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter

/**
 * The binding of a helper card's layout: the card shows its item's title and text, each hidden
 * when absent, on the item's background colour (none when it has none).
 */
class HelperItemBindingImpl(bindingComponent: Any?, root: View) : HelperItemBinding(
    bindingComponent,
    root,
    root.findViewById<ImageView>(R.id.firstImage),
    root.findViewById<ContentLayout>(R.id.content),
    root.findViewById<ImageView>(R.id.secondImage),
    root.findViewById<SectionLayout>(R.id.firstSection),
    root.findViewById<SectionLayout>(R.id.secondSection)
) {

    /** Bit 1: the item changed since the last pass. */
    private var mDirtyFlags = 0L

    init {
        root.setTag(R.id.dataBinding, this)
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setItem(item: AEHelperPresenter.ItemView?) {
        this.item = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable 20 (the item) is accepted.
        if (variableId != 20) return false
        setItem(value as AEHelperPresenter.ItemView?)
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val data = item?.item
        firstSection.text = data?.title
        firstSection.visibility = if (data?.title == null) View.GONE else View.VISIBLE
        secondSection.text = data?.subtitle
        secondSection.visibility = if (data?.subtitle == null) View.GONE else View.VISIBLE
        content.setBackgroundColor(data?.backgroundColor.parseColorOr(0))
    }
}
