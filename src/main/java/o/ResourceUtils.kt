package o

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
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
}
