package app

import android.os.Parcelable

/**
 * A rule, sent with a screen, that links of a given form trigger.
 */
interface LinkHandler : Parcelable
