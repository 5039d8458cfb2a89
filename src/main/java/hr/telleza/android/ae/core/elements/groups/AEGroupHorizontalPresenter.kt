/*
 * Shows a horizontal group: it inflates group_horizontal into a binding, exposes that binding as
 * dataBinding, and on each bind sets the group layout's gravity from the model's alignment.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.R

import o.getCurrentTokenId
import shared.GroupHorizontalBinding
import shared.HorizontalGroupModel
import common.AEContext
import o.applyGravity

open class AEGroupHorizontalPresenter<MODEL : HorizontalGroupModel>(
    host: AEContext,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(host, model, parent) {

    override var binding: GroupHorizontalBinding =
        getCurrentTokenId.IE_(
            LayoutInflater.from(host.context),
            R.layout.group_horizontal,
            parent,
            false
        )

    final override val dataBinding: ViewDataBinding
        get() = binding

    final override fun onBind() {
        super.onBind()
        // The base class binding runs first; Gravity.CENTER_VERTICAL is passed together with the
        // alignment.
        binding.groupLayout.applyGravity(model.alignment, Gravity.CENTER_VERTICAL)
    }
}
