package o

object CyprusOldIdFrontRecognizer {

    @JvmStatic
    fun nanoTime(): Long {
        return System.nanoTime()
    }
}
