package app

import androidx.databinding.ViewDataBinding

/**
 * The fragments of package app that name their binding base under this name: a [BindingFragment]
 * whose page name ([getTitle]) and typology ([getSubtitle]) are its tracking id and section.
 */
abstract class BaseBindingFragment<LAYOUT_BINDING : ViewDataBinding> : BindingFragment<LAYOUT_BINDING>() {

    open fun getTitle(): String? = null

    open fun getSubtitle(): String? = null

    override fun getTrackingId(): String? = getTitle()

    override val sectionName: String?
        get() = getSubtitle()
}
