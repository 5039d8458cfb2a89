package common

/**
 * Working state of the pairwise string decoder: the position and the two characters' rows and columns;
 * the rotating decoders (crypto.HmacVerifier) keep their index, rotation and current character here.
 */
class DecodeState {
    @JvmField var pos: Int = 0
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var row1: Int = 0
    @JvmField var row2: Int = 0
    @JvmField var col1: Int = 0
    @JvmField var col2: Int = 0
    @JvmField var index: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var current: Char = '\u0000'
}
