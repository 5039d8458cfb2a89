/*
 * Adapts an SQLiteStatement to SqliteStatementOperations, returning affected row counts for
 * updates and new row IDs for inserts.
 */
package app

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(private val statement: SQLiteStatement) : SqliteProgramWrapper(statement),
    SqliteStatementOperations {
    override fun executeUpdate(): Int = statement.executeUpdateDelete()

    override fun executeInsert(): Long = statement.executeInsert()
}
