package o

/**
 * The answer of the token key service's "authenticate" call (its AuthenticationResult): the id of
 * the authentication the server opened. The service client fills it from the call's result.
 */
open class SwedenReferenceParser {
    @JvmField
    var authId: String? = null
}
