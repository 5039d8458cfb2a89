/*
 * Declares, on top of ScanDataSource, operations that derive strings and option, filter and
 * template objects from a list of ScanParser. It also formats and parses amounts given as strings.
 * Every member except formatAmount, clear and reset takes the parser list, so callers supply it on
 * each call.
 */
package app

interface ScanDataFormatter : ScanDataSource {

    fun formatAmount(
        amount: String,
        format: String
    ): String
    fun clear()

    fun optionsType(
        parsers: List<ScanParser>
    ): ScanOptionsType

    fun filter(
        parsers: List<ScanParser>
    ): ScanFilter

    fun defaultOptions(
        parsers: List<ScanParser>
    ): ScanOptions

    /**
     * Unlike formatAmount, which takes an explicit format, this works from the parser list and
     * returns a RawScanResult rather than a string.
     */
    fun parseAmount(
        amount: String,
        parsers: List<ScanParser>
    ): RawScanResult

    fun description(
        parsers: List<ScanParser>
    ): String

    fun summary(
        parsers: List<ScanParser>
    ): String

    fun text(
        parsers: List<ScanParser>
    ): String

    fun template(
        parsers: List<ScanParser>
    ): ScanTemplate

    fun value(
        parsers: List<ScanParser>
    ): String

    fun label(
        parsers: List<ScanParser>
    ): String

    fun buildText(
        acc: String,
        app: String,
        parsers: List<ScanParser>
    ): String

    fun code(
        parsers: List<ScanParser>
    ): String

    fun details(
        parsers: List<ScanParser>
    ): String

    fun optionsSet(
        parsers: List<ScanParser>
    ): ScanOptionsSet

    fun title(
        parsers: List<ScanParser>
    ): String

    /**
     * Like clear, it takes no arguments, so whatever it acts on lives in the implementation.
     */
    fun reset()

    fun defaultOptionsType(
        parsers: List<ScanParser>
    ): ScanOptionsType

    fun note(
        parsers: List<ScanParser>
    ): String

    fun filterSet(
        parsers: List<ScanParser>
    ): ScanFilterSet

    fun secondaryFilter(
        parsers: List<ScanParser>
    ): ScanFilter

    fun optionsUpdate(
        parsers: List<ScanParser>
    ): ScanOptionsUpdate

    fun options(
        parsers: List<ScanParser>
    ): ScanOptions

    /**
     * Empty companion, present so that extension members can be declared on
     * ScanDataFormatter.Companion.
     */
    companion object
}
