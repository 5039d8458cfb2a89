package o

/**
 * The color a processor works in (ProcessorBase keeps it). No caller reads anything of it yet.
 */
class ItemColor
