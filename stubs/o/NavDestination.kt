// Stand-in for the navigation library's destination (one page of a graph), under the name
// o.NavSavedState carried it as. Member-less: no caller reads one.
package o

interface NavDestination
