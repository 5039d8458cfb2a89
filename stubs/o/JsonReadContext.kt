// Stand-in for a library's read context carried under this name (outside code, not served): a context
// helper that keeps the values it was made with.
package o

import app.ContextHelper

class JsonReadContext(
    val context: Any?,
    val query: Any?,
    val params: Any?,
    val response: Boolean,
    val cancelHandling: Boolean
) : ContextHelper
