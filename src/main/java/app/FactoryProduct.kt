package app

/**
 * What a TypedFactory creates.
 */
interface FactoryProduct
