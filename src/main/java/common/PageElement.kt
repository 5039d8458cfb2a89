package common

/**
 * The front or the back content of a HelperPage.
 */
interface PageElement
