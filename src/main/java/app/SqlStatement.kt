package app

/**
 * A compiled SQL statement, as SharedSqlStatement hands it out: androidx.sqlite's SupportSQLiteStatement.
 */
typealias SqlStatement = androidx.sqlite.db.SupportSQLiteStatement
