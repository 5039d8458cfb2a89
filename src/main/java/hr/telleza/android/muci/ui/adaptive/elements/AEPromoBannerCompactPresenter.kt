/*
 * Presents a compact promo banner whose label is read to accessibility services as a single text
 * built from the HTML-parsed title and subtitle. Configure adds the card background only when the
 * config asks for it, and it installs the accessibility delegate. The nested listener passes
 * actions on to the host.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.ViewDataBinding
import common.HtmlUtils
import common.LayoutCompactPromoBinding
import common.AEContext
import common.PromoCompactElement
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R

class AEPromoBannerCompactPresenter(
    context: AEContext,
    element: PromoCompactElement,
    parent: ViewGroup
) : AEAbstractPresenter<PromoCompactElement>(context, element, parent) {

    override val binding = LayoutCompactPromoBinding.inflate(LayoutInflater.from(context.getContext()), parent)

    /** Runs the banner's actions through the host. */
    val listener = ActionListener()

    inner class ActionListener {
        // Only actions that are app.Action reach the host; any other ActionModel is silently
        // ignored.
        fun convertBuilderToJson(action: app.ActionModel) {
            (action as? app.Action)?.let { host.handleAction(it) }
        }
    }

    fun getViewBinding(): ViewDataBinding {
        return binding
    }

    override fun configure() {
        super.configure()
        // When hasBackground is false, the frame keeps whatever background its layout already
        // gives it.
        if (config.hasBackground) {
            binding.frame.setBackgroundResource(R.drawable.overlay_card)
        }
        binding.label.apply {
            // Accessibility services read the title and the subtitle together
            accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = "android.widget.DatePicker"
                    info.text = "${HtmlUtils.getInstance().parseHtml(config.title)} \n ${dateText}"
                }
            }
        }
    }

    /**
     * This is built on first use and then kept, so a later change to the subtitle is not
     * reflected. A null subtitle yields an empty string.
     */
    private val dateText by lazy {
        element.subtitle?.let { HtmlUtils.getInstance().parseHtml(it).toString() } ?: ""
    }
}
