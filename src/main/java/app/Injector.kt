package app

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * Where the screens of package app get the fragments they open: each call of the fragment
 * component gives a new instance, which the caller then gives its arguments.
 */
class Injector private constructor(private val context: Context) {

    fun fragmentComponent(): FragmentComponent = FragmentComponent

    object FragmentComponent {
        fun fingerprintActivationFragment(): FingerprintActivationFragment = FingerprintActivationFragment()

        fun centerModalFragment(): CenterModalFragment = CenterModalFragment()
    }

    companion object {
        @JvmStatic
        fun from(context: Context): Injector = Injector(context.applicationContext)

        /** The container's instance of type, looked up on first use. */
        @JvmStatic
        fun <T : Any> inject(type: Class<T>): Lazy<T> = lazy { GlobalContext.get().get<T>(type.kotlin) }
    }
}
