/*
 * Data-binding class for an info screen that fills the title, icon, heading, subtitle and footer
 * views from the fragment's InfoScreenArgs and attaches a click listener to the action button. The
 * args are read through the fragment's argsDelegate. It uses the same dirty-flag scheme as the
 * contact screen binding: flag 2 is set at construction and attaches the listener once, flag 1 is
 * set by setFragment for variable id 24. executeBindings takes and clears the flags under a lock.
 * A tap on the action button calls the fragment's onActionClick.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sme.rs.R

class SettingsCacheBehavior private constructor(bindingComponent: getCurrentName, root: View, os: Array<Any?>) : SettingsSessionData(bindingComponent, root, os[6] as PrimaryButton?, os[9] as AppTextView?, (os[7] as LinearLayout?), (os[8] as DigitsView?), os[10] as AppTextView?, os[3] as AppImageView?, os[4] as AppTextView?, os[5] as AppTextView?, os[1] as AppTextView?, os[2] as ImageView?), BindingClickListener.Listener {
    private var dirtyFlags: Long = -1
    private val clickListener: View.OnClickListener = BindingClickListener(this, 1)

    companion object {
        // Only slots 7 to 10 have id entries; the constructor reads slots 0 to 6 directly from the
        // mapped array.
        private val viewIdIndexes = SparseIntArray().apply {
            put(R.id.containerHeader, 7)
            put(R.id.digitsView, 8)
            put(R.id.changePinText, 9)
            put(R.id.hintTimer, 10)
        }
    }

    private val jsonReference: JsonManagedReference

    init {
        titleText.tag = null
        iconImage.tag = null
        jsonReference = os[0] as JsonManagedReference
        jsonReference.tag = null
        headingText.tag = null
        subtitleText.tag = null
        footerText.tag = null
        actionButton.tag = null
        root.setTag(R.id.dataBinding, this)
        // Replaces -1 with flag 2 alone, so the first pass attaches the button listener.
        synchronized(this@SettingsCacheBehavior) { dirtyFlags = 2 }
        requestRebind()
    }

    /**
     * The size 11 covers slots 0 through 10, the highest index read by the primary constructor.
     */
    constructor(bindingComponent: getCurrentName, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdIndexes))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 24 is accepted; other ids return false.
        val variableSet = if (24 == variableId) {
            setFragment(variable as CrashlyticsReportBuilder?)
            true
        } else {
            false
        }
        return variableSet
    }

    public override fun setFragment(fragment: CrashlyticsReportBuilder?) {
        this.fragment = fragment
        // OR-ing keeps a still-pending flag 2.
        synchronized(this@SettingsCacheBehavior) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val fragment = this.fragment
        var title: String? = null
        var heading: SerbiaReferenceParserResult1? = null
        var footer: String? = null
        var subtitle: SerbiaReferenceParserResult1? = null
        var icon: MontenegroAccountParser1? = null
        // If the fragment or its args are null, all five values stay null, and null is what gets
        // bound below.
        if (dirtyFlags and 3L != 0L) {
            val args = if (fragment != null) {
                // The first delegated property of CrashlyticsReportBuilder is passed as the
                // property key for the delegate lookup.
                fragment.argsDelegate.getValue(fragment, CrashlyticsReportBuilder.delegatedProperties[0]) as InfoScreenArgs?
            } else {
                null
            }
            if (args != null) {
                heading = args.heading
                footer = args.footer
                subtitle = args.subtitle
                icon = args.icon
                title = args.title
            }
        }
        if (dirtyFlags and 3L != 0L) {
            TextAdapters.bindString(titleText, title)
            BindingAdapters.bindVisibility(iconImage, icon, null, null, null)
            BindingAdapters.bindText(headingText, heading)
            BindingAdapters.bindText(subtitleText, subtitle)
            TextAdapters.bindString(footerText, footer)
        }
        // Flag 2 is set only at construction, so the listener is attached once and not on fragment
        // changes.
        if (dirtyFlags and 2L != 0L) {
            actionButton.setOnClickListener(clickListener)
        }
    }

    override fun onCallbackClick(sourceId: Int) {
        val fragment = this.fragment
        // Does nothing when no fragment is bound.
        if (fragment != null) {
            fragment.onActionClick()
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

}
