package app

/** The base of the product picker's model: the picker element base of package o. */
typealias PickerComponent = o.BosniaAndHerzegovinaAccountParserResult1

/** A product of a product picker. */
typealias ProductItem = common.ProductModel
