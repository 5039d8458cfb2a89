// Stand-in for the Play services certificate lookup's marker type (not served), under the name the app
// carried it as; the app calls none of its members.
package app;

interface ResultMarker {
}
