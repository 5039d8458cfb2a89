/*
 * Implements BarcodeScanner by passing state reads to the error handler, scan state and list
 * store, and by running loading on the injected dispatcher. loadData uses pending records from the
 * list store when there are any, and otherwise fetches codes from the repository. fetchGroups then
 * turns each group's templates into ScanItems, spreads items that share coordinates, and saves
 * them with the group code. Each SieveUseCase call is awaited before the next one starts, so group
 * fetches run one after another.
 */
package app

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.cos
import kotlin.math.sin

/**
 * Компонент [BarcodeScanner].
 */
class BarcodeScannerImpl(
    private val scanRepository: ScanRepository,
    private val errorHandler: ScanErrorHandler,
    private val marker: Marker2,
    private val scanState: ScanState,
    private val listStore: ScanListStore,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BarcodeScanner {

    override var activity: BarcodeScanActivity? = null

    override val isCameraBlocked: Boolean get() = errorHandler.isCameraBlocked

    override val isFlashOn: Boolean
        get() = errorHandler.isFlashOn

    override var zoom: Int
        get() = scanState.zoom
        set(value) {
            scanState.zoom = value
        }

    override val scanItems: LiveData<List<ScanItem>>
        get() = listStore.getScanItems()

    override val scanErrors: LiveData<List<ScanError>>
        get() = listStore.getScanErrors()

    override suspend fun loadData() = withContext(dispatcher) {
        val pendingCodes = listStore.pendingRecords()

        // Pending records take priority, so the repository is asked for codes only when the store
        // has none pending.
        if (pendingCodes.isEmpty()) fetchFromRepository() else {
            val scanCodes = pendingCodes.map { ScanCode(it.format, it.value) }
            fetchGroups(scanCodes)
        }
    }

    override suspend fun scanBarcode(code: String): ScanOutcome? =
        withContext(dispatcher) {
            // Looks up a single code and returns null when the response carries no result.
            val useCase = SieveUseCase.fetchOne(scanRepository, code)
            val response = useCase().await()
            response.result
        }

    private suspend fun fetchFromRepository() = withContext(dispatcher) {
        val useCase = SieveUseCase.fetch(scanRepository, emptyList(), this)
        val response = useCase().await()
        // A null result ends loading before anything is written to the store.
        val result = response.result ?: return@withContext

        val groupCodes = mutableListOf<ScanCode>()
        // Codes are stored before any group code is selected.
        listStore.setCodes(result.codes)

        result.groups.forEach { group ->
            val code = group.code
            listStore.selectCode(code)
            // Коды этого типа загружаются по одному
            if (code.type == CodeTypes.separateType()) fetchGroups(listOf(code))
            else groupCodes.add(code)
        }

        // Codes not of the separate type are fetched together in one batch after the loop.
        fetchGroups(groupCodes)
    }

    private suspend fun fetchGroups(groupCodes: List<ScanCode>) = withContext(dispatcher) {
        val useCase = SieveUseCase.fetch(scanRepository, groupCodes, this)
        val response = useCase().await()
        // A null or empty group list returns without touching the store.
        val groups = response.result?.groups.takeIf { it?.isNotEmpty() == true }
            ?: return@withContext

        for (group in groups) {
            // Groups with no templates are skipped, so spreadItems never receives an empty list.
            if (group.templates.isEmpty()) continue

            listStore.loadGroup(group.code.type)

            val scanItems = group.templates.map {
                ScanItem(
                    it.id,
                    it.title,
                    it.code,
                    it.kind,
                    it.count,
                    it.lat,
                    it.lng,
                    it.address,
                    it.city,
                    it.region,
                    it.tags,
                )
            }
            // Coordinates are adjusted in place before saving, so the store gets the spread
            // positions.
            spreadItems(scanItems)
            listStore.saveItems(scanItems)
            listStore.addCode(group.code)
        }
    }

    companion object {

        // Разводит маркеры с одинаковыми координатами
        private fun spreadItems(
            scanItems: List<ScanItem>,
        ) {
            // This uses integer division first. With 7 items, 360 / 7 gives 51, so the step is
            // 51.0.
            val angle = (360 / scanItems.size).toDouble()
            scanItems.forEach { item ->
                val same = scanItems.filter { it.lat == item.lat && it.lng == item.lng }
                // The first item at a point stays put, and each later one moves by 0.00006 times
                // cos and sin of angle * i. Moved items no longer match the shared point, so later
                // passes leave them alone.
                if (same.size > 1) same.forEachIndexed { i, scanItem ->
                    if (i > 0) {
                        scanItem.lat += 0.00006 * cos(angle * i)
                        scanItem.lng += 0.00006 * sin(angle * i)
                    }
                }
            }
        }
    }
}
