package shared

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's plain (non-binding) screens, such as the splash and the entry screen.
 */
open class BaseActivity : AppCompatActivity()
