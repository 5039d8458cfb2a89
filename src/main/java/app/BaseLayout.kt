package app

/** The layout that app.RoundedCornerLayout draws its children through: a plain frame. */
typealias BaseLayout = android.widget.FrameLayout
