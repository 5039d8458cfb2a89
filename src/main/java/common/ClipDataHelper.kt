package common

import android.content.ClipData
import android.content.ClipDescription
import android.os.Build
import android.os.PersistableBundle

/**
 * Marks copied text as sensitive, so that the system does not show it in its clipboard preview.
 */
object ClipDataHelper {
    @JvmStatic
    fun markSensitive(clipData: ClipData, sensitive: Boolean): ClipData {
        val extras = clipData.description.extras ?: PersistableBundle()
        if (Build.VERSION.SDK_INT >= 33) {
            extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, sensitive)
        } else {
            extras.putBoolean("android.content.extra.IS_SENSITIVE", sensitive)
        }
        clipData.description.extras = extras
        return clipData
    }
}
