package app

import android.app.Activity
import android.content.Context

/** What the application provides to the scan screens: their parsers and screen tracking. */
interface AppComponentProvider {
    fun accountParserFactory(): AccountParserFactory

    fun screenTracking(): ScreenTracking
}

/** The names screens are tracked under. */
class ScreenTracking {
    fun forContext(context: Context): ScreenName = ScreenName(context)

    /** The tracked name of the screen a context shows: its activity's title, else its class. */
    class ScreenName(private val context: Context) {
        fun screenName(): String =
            (context as? Activity)?.title?.toString()?.takeIf { it.isNotEmpty() } ?: context.javaClass.simpleName
    }
}
