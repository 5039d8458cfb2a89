package o

import java.math.BigDecimal

/** An amount typed on a payment screen; [EMPTY] when the text holds no number. */
class Amount(val value: BigDecimal?) {

    val isEmpty: Boolean get() = value == null

    override fun toString(): String = value?.toPlainString() ?: ""

    override fun equals(other: Any?): Boolean = other is Amount && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    companion object {
        @JvmField
        val EMPTY = Amount(null)

        /** The amount the text reads, a comma taken as the decimal point: "12,50" is 12.50. */
        @JvmStatic
        fun valueOf(text: CharSequence?): Amount {
            val plain = text?.toString()?.trim()?.replace(',', '.')
            if (plain.isNullOrEmpty()) return EMPTY
            return plain.toBigDecimalOrNull()?.let { Amount(it) } ?: EMPTY
        }
    }
}
