/*
 * Returns a fixed key and the type "demo", and answers every code request with a random six-digit
 * numeric code, ignoring any original code or secret key passed in; reset does nothing.
 */
package o

import kotlin.random.Random

internal class DemoKeyProvider(private val keyValue: String) : KeyProvider {

    override fun key(): String = keyValue

    override fun type(): String = "demo"

    override fun withCode(
        originalCode: CodeValue,
        secretKey: String?,
    ): CodeValue = randomCode()

    override fun generateCode(secretKey: String?): CodeValue = randomCode()

    override fun refreshCode(originalCode: CodeValue, secretKey: String?): CodeValue = randomCode()

    override fun maxLength(secretKey: String?): Int = 8

    override fun placeholder(secretKey: String?): PlaceholderType = PlaceholderType.NUMERIC

    override fun unit(): Any = Unit

    override fun reset() { }

    /**
     * Random.nextInt(1000000) gives 0 to 999999, and padStart turns a value such as 4217 into
     * "004217", so each code has exactly six digits.
     */
    private fun randomCode(): CodeValue = (Random.nextInt(1000000).toString()).padStart(6, '0').let {
        if (it != null) CodeValue.of(it) else CodeValue.EMPTY
    }
}
