package o

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PersistableBundle

object ResourceUtils {
    @JvmStatic
    fun buildSameActivityIntent(activity: Activity, activityClazz: Context): Intent {
        val intent: Intent = ExplicitIntent(activityClazz, activity::class.java)
        val hasExtras = (activity.intent?.extras != null)
        if (hasExtras) {
            val extras = activity.intent.extras!!
            intent.putExtras(extras)
        }
        return intent
    }


    @JvmStatic
    fun getDrawableByName(context: Context, name: String): Drawable {
        val resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName())
        return app.ResourceCompatUtils.getDrawable(context, resId)!!
    }

    @JvmStatic
    fun findLabel(collection: Collection<SerbiaAccountParser>, str: String): String? {
        for (element in collection) {
            if (element.key == str) {
                return element.value
            }
        }
        return null
    }

    @JvmStatic
    fun markSensitive(clip: ClipData, sensitive: Boolean): ClipData {
        if (sensitive && Build.VERSION.SDK_INT >= 24) {
            val description = clip.description
            val extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            }
            description.setExtras(extras)
        }
        return clip
    }

    /**
     * Returns the name of the package that owns the library's resources, or the context's own
     * package name when that resource can't be found.
     *
     * @param context Application context
     */
    @JvmStatic
    fun getResourcePackageName(context: Context): String {
        // Falls back to the context's own package name when the anchor resource is not found, so
        // callers never see the exception.
        return try {
            // The anchor resource is read only to learn which package name its resources are
            // registered under.
            context.resources.getResourcePackageName(LibraryResources.Ids.anchor)
        } catch (ex: Resources.NotFoundException) {
            context.packageName
        }
    }

    /**
     * Looks up a string resource by its name; returns null when there is no such resource.
     */
    @JvmStatic
    fun getStringByName(resName: String, resources: Resources, resourcePackageName: String): String? {
        val resId = resources.getIdentifier(resName, "string", resourcePackageName)

        // getIdentifier returns 0 when nothing matches; 0 is never a valid resource id.
        return if (resId != 0) {
            try {
                resources.getString(resId)
            } catch (e: Resources.NotFoundException) {
                null
            }
        } else {
            null
        }
    }
}
