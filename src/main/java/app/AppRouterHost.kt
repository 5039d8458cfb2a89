package app

/**
 * The application as router: it names the screen that deep links and outside callers are sent to.
 */
interface AppRouterHost {
    fun router(): Router

    interface Router {
        fun targetActivity(): Class<*>
    }
}
