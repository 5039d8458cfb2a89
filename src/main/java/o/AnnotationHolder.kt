/*
 * Wraps an AnnotationList in a field that Java callers read directly.
 */
package o

class AnnotationHolder(@JvmField val annotations: AnnotationList)
