/*
 * Inflates the input-form group layout, uses its content view as the group container, and on each
 * view update passes the model's characters to every child that is an AEInputAbstractPresenter.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputAbstractPresenter

import common.AeGroupInputFormBinding
import common.ElementPresenters
import common.InputFormGroupModel
import common.AEContext
/**
 * Presents an [InputFormGroupModel] and hands its characters to the child [AEInputAbstractPresenter]'s.
 */
class AEGroupInputFormPresenter(
    host: AEContext,
    model: InputFormGroupModel,
    container: ViewGroup
) : AEGroupAbstractPresenter<InputFormGroupModel>(host, model, container) {
    /**
     * Assigned once in init, so reading it before construction finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupBinding: AeGroupInputFormBinding
    override val groupView: ViewGroup
        get() {
            // Child elements go into the layout's content view rather than its root.
            return this.groupBinding.content as ViewGroup
        }
    override val mBinding: ViewDataBinding
        get() {
            return this.groupBinding as ViewDataBinding
        }

    init {
        val groupBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(host.context),
            R.layout.ae_group_input_form, container, false
        ) as AeGroupInputFormBinding
        this.groupBinding = groupBinding
    }

    /**
     * Runs the base update first and then propagates characters. When model.characters is null,
     * children keep whatever characters they already had.
     */
    override fun updateView() {
        super.updateView()

        this.model.characters?.let {
            ElementPresenters.getViewChildren(this).forEach { view ->
                if (view is AEInputAbstractPresenter<*>) {
                    // Only input presenters receive the value, and all other child types are
                    // skipped.
                    view.characters = it
                }
            }
        }
    }
}
