package o

/** The model of a promo card element ("AEPromoCard") as a screen's JSON sends it. */
class PromoCardElement(
    override val icon: IconSource? = null,
    override val badge: IconSource? = null,
    override val title: TextResult? = null,
    override val subtitle: TextResult? = null,
    override val label: PromoCardLabel? = null,
    override val aid: String = "",
    override val enabledCondition: String? = null,
    override val visibilityCondition: String? = null
) : PromoCardData, common.AEElement {
    override fun getType(): String = "AEPromoCard"
}

/** The model of a square promo banner element ("AEPromoBannerSquare") as a screen's JSON sends it. */
class PromoBannerSquareElement(
    override val image: ImageContent? = null,
    override val icon: ImageContent? = null,
    override val secondaryIcon: ImageContent? = null,
    override val title: TextContent? = null,
    override val subtitle: TextContent? = null,
    override val label: TextContent? = null,
    override val description: TextContent? = null,
    override val action: common.ElementAction? = null,
    override val aid: String = "",
    override val enabledCondition: String? = null,
    override val visibilityCondition: String? = null
) : PromoBannerData, common.AEElement {
    override fun getType(): String = "AEPromoBannerSquare"
}
