package app

import android.content.Intent

/**
 * An empty intent set on an activity that has none, so that arguments can be put into it.
 */
class PlaceholderIntent : Intent()
