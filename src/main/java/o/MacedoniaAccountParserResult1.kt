package o

import android.os.Parcelable

/**
 * What a share action hands over: a parcelable value carried beside its label.
 */
interface MacedoniaAccountParserResult1 : Parcelable
