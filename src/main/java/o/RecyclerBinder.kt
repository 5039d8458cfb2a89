/*
 * Adapts a RecyclerView to the DataController interface. setSource installs an AdapterSource's
 * adapter on the recycler, and count reports that adapter's item count. The other operations do
 * nothing, return null, or report position 0.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import app.DataSource

class RecyclerBinder<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder>(private val recycler: RecyclerView) : DataController<Unit>() {

    private var source: AdapterSource<ITEM_TYPE, HOLDER_TYPE>? = null

    override fun setSource(dataSource: DataSource) {
        // Unchecked cast: a DataSource that is not an AdapterSource throws ClassCastException, and
        // the type arguments are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val adapterSource = dataSource as AdapterSource<ITEM_TYPE, HOLDER_TYPE>
        source = adapterSource
        recycler.adapter = adapterSource.adapter
    }

    override fun load(request: DataController.Request): Any? {
        return null
    }

    override fun find(query: DataController.Query): Any? {
        return null
    }

    override fun execute(command: DataController.Command): Any? {
        return null
    }

    override fun submit(data: Unit) {}

    override fun reset() {}

    override fun update(data: Unit) {}

    override fun refresh(data: Unit) {}

    /**
     * Returns 0 before setSource is called or while the adapter is null.
     */
    override fun count() =
        source?.adapter?.itemCount ?: 0

    override fun moveTo(position: Int) = Unit

    override fun currentPosition(): Int = 0
}
