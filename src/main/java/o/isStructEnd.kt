package o

import androidx.fragment.app.Fragment

/**
 * The app's fragment base as the screens that cast to it name it: an androidx fragment.
 */
typealias isStructEnd = Fragment
