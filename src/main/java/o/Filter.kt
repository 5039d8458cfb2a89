package o

import android.os.Bundle

/**
 * A filter code with optional escapes and extras.
 */
class Filter private constructor(
    val code: Int,
    internal var escapes: OutputEscapes? = null,
    internal var bundle: Bundle? = null
)
