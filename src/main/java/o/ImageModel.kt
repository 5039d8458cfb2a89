package o

/** An element's image as the back end sends it: where it is loaded from. */
open class ImageModel(val url: String)
