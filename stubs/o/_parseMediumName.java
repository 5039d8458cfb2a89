// Stand-in for androidx's ViewPager as the app carried it (o._parseMediumName), whose subclasses add their
// page listeners straight to its listener list (pageChangeListeners). It hands the work to the served
// androidx.viewpager.widget.ViewPager and passes each page event on to the listeners in that list.
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class _parseMediumName extends ViewPager {
    /** A page listener of the list. */
    public interface MediaBrowserCompatMediaItem extends ViewPager.OnPageChangeListener {
    }

    /** The page listeners; null until the first one is added. */
    protected List<MediaBrowserCompatMediaItem> pageChangeListeners;

    public _parseMediumName(Context context) {
        super(context);
        forwardPageEvents();
    }

    public _parseMediumName(Context context, AttributeSet attrs) {
        super(context, attrs);
        forwardPageEvents();
    }

    private List<MediaBrowserCompatMediaItem> listeners() {
        return pageChangeListeners == null ? new ArrayList<>() : new ArrayList<>(pageChangeListeners);
    }

    private void forwardPageEvents() {
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (MediaBrowserCompatMediaItem listener : listeners()) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (MediaBrowserCompatMediaItem listener : listeners()) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (MediaBrowserCompatMediaItem listener : listeners()) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }
}
