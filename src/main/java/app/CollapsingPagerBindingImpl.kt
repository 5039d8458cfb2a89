/*
 * Applies a PagerFragment's PagerScreenConfig to a collapsing pager layout through data binding.
 * Construction maps nine views into the bindings array, where the root, title bar and collapsing
 * toolbar come from tags and indices 3 to 8 come from VIEWS_WITH_IDS. It then marks an initial
 * bind pending and requests a rebind. Setting the fragment raises a dirty bit and requests another
 * rebind. executeBindings takes and clears the dirty flags, then applies the root background, the
 * title bar start padding and the toolbar scrim colours. All reads and writes of dirtyFlags
 * synchronize on this binding.
 */
package app

import common.ImageSource
import o.AppImageView

import o.getCurrentName

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The bindings array indices must match the order of the super constructor's view parameters.
 */
public class CollapsingPagerBindingImpl private constructor(
    bindingComponent: getCurrentName,
    view: View,
    bindings: Array<Any?>
) : CollapsingPagerBinding(
    bindingComponent, view,
    bindings[3] as AppBarLayout?, bindings[8] as FrameLayout?, bindings[0] as CoordinatorLayout?,
    bindings[4] as HeaderView?, bindings[7] as AppImageView?, bindings[5] as ViewPager2?,
    bindings[6] as PagerIndicator?, bindings[2] as TitleBar?, bindings[1] as CollapsingToolbar?
) {
    // Bit 1: fragment variable changed, bit 2: initial binding pending.
    private var dirtyFlags: Long = -1L

    init {
        // The three views found by tag rather than id have their tags cleared once they are bound.
        rootLayout.setTag(null)
        titleBar.setTag(null)
        collapsingToolbar.setTag(null)
        // Storing this binding under the view's dataBinding tag lets it be retrieved from the root
        // view later.
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Setting bit 2 before requestRebind makes the first executeBindings apply everything,
            // even while the fragment is still null.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    public constructor(bindingComponent: getCurrentName, view: View) : this(bindingComponent, view,
            mapBindings(bindingComponent, view, 9, null, VIEWS_WITH_IDS))

    /**
     * This stays true while any dirty bit remains, until executeBindings clears them.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        val variableSet: Boolean
        // Only variable id 20 is recognised; any other id leaves state untouched and returns
        // false.
        if (20 == variableId) {
            setFragment(value as PagerFragment?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setFragment(fragment: PagerFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        // The property change is announced before the rebind is requested, with the same id 20
        // that setVariable accepts.
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Flags are copied and cleared in one synchronized step, so a change made during binding
        // sets a fresh bit for the next pass.
        var flags = 0L
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val boundFragment = fragment
        var headerBackground: String? = null
        // A nonzero value means either the fragment changed (bit 1) or the initial bind is pending
        // (bit 2).
        val changed = flags and 3L
        val config: PagerScreenConfig?
        val toolbarColor: String?
        val hasNoImage: Boolean
        val startPadding: Float
        if (changed != 0L) {
            config = if (boundFragment != null) {
                // The config is read through the fragment's delegate each time, so a null fragment
                // or a null config leaves every derived value null.
                boundFragment.configDelegate.getValue(boundFragment,
                        BasePagerFragment.DELEGATED_PROPERTIES[0]) as PagerScreenConfig?
            } else {
                null
            }
            val image: ImageSource?
            val pages: List<*>?
            if (config != null) {
                toolbarColor = config.toolbarColor
                image = config.image
                pages = config.pages
            } else {
                toolbarColor = null
                image = null
                pages = null
            }
            hasNoImage = image == null
            val hasPages = pages != null
            if (changed != 0L) {
                // Bit 8 marks "no image" and bit 4 marks "has image"; only bit 8 is later read, to
                // gate the background colour.
                flags = if (hasNoImage) flags or 8L else flags or 4L
            }
            if ((flags and 3L) != 0L) {
                // Bits 32 and 16 record whether pages exist, but the padding below tests hasPages
                // directly.
                flags = flags or if (hasPages) 32L else 16L
            }
            // Having pages selects one start-padding dimension and having none selects the other.
            startPadding = if (hasPages)
                titleBar.resources.getDimension(2131165531)
            else
                titleBar.resources.getDimension(2131165522)
        } else {
            config = null
            toolbarColor = null
            hasNoImage = false
            startPadding = 0f
        }
        // A background colour is taken only when the config has no image and the config itself is
        // present.
        val backgroundColor = if ((flags and 8L) != 0L && config != null) config.backgroundColor else null
        val bindingChanged = flags and 3L
        if (bindingChanged != 0L && hasNoImage) {
            headerBackground = backgroundColor
        }
        if (bindingChanged != 0L) {
            val backgroundView: View = rootLayout
            // A null colour leaves the root's existing background unchanged. A non-null string
            // must be parseable by Color.parseColor, which throws IllegalArgumentException
            // otherwise.
            if (headerBackground != null) {
                backgroundView.setBackgroundColor(Color.parseColor(headerBackground))
            }
            val paddedView: View = titleBar
            // Round to whole pixels, keeping a non-zero size at least one pixel.
            val roundedPadding = (0.5f + startPadding).toInt()
            paddedView.setPaddingRelative(
                    if (roundedPadding != 0) roundedPadding else if (startPadding == 0f) 0 else if (startPadding > 0f) 1 else -1,
                    paddedView.paddingTop,
                    paddedView.paddingEnd,
                    paddedView.paddingBottom
            )
            // The content scrim and the status bar scrim both get the same toolbar colour, and a
            // null colour leaves both unchanged.
            if (toolbarColor != null) {
                collapsingToolbar.setContentScrimColor(Color.parseColor(toolbarColor))
            }
            if (toolbarColor != null) {
                collapsingToolbar.setStatusBarScrimColor(Color.parseColor(toolbarColor))
            }
        }
    }

    public override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false
    }

    companion object {
        /**
         * Maps each view id to its slot in the bindings array for mapBindings.
         */
        private val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(R.id.app_bar, 3)
            VIEWS_WITH_IDS.put(R.id.header, 4)
            VIEWS_WITH_IDS.put(R.id.pager, 5)
            VIEWS_WITH_IDS.put(R.id.pagerIndicator, 6)
            VIEWS_WITH_IDS.put(R.id.imgMask, 7)
            VIEWS_WITH_IDS.put(com.microblink.library.R.id.content, 8)
        }
    }
}
