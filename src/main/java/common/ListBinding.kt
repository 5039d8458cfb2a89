package common

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of the list element's layout: its list. */
class ListBinding(root: View) : o.ListBinding(null, root, root.findViewById<RecyclerView>(R.id.recyclerView)!!)

/** The line drawn between the entries of a vertical list. */
class ListItemDecoration(context: Context?) : DividerItemDecoration(context, VERTICAL)
