package o

/**
 * What the factory-dependency module hands out: a new instance on every lookup.
 */
class FactoryDependency
