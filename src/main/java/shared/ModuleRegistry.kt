package shared

import android.app.Activity
import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * The app's registry of module entry points, held by the DI container that the application starts.
 */
class ModuleRegistry(private val screens: Screens) {

    fun screens(): Screens = screens

    /**
     * The screens the start path opens: the main screen and the launcher (splash) screen.
     */
    class Screens(
        private val mainActivity: Class<out Activity>,
        private val launcherActivity: Class<out Activity>
    ) {
        fun mainActivity(): Class<out Activity> = mainActivity

        fun launcherActivity(): Class<out Activity> = launcherActivity
    }

    companion object {
        /**
         * Throws IllegalStateException while the application has not started the container.
         */
        @JvmStatic
        fun getInstance(context: Context): ModuleRegistry = GlobalContext.get().get(ModuleRegistry::class)
    }
}
