/*
 * Extends setEndIconDrawable with four operations, including one that takes a downloadId together
 * with a list of SwedenReferenceParserResult1 items.
 */
package o

interface SwedenGiroNumberParserTemplate : setEndIconDrawable{

    fun read(key: String, value:String): SwedenReferenceParser
    fun write(): SwedenReferenceParserResult
    fun RemoteActionCompatParcelizer(key: String, value: String, extra: String)
    fun IconCompatParcelizer(downloadId:String, paginationList:List<SwedenReferenceParserResult1>)

    companion object
}
