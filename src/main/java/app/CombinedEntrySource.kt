/*
 * Builds its entry list from the base source's entries followed by those of first and second,
 * skipping either group while it is null.
 */
package app

class CombinedEntrySource(
        result: SourceConfig
)   : EntrySource<SourceConfig>(result) {

    internal var first: EntryGroup? = null

    internal var second: EntryGroup? = null

    override fun entries(): List<ListEntry> = EntryList(super.entries()).apply {
        addAll(first?.entries() ?: emptyList())
        addAll(second?.entries() ?: emptyList())
    }
}
