package o

/** An element's image under the name the promo card's binding gives it. */
typealias IconSource = ImageModel

/** An element's text under the name the promo card's binding gives it. */
typealias TextResult = LabelText

/** The promo card's text views: plain text views of the app. */
typealias CustomTextView = LabelTextView

/** The promo card's root view: the promo layouts' root frame. */
typealias CardRootView = PromoRootLayout

/**
 * The model of a promo card element (AEPromoCard): an icon, a badge, a title, a subtitle and the
 * label of its call to action.
 */
interface PromoCardData : common.PresenterModel {
    val icon: IconSource?
    val badge: IconSource?
    val title: TextResult?
    val subtitle: TextResult?
    val label: PromoCardLabel?
}

/**
 * A promo card's call to action: the action a tap on the card runs, with the text it shows and the
 * colour of that text ("#rrggbb"; none: the card's default).
 */
open class PromoCardLabel @com.fasterxml.jackson.annotation.JsonCreator constructor(
    @com.fasterxml.jackson.annotation.JsonProperty("text") val text: String?,
    @com.fasterxml.jackson.annotation.JsonProperty("color") val color: String?
) : app.Action()

/** An element's image under the name the square promo banner's binding gives it. */
typealias ImageContent = ImageModel

/** An element's text under the name the square promo banner's binding gives it. */
typealias TextContent = LabelText

/**
 * The model of a square promo banner element (AEPromoBannerSquare): a picture, an icon and a
 * second icon, a title, a subtitle, a label, a description, and the action a tap runs.
 */
interface PromoBannerData : common.PresenterModel {
    val image: ImageContent?
    val icon: ImageContent?
    val secondaryIcon: ImageContent?
    val title: TextContent?
    val subtitle: TextContent?
    val label: TextContent?
    val description: TextContent?
    val action: common.ElementAction?
}
