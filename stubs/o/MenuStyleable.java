// Stand-in for appcompat's menu styleables (carried under this name), handing on to appcompat's own R:
// the attributes of a menu group and of a menu item, and the indexes o.XmlMenuInflater reads by name
// (it reads the other item attributes by appcompat's MenuItem indexes).
package o;

import androidx.appcompat.R;

final class MenuStyleable {
    private MenuStyleable() {
    }

    static final class Attrs {
        private Attrs() {
        }

        static final int[] GROUP_ATTRS = R.styleable.MenuGroup;
        static final int GROUP_ID = R.styleable.MenuGroup_android_id;
        static final int GROUP_CATEGORY = R.styleable.MenuGroup_android_menuCategory;
        static final int GROUP_ORDER = R.styleable.MenuGroup_android_orderInCategory;
        static final int GROUP_CHECKABLE = R.styleable.MenuGroup_android_checkableBehavior;
        static final int GROUP_VISIBLE = R.styleable.MenuGroup_android_visible;
        static final int GROUP_ENABLED = R.styleable.MenuGroup_android_enabled;
        static final int[] ITEM_ATTRS = R.styleable.MenuItem;
        static final int ITEM_ICON_TINT = R.styleable.MenuItem_iconTint;
    }
}
