/*
 * Pairs a code with a digest; toString returns a fixed label rather than either field.
 */
package o

data class CountryDigest(var code: String, var digest: String) {
    override fun toString(): String = "CountryDigestExt"
}
