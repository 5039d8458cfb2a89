package app

import android.widget.RadioGroup

/**
 * Hears the choice made in a radio-group screen (app.RadioGroupFragment's subclasses implement it):
 * its binding hands the group's checked changes to it.
 */
interface RadioGroupListener : RadioGroup.OnCheckedChangeListener
