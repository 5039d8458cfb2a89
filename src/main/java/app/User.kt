/*
 * Holds a user's name, token and optional URI, plus a mutable listener.
 */
package app

import android.net.Uri

class User(val name: String, val token: String, internal val uri: Uri?) {

    var callback: UserListener? = null
}
