/*
 * Reads and writes rows of the country_digest table, mapping a CountryDigest's code to the
 * countryId column and its digest to the digest column. Each insert and update runs inside its own
 * database transaction. getAll reads every row through a pooled query.
 */
package app

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter as UpdateAdapter
import androidx.room.EntityInsertionAdapter as InsertAdapter
import androidx.room.RoomDatabase as Database
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement as BindableStatement
import common.CountryDigestDao as CountryDigestAccess
import o.CountryDigest

class CountryDigestDao(private val database: Database) : CountryDigestAccess {
  /**
   * The code value is bound first and the digest second, matching the column order in the INSERT
   * statement. Because of OR IGNORE, SQLite skips a row that breaks a table constraint instead of
   * failing.
   */
  private val insertAdapter: InsertAdapter<CountryDigest> = object : InsertAdapter<CountryDigest>(database) {
    override fun bind(statement: BindableStatement, entity: CountryDigest) {
      statement.bindString(1, entity.code)
      statement.bindString(2, entity.digest)
    }

    override fun createQuery(): String {
      return "INSERT OR IGNORE INTO `country_digest` (`countryId`,`digest`) VALUES (?,?)"
    }
  }

  private val updateAdapter: UpdateAdapter<CountryDigest> = object : UpdateAdapter<CountryDigest>(database) {
    override fun bind(statement: BindableStatement, entity: CountryDigest) {
      statement.bindString(1, entity.code)
      statement.bindString(2, entity.digest)
      // The code is bound a second time into the WHERE clause, so the row is matched by its
      // countryId.
      statement.bindString(3, entity.code)
    }

    override fun createQuery(): String {
      return "UPDATE OR REPLACE `country_digest` SET `countryId` = ?,`digest` = ? WHERE `countryId` = ?"
    }
  }

  override fun insert(digest: CountryDigest) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      insertAdapter.insert(digest)
      // The transaction must be marked successful before endTransaction runs. If the adapter
      // throws, the finally block ends the transaction unmarked and SQLite rolls it back.
      database.openHelper.writableDatabase.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  override fun update(digest: CountryDigest) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      updateAdapter.handle(digest)
      database.openHelper.writableDatabase.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  override fun getAll(): List<CountryDigest> {
    // The query has zero bind arguments. The pooled query is handed back by release in the finally
    // block, even when reading fails.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM country_digest", 0)
    database.assertNotSuspendingTransaction()
    val cursor: Cursor = database.query(query, null)
    try {
      val countryIdIndex = getColumnIndexOrThrow(cursor, "countryId")
      val digestIndex = getColumnIndexOrThrow(cursor, "digest")
      // The list is given the cursor's row count as its starting size.
      val result = ArrayList<CountryDigest>(cursor.count)
      while (cursor.moveToNext()) {
        val countryId = cursor.getString(countryIdIndex)
        val digest = cursor.getString(digestIndex)
        result.add(CountryDigest(countryId, digest))
      }
      return result
    } finally {
      cursor.close()
      query.release()
    }
  }

  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
