package shared

import kotlin.reflect.KClass

/** Loads the children of async groups from the back end. */
interface GroupsDataProvider {
    fun loadGroupData(alias: String, requests: List<DataRequest>): GroupData
}

/** An application that hands out data providers by type and key (e.g. "getAsyncGroupData"). */
interface DataProviderRegistry {
    fun getProvider(type: KClass<*>, key: String): Any
}
