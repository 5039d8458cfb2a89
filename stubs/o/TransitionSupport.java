// Stand-in for androidx.fragment's FragmentTransitionImpl (package-private in the served library), under
// the name the app carried it as (o.TransitionSupport): the transition support a fragment transition
// uses. No member is called.
package o;

abstract class TransitionSupport {
}
