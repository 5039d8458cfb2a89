@file:JvmName("ViewTreeLifecycleOwnerHelper")

package app

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Stores [lifecycleOwner] in the view tree lifecycle owner tag of [view].
 */
public fun setViewTreeLifecycleOwner(view: View, lifecycleOwner: TreeLifecycleOwner?) {
  // A null owner overwrites the tag with null, removing any stored owner.
  view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
}
