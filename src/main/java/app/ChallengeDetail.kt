package app

import android.os.Parcelable

/**
 * The detail a challenge-response action shows under its items: the back end sends it as a typed
 * parcelable value.
 */
interface ChallengeDetail : Parcelable
