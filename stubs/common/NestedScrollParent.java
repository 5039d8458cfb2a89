package common;

import androidx.core.view.NestedScrollingParent2;

/** Stand-in for androidx core's typed nested-scrolling parent, under the name its callers use. */
public interface NestedScrollParent extends NestedScrollingParent2 {
}
