package app

/**
 * The base of the adaptive view elements (ProgressBarItem, PromoBanner): a parcelable element with
 * a type name and a validate step, which stands in the tree as model.ParcelableResponse.
 */
typealias ViewComponent = model.ParcelableResponse
