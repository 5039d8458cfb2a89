package o

import model.UserDetails

/**
 * The back-end calls that the loaders and request classes of this package make. Each call is
 * blocking and throws on failure; the callers wrap it in an Attempt and retry as their policy says.
 * An implementation is looked up per call name (e.g. "acceptDisclaimer").
 */
interface ApiService {
    fun acceptDisclaimer(entries: List<Entry>): String

    fun confirmOnboardingPhone(phone: String, code: String, entries: List<Entry>): String

    fun getUserDetails(entries: List<Entry>): UserDetails

    fun getUserDetailsPublic(entries: List<Entry>): UserDetails
}
