package parser

/**
 * What the back end answers to getListElements.
 */
interface ListResult
