/*
 * Stores a saved-state registry owner on a view under the view-tree tag; passing null clears it.
 */
package o

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import hr.telleza.android.jimba.mUCI.sme.rs.R

fun View.setRegistryOwner(owner: SavedStateRegistryOwner?) { this.setTag(R.id.view_tree_saved_state_registry_owner, owner) }
