package o

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.AEScreenBase

/** The soft input type the screen asks for: 1 resize, 2 pan, null by its input fields. */
val AEScreenBase.softInputType: Int?
    get() = optionalValue

/** Whether the screen holds input fields. */
val AEScreenBase.hasInputFields: Boolean
    get() = flag

/** The action back runs on this screen; null: back leaves the screen. */
val AEScreenBase.backAction: ScreenAction?
    get() = mediaItem

/** The colour of a colour resource, for the current theme. */
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
