/*
 * Implements CryptoAuthenticator with no behavior. isAvailable reports false and getMessage
 * returns an empty string. Both authenticate methods return at once without invoking onError or
 * onSucceed, so code that waits on those callbacks gets no answer.
 */
package app

import java.util.concurrent.Executor
import javax.crypto.Cipher

class NoOpCryptoAuthenticator : CryptoAuthenticator {

    override fun getMessage(isEnrollment: Boolean): String {
        return ""
    }

    override fun authenticate(
        v: CryptoValue,
        executor: Executor,
        cipher: Cipher,
        isEnrollment: Boolean,
        onError: (code: Int, message: CharSequence?) -> Unit,
        onSucceed: (cipher: Cipher?) -> Unit,
        title: String,
        subtitle: String,
        description: String
    ) {
    }

    /**
     * Code that checks availability first can skip both authenticate paths.
     */
    override fun isAvailable(): Boolean {
        return false
    }

    override fun authenticateFromHost(
        listener: ListenerHost,
        executor: Executor,
        cipher: Cipher,
        isEnrollment: Boolean,
        onError: (code: Int, message: CharSequence?) -> Unit,
        onSucceed: (cipher: Cipher?) -> Unit,
        title: String,
        subtitle: String,
        description: String
    ) {
    }

}
