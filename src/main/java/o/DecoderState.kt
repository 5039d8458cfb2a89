package o

/** The running state of a hidden-string decode: its seed and the position reached. */
class DecoderState {
    @JvmField
    var seed: Int = 0

    @JvmField
    var index: Int = 0
}
