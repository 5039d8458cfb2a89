package app;

import com.microblink.library.R;

/**
 * The styleable attribute arrays and indexes that the app reads from themes, under plain names.
 */
final class StyleableAttrs {

    private StyleableAttrs() {
    }

    /** The action bar's attributes. */
    static final class ActionBar {
        static final int[] ATTRS = R.styleable.ActionBar;
        static final int HEIGHT = R.styleable.ActionBar_height;

        private ActionBar() {
        }
    }
}
