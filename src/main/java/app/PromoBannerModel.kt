package app

/**
 * The promo banner with buttons as its binding reads it: title, subtitle and description, the
 * image, the main and secondary buttons and the action the main button runs.
 */
interface PromoBannerModel {
    val title: TextModel?
    val subtitle: TextModel?
    val description: TextModel?
    val image: Link?
    val button: ButtonModel?
    val secondaryButton: ButtonModel?
    val buttonAction: Action?
}

/** A link to an image or page. */
data class Link(val url: String)

/** The button model of a banner: the one the AE button elements carry. */
typealias ButtonModel = core.ButtonModel
