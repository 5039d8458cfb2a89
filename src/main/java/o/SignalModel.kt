package o

/**
 * The entry a SignalView shows (its item, null until one is given); the view binds nothing of it.
 */
class SignalModel
