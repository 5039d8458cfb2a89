// Stand-in for the androidx.fragment Fragment as the fragment transition code of o sees it (its enter
// transition callback is package-private in the served library), under the name the app carried it
// as (o.TransitionFragment): a fragment that keeps the shared element callback set for its entering.
package o;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;

class TransitionFragment extends Fragment {
    private SharedElementCallback enterTransitionCallback;

    @Override
    public void setEnterSharedElementCallback(SharedElementCallback callback) {
        super.setEnterSharedElementCallback(callback);
        this.enterTransitionCallback = callback;
    }

    SharedElementCallback getEnterTransitionCallback() {
        return enterTransitionCallback;
    }
}
