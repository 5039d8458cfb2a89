package common;

import androidx.core.view.NestedScrollingParent3;

/** Stand-in for androidx core's nested-scrolling parent that reports what it consumed, under the name its callers use. */
public interface ConsumingNestedScrollParent extends NestedScrollParent, NestedScrollingParent3 {
}
