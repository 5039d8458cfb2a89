package app

object PinValidator {

    /**
     * Validate the current PIN against another.
     */
    fun validatePin(pinInput: PinInput, other: PinInput): Int? {
        // Returns the string resource of the first failing rule, or null when the PIN passes.
        return when {
            /**
             * Enforce that the current pin matches the other one.
             */
            !PinInput.isSame(pinInput, other) -> {
                return 2131886296
            }

            /**
             * Fall back to the strength check.
             */
            else -> {
                // This path always requires at least 6 characters.
                return checkStrength(pinInput, 6)
            }
        }
    }

    /**
     * Validate the PIN against weak combinations, like 123456, 654321, etc.
     */
    fun checkStrength(pinInput: PinInput, minLength: Int): Int? {
        // Rule 1. The PIN is shorter than the minimum length
        if (pinInput.length < minLength) {
            return 2131886291
        }

        // Rule 2. AAAAAA strings
        val chars = pinInput.chars
        if (chars.asSequence().zipWithNext().all { (previous, current) -> previous == current }) {
            return 2131886289
        }

        // Rule 3. ABCDEF strings, increasing or decreasing by one
        if (chars[0] - chars[1] == 1 || chars[0] - chars[1] == -1) {
            // The first difference sets the step, and every later pair must repeat it. For
            // example, 123456 has a step of -1 throughout.
            if (chars.asSequence()
                    .drop(1)
                    .zipWithNext()
                    .all { (previous, current) -> previous - current == (chars[0] - chars[1]) }
            ) {
                return 2131886287
            }
        }

        // Rule 4. AABBCC strings
        if (pinInput.length % 2 == 0) {
            // for array with repeated pattern
            if (pinInput[0] - pinInput[2] == 1 || pinInput[0] - pinInput[2] == -1) { // for patterns of type  (i, i+-1)
                // Each pair must be two equal digits, and pair leaders must keep the first step.
                // For example, 112233 passes both checks, so it is rejected.
                if ((0..pinInput.length / 2 - 1).all { i ->
                        pinInput[i * 2] == pinInput[i * 2 + 1] && if (i < (pinInput.length - 1) / 2) {
                            pinInput[i*2] - pinInput[i*2 + 2] == pinInput[0] - pinInput[2]
                        } else {
                            true
                        }
                    }) {
                    return 2131886290
                }
            }
        }

        // Rule 5. More than three equal digits in a row
        val repeatedSeq = chars.asSequence()
            .zipWithNext()
            .scan(1) { acc, (current, next) -> if (current == next) acc + 1 else 1 }
            .toSet().maxOrNull()?: 1
        // scan builds run lengths starting at 1. For example, 11112 reaches 4.
        if (repeatedSeq > 3) {
            return 2131886288
        }

        // Rule 6. Too many occurrences per digit (at least 3)
        val counts = ByteArray(10)
        for (code in chars) {
            // Only digits 0 to 9 index the array. The third occurrence of a digit fails, as in
            // 121314.
            counts[code.minus('0')]++
            if (counts[code.minus('0')] > 2) {
                return 2131886293
            }
        }

        // Rule 7. Three consecutive increasing (cde) or decreasing (edc) digits
        var cntL = 1
        var cntDec = 1
        // For example, 905678 fails at 7, because 5, 6 and 7 give an increasing count of 3.
        for (index in 1 until chars.size) {
            val current = chars[index]
            val prev = chars[index - 1]
            // count of consecutive elements growing
            cntL = if (current - 1 == prev) cntL + 1 else 1
            // count of consecutive elements decreasing
            cntDec = if (current == prev - 1) cntDec + 1 else 1
            if (cntL > 2 || cntDec > 2) {
                return 2131886294
            }
        }

        return null
    }
}
