/*
 * Room data access object for the poi_service table, which stores NativeObject rows with an id and
 * a name. insert writes a whole list inside one transaction through an insertion adapter built in
 * init. getAll returns a LiveData that runs its query again whenever Room reports that the table
 * changed.
 */
package app

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import common.PoiServiceDao
import java.util.concurrent.Callable
import o.NativeObject

class PoiServiceDaoImpl(private val error: RoomDatabase) :
        PoiServiceDao {

    /**
     * Binds each entity's id and name to placeholders 1 and 2 of the statement, in the column
     * order of the INSERT.
     */
    private val fillAdapter: EntityInsertionAdapter<NativeObject>

    init {
        this.fillAdapter = object : EntityInsertionAdapter<NativeObject>(error) {
            public override fun bind(stmt: SupportSQLiteStatement, value: NativeObject) {
                stmt.bindString(1, value.id)
                stmt.bindString(2, value.name)
            }

            public override fun createQuery(): String {
                // OR REPLACE makes a row that violates a uniqueness constraint overwrite the
                // existing row instead of failing.
                return "INSERT OR REPLACE INTO `poi_service` (`id`,`name`) VALUES (?,?)"
            }
        }
    }

    public override fun insert(poiServiceList: List<NativeObject>) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.error.assertNotSuspendingTransaction()
        this.error.beginTransaction()
        try {
            this.fillAdapter.insert(poiServiceList)
            // If any insert throws, this line is skipped and endTransaction rolls back the whole
            // list; an empty list commits nothing.
            this.error.openHelper.writableDatabase.setTransactionSuccessful()
        } finally {
            this.error.endTransaction()
        }
    }

    public override fun getAll(): LiveData<List<NativeObject>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM poi_service", 0)
        // The query is registered against poi_service with false for a non-transactional read;
        // each invalidation of that table runs call() again.
        return this.error.invalidationTracker.createLiveData(arrayOf("poi_service"), false, object : Callable<List<NativeObject>?> {
            override fun call(): List<NativeObject>? {
                val _cursor = error.query(_statement, null)

                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                    // Sized to the cursor's row count up front; an empty table yields an empty
                    // list, not null.
                    val _result = ArrayList<NativeObject>(_cursor.count)

                    while (_cursor.moveToNext()) {
                        val _item: NativeObject

                        val idTmp = _cursor.getString(_cursorIndexOfId)
                        val nameTmp = _cursor.getString(_cursorIndexOfName)
                        _item = NativeObject(idTmp, nameTmp)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The cursor is closed even when a column lookup throws.
                    _cursor.close()
                }
            }

            protected fun finalize() {
                // The acquired statement is released only when this callable is finalized, because
                // every rerun reuses it.
                _statement.release()
            }
        })
    }

    companion object {

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            // No type converters are needed, because both columns are bound and read as strings.
            return emptyList()
        }
    }
}
