package o

/**
 * What an effect is computed from; its subtypes carry the data.
 */
interface EffectSource
