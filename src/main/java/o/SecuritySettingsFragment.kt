/*
 * Builds the security settings screen as one row per menu id and hands each tap to a DeviceActions
 * listener found through ListenerLookup. create stores the mode, the phone number, the email
 * address and the regime flag. onBindingReady turns the ids from MenuItems.Menu into
 * SettingItemView rows. Each row's click calls a companion notify method, which may log an
 * analytics action and then calls the matching listener method. update later rewrites the mode and
 * the subtitles of rows 3, 4 and 5 in place, so it must run after onBindingReady has filled items.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.os.Bundle
import app.AnalyticsTracker
import app.BaseBindingFragment
import app.ListenerLookup

/**
 * Screen listing the security settings.
 */
open class SecuritySettingsFragment : BaseBindingFragment<ScreenBinding>() {

    /**
     * Callbacks the host supplies; each notify method and onResume look the listener up afresh,
     * and the safe call skips the callback when none is found.
     */
    interface DeviceActions {
        fun changeUserId()
        fun resetPassword()
        fun resetPin()
        fun changePhone()
        fun changeEmail()
        fun blockUser()
        fun unblockUser()
        fun onUnknownBlockState()
        fun onResumed()
    }

    /**
     * Lazy, so it reads isAnonymousRegime only at first use and keeps that result afterwards;
     * outside the anonymous regime the tracking id is null.
     */
    private val trackingIdValue: String? by lazy { if (isAnonymousRegime) "prelogin:security+settings" else null }

    final override fun getTrackingId(): String? = trackingIdValue

    final override fun getLayoutId(): Int = R.layout.screen

    /**
     * Defaults to 0; the block row treats 100 as block and 101 as unblock, and on tap any other
     * value calls onUnknownBlockState.
     */
    private var mode: Int = 0

    final override fun isToolbarEnabled() = true

    /**
     * Set only in onBindingReady; calling update before that throws, because the lateinit property
     * is still unset.
     */
    private lateinit var items: List<SettingItem>

    final override val sectionName: String = "settings"

    private var userPhoneNumber: String by SettingDelegate()

    private var userEmailAddress: String by SettingDelegate()

    private var isAnonymousRegime: Boolean by SettingDelegate()

    companion object {
        fun create(
            mode: Int,
            phoneNumber: String?,
            emailAddress: String?,
            isAnonymous: Boolean
        ): SecuritySettingsFragment {
            // The values are assigned after construction; a null phone or email becomes an empty
            // string, since the delegated properties are non-null String.
            return SecuritySettingsFragment().apply {
                this.mode = mode
                userPhoneNumber = phoneNumber ?: ""
                userEmailAddress = emailAddress ?: ""
                isAnonymousRegime = isAnonymous
            }
        }

        fun notifyChangeUserId(fragment: SecuritySettingsFragment) {
            // Outside the anonymous regime this tap is not logged, only forwarded to the listener.
            if (fragment.isAnonymousRegime) {
                AnalyticsTracker.trackAction(
                    fragment.context,
                    "prelogin:security+settings:cta+change+user+id",
                    "settings"
                )
            }

            ListenerLookup.findListener(fragment, null, DeviceActions::class.java)?.changeUserId()
        }

        fun notifyResetPassword(fragment: SecuritySettingsFragment) {
            if (fragment.isAnonymousRegime) {
                AnalyticsTracker.trackAction(
                    fragment.context,
                    "prelogin:security+settings:cta+reset+password",
                    "settings"
                )
            }
            ListenerLookup.findListener(fragment, null, DeviceActions::class.java)?.resetPassword()
        }

        fun notifyResetPin(fragment: SecuritySettingsFragment) {
            if (fragment.isAnonymousRegime) {
                AnalyticsTracker.trackAction(
                    fragment.context,
                    "prelogin:security+settings:cta+reset+pin",
                    "settings"
                )
            }
            ListenerLookup.findListener(fragment, null, DeviceActions::class.java)?.resetPin()
        }

        fun notifyChangePhone(fragment: SecuritySettingsFragment) {
            if (fragment.isAnonymousRegime) {
                AnalyticsTracker.trackAction(
                    fragment.context,
                    "prelogin:security+settings:cta+change+phone",
                    "settings"
                )
            }
            ListenerLookup.findListener(fragment, null, DeviceActions::class.java)?.changePhone()
        }

        fun notifyChangeEmail(fragment: SecuritySettingsFragment) {
            if (fragment.isAnonymousRegime) {
                AnalyticsTracker.trackAction(
                    fragment.context,
                    "prelogin:security+settings:cta+change+email",
                    "settings"
                )
            }
            ListenerLookup.findListener(fragment, null, DeviceActions::class.java)?.changeEmail()
        }

        fun notifyBlockState(fragment: SecuritySettingsFragment) {
            // Unlike the other notify methods, this one always logs, choosing the action name by
            // regime.
            AnalyticsTracker.trackAction(
                fragment.context,
                if (fragment.isAnonymousRegime) "prelogin:security+settings:cta+block+unblock" else "online:token:settings:home:cta+user+id+status",
                "settings"
            )

            ListenerLookup.findListener(fragment, null, DeviceActions::class.java)?.apply {
                // 100 offers blocking the user id, 101 unblocking it
                when (fragment.mode) {
                    100 -> blockUser()
                    101 -> unblockUser()
                    else -> onUnknownBlockState()
                }
            }
        }
    }

    final override fun onBindingReady(savedInstanceState: Bundle?) {
        // mapNotNull drops ids that match no branch and branches that return null, so the rows
        // keep the menu's id order minus those.
        items = MenuItems.Menu.forContext(requireContext())
            .invalidateMenu()
            .itemIds.mapNotNull {
                when (it) {
                    1 -> {
                        // The number after the click lambda equals the menu id; update finds rows
                        // again by comparing it with type.
                        SettingItemView(
                            getString(R.string.label_reset_password),
                            getString(R.string.label_verify_info),
                            null,
                            { notifyResetPassword(this) },
                            1,
                            context = context,
                            parent = requireBinding().itemsContainer
                        )
                    }

                    2 -> {
                        SettingItemView(
                            getString(R.string.label_reset_pin),
                            getString(R.string.label_verify_info_and_confirm_with_otp),
                            null,
                            { notifyResetPin(this) },
                            2,
                            context = context,
                            parent = requireBinding().itemsContainer
                        )
                    }

                    3 -> {
                        // With mode 0 the row appears only in the anonymous regime, and then
                        // without a subtitle; with mode 0 and not anonymous, no row 3 exists, so
                        // update can never show one.
                        if (mode != 0 || isAnonymousRegime) {
                            // Any nonzero mode other than 101 gets the block label.
                            val isUnblockUser = mode == 101
                            SettingItemView(
                                getString(R.string.cta_user_id_status),
                                if (mode != 0) getString(if (isUnblockUser) R.string.cta_unblock_user_id else R.string.cta_block_user_id) else null,
                                null,
                                { notifyBlockState(this) },
                                3,
                                context = context,
                                parent = requireBinding().itemsContainer
                            )
                        } else {
                            null
                        }
                    }

                    4 -> {
                        // The subtitle is the stored phone number, which is empty when create got
                        // null.
                        SettingItemView(
                            getString(R.string.label_phone),
                            userPhoneNumber,
                            null,
                            { notifyChangePhone(this) },
                            4,
                            context = context,
                            parent = requireBinding().itemsContainer
                        )
                    }

                    5 -> {
                        SettingItemView(
                            getString(R.string.label_email),
                            userEmailAddress,
                            null,
                            { notifyChangeEmail(this) },
                            5,
                            context = context,
                            parent = requireBinding().itemsContainer
                        )
                    }

                    6 -> {
                        SettingItemView(
                            getString(R.string.label_user_id),
                            getString(R.string.cta_change_user_id),
                            null,
                            { notifyChangeUserId(this) },
                            6,
                            context = context,
                            parent = requireBinding().itemsContainer
                        )
                    }

                    else -> {
                        null
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        ListenerLookup.findListener(this, null, DeviceActions::class.java)?.onResumed()
    }

    /**
     * Each row is looked up with firstOrNull, so a row missing from items is skipped and only the
     * field changes.
     */
    fun update(mode: Int, phoneNumber: String, emailAddress: String) {
        this.mode = mode

        // Any mode other than 101, including 0, sets the block label here, although onBindingReady
        // leaves the subtitle empty for mode 0.
        items.firstOrNull { it.type == 3 }?.subtitleView?.text =
            if (mode == 101) getString(R.string.cta_unblock_user_id)
            else getString(R.string.cta_block_user_id)

        // The field is kept in step with the row, so a later call to onBindingReady builds the row
        // from the new value.
        userPhoneNumber = phoneNumber
        items.firstOrNull { it.type == 4 }?.subtitleView?.text = phoneNumber

        userEmailAddress = emailAddress
        items.firstOrNull { it.type == 5 }?.subtitleView?.text = emailAddress
    }

}
