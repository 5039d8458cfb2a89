// Stand-in for androidx.fragment's FragmentTransitionCompat21 (package-private in the served library),
// under the name the app carried it as (o.PlatformTransitionSupport): the transition support of the
// platform's android.transition. No member is called.
package o;

final class PlatformTransitionSupport extends TransitionSupport {
}
