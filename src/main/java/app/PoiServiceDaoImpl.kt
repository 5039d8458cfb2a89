package app

import androidx.lifecycle.LiveData
import java.util.concurrent.Callable
import o.SerializedString
import o._leading3
import o._reportCantWriteValueExpectName
import o.freeBuffers
import o.skipSpace

/**
 * Every write goes through the one statement built below, so a list of N items runs the same
 * insert N times.
 */
class PoiServiceDaoImpl(private val error: SerializedString) :
        PoiServiceDao {

    private val fillAdapter: _leading3<PoiService>

    init {
        this.fillAdapter = object : _leading3<PoiService>(error) {
            public override fun write(stmt: _reportCantWriteValueExpectName, value: PoiService) {
                // Bind positions are 1-based and follow the column order in the statement: id
                // first, then name.
                stmt.read(1, value.id)
                stmt.read(2, value.name)
            }

            public override fun read(): String {
                // INSERT OR REPLACE means a row that conflicts with an existing one replaces it
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `poi_service` (`id`,`name`) VALUES (?,?)"
            }
        }
    }

    public override fun insert(poiServiceList: List<PoiService>) {
        this.error.IconCompatParcelizer()
        this.error.RemoteActionCompatParcelizer()
        try {
            this.fillAdapter.write(poiServiceList)
            // Skipped when the write throws; the call in finally still runs.
            this.error.IconCompatParcelizer_3.IconCompatParcelizer().MediaMetadataCompat()
        } finally {
            this.error.MediaMetadataCompat()
        }
    }

    public override fun getAll(): LiveData<List<PoiService>> {
        val _statement = freeBuffers.read("SELECT * FROM poi_service")
        return this.error.MediaBrowserCompatMediaItem().IconCompatParcelizer(arrayOf("poi_service"), object : Callable<List<PoiService>> {
            override fun call(): List<PoiService> {
                val _cursor = error.NF_(_statement, null)

                try {
                    // Column positions are looked up once per call, before walking the rows.
                    val _cursorIndexOfId = skipSpace.NH_(_cursor, "id")
                    val _cursorIndexOfName = skipSpace.NH_(_cursor, "name")
                    val _result = ArrayList<PoiService>(_cursor.count)

                    while (_cursor.moveToNext()) {
                        val _item: PoiService

                        val idTmp = _cursor.getString(_cursorIndexOfId)
                        val nameTmp = _cursor.getString(_cursorIndexOfName)
                        _item = PoiService(idTmp, nameTmp)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The cursor is closed even when reading a row throws.
                    _cursor.close()
                }
            }

            // Every call reuses the same statement; it is released only when this Callable is
            // finalized.
            protected fun finalize() {
                _statement.write()
            }
        })
    }

    companion object {

        @JvmStatic
        fun requiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
