package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat

/**
 * Stand-in for androidx core's share-intent builder (ShareCompat.IntentBuilder), which the app
 * carried under this name too (see also o.JsonView); called members only, handing on to the served
 * ShareCompat.IntentBuilder.
 */
class ShareIntents private constructor() {
    class Builder(activity: Activity) {
        private val builder = ShareCompat.IntentBuilder(activity)

        /** Sets the MIME type of the shared content. */
        fun setType(type: String): Builder = apply { builder.setType(type) }

        /** Sets the stream (content Uri) to share. */
        fun setStream(stream: Uri): Builder = apply { builder.setStream(stream) }

        /** The share intent built so far. */
        fun getIntent(): Intent = builder.intent
    }
}
