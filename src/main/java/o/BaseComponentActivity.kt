package o

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the binding activities: an AppCompat activity (support fragment manager, up navigation,
 * back dispatcher, override configuration).
 */
abstract class BaseComponentActivity : AppCompatActivity()
