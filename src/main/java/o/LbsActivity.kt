package o

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import app.LbsMarkerIconProvider
import app.LocationLiveData
import com.google.android.gms.maps.model.LatLng
import core.MapBitmapDescriptor
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.database.POIDatabase
import poi.PoiContact

/**
 * Branches and ATMs ("lbs"), opened from the static navigation; IS_PUBLIC_SCREEN tells that it is
 * shown before login. The POIs of the local database come through [PoiSearchViewModel]: filtered
 * by the services of table poi_service (all of them at first, the filter button picks others) and
 * by the search text, nearest first, listed in the search panel ([SearchLocationView]) and marked
 * on the map ([LbsMapView], clustered by [ClusterManager], centred on the user's location). A tap
 * on one shows it over the map ([MapOverlay]) and asks the bank for its details
 * ([PoiSearchViewModel.loadDetails], getPOIDetails), which the details panel (view_lbs_details,
 * [SessionFilesBuilder]) shows: open now, today's hours, address and distance, the working hours of
 * each service and the contacts, or the back end's error. EXTRA_POI_ID names one to show at once.
 */
class LbsActivity : AppCompatActivity(), SearchLocationView.Listener {
    lateinit var viewModel: PoiSearchViewModel
        private set
    lateinit var clusterManager: ClusterManager<PoiItem>
        private set
    private var services: List<NativeObject> = emptyList()
    private lateinit var details: SessionFilesBuilder
    /** The POI whose details the back end answered last. */
    private var answeredId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lbs)
        val overlay = requireViewById<MapOverlay>(R.id.lbsOverlay)
        val count = requireViewById<TextView>(R.id.lbsCount)
        val search = requireViewById<SearchLocationView>(R.id.lbsSearch)
        search.listener = this
        val mapView = requireViewById<LbsMapView>(R.id.lbsMap)
        details = SessionFilesBuilder(null, requireViewById(R.id.lbsDetails))
        details.poiDetailsBackButton.setOnClickListener { details.root.visibility = View.GONE }
        clusterManager = ClusterManager(this, mapView)
        // A lone place shows its kind (ATM or branch), a cluster the number of places it holds.
        val icons = LbsMarkerIconProvider(this)
        clusterManager.setRenderer(object : ClusterRenderer<PoiItem> {
            override fun iconFor(cluster: Cluster<PoiItem>): MapBitmapDescriptor =
                if (cluster.items.size == 1) icons.itemIcon(cluster.items[0]) else icons.clusterIcon(cluster)
        })

        val db = database(this)
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val client = ApiClient(ApiClient.serverUrl)
                val repository = PoiRepository(db, poiDownload(client), poiDetails(client, ::answered))
                repository.setQuery(intent.getStringExtra(EXTRA_POI_ID))
                @Suppress("UNCHECKED_CAST")
                return PoiSearchViewModel(overlay, repository, LocationLiveData(applicationContext)) as T
            }
        }
        viewModel = ViewModelProvider(this, factory).get(PoiSearchViewModel::class.java)

        db.poiServiceDao().getAll().observe(this) {
            services = it
            // All services are chosen at first, once the download has filled table poi_service.
            if (viewModel.filterState.value == null && it.isNotEmpty()) {
                viewModel.filterState.value = Pair(it.map { service -> service.id }, false)
            }
        }
        viewModel.mediator.observe(this) { pois ->
            search.setPOIs(pois)
            clusterManager.addItems(pois)
            count.text = getString(R.string.lbs_count, pois.size)
        }
        viewModel.locationSource.observe(this) { location ->
            location?.let { mapView.moveTo(LatLng(it.latitude, it.longitude), clusterManager) }
        }
        viewModel.detailsLiveData.observe(this) { shown ->
            val poi = viewModel.selectedPoi
            if (shown != null && poi != null && poi.id == answeredId) showDetails(poi, shown, null)
        }
        viewModel.searchEvents.observe(this) { event ->
            when (event) {
                is PoiSearchViewModel.Companion.InitialPOI -> show(event.poiItem)
                is PoiSearchViewModel.Companion.Close -> finish()
            }
        }
    }

    private fun show(poi: PoiItem) {
        viewModel.selectedPoi?.let { it.isSelected = false; clusterManager.updateClusterFor(it) }
        poi.isSelected = true
        clusterManager.updateClusterFor(poi)
        viewModel.selectedPoi = poi
        viewModel.showPoi(poi)
        // The panel waits for this POI's answer rather than show another's details.
        details.root.visibility = View.GONE
        viewModel.loadDetails(poi.id)
    }

    /** Hears each getPOIDetails answer before the model keeps it: a failure for the picked POI shows its error. */
    private fun answered(id: String, attempt: Attempt<PoiDetails>) {
        answeredId = id
        val poi = viewModel.selectedPoi
        if (attempt.value == null && poi?.id == id) showDetails(poi, null, attempt.error)
    }

    private fun showDetails(poi: PoiItem, shown: PoiDetails?, error: Exception?) {
        val contact = shown?.detail as? PoiContact
        val hours = shown?.extras.orEmpty().filterIsInstance<PoiWorkingHours>()
        val schedule = hours.firstNotNullOfOrNull { it.value }
        details.poiDetailsTitle.text = contact?.name ?: poi.title
        details.setData(FieldNullability(
            FieldNullability.todaysHours(schedule).orEmpty(),
            contact?.address ?: listOfNotNull(poi.subtitle, poi.category).joinToString(", "),
            getString(R.string.lbs_distance_km, poi.score / 1000.0),
            schedule,
        ))
        // Without details, whether it is open and its hours are not known.
        details.statusText.visibility = if (shown != null) View.VISIBLE else View.GONE
        details.firstLineText.visibility = details.statusText.visibility
        details.poiDetailsWorkingHours.removeAllViews()
        for (service in hours) {
            SettingsSpiCall.inflate(layoutInflater, details.poiDetailsWorkingHours).days.text = service.name
            for (row in service.items.filterIsInstance<PoiHoursRow>()) {
                SettingsSpiCall.inflate(layoutInflater, details.poiDetailsWorkingHours).run {
                    days.text = row.days
                    time.text = row.time
                }
            }
        }
        details.poiDetailsContacts.removeAllViews()
        contact?.phone?.let { contactRow(it, R.string.lbs_details_phone) }
        contact?.email?.let { contactRow(it, R.string.lbs_details_email) }
        details.openingTime.text = error?.let { it.message ?: getString(R.string.lbs_details_error) }
        details.poiDetailsSwitcher.displayedChild = if (error == null) 0 else 1
        details.root.visibility = View.VISIBLE
    }

    private fun contactRow(text: String, label: Int) {
        SettingsController1.inflate(layoutInflater, details.poiDetailsContacts).run {
            title.text = text
            subtitle.setText(label)
        }
    }

    override fun onQueryChanged(query: String?) {
        viewModel.queryLiveData.value = query
    }

    /** Lets the user pick the services whose POIs are shown. */
    override fun onFilterClicked() {
        val selected = viewModel.filterState.value?.first.orEmpty()
        val checked = BooleanArray(services.size) { services[it].id in selected }
        AlertDialog.Builder(this)
            .setTitle(R.string.lbs_filter)
            .setMultiChoiceItems(services.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(R.string.lbs_filter_apply) { _, _ ->
                viewModel.filterState.value =
                    Pair(services.filterIndexed { index, _ -> checked[index] }.map { it.id }, viewModel.filterState.value?.second ?: false)
            }
            .show()
    }

    override fun onPoiSelected(poi: Poi) {
        show(poi)
    }

    override fun onSearchHidden() {
        viewModel.closeSearch()
    }

    companion object {
        const val EXTRA_POI_ID = "POI_ID"

        /** The file of the local POI database. */
        const val DATABASE_NAME = "MUCIdatabase"

        @Volatile
        private var database: POIDatabase? = null

        /** The one POI database of the app. */
        fun database(context: Context): POIDatabase = database ?: synchronized(this) {
            database ?: Room.databaseBuilder(context.applicationContext, POIDatabase::class.java, DATABASE_NAME)
                .build().also { database = it }
        }
    }
}
