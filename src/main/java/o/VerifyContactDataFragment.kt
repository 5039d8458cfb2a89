package o

import androidx.fragment.app.Fragment
import app.ResultMessageFragment

/**
 * The closing message of the PIN reset that names where its confirmation went, as the reset's
 * handlers name it: [ResultMessageFragment] with [title], [subTitle] and one button.
 */
object VerifyContactDataFragment {
    @JvmStatic
    fun newInstance(title: String?, subTitle: String?, actionButtonText: String?, successResultFragmentTag: String?): Fragment =
        ResultMessageFragment.newInstance(title, subTitle, actionButtonText, successResultFragmentTag)
}

/**
 * The entry of the code sent by SMS for the PIN reset, as the reset's handlers name it:
 * [app.OtpCodeFragment]; the page code and category name the screen for the analytics.
 */
object TwoStepVerificationFragment {
    @JvmStatic
    fun newInstance(isActivation: Boolean, isReset: Boolean, pageCode: String? = null, pageCategory: String? = null, info: String? = null): Fragment =
        app.OtpCodeFragment.newInstance(isActivation, info).apply {
            requireArguments().putBoolean("isReset", isReset)
            requireArguments().putString("pageCode", pageCode)
            requireArguments().putString("pageCategory", pageCategory)
        }
}
