/*
 * Abstract adapter for fragment transitions. Transition objects are passed around as plain Object,
 * and subclasses supply every operation on them. Shared helpers do the framework-neutral work:
 * computing a view's on-screen bounds, gathering named views from a view tree, and temporarily
 * moving transition names from one list of views to another. Those names are restored on the next
 * pre-draw pass. The default runWithTransition just runs its runnable.
 */
package app;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.os.CancellationSignal;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionImpl {
    public abstract void addTarget(Object obj, View view);

    public abstract void addTargets(Object obj, View view, ArrayList<View> arrayList);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object obj);

    public abstract void bindTargets(Object obj, View view, ArrayList<View> arrayList);

    public abstract boolean canHandle(Object obj);

    public abstract Object cloneTransition(Object obj);

    public abstract void configureTransitions(Object obj, Object obj2, ArrayList<View> arrayList, Object obj3, ArrayList<View> arrayList2, Object obj4, ArrayList<View> arrayList3);

    public abstract Object createSequence(Object obj, Object obj2, Object obj3);

    public abstract void excludeTargets(Object obj, ArrayList<View> arrayList);

    public abstract Object mergeTransitions(Object obj, Object obj2, Object obj3);

    public abstract void removeTarget(Object obj, View view);

    public abstract void setEpicenterRect(Object obj, Rect rect);

    public abstract void setTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2);

    public abstract Object wrapTransition(Object obj);

    /**
     * Leaves rect unchanged if the view has not been laid out yet.
     */
    protected void computeViewBoundsOnScreen(View view, Rect rect) {
        if (ViewCompat.isLaidOut(view)) {
            RectF rectF = new RectF();
            // Starts from the view's own size, applies its transform matrix, then moves the result
            // into the parent's coordinates with left/top.
            rectF.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
            view.getMatrix().mapRect(rectF);
            rectF.offset((float) view.getLeft(), (float) view.getTop());
            ViewParent parent = view.getParent();
            // At each ancestor it removes that ancestor's scroll, applies its matrix and adds its
            // left/top, until the parent is no longer a View. For example, with identity matrices
            // and no scroll, a 100x50 view at 10,20 inside a parent at 5,5 becomes 15,25 to
            // 115,75. The root's screen position is then added.
            while (parent instanceof View) {
                View view2 = (View) parent;
                rectF.offset((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
                view2.getMatrix().mapRect(rectF);
                rectF.offset((float) view2.getLeft(), (float) view2.getTop());
                parent = view2.getParent();
            }
            int[] iArr = new int[2];
            view.getRootView().getLocationOnScreen(iArr);
            rectF.offset((float) iArr[0], (float) iArr[1]);
            // The float bounds are rounded to the nearest int for each edge independently.
            rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
        }
    }

    /**
     * The default ignores the fragment, the transition and the cancellation signal, and runs the
     * runnable at once on the calling thread.
     */
    public void runWithTransition(Fragment transitionTarget, Object obj, CancellationSignal cancellationToken, Runnable runnable) {
        runnable.run();
    }

    /**
     * Returns the views' transition names in list order, null entries included, and clears each
     * view's name. The returned list is what a caller needs to put the names back.
     */
    ArrayList<String> captureNames(ArrayList<View> arrayList) {
        ArrayList<String> arrayList2 = new ArrayList<>();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            View view = arrayList.get(i);
            arrayList2.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return arrayList2;
    }

    /**
     * arrayList2.size() sets the count, so arrayList and arrayList3 must have at least that many
     * entries. For each named view in arrayList, the map turns its name into a target name. The
     * arrayList2 view whose saved name in arrayList3 equals that target takes over the original
     * name. The map must have an entry for every non-null name, because its result is
     * dereferenced.
     */
    void swapViewNames(View view, ArrayList<View> arrayList, ArrayList<View> arrayList2, ArrayList<String> arrayList3, final Map<String, String> map) {
        int size = arrayList2.size();
        final ArrayList arrayList4 = new ArrayList();
        for (int i = 0; i < size; i++) {
            View view2 = arrayList.get(i);
            String name = ViewCompat.getTransitionName(view2);
            // Null names are recorded too, so the restore step can put every view back at the same
            // index.
            arrayList4.add(name);
            if (name != null) {
                ViewCompat.setTransitionName(view2, null);
                String str = map.get(name);
                int i2 = 0;
                while (true) {
                    if (i2 < size) {
                        // Example: outgoing name "a" maps to "b" and arrayList3 is ["b"], so
                        // arrayList2's first view is named "a" until the next pre-draw.
                        if (str.equals(arrayList3.get(i2))) {
                            ViewCompat.setTransitionName(arrayList2.get(i2), name);
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
            }
        }
        final ArrayList<View> arrayList5 = arrayList2;
        final ArrayList<String> arrayList6 = arrayList3;
        final ArrayList<View> arrayList7 = arrayList;
        final int i3 = size;
        // On the next pre-draw of view, the arrayList2 views get back their arrayList3 names and
        // the arrayList views get back the names saved above. The swap therefore lasts for one
        // frame only.
        OneShotPreDrawListener.add(view, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                for (int i = 0; i < i3; i++) {
                    ViewCompat.setTransitionName((View) arrayList5.get(i), (String) arrayList6.get(i));
                    ViewCompat.setTransitionName((View) arrayList7.get(i), (String) arrayList4.get(i));
                }
            }
        });
    }

    /**
     * Appends view and its named descendants, treating the list from its original size onward as a
     * queue. A view already in the original prefix is skipped entirely. Only views with a
     * transition name are added, and only added views are expanded. So an unnamed root adds
     * nothing, and children of an unnamed ViewGroup are never visited.
     */
    protected static void addTransitioningViews(List<View> list, View view) {
        int size = list.size();
        if (!containsBefore(list, view, size)) {
            if (ViewCompat.getTransitionName(view) != null) {
                list.add(view);
            }
            for (int i = size; i < list.size(); i++) {
                View view2 = list.get(i);
                if (view2 instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view2;
                    int childCount = viewGroup.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View childAt = viewGroup.getChildAt(i2);
                        if (!containsBefore(list, childAt, size) && ViewCompat.getTransitionName(childAt) != null) {
                            list.add(childAt);
                        }
                    }
                }
            }
        }
    }

    /**
     * Identity check against only the first i entries, so views added during the current call are
     * not compared.
     */
    private static boolean containsBefore(List<View> list, View view, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (list.get(i2) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats a null list and an empty list the same.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
