// Stand-in for the navigation library's reference to a destination (a graph's start destination),
// under the name o.NavSavedState carried it as. Member-less: no caller reads one.
package o

interface NavDestinationRef
