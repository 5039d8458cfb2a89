package app

/**
 * What a [BaseHandler] works for: the colour it is made with (DefaultHandler names it so).
 */
interface HandlerContext
