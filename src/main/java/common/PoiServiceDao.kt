package common

import androidx.lifecycle.LiveData
import o.NativeObject

/** Access to the services a branch or ATM may offer (table poi_service). */
interface PoiServiceDao {
    fun insert(poiServiceList: List<NativeObject>)

    fun getAll(): LiveData<List<NativeObject>>
}
