package app

import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * A biometric authenticator that unlocks a cipher: whether it can run, the status message it
 * shows, and the two ways to start it (from a prompt owner or from a listener host). The outcome
 * comes back through onError (code and message) or onSucceed (the unlocked cipher).
 */
interface CryptoAuthenticator {

    fun getMessage(isEnrollment: Boolean): String

    fun authenticate(
        v: CryptoValue,
        executor: Executor,
        cipher: Cipher,
        isEnrollment: Boolean,
        onError: (code: Int, message: CharSequence?) -> Unit,
        onSucceed: (cipher: Cipher?) -> Unit,
        title: String,
        subtitle: String,
        description: String
    )

    fun isAvailable(): Boolean

    fun authenticateFromHost(
        listener: ListenerHost,
        executor: Executor,
        cipher: Cipher,
        isEnrollment: Boolean,
        onError: (code: Int, message: CharSequence?) -> Unit,
        onSucceed: (cipher: Cipher?) -> Unit,
        title: String,
        subtitle: String,
        description: String
    )
}

/** The owner a [CryptoAuthenticator] shows its prompt over: a [PromptOwner]. */
typealias CryptoValue = PromptOwner

/** The host a [CryptoAuthenticator] shows its prompt from: a [PromptHost]. */
typealias ListenerHost = PromptHost
