/*
 * Input screen that takes its form layout, input field and primary button from its data binding.
 * It hands them to BaseInputFragment through the provide hooks.
 */
package app

import android.os.Bundle

class PlainInputFragment : BaseInputFragment<FragmentPlainInputBinding>() {

  /**
   * Lazy, so binding() is first read when the base class asks for the view, not at construction.
   */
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
    this.binding().setFragment(this)

    // The fragment is set on the binding before base setup. The hint and the optional bottom hint
    // are applied afterwards.
    super.onBindingCreated(bundle)

    this.inches.setHint(hint)
    bottomHint?.let {
      this.inches.setBottomHint(it)
    }
  }

  // Layout resource id of this screen.
  override fun layoutId(): Int {
    return 2131558473
  }

}
