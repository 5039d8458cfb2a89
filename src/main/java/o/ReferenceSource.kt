package o

/** Where a reference is loaded from (a result, a remote or a result parser with its id). */
interface ReferenceSource
