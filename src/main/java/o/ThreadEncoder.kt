package o

/**
 * The execution-state model that o.EncoderResolver resolves from a component's scope, as a module of
 * the DI container defines it.
 */
interface ThreadEncoder
