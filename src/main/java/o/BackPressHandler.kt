package o

/**
 * The handler of a back press that a delivered call is given along with its result listener
 * (DeferredResultDelivery passes it on to the call it looks up).
 */
interface BackPressHandler
