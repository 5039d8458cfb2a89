package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat

/**
 * Stand-in for androidx core's share-intent builder (ShareCompat.IntentBuilder), which the app carried under
 * this name; called members only, handing on to the served ShareCompat.IntentBuilder.
 */
class JsonView private constructor() {
    class RemoteActionCompatParcelizer(activity: Activity) {
        private val builder = ShareCompat.IntentBuilder(activity)

        /** Sets the MIME type of the shared content. */
        fun RemoteActionCompatParcelizer(type: String): RemoteActionCompatParcelizer = apply { builder.setType(type) }

        /** Sets the stream (content Uri) to share. */
        fun wk_(stream: Uri): RemoteActionCompatParcelizer = apply { builder.setStream(stream) }

        /** The share intent built so far. */
        fun wl_(): Intent = builder.intent
    }
}
