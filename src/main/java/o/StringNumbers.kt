package o

import java.math.BigDecimal

/**
 * Parse decimal based on shifting digits
 * @receiver raw input
 * @param thousands replacable sign
 * @param decimal replacable with `.` sign
 * @param scaleSize formatted decimal places
 */
fun String?.parseDecimal(thousands: Char, decimal: Char, scaleSize: Int): BigDecimal {
    // Null and empty both give zero.
    if (isNullOrEmpty()) return BigDecimal.ZERO
    var numberString = replace(thousands.toString(), "")
    val lastDecimalPosition = numberString.indexOf(decimal)
    // Drops a second decimal sign typed at the end. For example, "1.5." becomes "1.5", while a
    // lone trailing sign in "12." stays.
    if (numberString[numberString.lastIndex] == decimal && lastDecimalPosition != numberString.lastIndex) {
        numberString = numberString.dropLast(1)
    }
    var scale = scaleSize
    // Extra decimals are cut off, not rounded. With ',' and '.' at scale 2, "1,234.567" gives
    // 1234.56, and "12.5" keeps scale 1.
    val number = if (lastDecimalPosition >= 0) {
        val currentScale = numberString.lastIndex - lastDecimalPosition
        if (currentScale > scale) {
            numberString = numberString.dropLast(currentScale - scale)
        } else {
            scale = currentScale
        }

        val clearsedText = numberString.replace(decimal.toString(), "")
        // toLong throws NumberFormatException on other characters or on more digits than a Long
        // holds.
        BigDecimal.valueOf(clearsedText.toLong(), scale)
    } else {
        BigDecimal.valueOf(numberString.toLong())
    }
    return number
}

fun String.countChar(char: Char): Int = this.count { it == char }

// Fills each '*' with the next char, or a space once the chars run out.
fun String.maskWith(chars: CharArray): String {
    val masked = toCharArray()
    var i = 0
    var index = -1
    // Characters other than '*' are kept and surplus chars are ignored. For example, "**-**" with
    // 1, 2, 3 gives "12-3 ".
    while (indexOf('*', index + 1).also { index = it } != -1) {
        masked[index] = if (i in chars.indices) chars[i] else ' '
        i++
    }
    return String(masked)
}
