package app

/** The PIN's length rules, as the PIN dialogs name them: it is [PinSettings]. */
typealias PinConfig = PinSettings
