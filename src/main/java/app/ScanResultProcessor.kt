/*
 * Open base whose hooks do nothing: resolve always returns null and process ignores all its
 * arguments.
 */
package app

internal open class ScanResultProcessor {

  open fun resolve(origin: String, def: String): String? = null

  // Does nothing by default.
  open fun process(
    recognizerBundle: ScanRequest,
    dataArray: List<ParsedEntry>,
    bottom: ResultView,
    top: Any,
    trailing: DataSource,
    activityClass: (data: String) -> Unit,
    cleanupOnFailure: ((Exception) -> Unit)?
  ) {
  }

}
