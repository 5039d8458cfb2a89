// Stand-in for the page-indicator library's RecyclerView adapter specification as the app carried it:
// keeps the recycler adapter the pager is given.
package core

import androidx.recyclerview.widget.RecyclerView

open class RecyclerAdapterWrapper<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder>(
    val recyclerAdapter: RecyclerView.Adapter<HOLDER_TYPE>
) : AttachableAdapter
