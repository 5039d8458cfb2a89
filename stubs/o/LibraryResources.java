// Stand-in for the resource ids of the library whose resources o.ResourceUtils looks up (its R class,
// declared nowhere in the tree), under the name the app carried it as: the library's resources are
// merged into the app's, so its anchor resource is one of the app's own (the app name).
package o;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class LibraryResources {
    private LibraryResources() {
    }

    public static final class Ids {
        public static final int anchor = R.string.app_name;

        private Ids() {
        }
    }
}
