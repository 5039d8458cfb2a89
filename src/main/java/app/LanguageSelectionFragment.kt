/*
 * Shows a settings screen that lists the available languages as choice buttons inside a radio
 * group. It checks the button for the saved language, and on confirm it stores the chosen code and
 * picks a route from the view model's state. The three screen flags come from the arguments bundle
 * that `newInstance` fills. They are read lazily and passed to the view model as its creation
 * parameters. Navigation actions sent back by the view model are passed on to a `Listener` if one
 * is found, and otherwise go to the base class.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import java.lang.ref.WeakReference
import java.util.LinkedList
import o.CyprusIdFrontRecognizerTemplateResult
import o.asUnquotedUTF8
import o.isDateOfExpiryPermanent
import o.shouldExtractResidence

abstract class LanguageSelectionFragment<CONTENT_BINDING : ViewDataBinding>() :
    BindingFragment<CONTENT_BINDING>(),
    SettingsScreen {

    /**
     * A missing arguments bundle or a missing key gives false, because of the `== true`
     * comparison; the same holds for the two flags below.
     */
    private val isBanking: Boolean by lazy {
        arguments?.getBoolean("isBanking") == true
    }

    private val isChangeLanguage: Boolean by lazy {
        arguments?.getBoolean("isChangeLanguage") == true
    }

    private val isFromPrelogin: Boolean by lazy {
        arguments?.getBoolean("isFromPrelogin") == true
    }

    // The view model is created lazily and receives the screen flags as its parameters
    private val languageViewModel: Lazy<LanguageViewModel> = run {
        // The parameters are wrapped in a lambda, so the flags are read only when the view model
        // is first created, which is after the arguments have been attached.
        val parameters = {
            CyprusIdFrontRecognizerTemplateResult(
                arrayOf<Any?>(isChangeLanguage, isBanking, isFromPrelogin).toMutableList()
            )
        }
        val ownerProducer = { this }
        asUnquotedUTF8.RemoteActionCompatParcelizer(
            this,
            LanguageViewModel::class,
            { ownerProducer().viewModelStore },
            {
                isDateOfExpiryPermanent.read(
                    ownerProducer(),
                    LanguageViewModel::class,
                    null,
                    parameters,
                    shouldExtractResidence.awx_(this)
                )
            }
        )
    }

    private val changeLanguage: Boolean by lazy {
        isChangeLanguage
    }

    /**
     * The ID is cached on first use. For example, with isPinSet true, diskIO false and
     * isOnlineMode true the result is "online:settings:language"; any case where the PIN is not
     * set or diskIO is true gives the prelogin ID.
     */
    private val pageTrackingId: String by lazy {
        val value = languageViewModel.value
        if (value.isPinSet && !value.diskIO) {
            if (value.isOnlineMode) "online:settings:language" else "online:token:settings:language"
        } else {
            "prelogin:settings:language"
        }
    }

    /**
     * Gives null, meaning no action URL, unless diskIO is true.
     */
    private val ctaTrackingId: String? by lazy {
        if (languageViewModel.value.diskIO) "prelogin:settings:language:cta+info" else null
    }

    private val languageOptions: List<LanguageItem> by lazy {
        languageViewModel.value.repository.languages()
    }

    private var optionButtons = LinkedList<WeakReference<ChoiceButton>>()

    /**
     * The LinkedHashMap keeps the order of languageOptions, and the weak references keep the map
     * from holding buttons alive. Rebinding overwrites the entry for each language item.
     */
    private val languageItems: MutableMap<LanguageItem, WeakReference<ChoiceButton>> = LinkedHashMap()

    final override fun getViewModel(): BaseViewModel {
        return languageViewModel.value
    }

    final override fun getTitle(): String {
        return getString(2131886911)
    }

    final override fun isFeatureEnabled(): Boolean {
        return isBanking
    }

    final override fun hasToolbar(): Boolean {
        return true
    }

    final override fun isChangeLanguageFlow(): Boolean {
        return changeLanguage
    }

    final override fun getTrackingId(): String {
        return pageTrackingId
    }

    final override fun getActionUrl(): String? {
        return ctaTrackingId
    }

    final override fun onBindingReady(savedInstanceState: Bundle?) {
        // The subclass hook runs first, and then one button is built per language item and added
        // to the container.
        resetOptions()
        optionButtons.clear()
        for (languageItem in languageOptions) {
            val choiceButton = ChoiceButton(context)
            choiceButton.text = getString(languageItem.titleRes)
            getContainer().addView(choiceButton)

            val layoutParams = choiceButton.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            choiceButton.layoutParams = layoutParams

            // The listener acts only when the check comes from a user press. The programmatic
            // `isChecked = true` below therefore never opens a URL, and an item with no action
            // does nothing.
            choiceButton.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked && button.isPressed) {
                    val value = languageViewModel.value
                    val str = languageItem.action
                    if (str != null) value.router.openUrl(str)
                }
            }

            languageItems[languageItem] = WeakReference(choiceButton)
        }

        // Check the saved language, or the first option when none matches
        val selected = languageButtonsSelected()
        // If a saved language matches but its button reference has been cleared, nothing is
        // checked and the first-option fallback is skipped.
        if (selected != null) {
            val button = languageItems[selected]?.get()
            if (button != null) {
                button.isChecked = true
                return
            }
            return
        }

        val button = languageItems[languageOptions[0]]?.get()
        if (button != null) {
            button.isChecked = true
        }
    }

    private fun languageButtonsSelected(): LanguageItem? {
        for (item in languageItems.keys) {
            // Each item's code is compared with the repository's current code, and the first match
            // in map order is returned.
            if (item.code == languageViewModel.value.repository.currentLanguageCode()) {
                return item
            }
        }
        return null
    }

    final override fun onNavigationAction(action: NavigationAction) {
        // When no listener is found, Next and Back are dropped without effect, while every other
        // action still goes to the base class.
        val listener = FragmentListeners.findListener(this, null, Listener::class.java)
        if (action == LanguageViewModel.LanguageNavigation.Next) {
            if (listener != null) {
                listener.onNext()
            }
        } else if (action == LanguageViewModel.LanguageNavigation.Back) {
            if (listener != null) {
                listener.onBack()
            }
        } else {
            super.onNavigationAction(action)
        }
    }

    final override fun onConfirmClicked() {
        // Buttons whose references have been cleared count as unchecked, so if none is checked,
        // confirm does nothing.
        val checkedReference = languageItems.values.firstOrNull { it.get()?.isChecked == true }

        if (checkedReference != null) {
            // Looks up the language item that owns the checked button reference.
            val selectedLanguage = MapUtils.keyFor(languageItems, checkedReference)
            if (selectedLanguage != null) {
                val vm = languageViewModel.value

                vm.repository.keySet(selectedLanguage.code)
                // Uses the same conditions as pageTrackingId: online mode emits Next, PIN set
                // without online mode emits Finish, and everything else emits Back after the
                // prelogin save.
                if (vm.isPinSet && !vm.diskIO) {
                    if (vm.isOnlineMode) {
                        vm.router.onBankingLanguageSaved()
                        vm.events.hintState(LanguageViewModel.LanguageNavigation.Next)
                    } else {
                        vm.router.onOnlineLanguageSaved()
                        vm.events.hintState(NavigationAction.Finish)
                    }
                } else {
                    vm.router.onPreloginLanguageSaved()
                    vm.events.hintState(LanguageViewModel.LanguageNavigation.Back)
                }
            }
        }
    }

    final override fun isNavigationHidden(): Boolean {
        val vm = languageViewModel.value
        // When both isPinSet and diskIO are true, this calls the router as a side effect before
        // returning the base class's answer.
        if (vm.isPinSet && vm.diskIO) {
            vm.router.onBackFromPrelogin()
        }
        return super.isNavigationHidden()
    }

    abstract fun resetOptions()

    override fun getLayoutId(): Int {
        return 2131558588
    }

    abstract fun getContainer(): RadioGroup

    companion object {
        fun newInstance(
            context: Context,
            isChangeLanguage: Boolean,
            isFromPrelogin: Boolean,
            isBanking: Boolean
        ): BindingFragment<*> {
            // The fragment comes from the application's component, so the context's application
            // must be a MainApplication; the bundle has to be attached before any lazy flag is
            // read.
            val fragment = (context.applicationContext as MainApplication).component().languageFragment()
            val bundle = Bundle()
            bundle.putBoolean("isChangeLanguage", isChangeLanguage)
            bundle.putBoolean("isFromPrelogin", isFromPrelogin)
            bundle.putBoolean("isBanking", isBanking)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface Listener {
        fun onNext()
        fun onBack()
    }
}
