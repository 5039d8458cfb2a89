package o

import androidx.recyclerview.widget.RecyclerView
import app.DataSource

/** A [DataSource] that brings its own adapter of [ITEM]s shown in [HOLDER]s (see RecyclerBinder). */
interface AdapterSource<ITEM, HOLDER : RecyclerView.ViewHolder> : DataSource {
    val adapter: RecyclerView.Adapter<HOLDER>
}
