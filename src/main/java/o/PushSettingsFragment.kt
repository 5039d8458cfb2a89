/*
 * Shows the push-notification settings screen: a header with the current user's display name and a
 * list of rows built from the item ids the app component configures. Link rows hand navigation to
 * a host that implements PushCallbacks, two option switches store or request their state, and one
 * push switch registers or unregisters the device token with the backend. Every row is kept in
 * itemList, which onResume walks to refresh each row, and findSwitchItem reads to update the
 * option subtitles. The push switch works with isPushEnabledForm: a visit to the system
 * notification settings sets it, and onPushSwitchChecked reads and clears it when the screen comes
 * back. Several companion helpers take the fragment as a parameter and reach its private members.
 */
package o

import android.content.Context
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import app.AnalyticsTracker
import app.BaseBindingFragment
import app.ListenerLookup as HostCallbacks

open class PushSettingsFragment : BaseBindingFragment<PushSettingsBinding>() {

    override fun isFeatureEnabled(): Boolean = true

    override fun getTrackingId(): String = "online:token:settings:home"

    override val sectionName: String = "settings"

    /**
     * Assigned only at the end of onBindingReady, so onResume or findSwitchItem running before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var itemList: List<SettingsItem>

    // Set when the user was sent to the system notification settings
    private var isPushEnabledForm = false

    // Whether the last option toggle came from the secondary option switch
    var pendingSecondaryOption = false

    /**
     * Kept as one instance so that code which detaches the listener to change the checked state
     * silently can attach the same listener again afterwards.
     */
    private val pushToggleListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        onPushToggled(button, isChecked)
    }

    val primaryOptionListener: CompoundButton.OnCheckedChangeListener = PrimaryOptionToggleListener(this)

    val secondaryOptionListener: CompoundButton.OnCheckedChangeListener = SecondaryOptionToggleListener(this)

    override fun getLayoutId(): Int = 2131558604

    override fun onBindingReady(state: Bundle?) {
        // Set up header title
        binding.headerText.text = String.format(
            getString(2131887498),
            context?.let { (it.applicationContext as MainApplication).currentUser()?.displayName() }
        )

        // Build the rows for the configured item ids
        val dependencies = MainApplication.from(context!!)
        val components = dependencies.component()

        // mapNotNull drops unknown ids and rows whose feature gate is off, so the list follows the
        // configured id order with those ids left out.
        val items: List<SettingsItem> = components.pushSettingsItemIds().mapNotNull { itemId ->
            when (itemId) {
                1 -> {
                    LinkSettingsItem(
                        getString(2131887629),
                        getString(2131887581),
                        null,
                        ItemOneClickAction(this),
                        1,
                        gaContext = context,
                        targetContainer = binding.itemsContainer
                    )
                }
                2 -> {
                    LinkSettingsItem(
                        getString(2131887630),
                        null,
                        null,
                        ItemTwoClickAction(this),
                        2,
                        gaContext = context,
                        targetContainer = binding.itemsContainer
                    )
                }
                3 -> {
                    // Both option rows appear only while the option-toggle feature is enabled, and
                    // each starts checked from the stored flag.
                    if (MainApplication.from(context!!).features().areOptionTogglesEnabled()) {
                        SwitchSettingsItem(
                            getString(2131887632),
                            optionStateLabel(false),
                            MainApplication.from(context!!).isPrimaryOptionEnabled(),
                            null,
                            primaryOptionListener,
                            3,
                            context,
                            binding.itemsContainer
                        )
                    } else null
                }
                4 -> {
                    if (MainApplication.from(context!!).features().areOptionTogglesEnabled()) {
                        SwitchSettingsItem(
                            getString(2131887633),
                            optionStateLabel(true),
                            MainApplication.from(context!!).isSecondaryOptionEnabled(),
                            null,
                            secondaryOptionListener,
                            4,
                            context,
                            binding.itemsContainer
                        )
                    } else null
                }
                5 -> {
                    // The push row exists only where PushSupport reports availability. Its initial
                    // checked state is the stored registration flag, not the system notification
                    // setting.
                    if (PushSupport.isAvailable()) {
                        SwitchSettingsItem(
                            getString(2131887645),
                            getString(2131887611),
                            MainApplication.from(context!!).isPushRegistered(),
                            { item: SettingsItem -> onPushSwitchChecked(this, (item as SwitchSettingsItem).switchView) },
                            CompoundButton.OnCheckedChangeListener { button, isChecked -> onPushToggled(button, isChecked) },
                            5,
                            context,
                            binding.itemsContainer
                        )
                    } else null
                }
                6 -> {
                    LinkSettingsItem(
                        getString(2131887642),
                        getString(2131887610),
                        null,
                        ItemSixClickAction(this),
                        6,
                        gaContext = context,
                        targetContainer = binding.itemsContainer
                    )
                }
                // This row passes 2 as its id, the same value as the item-2 row, so a lookup by id
                // 2 returns whichever of the two comes first in the list.
                7 -> {
                    LinkSettingsItem(
                        getString(2131887638),
                        getString(2131887607),
                        null,
                        ItemSevenClickAction(this),
                        2,
                        gaContext = context,
                        targetContainer = binding.itemsContainer
                    )
                }
                else -> null
            }
        }
        this@PushSettingsFragment.itemList = items
    }

    override fun onResume() {
        super.onResume()
        // Rows without a refreshAction are skipped. This is how changes made outside the screen,
        // such as in the system notification settings, reach the rows on return.
        itemList.forEach { item -> item.refreshAction?.invoke(item) }
    }

    /**
     * Picks the primary or secondary stored flag, then returns string 2131887597 if it is on and
     * 2131887596 if it is off. For example, secondary=true with the secondary option enabled gives
     * 2131887597. onOptionToggled writes the same 2131887596 string when it turns an option off.
     */
    private fun optionStateLabel(secondary: Boolean): String {
        val app = MainApplication.from(context!!)
        return getString(if (if (secondary) app.isSecondaryOptionEnabled() else app.isPrimaryOptionEnabled()) 2131887597 else 2131887596)
    }

    /**
     * Turning an option on stores nothing here. It asks the host to activate option 1 (primary) or
     * 2 (secondary), and nothing happens if no PushCallbacks host is found. Turning an option off
     * writes the flag at once and updates the subtitle of row 3 or 4 if that row exists.
     * pendingSecondaryOption is recorded in both cases.
     */
    private fun onOptionToggled(enabled: Boolean, secondary: Boolean) {
        val app = MainApplication.from(context!!)
        pendingSecondaryOption = secondary
        if (enabled) {
            HostCallbacks.find(this, null, PushCallbacks::class.java)?.requestOptionActivation(if (secondary) 2 else 1)
        } else if (secondary) {
            app.setSecondaryOptionEnabled(false)
            findSwitchItem(4)?.let { it.subtitleView().text = getString(2131887596) }
        } else {
            app.setPrimaryOptionEnabled(false)
            findSwitchItem(3)?.let { it.subtitleView().text = getString(2131887596) }
        }
    }

    private fun onPushToggled(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (PushNotifications.areEnabled(context!!)) {
                registerPush(true, button)
            } else {
                pushToggleListener.let {
                    // The listener is detached so that unchecking the switch does not call
                    // onPushToggled again with false and open the disable-confirmation dialog.
                    button.setOnCheckedChangeListener(null)
                    button.isChecked = false
                    button.setOnCheckedChangeListener(it)
                }
                AlertDialog.Builder(context!!)
                    .setTitle(2131887637)
                    .setMessage(2131887606)
                    .setPositiveButton(2131887571, OpenNotificationSettingsClick(this))
                    .setNegativeButton(2131887572, null)
                    .create()
                    .show()
            }
        } else {
            AlertDialog.Builder(context!!)
                .setTitle(2131887636)
                .setMessage(2131887605)
                .setPositiveButton(2131887570, ConfirmPushDisableClick(this, button))
                .setNegativeButton(2131886515, CancelPushDisableClick(button, this))
                .create()
                .show()
        }
    }

    /**
     * Sends a register or unregister request with the device token and a fixed service type. The
     * stored registration flag changes only in the success callback, so it follows the server
     * result.
     */
    private fun registerPush(enable: Boolean, button: CompoundButton) {
        val pushHandle = PushNotifications.token(context!!)
        val action = if (enable) "action/pushRegister" else "action/pushUnregister"
        val params = listOf(
            RequestParameter("common/pushHandle", pushHandle),
            RequestParameter("common/serviceType", "service/token")
        )
        val dependencies = MainApplication.from(context!!)
        val task = RequestRunner.execute(ApiRequests.create(dependencies, action, params)) {
            dependencies.setPushRegistered(enable)
        }
        // On failure the switch is silently set back to its earlier state: enable=true moves it
        // back to unchecked, and enable=false moves it back to checked.
        task.onError = { failure: ApiClient.ApiException ->
            button.setOnCheckedChangeListener(null)
            button.isChecked = !enable
            button.setOnCheckedChangeListener(pushToggleListener)
            // The failure's int value decides between a plain message and the generic error handling
            val code = failure.code
            if (ErrorHandler.isUserFacing(code)) {
                UiUtils.showMessage(context, getString(2131887589, failure.message))
            } else {
                // activity!! throws if the fragment is detached when the error arrives.
                ErrorHandler.show(activity!!, failure)
            }
        }
        task.attach(childFragmentManager)

        // The action is tracked when the request starts, whatever its outcome.
        AnalyticsTracker.trackAction(context, if (enable) "online:token:settings:summary+push:pop+up:cta+activate" else "online:token:settings:summary+push:pop+up:cta+deactivate", "settings")
    }

    internal fun findSwitchItem(id: Int): SwitchSettingsItem? {
        // Returns the first row with this id, or null when there is none or that row is not a
        // switch row.
        return itemList.firstOrNull { item -> item.id == id } as? SwitchSettingsItem
    }

    /**
     * The host side, found through HostCallbacks.find. Each call site does nothing when no
     * implementer is found.
     */
    interface PushCallbacks {
        fun openDetails()
        fun openHistory()
        fun openHelp()
        fun openAbout()
        fun requestOptionActivation(option: Int)
    }

    companion object {

        /**
         * The instance comes from the application's dependency component, not from a direct
         * constructor call.
         */
        fun create(context: Context): PushSettingsFragment {
            return (context.applicationContext as MainApplication).component().pushSettingsFragment()
        }

        @JvmStatic
        fun openDetails(fragment: PushSettingsFragment) {
            HostCallbacks.find(fragment, null, PushCallbacks::class.java)?.openDetails()
        }

        @JvmStatic
        fun setToggleChecked(compoundButton: CompoundButton, fragment: PushSettingsFragment) {
            compoundButton.setOnCheckedChangeListener(null)
            compoundButton.isChecked = true
            compoundButton.setOnCheckedChangeListener(fragment.pushToggleListener)
        }

        @JvmStatic
        fun openHistory(fragment: PushSettingsFragment) {
            HostCallbacks.find(fragment, null, PushCallbacks::class.java)?.openHistory()
        }

        @JvmStatic
        fun onCreate(fragment: PushSettingsFragment, compoundButton: CompoundButton) {
            fragment.registerPush(false, compoundButton)
        }

        @JvmStatic
        fun openNotificationSettings(fragment: PushSettingsFragment) {
            fragment.startActivity(UiUtils.createNotificationSettingsIntent(fragment.context!!))
            // The flag is set so that the next onPushSwitchChecked knows the user went to the
            // system settings from this screen.
            fragment.isPushEnabledForm = true
        }

        @JvmStatic
        fun openHelp(fragment: PushSettingsFragment) {
            HostCallbacks.find(fragment, null, PushCallbacks::class.java)?.openHelp()
        }

        @JvmStatic
        fun onSecondaryOptionToggled(fragment: PushSettingsFragment, checked: Boolean) {
            fragment.onOptionToggled(checked, true)
        }

        @JvmStatic
        fun openAbout(fragment: PushSettingsFragment) {
            HostCallbacks.find(fragment, null, PushCallbacks::class.java)?.openAbout()
        }

        @JvmStatic
        fun onPrimaryOptionToggled(fragment: PushSettingsFragment, checked: Boolean) {
            fragment.onOptionToggled(checked, false)
        }

        @JvmStatic
        fun onPushSwitchChecked(fragment: PushSettingsFragment, compoundButton: CompoundButton) {
            if (fragment.isPushEnabledForm && PushNotifications.areEnabled(fragment.requireContext()) && !compoundButton.isChecked) {
                compoundButton.setOnCheckedChangeListener(null)
                compoundButton.isChecked = true
                compoundButton.setOnCheckedChangeListener(fragment.pushToggleListener)
                fragment.registerPush(true, compoundButton)
                fragment.isPushEnabledForm = false
            } else if (
                compoundButton.isChecked &&
                !PushNotifications.areEnabled(fragment.requireContext())
            ) {
                compoundButton.isChecked = false
            }
            // Cleared in every branch, so each visit to the system settings allows at most one
            // automatic registration.
            fragment.isPushEnabledForm = false
        }
    }
}
