package o

/**
 * The style an input field shows; a LabeledInput adjusts the one it is given. No caller reads
 * anything of it yet.
 */
class InputStyle
