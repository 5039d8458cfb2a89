/*
 * Builds the parser list for a document from the base parsers plus any extraParsers, then applies
 * the config's configuration name and options to the whole combined list.
 */
package app

class DocumentParserGroup(
    config: DocumentParserConfig,
    val template: ScanTemplate
) : FieldParserGroup<DocumentParserConfig>(config) {
    var extraParsers: List<FieldParser>? = null

    override fun getParsers(): List<FieldParser> {
        val list = ParserList(super.getParsers())
        if (extraParsers != null) {
            list.addAll(extraParsers!!)
        }

        list.applyConfiguration(this.config.configurationName,
            this.config.configurationOptions
        )
        return list
    }
}
