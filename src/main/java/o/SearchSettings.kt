package o

import android.os.Parcelable

/**
 * The settings of a search input ([SearchData.settings]): the back end sends them as a typed
 * parcelable value, so the search data writes them with their class name and reads them back by that
 * name.
 */
interface SearchSettings : Parcelable
