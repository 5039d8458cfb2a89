/*
 * An abstract session with a title, subtitle, custom view and menu. The base class keeps only a
 * tag and an optional-hint flag, and subclasses supply the rest. Callback lets a client create,
 * prepare, handle item clicks on and destroy the session's menu.
 */
package app;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class MenuSession {
    Object tag;
    boolean optionalHint;

    public void setOptionalHint(boolean optionalHint) {
        this.optionalHint = optionalHint;
    }

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void finish();

    public abstract void setCustomView(View view);

    public abstract void setTitle(CharSequence title);

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    /**
     * Returns false here whatever optionalHint holds. A subclass must override this to report the
     * hint.
     */
    public boolean isOptional() {
        return false;
    }

    public abstract void invalidate();

    public abstract void setTitle(int resId);

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract View getCustomView();

    public abstract void setSubtitle(int resId);

    public interface Callback {
        boolean onItemClicked(MenuSession session, MenuItem item);

        boolean onCreate(MenuSession session, Menu menu);

        boolean onPrepare(MenuSession session, Menu menu);

        void onDestroy(MenuSession session);
    }

}
