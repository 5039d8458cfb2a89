/*
 * Collects integer style resource identifiers as named constants in the nested Styles class, so
 * code can refer to them by name.
 */
package app;

public final class ThemeResources {

    /**
     * The values are not contiguous, because several numbers in the run are skipped, so one
     * constant cannot be derived from another by adding an offset.
     */
    public static final class Styles {
        public static final int STYLE_7F120232 = 2131886642;
        public static final int STYLE_7F120233 = 2131886643;
        public static final int STYLE_7F120234 = 2131886644;
        public static final int STYLE_7F120235 = 2131886645;
        public static final int STYLE_7F120236 = 2131886646;
        public static final int STYLE_7F120237 = 2131886647;
        public static final int STYLE_7F120239 = 2131886649;
        public static final int STYLE_7F12023B = 2131886651;
        public static final int STYLE_7F12023C = 2131886652;
        public static final int STYLE_7F12023D = 2131886653;
        public static final int STYLE_7F12023E = 2131886654;
        public static final int STYLE_7F12023F = 2131886655;
        public static final int STYLE_7F120240 = 2131886656;
    }
}
