// Stand-in for the navigation library's action (a move between destinations), under the name
// o.NavSavedState carried it as. Member-less: no caller reads one.
package o

interface NavAction
