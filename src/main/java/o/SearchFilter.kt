package o

import android.os.Parcelable

/**
 * A filter of a search input ([SearchData.filter], [SearchData.scopeFilter]): the back end sends it
 * as a typed parcelable value, so the search data writes it with its class name and reads it back by
 * that name.
 */
interface SearchFilter : Parcelable
