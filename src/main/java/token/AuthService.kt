package token

import model.AccountParser

/**
 * A token back-end call (activation, flags, migration...), looked up by name; it takes the accounts the call
 * concerns and returns what the back end answered.
 */
fun interface AuthService {
    suspend fun execute(accounts: List<AccountParser>): Any
}
