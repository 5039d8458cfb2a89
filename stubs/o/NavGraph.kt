// Stand-in for the navigation library's graph (under the name o.NavSavedState carried it as): its
// pages (destinations), its actions, the start destination and whether it was restored. Called
// members only.
package o

interface NavGraph {
    val restored: Boolean
    val startDestination: NavDestinationRef?
    val pages: List<NavDestination>?
    val actions: List<NavAction>?
}
