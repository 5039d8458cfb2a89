/*
 * Declares repository operations that take a path and a list of ResponseItem values, along with
 * date conversion, rating of entries and a lookup by pivot key. The interface gives no
 * implementation, so behaviour depends on implementers.
 */
package app

interface ItemRepository : Repository {
    /**
     * Has the same parameters and result type as readCode39.
     */
    fun createScanCode39(path: String, amount: String, uriAttributes: List<ResponseItem>): ScanCode39Result
    fun createAlpha(path: String, uriAttributes: List<ResponseItem>): AlphaResult
    fun describe(uriAttributes: List<ResponseItem>): String
    fun convertDates(environment: List<DateEntry>): List<ConvertedDate>
    fun findUncertain(path: String, uriAttributes: List<ResponseItem>): UncertainResult
    fun createUpca(path: String, uriAttributes: List<ResponseItem>): UpcaResult
    fun filterItems(path: String, uriAttributes: List<ResponseItem>): List<ResponseItem>
    fun mergeItems(path: String, uriAttributes: List<ResponseItem>): List<ResponseItem>
    fun restrict(path: String, uriAttributes: List<ResponseItem>): RestrictionResult
    /**
     * The only operation that returns no result.
     */
    fun applyAction(path: String, uriAttributes: List<ResponseItem>)
    fun rate(path: String, uriAttributes: List<ResponseItem>): UpcaResult
    fun rateEntries(environment: List<RatingEntry>): RatingResult
    fun lookup(pivotKey: String): LookupResult
    fun readCode39(path: String, amount: String, uriAttributes: List<ResponseItem>): ScanCode39Result

    /**
     * An empty companion object lets extension functions be declared on ItemRepository.Companion.
     */
    companion object
}
