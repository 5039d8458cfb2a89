package app

/**
 * The app's plain screens' base, named from package app.
 */
typealias BaseActivity = shared.BaseActivity
