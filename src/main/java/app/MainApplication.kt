package app

/**
 * The files of package app name the application class without its package: it is o.MainApplication.
 */
typealias MainApplication = o.MainApplication
