package common

/** The models of promo card and square promo elements: the layouts bind their content. */
typealias PromoCardElement = PresenterModel
typealias PromoSquareElement = PresenterModel

/** The model of a promo banner. */
interface PromoElement : PresenterModel {
    /** Whether the banner is drawn on a card background. */
    val hasBackground: Boolean
}

/** The model of an expanded promo banner. */
typealias PromoExpandedElement = PromoElement

/** The model of a compact promo banner: a title and an optional subtitle, both HTML. */
interface PromoCompactElement : PromoElement {
    val title: String
    val subtitle: String?
}
