package common

/** The model of a promo banner. */
interface PromoElement : PresenterModel {
    /** Whether the banner is drawn on a card background. */
    val hasBackground: Boolean
}

/** The model of a compact promo banner: a title and an optional subtitle, both HTML. */
interface PromoCompactElement : PromoElement {
    val title: String
    val subtitle: String?
}

/** The model of an expanded promo banner: an icon, a title, a subtitle and the action a tap runs. */
interface PromoExpandedElement : PromoElement {
    val iconModel: o.ImageModel?
    val titleModel: o.TextModel?
    val subtitleModel: o.TextModel?
    val action: app.Action?
}
