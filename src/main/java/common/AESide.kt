package common

/**
 * A side or rule of a layout constraint as the back end names it: a side of a view (start, end,
 * top, bottom), or a fill or center rule on one axis.
 */
abstract class AESide

object AESideStart : AESide()
object AESideEnd : AESide()
object AESideTop : AESide()
object AESideBottom : AESide()
