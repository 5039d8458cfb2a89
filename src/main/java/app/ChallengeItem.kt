package app

import android.os.Parcelable

/**
 * An item a challenge-response action shows with its challenge (e.g. a line of the transaction being
 * signed): the back end sends it as a typed parcelable value.
 */
interface ChallengeItem : Parcelable
