// Stand-in for the navigation library's back stack entry, under the name o.NavSavedState carried it
// as. Member-less: no caller reads one.
package o

interface NavBackStackEntry
