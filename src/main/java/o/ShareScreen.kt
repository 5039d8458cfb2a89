package o

/**
 * The screen that shares an element's content (an image or a file); its actions use it as their
 * Context. It is the element host activity, common.HostActivity.
 */
typealias ShareScreen = common.HostActivity
