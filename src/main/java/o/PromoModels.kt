package o

/** An element's text under the name the promo bindings give it. */
typealias TextModel = LabelText

/** The model of an expanded promo banner under the name its binding (OverlayBinding) gives it. */
typealias PresenterTemplate = common.PromoExpandedElement
