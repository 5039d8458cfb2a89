package parser

/**
 * The back-end calls that take the user's account entries (key/value pairs) as their data.
 */
interface AccountService {
    fun changeUserData(accounts: List<o.SerbiaAccountParser>): SwedenSlipCodeParserTemplate

    fun resendActivationCode(accounts: List<o.SerbiaAccountParser>): String

    fun resetSecurityPin(accounts: List<o.SerbiaAccountParser>): String

    fun sendOtpCode(accounts: List<o.SerbiaAccountParser>): String

    fun updateAccounts(accounts: List<o.SerbiaAccountParser>): Any?

    fun syncAccounts(accounts: List<o.SerbiaAccountParser>): Any?

    fun loadAccounts(accounts: List<o.SerbiaAccountParser>): Any?
}
