package o

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.LocationLiveData
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import core.MapBitmapDescriptor
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.database.POIDatabase

/**
 * Branches and ATMs ("lbs"), opened from the static navigation; IS_PUBLIC_SCREEN tells that it is
 * shown before login. The POIs of the local database come through [PoiSearchViewModel]: filtered
 * by the services of table poi_service (all of them at first), nearest first, listed and marked
 * on the map ([LbsMapView], clustered by [ClusterManager], centred on the user's location). A tap
 * on one shows it over the map ([MapOverlay]); EXTRA_POI_ID names one to show at once.
 */
class LbsActivity : AppCompatActivity() {
    lateinit var viewModel: PoiSearchViewModel
        private set
    private val adapter = PoiAdapter()
    lateinit var clusterManager: ClusterManager<PoiItem>
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lbs)
        val overlay = requireViewById<MapOverlay>(R.id.lbsOverlay)
        val count = requireViewById<TextView>(R.id.lbsCount)
        val mapView = requireViewById<LbsMapView>(R.id.lbsMap)
        clusterManager = ClusterManager(this, mapView)
        clusterManager.setRenderer(object : ClusterRenderer<PoiItem> {
            override fun iconFor(cluster: Cluster<PoiItem>) =
                MapBitmapDescriptor(BitmapDescriptor(ObjectWrapper.wrap(cluster.items.size)))
        })
        val list = requireViewById<RecyclerView>(R.id.lbsList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        val db = database(this)
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = PoiRepository(db)
                repository.setQuery(intent.getStringExtra(EXTRA_POI_ID))
                @Suppress("UNCHECKED_CAST")
                return PoiSearchViewModel(overlay, repository, LocationLiveData(applicationContext)) as T
            }
        }
        viewModel = ViewModelProvider(this, factory).get(PoiSearchViewModel::class.java)

        db.poiServiceDao().getAll().observe(this) { services ->
            if (viewModel.filterState.value == null) {
                viewModel.filterState.value = Pair(services.map { it.id }, false)
            }
        }
        viewModel.mediator.observe(this) { pois ->
            adapter.submit(pois)
            clusterManager.addItems(pois)
            count.text = getString(R.string.lbs_count, pois.size)
        }
        viewModel.locationSource.observe(this) { location ->
            location?.let { mapView.moveTo(LatLng(it.latitude, it.longitude), clusterManager) }
        }
        viewModel.searchEvents.observe(this) { event ->
            if (event is PoiSearchViewModel.Companion.InitialPOI) show(event.poiItem)
        }
    }

    private fun show(poi: PoiItem) {
        viewModel.selectedPoi = poi
        viewModel.showPoi(poi)
    }

    /** The rows of the list: name, address and distance of each POI. */
    inner class PoiAdapter : RecyclerView.Adapter<PoiAdapter.Row>() {
        var items: List<PoiItem> = emptyList()
            private set

        fun submit(pois: List<PoiItem>) {
            items = pois
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply {
            setPadding(24, 16, 24, 16)
        })

        override fun onBindViewHolder(holder: Row, position: Int) {
            val poi = items[position]
            val text = holder.itemView as TextView
            text.text = listOfNotNull(
                poi.title,
                poi.subtitle,
                getString(R.string.lbs_distance_km, poi.score / 1000.0),
            ).joinToString("\n")
            text.setOnClickListener { show(poi) }
        }

        override fun getItemCount() = items.size

        inner class Row(view: TextView) : RecyclerView.ViewHolder(view)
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
