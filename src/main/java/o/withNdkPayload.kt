package o

/**
 * Base of stateless singleton values (CrashlyticsNdkPayload, ringWrite's read and write): each
 * carries nothing but its identity.
 */
abstract class withNdkPayload
