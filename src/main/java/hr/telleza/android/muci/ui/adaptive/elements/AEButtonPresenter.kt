/*
 * Inflates the sticky button layout in the constructor. When the action style names an icon, it
 * builds that icon through the app's icon factory, sets its gravity to start and applies it to the
 * button.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import common.AEContext
import common.AeStickyElementButtonBinding
import common.AppServices
import common.ButtonTemplate
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.getCurrentTokenId

/**
 * This class represents Button element from sticky container.
 */
class AEButtonPresenter(host: AEContext, template: ButtonTemplate,
                        parent: ViewGroup) : AEAbstractPresenter<ButtonTemplate>(host, template, parent) {

    override val binding: AeStickyElementButtonBinding

    init {
        binding = getCurrentTokenId.IE_(LayoutInflater.from(host.context),
                R.layout.ae_sticky_element_button, parent, false)

        template.action.style.icon?.let {
            // The services are initialized before iconServices() is read. Without an icon, this
            // whole block, including that call, is skipped.
            AppServices.ensureInitialized()
            AppServices.iconServices().value.iconFactory().create(it, host.requireContext()).apply {
                gravity = Gravity.START
            }.applyTo(binding.button, null)
        }
    }
}
