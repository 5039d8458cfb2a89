package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a content pager layout, as its bindings name it.
 */
public class PagerView extends ViewPager {
    /** The pager's scroll state (SCROLL_STATE_IDLE, _DRAGGING, _SETTLING) as it changes. */
    private final MutableLiveData<Integer> pageState = new MutableLiveData<>(SCROLL_STATE_IDLE);

    public PagerView(Context context) {
        super(context);
        observeScrollState();
    }

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        observeScrollState();
    }

    private void observeScrollState() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                pageState.setValue(state);
            }
        });
    }

    public LiveData<Integer> getPageState() {
        return pageState;
    }
}
