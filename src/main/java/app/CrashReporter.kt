/*
 * Forwards log messages, exceptions and a user id to Firebase Crashlytics through methods callable
 * statically from Java.
 */
package app

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object CrashReporter {

    /**
     * Becomes true after the first setUserId call and is never reset.
     */
    private var userIdSet = false

    @JvmStatic
    fun log(message: String) {
        Firebase.crashlytics.log(message)
    }

    @JvmStatic
    fun recordException(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }

    // Only the first user id passed in is reported.
    @JvmStatic
    fun setUserId(userId: String) {
        if (!userIdSet) {
            Firebase.crashlytics.setUserId(userId)
            userIdSet = true
        }
    }
}
