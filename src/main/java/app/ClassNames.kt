package app

import kotlin.reflect.KClass
import org.koin.ext.getFullName

/**
 * Class names as the dependency definitions print them: the full name of a Kotlin class.
 */
object ClassNames {
    @JvmStatic
    fun fullName(kClass: KClass<*>): String = kClass.getFullName()
}
