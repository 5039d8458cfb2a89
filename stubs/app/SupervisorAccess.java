// Stand-in for the access that Play services' client supervisor hands its handler callback (not
// served), under the name the app carried it as; the callback keeps none of it.
package app;

public interface SupervisorAccess {
}
