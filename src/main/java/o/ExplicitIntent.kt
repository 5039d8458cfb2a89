package o

import android.content.Context
import android.content.Intent

/**
 * An intent that names the component it opens: the given activity class in the given context's
 * package (see ResourceUtils.buildSameActivityIntent).
 */
class ExplicitIntent(context: Context, target: Class<*>) : Intent(context, target)
