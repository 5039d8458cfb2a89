/*
 * Shows a title, a description and a continue button whose texts, navigation target,
 * back-navigation flag and analytics names live in fragment arguments through property delegates.
 * The build function fills those arguments on a new instance, and onBindingReady copies the texts
 * into the layout. The back-navigation flag also decides whether the toolbar is enabled.
 */
package app

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.SettingDelegate as RequiredArgument

/**
 * Screen with a title, a description and a button, configured through fragment arguments
 */
class LoadingFragment : BindingFragment<FragmentLoadingBinding>() {

    private var title: String by RequiredArgument()

    private var description: String by RequiredArgument()

    private var buttonText: String by RequiredArgument()

    var fragmentToNavigate: String by Argument()
        private set

    private var hasBackNavigation: Boolean by RequiredArgument()

    internal var pageName: String by Argument<String>()

    internal var typologyPage: String by Argument<String>()

    private var analyticsNextButtonName: String by Argument<String>()

    /**
     * Cached on first read, so later changes to hasBackNavigation do not change what
     * isToolbarEnabled reports.
     */
    private val backNavigationEnabled by lazy { hasBackNavigation }

    override fun getTrackingId(): String = pageName

    override val sectionName: String
        get() = typologyPage

    override fun layoutId(): Int = R.layout.fragment_loading

    override fun isToolbarEnabled() = backNavigationEnabled

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.setFragment(this)
        with(binding) {
            tvTitle.text = title
            tvDisclaimerText.text = description
            bContinue.text = buttonText
        }
    }

    /**
     * Always reports the navigation as hidden. With back navigation on, it also triggers the
     * activity's back press, which is skipped when activity is null.
     */
    override fun isNavigationHidden(): Boolean {
        if (hasBackNavigation) {
            activity?.onBackPressed()
        }
        return true
    }

    companion object {
        fun build(
            title: String,
            description: String,
            buttonText: String,
            fragmentToNavigate: String?,
            hasBackNavigation: Boolean = false,
            pageName: String? = null,
            typologyPage: String? = null,
            analyticsNextButtonName: String? = null
        ) = LoadingFragment().run {
            this.title = title
            this.description = description
            this.buttonText = buttonText
            // Optional arguments are stored only when non-null, so a null leaves the argument
            // unset rather than writing it.
            fragmentToNavigate?.let { this.fragmentToNavigate = it }
            this.hasBackNavigation = hasBackNavigation
            pageName?.let { this.pageName = it }
            typologyPage?.let { this.typologyPage = it }
            analyticsNextButtonName?.let { this.analyticsNextButtonName = it }
            this
        }
    }
}
