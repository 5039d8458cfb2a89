// Stand-in for androidx transition's WindowIdImpl (the window id of a view that a transition
// compares), under the name the app carried it as. Its implementations compare by equals/hashCode.
package o;

public interface _parseName {
}
