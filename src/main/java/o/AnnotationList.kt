package o

/**
 * A list of annotations, as an AnnotationHolder carries it.
 */
class AnnotationList(@JvmField val items: List<Annotation> = emptyList())
