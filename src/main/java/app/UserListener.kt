package app

/**
 * Told about changes of a User.
 */
interface UserListener
