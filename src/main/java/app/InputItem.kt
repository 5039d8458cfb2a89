package app

/**
 * An input whose text changes are reported together with the item itself.
 */
interface InputItem
