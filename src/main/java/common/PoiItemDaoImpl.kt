/*
 * Writes and reads the branch and ATM rows of table poi_items by hand with Room's statement
 * classes. Inserts go through insertAdapter and deletes through a shared statement, each inside a
 * transaction. Both queries run through read, which maps each cursor row to a PoiItem. The
 * services list is stored as one comma-joined TEXT value and split back when read. Every public
 * method first asserts that it is not called inside a suspending transaction.
 */
package common

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import model.PoiItem

/** Room implementation of [PoiItemDao]; services are kept in one TEXT column, comma separated. */
class PoiItemDaoImpl(private val database: RoomDatabase) : PoiItemDao {
    /**
     * Binds one PoiItem per row; INSERT OR REPLACE makes a row that clashes on a unique key
     * replace the stored one instead of failing.
     */
    private val insertAdapter = object : EntityInsertionAdapter<PoiItem>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `poi_items` (`id`,`countryId`,`countryName`,`status`,`type`,`lon`,`lat`,`name`,`address`,`city`,`services`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: PoiItem) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.countryId)
            statement.bindString(3, entity.countryName)
            statement.bindString(4, entity.status)
            statement.bindLong(5, entity.type.toLong())
            statement.bindDouble(6, entity.lon)
            statement.bindDouble(7, entity.lat)
            // Only these three columns may hold NULL; read checks isNull for the same three.
            bindOptional(statement, 8, entity.optionalA)
            bindOptional(statement, 9, entity.optionalB)
            bindOptional(statement, 10, entity.optionalC)
            // An empty list is stored as the empty string.
            statement.bindString(11, entity.services.joinToString(","))
        }
    }

    private val deleteByCountryStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM poi_items WHERE countryId = ?"
    }

    override fun insertAll(items: List<PoiItem>) {
        database.assertNotSuspendingTransaction()
        // The whole list goes in one transaction: if any row fails, endTransaction runs without
        // setTransactionSuccessful and every row is rolled back.
        database.beginTransaction()
        try {
            insertAdapter.insert(items)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun getAll(): List<PoiItem> = read(RoomSQLiteQuery.acquire("SELECT * FROM poi_items", 0))

    override fun getByCountry(countryId: String): List<PoiItem> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM poi_items WHERE countryId = ?", 1)
        query.bindString(1, countryId)
        return read(query)
    }

    override fun deleteByCountry(countryId: String) {
        database.assertNotSuspendingTransaction()
        // The shared statement is reused across calls, so it is released in finally, after the
        // transaction ends, even when the delete throws.
        val statement = deleteByCountryStatement.acquire()
        statement.bindString(1, countryId)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteByCountryStatement.release(statement)
        }
    }

    private fun read(query: RoomSQLiteQuery): List<PoiItem> {
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        try {
            // Column indexes are looked up once by name; a missing column throws before any row is
            // read.
            val id = cursor.getColumnIndexOrThrow("id")
            val countryId = cursor.getColumnIndexOrThrow("countryId")
            val countryName = cursor.getColumnIndexOrThrow("countryName")
            val status = cursor.getColumnIndexOrThrow("status")
            val type = cursor.getColumnIndexOrThrow("type")
            val lon = cursor.getColumnIndexOrThrow("lon")
            val lat = cursor.getColumnIndexOrThrow("lat")
            val name = cursor.getColumnIndexOrThrow("name")
            val address = cursor.getColumnIndexOrThrow("address")
            val city = cursor.getColumnIndexOrThrow("city")
            val services = cursor.getColumnIndexOrThrow("services")
            val result = ArrayList<PoiItem>(cursor.count)
            while (cursor.moveToNext()) {
                val item = PoiItem()
                item.id = cursor.getString(id)
                item.countryId = cursor.getString(countryId)
                item.countryName = cursor.getString(countryName)
                item.status = cursor.getString(status)
                // type was bound as a long and is read back as an Int.
                item.type = cursor.getInt(type)
                item.lon = cursor.getDouble(lon)
                item.lat = cursor.getDouble(lat)
                item.optionalA = if (cursor.isNull(name)) null else cursor.getString(name)
                item.optionalB = if (cursor.isNull(address)) null else cursor.getString(address)
                item.optionalC = if (cursor.isNull(city)) null else cursor.getString(city)
                val joined = cursor.getString(services)
                // For example "atm,cash" becomes [atm, cash]; the empty check keeps "" from
                // becoming a list holding one empty string.
                item.services = if (joined.isEmpty()) mutableListOf() else joined.split(",").toMutableList()
                result.add(item)
            }
            return result
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            cursor.close()
            query.release()
        }
    }

    private fun bindOptional(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    companion object {
        /**
         * No type converters are needed: every field is bound with the statement's own string,
         * long, double and null binders.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
