package app

/**
 * Runs a compiled statement that changes rows.
 */
interface SqliteStatementOperations {
    /** The number of rows changed. */
    fun executeUpdate(): Int

    /** The row id of the inserted row, or -1. */
    fun executeInsert(): Long
}
