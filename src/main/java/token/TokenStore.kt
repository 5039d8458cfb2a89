package token

import android.content.ContentResolver
import android.content.Context
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** The lookup of the classes that TokenOperations names by key: the app's hidden-class resolver. */
typealias RuntimeClasses = o.ClassResolver

/** A secret the token is saved with (a PIN, a key parameter), kept as wipeable characters. */
typealias AustraliaBillerParserTemplate = crypto.SecureChars

/** The outcome of a token store operation, as the app's TaskResult. */
typealias TokenResult<T> = app.TaskResult<T>

/** A token as the store gives it back: the stored value of type [T]. */
data class TokenData<T>(val value: T)

/** A request to bring a stored token up to date. */
interface UpdateRequest

/** A request to load a token. */
interface LoadRequest

/** A request to save a token. */
interface SaveRequest

/** The requests of the basic store: update, load the token of an account, save. */
class BasicUpdateRequest : UpdateRequest

class BasicLoadRequest(val accountId: String) : LoadRequest

class BasicSaveRequest : SaveRequest

/**
 * Where a token manager keeps its tokens (of type [D]; [U], [L] and [S] are the requests it is
 * written for). write(context, accountId, sync) stores the account's token and answers a status:
 * 1 stored, 3 stored and the other account's token must follow.
 */
interface TokenRepository<D, U : UpdateRequest, L : LoadRequest, S : SaveRequest> {
    fun read(request: UpdateRequest)

    fun load(request: LoadRequest, scope: CoroutineScope): Deferred<TokenResult<TokenData<D>>>

    fun write(request: SaveRequest, scope: CoroutineScope): Deferred<TokenResult<Unit>>

    fun write(context: Context, accountId: String, syncEnabled: Boolean): Int
}

/**
 * Manages the tokens of one kind: its repository, the stored name of an account's token, and the
 * replacement of a token saved with one secret by one saved with another.
 */
interface TokenManager<D, U : UpdateRequest, L : LoadRequest, S : SaveRequest> {
    fun read(): TokenRepository<D, U, L, S>

    fun read(accountId: String): String

    fun write(accountId: String, secret: AustraliaBillerParserTemplate, newSecret: AustraliaBillerParserTemplate, cipher: Cipher, scope: CoroutineScope): Deferred<TokenResult<TokenData<D>>>
}

/** The token manager of the basic store, whose repository takes the basic requests. */
interface BasicTokenManager : TokenManager<String, BasicUpdateRequest, BasicLoadRequest, BasicSaveRequest>

/** The device setting that lets stored data sync: Android's master sync switch. */
object SyncSettings {
    @JvmStatic
    fun isSyncEnabled(): Boolean = ContentResolver.getMasterSyncAutomatically()
}

/**
 * The application as the token store sees it: two accounts (primary and secondary), each with its
 * token manager, its id, whether it is active, and whether its token is outdated or incomplete.
 */
interface TokenApplication {
    fun getAccountId(primary: Boolean): Long

    fun isAccountActive(primary: Boolean): Boolean

    fun isPrimaryOutdated(): Boolean

    fun isPrimaryIncomplete(): Boolean

    fun isSecondaryOutdated(): Boolean

    fun isSecondaryIncomplete(): Boolean

    fun getPrimaryTokenManager(): TokenManager<*, *, *, *>

    fun getSecondaryTokenManager(): TokenManager<*, *, *, *>

    fun getSyncState(): SyncState

    /** Which account's token waits for a sync. */
    interface SyncState {
        fun read(primary: Boolean, pending: Boolean)
    }
}

/** Working state of TokenOperations' string decoders. */
class DecodeState {
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var previous: Char = '\u0000'
}
