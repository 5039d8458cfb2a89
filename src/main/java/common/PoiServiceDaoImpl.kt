package common

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import o.NativeObject

/** Room implementation of [PoiServiceDao]. */
class PoiServiceDaoImpl(private val database: RoomDatabase) : PoiServiceDao {
    private val insertAdapter = object : EntityInsertionAdapter<NativeObject>(database) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `poi_service` (`id`,`name`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: NativeObject) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.name)
        }
    }

    override fun insert(services: List<NativeObject>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(services)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun getAll(): List<NativeObject> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM poi_service", 0)
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        try {
            val id = cursor.getColumnIndexOrThrow("id")
            val name = cursor.getColumnIndexOrThrow("name")
            val result = ArrayList<NativeObject>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(NativeObject(cursor.getString(id), cursor.getString(name)))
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
