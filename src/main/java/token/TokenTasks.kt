/*
 * Produces factory functions of type () -> Deferred<TaskResult<...>>. Nothing is looked up or run
 * when a factory is created. For the named tasks, each call of the returned lambda fetches an
 * AuthService by operation name from the provider, takes the "setup" retry policy, and returns a
 * new unstarted Deferred that calls a matching run helper. The numbered tasks and the scope-free
 * overloads hand their arguments to lazyTask with GlobalScope as the scope.
 */
package token

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Builds lazily started token service tasks that run on the IO dispatcher.
 */
object TokenTasks {
    /**
     * Like the other numbered one-line tasks, this passes its provider, GlobalScope and its
     * arguments to lazyTask unchanged, so the resulting type comes from lazyTask.
     */
    @JvmStatic
    fun task1(provider: ServiceProvider, accounts: List<AccountParser>) = lazyTask(provider, GlobalScope, accounts)
    @JvmStatic
    fun task6(provider: ServiceProvider) = lazyTask(provider, GlobalScope)
    @JvmStatic
    fun task8(provider: ServiceProvider, accounts: List<AccountParser>) = lazyTask(provider, GlobalScope, accounts)
    /**
     * Accounts may be null here. The two strings reach lazyTask in the same order, ahead of the
     * accounts.
     */
    @JvmStatic
    fun task10(provider: ServiceProvider, first: String, second: String, accounts: List<AccountParser>?) =
        lazyTask(provider, GlobalScope, first, second, accounts)
    @JvmStatic
    fun task7(provider: ServiceProvider, name: String, accounts: List<AccountParser>?) =
        lazyTask(provider, GlobalScope, name, accounts)
    /**
     * The service lookup and retry-policy lookup run on every call of the returned lambda, not
     * when this method is called, so each call yields a fresh Deferred. Because it uses
     * CoroutineStart.LAZY, the body starts only on start(), await() or join(). It then runs in the
     * caller-supplied scope, so cancelling that scope also cancels the task.
     */
    @JvmStatic
    fun registerActivationTask(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<String>> = {
        val service = provider.get<AuthService>(AuthService::class, "registerActivation")
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // The service, the account list and the "setup" retry policy are handed to the helper
            // unchanged.
            runRegisterActivation(service, accounts, retry)
        }
    }
    @JvmStatic
    fun task20(provider: ServiceProvider, accounts: List<AccountParser>) = lazyTask(provider, GlobalScope, accounts)
    @JvmStatic
    fun task9(provider: ServiceProvider, accounts: List<AccountParser>) = lazyTask(provider, GlobalScope, accounts)
    /**
     * Follows the same lookup-per-call and lazy-start pattern as registerActivationTask. Only the
     * operation name and the ActivationCode result type differ.
     */
    @JvmStatic
    fun serviceCodeTask(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<ActivationCode>> = {
        val service = provider.get<AuthService>(AuthService::class, "getServiceActivationCode")
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            runServiceCode(service, accounts, retry)
        }
    }
    /**
     * Same pattern, with the public activation-code operation and a PublicActivationCode result.
     */
    @JvmStatic
    fun publicServiceCodeTask(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<PublicActivationCode>> = {
        val service = provider.get<AuthService>(AuthService::class, "getServiceActivationCodePublic")
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            runPublicServiceCode(service, accounts, retry)
        }
    }
    /**
     * Same pattern for the authentication-method change operation, yielding a String result.
     */
    @JvmStatic
    fun authMethodTask(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<String>> = {
        val service = provider.get<AuthService>(AuthService::class, "changeTokenAuthenticationMethod")
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            runAuthMethod(service, accounts, retry)
        }
    }
    @JvmStatic
    fun task5(provider: ServiceProvider, accounts: List<AccountParser>) = lazyTask(provider, GlobalScope, accounts)
    @JvmStatic
    fun task13(provider: ServiceProvider, accounts: List<AccountParser>) = lazyTask(provider, GlobalScope, accounts)
    @JvmStatic
    fun task11(provider: ServiceProvider, accounts: List<AccountParser>) = lazyTask(provider, GlobalScope, accounts)
    /**
     * This overload fills in GlobalScope and forwards to the scope-taking task24 below.
     */
    @JvmStatic
    fun task24(provider: ServiceProvider, accounts: List<AccountParser>) = task24(provider, accounts, GlobalScope)
    /**
     * Takes an explicit scope so callers can tie the task to their own coroutine scope; the String
     * result type drives lazyTask's type inference.
     */
    @JvmStatic
    fun task24(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<String>> = lazyTask(provider, scope, accounts)
    /**
     * This overload fills in GlobalScope and forwards to the scope-taking task4 below.
     */
    @JvmStatic
    fun task4(provider: ServiceProvider, accounts: List<AccountParser>) = task4(provider, accounts, GlobalScope)
    /**
     * Here the declared TaskPayload result type is what fixes the type parameter of lazyTask.
     */
    @JvmStatic
    fun task4(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<TaskPayload>> = lazyTask(provider, scope, accounts)
    @JvmStatic
    fun task2(provider: ServiceProvider, accounts: List<AccountParser>) = lazyTask(provider, GlobalScope, accounts)
    @JvmStatic
    fun task23(provider: ServiceProvider, accounts: List<AccountParser>) = lazyTask(provider, GlobalScope, accounts)
    /**
     * Looks up the global flag operation. The result type is the same TokenFlag as userFlagTask;
     * only the service name and run helper differ.
     */
    @JvmStatic
    fun globalFlagTask(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<TokenFlag>> = {
        val service = provider.get<AuthService>(AuthService::class, "getGlobalTokenFlag")
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            runGlobalFlag(service, accounts, retry)
        }
    }
    /**
     * Same as globalFlagTask, except it looks up the user-level flag operation.
     */
    @JvmStatic
    fun userFlagTask(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<TokenFlag>> = {
        val service = provider.get<AuthService>(AuthService::class, "getUserTokenFlag")
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            runUserFlag(service, accounts, retry)
        }
    }
    /**
     * The migration operation returns an ActivationCode, the same result type as serviceCodeTask.
     */
    @JvmStatic
    fun migrateTokenTask(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<ActivationCode>> = {
        val service = provider.get<AuthService>(AuthService::class, "migrateToken")
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            runMigrateToken(service, accounts, retry)
        }
    }
    /**
     * Same lookup-per-call, lazily started pattern, for notifying the service of a token
     * migration; yields a String result.
     */
    @JvmStatic
    fun notifyMigrationTask(
        provider: ServiceProvider,
        accounts: List<AccountParser>,
        scope: CoroutineScope,
    ): () -> Deferred<TaskResult<String>> = {
        val service = provider.get<AuthService>(AuthService::class, "notifyTokenMigration")
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            runNotifyMigration(service, accounts, retry)
        }
    }
}
