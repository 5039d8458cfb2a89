package app

/**
 * How many keys a payload carries (SingleKeyPayload, MultiKeyPayload).
 */
abstract class PayloadKind
