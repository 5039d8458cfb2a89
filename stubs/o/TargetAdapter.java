// Stand-in for a pager indicator library's ViewPager adapter of views, under the name the app carried
// it as (o.ItemsAdapter fills it): each page shows one view of items, in order. After a change of
// items the caller calls notifyDataSetChanged, and every page is made anew.
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TargetAdapter<VIEW extends View> extends PagerAdapter {
    /** The views of the pages, in order. */
    public final List<VIEW> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VIEW view = items.get(position);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = items.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
