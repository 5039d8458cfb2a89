/*
 * Groups of attribute id arrays, each followed by index constants that give positions inside that
 * array. ROUND_BOTTOM through NAME cover indexes 4 down to 0 of the five entries in ATTRS_COMMON.
 */
package o;

public final class Utf8JsNames {

    public static final  class Attributes {
        public static final int [] ATTRS_COMMON = {
                16842755,
                2130968598,
                2130968935,
                2130968936,
                2130969698,
        };
        public static final int ROUND_BOTTOM = 4;
        public static final int BORDER_WIDTH = 3;
        public static final int BORDER_RADIUS = 2;
        public static final int CLIP = 1;
        public static final int NAME = 0;


        /**
         * ATTRS_ONE and ATTRS_TWO each hold one id, so each has a single index constant, 0.
         */
        public static final int[] ATTRS_ONE = {
                2130969478,
        };
        public static final int PERSISTENT_VIEW_DOMAIN = 0;

        public static final int[] ATTRS_TWO = {
                2130969095,
        };
        public static final int NEGEATIVE_MARGIN_STYLE = 0;

    }


}
