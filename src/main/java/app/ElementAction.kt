package app

/** The action an element offers beside its value: the icon the user taps and the action it runs. */
class ElementAction(@JvmField val icon: ActionIcon?, @JvmField val action: Action?)

/** The icon of an element's action, an image by its URL. */
typealias ActionIcon = o.ImageModel
