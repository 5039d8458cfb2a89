package app

/**
 * Converts between a list of strings and a single string joined with "|".
 */
class StringListConverter {

    companion object {
        private const val DELIMITER = "|"

        /**
         * Returns an empty list for null input, otherwise the parts between the delimiters,
         * empty parts included.
         */
        @JvmStatic
        fun splitBySeparator(stringWithSeparator: String?): List<String> {
            if (stringWithSeparator == null) {
                return emptyList()
            }

            // The delimiter is matched literally, not as a regex, so "a||b" gives a, an empty part
            // and b.
            return stringWithSeparator.split(DELIMITER)
        }

        @JvmStatic
        fun joinBySeparator(stringList: List<String>): String {
            // A string that contains "|" comes back as several parts when split again.
            return stringList.joinToString(DELIMITER)
        }
    }
}
