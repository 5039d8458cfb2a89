package o

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's activity base as the screens that cast their host to it name it: an AppCompat activity
 * (support action bar, fragments, lifecycle).
 */
typealias onBackPressed = AppCompatActivity
