package o

/**
 * A position shared between the steps of a decoding loop.
 */
class IndexHolder {
    @JvmField
    var index: Int = 0
}
