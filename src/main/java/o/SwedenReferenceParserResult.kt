package o

/**
 * The answer of the token key service's "getChallenge" call (its ChallengeResult): the challenge
 * the server sent. The service client fills it from the call's result.
 */
open class SwedenReferenceParserResult {
    @JvmField
    var challenge: String? = null
}
