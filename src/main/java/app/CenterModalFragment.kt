/*
 * Shows a centered modal with a message and up to two option buttons, configured only through the
 * argument Bundle that newInstance builds. The lazy properties and onBindingReady read that same
 * Bundle, so the arguments must be attached before the fragment is bound or queried. Button clicks
 * look up an OptionCallback listener and pass it the screenType from the arguments; if no listener
 * is found, a click does nothing.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R

open class CenterModalFragment : BaseBindingFragment<FragmentCenterModalBinding>(), CenterModalHandler {

    /**
     * This is read once, on first access; if the arguments were null at that moment it stays null
     * even if arguments are set later.
     */
    private val pageName: String? by lazy {
        val arguments = arguments
        if (arguments != null) arguments.getString("pageName") else null
    }

    private var getPageName: Boolean = false

    private val typologyPageName: String? by lazy {
        val arguments = arguments
        if (arguments != null) arguments.getString("typologyPage") else null
    }

    /**
     * Gives -1 only when there are no arguments; a Bundle without the screenType key yields 0 from
     * getInt.
     */
    private val onTransact: Int by lazy {
        val arguments = arguments
        if (arguments != null) arguments.getInt("screenType") else -1
    }

    final override fun isDismissible(): Boolean {
        return getPageName
    }

    final override fun getTrackingId(): String? {
        return pageName
    }

    final override fun getTypologyPage(): String? {
        return typologyPageName
    }

    companion object {
        fun newInstance(
            context: Context,
            message: String,
            firstOptionText: String?,
            secondOptionText: String?,
            screenType: Int,
            pageName: String?,
            typologyPage: String?
        ): BaseBindingFragment<*> {
            // The instance comes from the dependency graph rather than from a constructor, and the
            // Bundle is attached before the instance is returned.
            val instance = Injector.from(context).fragmentComponent().centerModalFragment()
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putString("firstOptionText", firstOptionText)
            bundle.putString("secondOptionText", secondOptionText)
            bundle.putInt("screenType", screenType)
            bundle.putString("pageName", pageName)
            bundle.putString("typologyPage", typologyPage)
            instance.arguments = bundle
            return instance as BaseBindingFragment<*>
        }
    }

    final override fun onBindingReady(bundle: Bundle?) {
        requireBinding().setHandler(this)
        requireBinding().message.text = arguments?.getString("message") ?: ""
        if (ModalConfig.isHeaderHidden()) {
            requireBinding().headerView.visibility = View.GONE
        }
        // A null option text hides its button instead of showing it empty, so passing null for
        // both options leaves only the message.
        val string = arguments?.getString("firstOptionText")

        if (string != null)
            requireBinding().firstOptionButton.text = string
        else
            requireBinding().firstOptionButton.visibility = View.GONE

        val string2 = arguments?.getString("secondOptionText")

        if (string2 != null)
            requireBinding().secondOptionButton.text = string2
        else
            requireBinding().secondOptionButton.visibility = View.GONE
    }

    final override fun onSecondaryClick() {
        val instance = ListenerLookup.findListener(this, null, OptionCallback::class.java)
        if (instance != null) {
            instance.onFirstOption(onTransact)
        }
    }

    final override fun onPrimaryClick() {
        val instance = ListenerLookup.findListener(this, null, OptionCallback::class.java)
        if (instance != null) {
            instance.onSecondOption(onTransact)
        }
    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_center_modal
    }

    interface OptionCallback {
        fun onFirstOption(screenType: Int)

        fun onSecondOption(screenType: Int)
    }
}
