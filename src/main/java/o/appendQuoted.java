/*
 * Callback that receives a FragmentManager together with a Fragment.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface appendQuoted {
    void IconCompatParcelizer(FragmentManager treeastokens, Fragment iisstructend);
}
