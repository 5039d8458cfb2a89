package token

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.ApiClient

/**
 * Calls the service as executeWithRetry does and turns its answer into the task's value; an answer that
 * does not convert becomes an error result, as a failed call does.
 */
private suspend fun <T> runConverted(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy, convert: (JsonNode) -> T): TaskResult<T> {
    val result = executeWithRetry(service, accounts, retry)
    result.error?.let { return TaskResult(null, it) }
    return try {
        TaskResult(convert(ApiClient.mapper.valueToTree(result.value)))
    } catch (e: Exception) {
        TaskResult(null, e)
    }
}

/** A text answer as it is; any other answer as its JSON text. */
private fun text(answer: JsonNode): String = answer.textValue() ?: answer.toString()

internal suspend fun runRegisterActivation(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy): TaskResult<String> =
    runConverted(service, accounts, retry, ::text)

internal suspend fun runServiceCode(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy): TaskResult<ActivationCode> =
    runConverted(service, accounts, retry, ActivationCode::from)

internal suspend fun runPublicServiceCode(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy): TaskResult<PublicActivationCode> =
    runConverted(service, accounts, retry, PublicActivationCode::from)

internal suspend fun runAuthMethod(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy): TaskResult<String> =
    runConverted(service, accounts, retry, ::text)

internal suspend fun runGlobalFlag(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy): TaskResult<TokenFlag> =
    runConverted(service, accounts, retry, TokenFlag::from)

internal suspend fun runUserFlag(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy): TaskResult<TokenFlag> =
    runConverted(service, accounts, retry, TokenFlag::from)

internal suspend fun runMigrateToken(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy): TaskResult<ActivationCode> =
    runConverted(service, accounts, retry, ActivationCode::from)

internal suspend fun runNotifyMigration(service: AuthService, accounts: List<AccountParser>, retry: RetryPolicy): TaskResult<String> =
    runConverted(service, accounts, retry, ::text)

/**
 * The tasks whose back-end call the code does not name: the call goes out under the name of the task
 * that builds it (the TokenTasks function calling this), with the accounts the arguments hold as
 * params.data and each text argument as a KeyValue item ("argument0", "argument1"...). As with the
 * named tasks, the service and the "setup" policy are looked up when the factory is invoked and the
 * call runs on IO once the Deferred is started. The answer's type is lost with the name, so the task
 * tells only whether the call succeeded (a null value) or the error it ended with.
 */
internal fun lazyTask(provider: ServiceProvider, scope: CoroutineScope, vararg arguments: Any?): () -> Deferred<TaskResult<Nothing>> {
    val name = Throwable().stackTrace[1].methodName
    val accounts = ArrayList<AccountParser>()
    arguments.forEachIndexed { index, argument ->
        when (argument) {
            is String -> accounts.add(TokenDataItem("KeyValue", mapOf("key" to "argument$index", "value" to argument)))
            is List<*> -> argument.filterIsInstanceTo(accounts)
        }
    }
    return {
        val service = provider.get<AuthService>(AuthService::class, name)
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            TaskResult<Nothing>(null, executeWithRetry(service, accounts, retry).error)
        }
    }
}
