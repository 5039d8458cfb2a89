/*
 * Runs an activation-code entry screen. The submit button is enabled only while the text has
 * exactly getMaxLength() characters, and on continue the text goes to a Callback found through
 * CallbackLookup. newInstance builds the fragment through the factory component and stores the
 * onboarding flag, which selects fragmentName. bindingReady binds the screen, lets subclasses
 * adjust views through prepareViews, then wires the input field. A subclass that overrides
 * getMaxLength changes the field limit, the enabled check and the length error together.
 */
package app

import hr.telleza.android.jimba.mUCI.sme.rs.R
import android.content.Context
import android.os.Bundle
import android.widget.EditText

open class ActivationCodeFragment : InputFragment<ActivationBinding>(), ActivationScreen {

    companion object {
        fun newInstance(context: Context, isOnboarding: Boolean): BindingFragment<*> {
            // The instance comes from the factory's activation component, and the onboarding flag
            // is put into its arguments bundle.
            return FragmentFactory.instance.create(context).activationComponent().activationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ArgIsOnboarding, isOnboarding)
                }
            } as BindingFragment<*>
        }

        private const val ArgIsOnboarding = "isOnboarding"
    }

    private val maxLength = 19

    final override val layoutId: Int
        get() = R.layout.on_top_non_hidden_window

    override val trackingKey: String by lazy {
        if (isAppActivation()) {
            "prelogin:activation:app:insert+activation+code+manually"
        } else {
            "prelogin:activation:token:insert+code+manually"
        }
    }
    override val screenName = "activation"

    private val isOnboarding: Boolean by lazy {
        // Missing arguments or a missing flag both compare unequal to true, so the fragment falls
        // back to the non-onboarding name.
        arguments?.get(ArgIsOnboarding) == true
    }
    override fun title(): String = getString(R.string.ml_android_activation_screentitle)
    override val fragmentName: String by lazy {
        if (isOnboarding) "ActivateOnboardingFragment" else "ActivateAccountFragment"
    }

    override fun bindingReady(savedInstanceState: Bundle?) {
        binding.screen = this

        prepareViews()
        setupInputField()
    }

    lateinit var watcher: TextFieldWatcher

    open fun setupInputField() {
        binding.input.apply {
            setMaxLength(this@ActivationCodeFragment.getMaxLength())

            // The watcher is assigned only when an inner EditText exists; because it is lateinit,
            // reading it before that throws.
            inner.inner.editText?.let { editText ->
                val textWatcher = TextFieldWatcher(editText, 4)
                watcher = textWatcher
                editText.addTextChangedListener(textWatcher)
            }

            setOnTextChanged { _, _ ->
                updateSubmitEnabled()
            }

            setOnEditorAction { _, _, _ ->
                binding.submitButton.performClick()
            }

            // Listener that supplies the error message for the entered code
            listeners.add(InputField.Inner.Listener(7) { s -> getMessageFor(s) })
        }
    }

    final override fun getInputField(): EditText? = binding.input.inner.inner.editText

    protected fun updateSubmitEnabled() {
        // Null text leaves the button disabled; with the default length, 18 or 20 characters keep
        // it off and exactly 19 turn it on.
        binding.submitButton.isEnabled =
            binding.input.text?.length?.let { it == getMaxLength() } ?: false
    }

    // Error message for the entered code, or null when it has the expected length
    fun getMessageFor(text: String): String? =
        when {
            text.isEmpty() -> R.string.ml_android_activation_errors_code_empty
            // For example, "ABC" is not empty but has 3 characters instead of 19, so the length
            // error text is returned.
            text.length != getMaxLength() -> R.string.ml_android_activation_errors_code_length
            else -> null
        }?.let {
            getString(it)
        }

    protected open fun getMaxLength(): Int = maxLength

    final override val requiresInput = true

    override fun onContinueClick() {
        // Checking the button state means an editor action on incomplete text submits nothing, and
        // if no Callback is found the text is dropped.
        if (binding.submitButton.isEnabled) {
            binding.input.text?.let { text ->
                CallbackLookup.find(this, null, Callback::class.java)?.onTextSubmitted(text)
            }
        }
    }

    // Hook for subclasses to adjust views before the input field is set up
    open fun prepareViews() {}

    interface Callback {
        fun onTextSubmitted(text: String)
    }
}
