/*
 * Fixes the content layout resource id that every subclass inflates.
 */
package o

abstract class ContentLayoutBase : ContentLayout<ContentBinding>() {
    final override val layoutId: Int
        get() = 2131558579
}
