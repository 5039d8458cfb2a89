package common

import o.NativeObject

/** Access to the services a branch or ATM may offer (table poi_service). */
interface PoiServiceDao {
    fun insert(services: List<NativeObject>)

    fun getAll(): List<NativeObject>
}
