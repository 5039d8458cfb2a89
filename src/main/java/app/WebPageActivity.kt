package app

/** The screen that shows a web page (buildIntent(context, url)), as the login names it: it is [InfoActivity]. */
typealias WebPageActivity = InfoActivity
