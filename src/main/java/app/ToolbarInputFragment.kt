/*
 * Input screen like PlainInputFragment, with an added toolbar. It sets the navigation icon, back
 * click, action handler and toolbar data, plus the hints, before running base setup. Toolbar
 * actions are routed through onAction.
 */
package app

import android.os.Bundle

internal class ToolbarInputFragment : BaseInputFragment<FragmentToolbarInputBinding>() {

  private val transitioning: FormLayout by lazy {
    binding().formLayout
  }
  private val inches: InputFieldView by lazy {
    binding().inputField
  }
  private val descriptionSource: PrimaryButton by lazy {
    binding().primaryButton
  }

  override fun provideFormLayout(): FormLayout = transitioning

  override fun provideInputField(): InputFieldView = inches

  override fun provideActionButton(): ActionButton = descriptionSource

  override fun onBindingCreated(bundle: Bundle?) {
    binding().setFragment(this)

    this.binding().toolbar.setNavigationIcon(
        NavigationIconDrawable(context)
    )
    // The navigation icon calls navigateBack with a null target. A toolbar back action passes its
    // own target instead.
    this.binding().toolbar.setNavigationOnClickListener { navigateBack(null) }
    this.binding().toolbar.setActionHandler(this)
    this.binding().toolbar.setToolbarData(toolbarData)

    this.inches.setHint(hint)
    bottomHint?.let { item ->
      this.inches.setBottomHint(item)
    }

    // Here base setup runs last, after the toolbar and hints are configured, unlike
    // PlainInputFragment.
    super.onBindingCreated(bundle)
  }

  override fun onAction(clickEvent: ToolbarAction) {
    when (clickEvent.actionId()) {
      "ActionBack" -> {
        // Only the ActionBack id is cast to BackAction. Every other action id falls through to the
        // base handler.
        navigateBack((clickEvent as BackAction).target)
      }
      else -> super.onAction(clickEvent)
    }
  }

  // Layout resource id of this screen.
  override fun layoutId(): Int = 2131558472

}
