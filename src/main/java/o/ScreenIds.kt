package o

/**
 * The ids under which the app's screens report themselves.
 */
object ScreenIds {
    fun webScreenId(): String = "web"
}

val screenIds: Lazy<ScreenIds> = lazyOf(ScreenIds)
