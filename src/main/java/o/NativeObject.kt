/*
 * Holds an id and name; toString prints the POIServiceExt label.
 */
package o

data class NativeObject(@JvmField val id: String, @JvmField val name: String) {
    override fun toString() = "POIServiceExt(id=$id, name=$name)"
}
