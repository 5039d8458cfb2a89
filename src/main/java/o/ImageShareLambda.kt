/*
 * Takes the Uri of a saved image and starts a share activity for it. The captured builder is set
 * to type image/png with that Uri as its stream before the intent is built.
 */
package o

import android.content.Context
import android.net.Uri

class ImageShareLambda(private val `$shareIntentBuilder`: ShareIntents.Builder,
                       private val `$context`: ShareScreen) : Function1<Uri, Unit> {
    fun saveImage(p0: Uri) {
        `$shareIntentBuilder`.setType("image/png")
        `$shareIntentBuilder`.setStream(p0)
        val context = `$context` as Context
        val intent = `$shareIntentBuilder`.getIntent()
        ContextUtils.startActivitySafely(context, intent)
    }

    override operator fun invoke(p0: Uri) {
        saveImage(p0)
    }
}
