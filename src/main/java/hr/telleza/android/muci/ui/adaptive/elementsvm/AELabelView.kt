/*
 * Shows a text label element backed by a LabelViewModel that it builds directly rather than
 * resolving through injection. When the host is a DeferredHost, rendering is posted to the root
 * view's queue. onBind makes links clickable when the text looks like it contains an anchor tag.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elementsvm.AEAbstractView

import shared.BaseViewModel
import shared.BindingInflater
import shared.DeferredHost
import common.AEContext
import shared.ElementState
import shared.ElementViewModel
import shared.LabelElementBinding
import shared.LabelItem
import shared.LabelViewModel
import shared.RenderState

class AELabelView(host: AEContext, element: LabelItem) :
	AEAbstractView<LabelItem, ElementViewModel<LabelItem>>(host, element) {


	override val binding: LabelElementBinding =
		BindingInflater.inflate(LayoutInflater.from(context.getContext()), 2131558512, null, false)

	/**
	 * Created eagerly with the same host and element passed to the base class.
	 */
	private val service: LabelViewModel = LabelViewModel(host, element)

	override fun viewModel(): BaseViewModel = service

	override fun createState(state: ElementState): ElementState = ElementState()

	override fun binding(): ViewDataBinding = binding

	override fun presenter(): ElementViewModel<LabelItem> = service

	override fun isReady(): Boolean = service.isReady()

	override fun render(state: RenderState) {
		if (context is DeferredHost) {
			// post makes super.render run later, so this method returns before rendering happens.
			rootView.value.post { super.render(state) }
		} else {
			super.render(state)
		}
	}

	override fun onBind() {
		super.onBind()
		// This is a plain substring test, so "<abbr>" matches as well as "<a href".
		if (model.content.text.contains("<a")) {
			binding.label.setMovementMethod(LinkMovementMethod())
		}
	}

	override fun setClickListenerWrapped(listener: View.OnClickListener): Boolean {
		binding.label.setOnClickListener(listener)

		val params: ViewGroup.LayoutParams = binding.label.getLayoutParams()
		// -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the label shrinks to its text and the
		// clickable area fits the text.
		params.width = -2
		binding.label.setLayoutParams(params)
		return true
	}
}
