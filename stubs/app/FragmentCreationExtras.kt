// Stand-in for androidx fragment 1.5's Fragment.defaultViewModelCreationExtras, as the app carried it
// (the served fragment 1.3.6 has none): the extras a fragment hands to its view-model factories. The
// app reads no extras, so a fragment's default extras are the empty set (androidx CreationExtras.Empty).
package app

import androidx.fragment.app.Fragment

/** The empty creation extras. */
object EmptyCreationData : CreationData()

val Fragment.defaultViewModelCreationExtras: CreationData
    get() = EmptyCreationData
