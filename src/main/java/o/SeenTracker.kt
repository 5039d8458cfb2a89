/*
 * Reports true only the first time each key is passed to markOnce.
 */
package o

class SeenTracker {

    private val data = hashMapOf<String, Int>()

    fun markOnce(key: String): Boolean {
        val value = data[key] ?: 0

        val isSeen = value and 1 != 0

        data[key] = value or 1
        return !isSeen
    }
}
