/*
 * Shows one activation hint page: an index picks its icon and text from two typed-array resources,
 * and a login flag picks login or pre-login wording for its title, subtitle, body and footer.
 * onBindingReady reads the arguments written by the companion factories and sets isLogin. The
 * tracking keys, the back-enabled state and the token clearing in isNavigationHidden all depend on
 * that flag. The next button is always enabled and hands off to a parent Listener.
 */
package app

import android.os.Bundle
import android.view.View
import o.MainApplication

open class ActivationHintFragment : BaseBindingFragment<FragmentActivationHintBinding>(), InfoPageHandler {
    private val append: Boolean = true

    /**
     * Lazy, so the key is fixed at first read; a read before onBindingReady sets isLogin keeps the
     * pre-login key for the fragment's lifetime, and mediaDescriptionKey below behaves the same
     * way.
     */
    private val timestamp: String by lazy {
        if (isLogin) {
            "online:token:login:confirm+flag"
        } else {
            "prelogin:activation:token:security+flag"
        }
    }

    private var isLogin: Boolean = false
    /**
     * Copied from isLogin and returned by isBackEnabled, so back navigation is allowed only on the
     * login variant.
     */
    private var isLoginApplied: Boolean = false

    private val lineStyle: String = "activation"

    private val mediaDescriptionKey: String by lazy {
        if (isLogin) {
            "online:token:login:info+security+flag"
        } else {
            "prelogin:activation:token:info+security+flag"
        }
    }

    interface Listener {
        fun onNextClicked()
    }

    companion object {
        // Always builds the login variant without an extra description.
        fun newInstance(
            hintIndex: Int,
            isLogin: Boolean,
            descriptionExtra: String?,
            displayActivationText: Boolean
        ): ActivationHintFragment {
            return ActivationHintFragment().apply {
                arguments = createArguments(hintIndex, isLogin = true, null, displayActivationText)
            }
        }

        /**
         * Pre-login variant with no extra description and activation text off.
         */
        fun newInstance(hintIndex: Int): ActivationHintFragment {
            return ActivationHintFragment().apply {
                arguments = createArguments(hintIndex, isLogin = false, null, false)
            }
        }

        private fun createArguments(
            hintIndex: Int,
            isLogin: Boolean,
            descriptionExtra: String?,
            displayActivationText: Boolean
        ): Bundle {
            return Bundle().apply {
                putInt("hintIndex", hintIndex)
                putBoolean("isLogin", isLogin)
                putString("descriptionExtra", descriptionExtra)
                putBoolean("displayActivationText", displayActivationText)
            }
        }
    }

    final override fun getLayoutId(): Int {
        return 2131558594
    }

    final override fun isNextEnabled(): Boolean {
        return append
    }

    final override fun getButtonText(): String {
        return getString(2131886937)
    }

    final override fun getTrackingId(): String? {
        return timestamp
    }

    final override fun getTypologyPage(): String? {
        return lineStyle
    }

    final override fun isBackEnabled(): Boolean {
        return isLoginApplied
    }

    final override fun onBindingReady(savedInstanceState: Bundle?) {
        requireBinding().setHandler(this)

        // With no arguments bundle, the page falls back to pre-login and index 0.
        isLogin = arguments?.getBoolean("isLogin") ?: false
        val hintIndex = arguments?.getInt("hintIndex") ?: 0

        isLoginApplied = isLogin

        // The same index is read from both arrays, so the two resources must list icons and texts
        // in matching order.
        val hintIconsArray = resources.obtainTypedArray(2130903048)
        val hintTextsArray = resources.obtainTypedArray(2130903042)

        // getResourceId returns the given default, -1 for the icon and 0 for the text, when the
        // slot holds no resource reference.
        requireBinding().hintImage.setImageResource(
            hintIconsArray.getResourceId(hintIndex, -1)
        )

        requireBinding().hintText.setText(
            hintTextsArray.getResourceId(hintIndex, 0)
        )

        // Typed arrays must be recycled after use, and both have been read before this point.
        hintIconsArray.recycle()
        hintTextsArray.recycle()

        val displayActivationText = arguments?.getBoolean("displayActivationText") ?: false

        // Login wording is used only when isLogin is true and displayActivationText is false. For
        // example, isLogin true with displayActivationText true still shows the activation
        // wording, and the same test drives the three texts below.
        requireBinding().titleText.setText(
            getString(
                if (isLogin && !displayActivationText) {
                    2131887045
                } else {
                    2131886322
                }
            )
        )

        requireBinding().subtitleText.setText(
            getString(
                if (isLogin && !displayActivationText) {
                    2131887044
                } else {
                    2131886319
                }
            )
        )

        requireBinding().bodyText.setText(
            getString(
                if (isLogin && !displayActivationText) {
                    2131887038
                } else {
                    2131886280
                }
            )
        )


        requireBinding().footerText.setText(
                getString(
                    if (isLogin && !displayActivationText) {
                        2131887020
                    } else {
                        2131886196
                    }
                )
            )

        val descriptionExtra = arguments?.getString("descriptionExtra")
        // The extra text view is shown only when the argument is non-null and is removed from the
        // layout otherwise.
        if (descriptionExtra != null) {
            requireBinding().descriptionExtraText.apply {
                setVisibility(View.VISIBLE)
                text = descriptionExtra
            }
        } else {
            requireBinding().descriptionExtraText.setVisibility(
                View.GONE
            )
        }
    }

    final override fun onNextClick() {
        ListenerLookup.find(this, null, Listener::class.java)?.onNextClicked()
    }

    final override fun getInfoTrackingId(): String {
        return mediaDescriptionKey
    }

    /**
     * On the login variant, each call also clears the unlock token held by MainApplication before
     * returning the base result; with no attached activity nothing is cleared.
     */
    final override fun isNavigationHidden(): Boolean {
        if (isLogin) {
            activity?.let { it.applicationContext as MainApplication }?.setUnlockToken(null)
        }
        return super.isNavigationHidden()
    }
}
