package common

/** The models of promo card and square promo elements: the layouts bind their content. */
typealias PromoCardElement = PresenterModel
typealias PromoSquareElement = PresenterModel
