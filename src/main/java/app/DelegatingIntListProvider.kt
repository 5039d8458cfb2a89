/*
 * Adapts an IntListSource to IntListProvider by forwarding getValues with the same flag.
 */
package app

class DelegatingIntListProvider(private val mode: IntListSource)
    : IntListProvider {
    override fun getValues(flag: Boolean): List<Int> = mode.getValues(flag)
}
