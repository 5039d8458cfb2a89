package common

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import o.CountryDigest

/** Room implementation of [CountryDigestDao]; a country's digest is inserted once and then updated. */
class CountryDigestDaoImpl(private val database: RoomDatabase) : CountryDigestDao {
    private val insertAdapter = object : EntityInsertionAdapter<CountryDigest>(database) {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `country_digest` (`countryId`,`digest`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CountryDigest) {
            statement.bindString(1, entity.code)
            statement.bindString(2, entity.digest)
        }
    }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<CountryDigest>(database) {
        override fun createQuery(): String =
            "UPDATE OR REPLACE `country_digest` SET `countryId` = ?,`digest` = ? WHERE `countryId` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CountryDigest) {
            statement.bindString(1, entity.code)
            statement.bindString(2, entity.digest)
            statement.bindString(3, entity.code)
        }
    }

    override fun insert(digest: CountryDigest) = write { insertAdapter.insert(digest) }

    override fun update(digest: CountryDigest) = write { updateAdapter.handle(digest) }

    override fun getAll(): List<CountryDigest> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM country_digest", 0)
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        try {
            val countryId = cursor.getColumnIndexOrThrow("countryId")
            val digest = cursor.getColumnIndexOrThrow("digest")
            val result = ArrayList<CountryDigest>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(CountryDigest(cursor.getString(countryId), cursor.getString(digest)))
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun write(block: () -> Unit) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
