/*
 * Immutable entry record; outside the class it can be built only through the four-argument
 * constructor, because the primary one is private.
 */
package o

/**
 * Equality and hashCode compare all seven properties, so entries differing only in name are
 * unequal.
 */
data class DataEntry private constructor(val code: Int,
                            val extra: Int?,
                            val count: Int?,
                            val size: Int,
                            val icon: String?,
                            val title: String?,
                            val name: String?)
        : BaseEntry() {

    // extra, icon and title are always left empty
    constructor(code: Int, count: Int?, size: Int, name: String?) : this(code, null, count, size, null, null, name)
}
