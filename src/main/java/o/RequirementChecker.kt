package o

/**
 * A checker of the app's requirements, kept in the dependency container and resolved by its class
 * (see RequiresLambda).
 */
interface RequirementChecker
