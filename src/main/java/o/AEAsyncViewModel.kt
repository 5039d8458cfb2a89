package o

/** What the load of an asynchronous element answers. */
interface AEAsyncResult

/** The view model of an element whose content arrives later, typed by the result it shows. */
open class AEAsyncViewModel<RESULT : AEAsyncResult>
