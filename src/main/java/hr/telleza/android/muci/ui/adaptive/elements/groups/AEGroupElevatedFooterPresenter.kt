/*
 * Presents a group with a footer below its content. An optional footer calendar is built into a
 * holder view, and after the first layout the holder's height is added to the content container's
 * bottom padding, giving the content that much extra room. A TabViewFactory, resolved lazily from
 * the component registry, builds the footer view. hasFooter always reports true.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import common.ComponentContainer
import common.ComponentDefaults
import common.ComponentProvider
import common.AEContext
import common.ElementGroupModel
import common.FooterContract
import common.FooterGroupBinding
import common.ScopedComponentProvider
import common.TabViewFactory
import common.registry
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R

class AEGroupElevatedFooterPresenter<MODEL : ElementGroupModel>
constructor(elementContext: AEContext, model: MODEL, viewGroup: ViewGroup) :
        AEGroupAbstractPresenter<MODEL>(elementContext, model, viewGroup), FooterContract, ComponentProvider {
    override val binding = BindingInflater.inflate<FooterGroupBinding>(
            LayoutInflater.from(elementContext.context), R.layout.adaptive_element_footer_group, viewGroup, false
    )

    override val groupView: ViewGroup
        get() = binding.container

    /**
     * Resolved on first use: from this object's own scope if it is a ScopedComponentProvider,
     * otherwise from the root scope of the registry returned by getComponents().
     */
    private val tabFactory: TabViewFactory by lazy(ComponentDefaults.lazyMode()) {
        val component: ComponentProvider = this
        (if (component is ScopedComponentProvider) component.scope else component.getComponents().registry.rootScope)
                .get(TabViewFactory::class, null, null)
    }

    override fun setupViews() {
        super.setupViews()
        model.footerCalendar?.let {
            // The tab view is set up before its view is added to the holder; with no
            // footerCalendar the holder stays empty.
            val footer = tabFactory.createTabView(context, it, binding.calendarHolder)
            footer.setupViews()
            binding.calendarHolder.addView(footer.view)
        }
        val holder: View = binding.calendarHolder
        // Once the footer is laid out, extend the content's bottom padding by the footer's height
        holder.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the padding grow only once; left registered,
                // every later layout pass would add the height again.
                holder.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.container.setPaddingRelative(
                        binding.container.paddingStart,
                        binding.container.paddingTop,
                        binding.container.paddingEnd,
                        binding.container.paddingBottom + holder.measuredHeight
                )
            }
        })
    }

    /**
     * Supplies the container whose registry the tabFactory uses when this object is not a
     * ScopedComponentProvider.
     */
    override fun getComponents(): ComponentContainer = ComponentDefaults.defaultContext().get()

    override val hasFooter: Boolean
        get() = true
}
