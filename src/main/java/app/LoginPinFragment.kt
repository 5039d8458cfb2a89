/*
 * Runs a PIN login screen: a toolbar with back navigation and an info item, a PIN field whose
 * length enables the login button, and an optional error state. newInstance stores the title,
 * subtitle and first-login flag in delegated properties. A caller may also set loginSource before
 * the view is bound. onBindingCreated then wires the listeners and, when loginSource is non-null,
 * shows the error dialog, the error view and the field error.
 */
package app

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import hr.telleza.android.jimba.mUCI.sme.rs.R

class LoginPinFragment : BaseBindingFragment<PinBinding>(), View.OnClickListener, MenuToolbar.OnMenuItemClickListener {

    private val pageNameDelegate = NullablePropertyDelegate<String>()
    private var pageName by pageNameDelegate
    override fun getTitle() = pageName
    private val typologyPageDelegate = NullablePropertyDelegate<String>()
    private var typologyPage by typologyPageDelegate
    override fun getSubtitle() = typologyPage
    private val firstLoginSinceBootDelegate = PropertyDelegate<Boolean>()
    private var firstLoginSinceBoot by firstLoginSinceBootDelegate
    /**
     * Read once when the fragment is constructed and shared by the validator and
     * updateLoginButton; with a value of 4, "123" keeps the button disabled and fails validation.
     */
    private val minLength = PinConfig.minPinLength()
    var onTextChanged: ((String) -> Unit)? = null

    override val editText: EditText get() = requireBinding().pinInput.binding.inputLayout.editText

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        requireBinding().attach(this)

        requireBinding().toolbar.setNavigationIcon(NavigationIconDrawable(requireContext()))
        requireBinding().toolbar.inflateMenu(R.menu.menu_info)
        requireBinding().toolbar.setOnMenuItemClickListener(this)
        requireBinding().toolbar.setNavigationOnClickListener(this)

        requireBinding().pinInput.setOnTextChanged { _, _ -> updateLoginButton() }
        // An editor action from the keyboard is forwarded as a click on the login button, so both
        // paths end in the same click handling.
        requireBinding().pinInput.setOnEditorAction { v, actionId, e -> requireBinding().loginButton.performClick() }
        // The rule returns the validation message when the text is shorter than minLength and null
        // otherwise.
        requireBinding().pinInput.validators.add(PinInputView.Validator.Rule(2) {
            if (it.length < minLength) getString(R.string.login_pin_input_validation_error) else null
        })

        requireBinding().pinLabel.setText(getString(R.string.pin_label))
        requireBinding().loginButton.setText(getString(R.string.action_login))
        // loginSource is read only here, so it must be set before the binding is created to take
        // effect.
        val errorMessage = loginSource
        if (errorMessage != null) {
            // Posting defers the analytics calls and the dialog until after this method returns,
            // while the error view and field error below are set at once.
            Handler().post {
                AnalyticsTracker.trackPage(context, "prelogin:login+pin:incorrect+pin+error", typologyPage)
                AnalyticsTracker.trackError(context, errorMessage)
                DialogHelper.showMessageDialog(context, errorMessage) {
                    AnalyticsTracker.trackAction(context, "prelogin:login+pin:incorrect+pin+error:cta+OK", typologyPage)
                }
            }
            requireBinding().errorView.visibility = View.VISIBLE
            requireBinding().pinInput.error = getString(R.string.login_pin_input_incorrect_message)
        }
        // The info view is only made visible here; when the flag is false it keeps its layout
        // visibility.
        if (firstLoginSinceBoot)
            requireBinding().firstLoginInfo.visibility = View.VISIBLE
    }


    /**
     * Only the toolbar's navigation click is registered with this listener, so every click here
     * navigates up.
     */
    override fun onClick(view: View?) {
        navigateUp()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.action_info -> {
                    val lrt = getString(R.string.login_pin_help_url)
                    // When the help URL string is empty, the item is reported as not handled and
                    // no page opens.
                    if (lrt.isNotEmpty()) {
                        startActivity(WebPageActivity.buildIntent(context!!, getString(R.string.login_pin_help_url)))
                        true
                    } else false
                }
                else -> super.onOptionsItemSelected(item)
            }

    var onRetry: (() -> Unit)? = null
    var loginSource: String? = null

    // Enables the login button once the PIN has the minimum length.
    private fun updateLoginButton() {
        val mgn = requireBinding().pinInput.text
        // A null text counts as too short, so the button stays disabled.
        requireBinding().loginButton.isEnabled = mgn != null && mgn.length >= minLength
    }

    companion object {
        /**
         * The returned fragment carries these values in its delegated properties, which back
         * getTitle, getSubtitle and the first-login info view.
         */
        fun newInstance(title: String?, subtitle: String?, firstLoginSinceBoot: Boolean): LoginPinFragment {
            val fragment = LoginPinFragment()
            fragment.pageName = title
            fragment.typologyPage = subtitle
            fragment.firstLoginSinceBoot = firstLoginSinceBoot
            return fragment
        }
    }

    override fun themeId() = R.style.AppTheme_Chromeless
    override fun layoutId() = R.layout.fragment_pin
}
