package common

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat

/** The app-wide services that element presenters share; ensureInitialized() sets them up once. */
object AppServices {

    @Volatile
    private var icons: Lazy<IconServices>? = null

    fun ensureInitialized() {
        if (icons == null) {
            synchronized(this) {
                if (icons == null) icons = lazy { IconServices(IconFactory()) }
            }
        }
    }

    fun iconServices(): Lazy<IconServices> =
        icons ?: throw IllegalStateException("AppServices not initialized")

    class IconServices(private val factory: IconFactory) {
        fun iconFactory(): IconFactory = factory
    }

    /** Makes an element icon from the name of a drawable resource of the app. */
    class IconFactory {
        fun create(name: String, context: Context): Icon {
            val id = context.resources.getIdentifier(name, "drawable", context.packageName)
            return Icon(if (id != 0) ContextCompat.getDrawable(context, id) else null)
        }
    }

    /** An icon and the side of a text view it is shown on (Gravity.START, TOP, END or BOTTOM). */
    class Icon(private val drawable: Drawable?) {

        var gravity: Int = Gravity.START

        /** Shows the icon on the view, tinted with tint when one is given. */
        fun applyTo(view: TextView, tint: Int?) {
            val icon = drawable?.mutate()
            if (icon != null && tint != null) icon.setTint(tint)
            when (gravity) {
                Gravity.TOP -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null)
                Gravity.END -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
                Gravity.BOTTOM -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, icon)
                else -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            }
        }
    }
}
