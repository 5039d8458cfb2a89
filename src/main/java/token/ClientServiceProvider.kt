package token

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode
import o.ApiClient
import o.RequestDataItem
import kotlin.reflect.KClass

/**
 * The token calls over the back end's JSON-RPC client: the AuthService of a name posts that call with
 * the accounts as params.data (a [TokenDataItem] as its "data#type" and fields, any other item as its
 * JSON properties) and answers the call's "result" (a JSON null when there is none). A policy not
 * given never retries.
 */
class ClientServiceProvider @JvmOverloads constructor(
    private val client: ApiClient,
    private val retryPolicies: Map<String, RetryPolicy> = emptyMap(),
) : ServiceProvider {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(service: KClass<T>, name: String): T {
        if (service != AuthService::class) {
            throw IllegalArgumentException("No service " + name + " in " + service.qualifiedName)
        }
        return AuthService { accounts -> call(name, accounts) } as T
    }

    override fun retryPolicy(name: String): RetryPolicy = retryPolicies[name] ?: RetryPolicy { false }

    private fun call(name: String, accounts: List<AccountParser>): JsonNode =
        client.call(name) { generator ->
            generator.codec = ApiClient.mapper
            generator.writeStartObject()
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (account in accounts) {
                if (account is TokenDataItem) {
                    client.writeDataItem(RequestDataItem(account.type, account.values), generator)
                } else {
                    generator.writeObject(account)
                }
            }
            generator.writeEndArray()
            generator.writeEndObject()
        } ?: NullNode.instance
}
