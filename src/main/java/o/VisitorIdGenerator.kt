package o

import java.util.UUID

/**
 * The id of this installation as the analytics knows it: random, made once and then kept by the
 * caller.
 */
object VisitorIdGenerator {
    @JvmStatic
    fun generate(): String? = UUID.randomUUID().toString().replace("-", "").uppercase()
}
