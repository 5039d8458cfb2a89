/*
 * RecyclerView adapter that shows each POI of items as one multi-line text row and reports taps to
 * the listener given at construction. Setting items does not notify the adapter by itself.
 */
package o

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The rows of the POI list: name, address and distance of each; a tap is told to [listener]. */
class PoiAdapter(private val listener: Listener) : RecyclerView.Adapter<PoiAdapter.Row>() {
    interface Listener {
        fun onPoiClicked(poi: Poi)
    }

    var items: List<Poi> = emptyList()

    /**
     * Each row is a single TextView built in code with fixed padding, and no layout is inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply {
        setPadding(24, 16, 24, 16)
    })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val poi = items[position]
        val text = holder.itemView as TextView
        // listOfNotNull drops a missing title or subtitle, so no empty lines appear. The distance
        // is the score in metres divided by 1000, so 2500 is passed to lbs_distance_km as 2.5.
        text.text = listOfNotNull(
            poi.title,
            poi.subtitle,
            text.context.getString(R.string.lbs_distance_km, poi.score / 1000.0),
        ).joinToString("\n")
        // The listener is set again on every bind, so a recycled row reports the POI it shows now.
        text.setOnClickListener { listener.onPoiClicked(poi) }
    }

    override fun getItemCount() = items.size

    class Row(view: TextView) : RecyclerView.ViewHolder(view)
}
