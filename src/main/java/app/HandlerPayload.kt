package app

/**
 * What a link handler triggers when a link matches it (an action of the screen).
 */
interface HandlerPayload
