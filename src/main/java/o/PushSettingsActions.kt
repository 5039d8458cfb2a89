package o

import android.content.DialogInterface
import android.widget.CompoundButton

/** The push settings' row taps and switch changes, each handed to the screen's companion. */
class ItemOneClickAction(private val fragment: PushSettingsFragment) : () -> Unit {
    override fun invoke() = PushSettingsFragment.openDetails(fragment)
}

class ItemTwoClickAction(private val fragment: PushSettingsFragment) : () -> Unit {
    override fun invoke() = PushSettingsFragment.openHistory(fragment)
}

class ItemSixClickAction(private val fragment: PushSettingsFragment) : () -> Unit {
    override fun invoke() = PushSettingsFragment.openHelp(fragment)
}

class ItemSevenClickAction(private val fragment: PushSettingsFragment) : () -> Unit {
    override fun invoke() = PushSettingsFragment.openAbout(fragment)
}

class PrimaryOptionToggleListener(private val fragment: PushSettingsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) =
        PushSettingsFragment.onPrimaryOptionToggled(fragment, isChecked)
}

class SecondaryOptionToggleListener(private val fragment: PushSettingsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) =
        PushSettingsFragment.onSecondaryOptionToggled(fragment, isChecked)
}

/** "Open settings" of the notifications-off dialog. */
class OpenNotificationSettingsClick(private val fragment: PushSettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = PushSettingsFragment.openNotificationSettings(fragment)
}

/** "Turn off" of the disable dialog: the push handle is unregistered. */
class ConfirmPushDisableClick(private val fragment: PushSettingsFragment, private val button: CompoundButton) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = PushSettingsFragment.onCreate(fragment, button)
}

/** "Cancel" of the disable dialog: the switch goes back on, silently ([ToggleOnClickListener]). */
typealias CancelPushDisableClick = ToggleOnClickListener
