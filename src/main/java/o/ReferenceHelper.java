/*
 * Provides a View that draws nothing and measures 0 by 0. It keeps a list of view ids it refers
 * to, set directly or parsed from a comma-separated attribute of id names. Each name is resolved
 * in this order: design values in edit mode, then the parent LayoutContainer's child entry names,
 * then the generated id constants, then getIdentifier. updateReferencedViews resolves stale ids
 * again and passes the matching widgets to the listener. applyVisibility copies this view's
 * visibility and elevation onto the referenced children.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.HashMap;

public abstract class ReferenceHelper extends View {
    /**
     * Grows by doubling; only the first idCount entries are valid.
     */
    protected int[] ids = new int[32];
    protected int idCount;
    /**
     * While this is null, applyToLayoutParams and updateReferencedViews do nothing.
     */
    protected HelperWidget listener;
    private Context context;
    private boolean dirty = false;
    private String referencedIds;
    /**
     * Remembers the name behind each resolved id, so updateReferencedViews can look a view up
     * again by name when its id no longer matches a child.
     */
    private HashMap<Integer, String> tagToName = new HashMap<>();
    private View[] views = null;

    public ReferenceHelper(Context context) {
        super(context);
        this.context = context;
        parseAttributes(null);
    }

    public ReferenceHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        parseAttributes(attributeSet);
    }

    public ReferenceHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        parseAttributes(attributeSet);
    }

    protected void parseAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, HelperResources.styleable.HelperAttrs);
            int indexCount = attributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = attributes.getIndex(i);
                if (index == HelperResources.styleable.HelperAttrs_referencedIds) {
                    this.referencedIds = attributes.getString(index);
                    parseIdList(this.referencedIds);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The list is parsed again on attach because resolving through the parent's children needs
        // the LayoutContainer parent, which may not exist at construction.
        if (this.referencedIds != null) {
            parseIdList(this.referencedIds);
        }
    }

    public final int[] getReferencedIds() {
        // Returns a copy of length idCount, so callers cannot change the internal array.
        return Arrays.copyOf(this.ids, this.idCount);
    }

    public void setReferencedIds(int[] newIds) {
        // Clearing the name list stops onAttachedToWindow from parsing it again and replacing
        // these ids.
        this.referencedIds = null;
        this.idCount = 0;
        for (int id : newIds) {
            addId(id);
        }
    }

    private void addId(int i) {
        // The helper's own id is skipped, so it never refers to itself.
        if (i != getId()) {
            // For example, adding a 33rd id to the full 32-slot array doubles it to 64 slots.
            if (this.idCount + 1 > this.ids.length) {
                this.ids = Arrays.copyOf(this.ids, this.ids.length << 1);
            }
            this.ids[this.idCount] = i;
            this.idCount++;
        }
    }

    @Override
    protected void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    public void updateWidget(LayoutWidget widget, boolean z) {
    }

    public final void applyToLayoutParams() {
        if (this.listener != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams instanceof LayoutContainer.LayoutParams) {
                ((LayoutContainer.LayoutParams) layoutParams).widget = (LayoutWidget) this.listener;
            }
        }
    }

    private void addReferencedId(String str) {
        // Null or empty names are ignored. Names are trimmed, so "a, b" resolves "b".
        if (str != null && str.length() != 0) {
            if (this.context != null) {
                String trim = str.trim();
                if (getParent() instanceof LayoutContainer) {
                    LayoutContainer parent = (LayoutContainer) getParent();
                }
                int findId = findId(trim);
                // Names that resolve to 0 are dropped, not stored.
                if (findId != 0) {
                    this.tagToName.put(Integer.valueOf(findId), trim);
                    addId(findId);
                }
            }
        }
    }

    private int findId(String str) {
        LayoutContainer parent = null;
        int i = 0;
        if (getParent() instanceof LayoutContainer) {
            parent = (LayoutContainer) getParent();
        }
        // Design values are only consulted in edit mode, and only when the parent is a
        // LayoutContainer.
        if (isInEditMode() && parent != null) {
            Object designValue = parent.getDesignValue(str);
            if (designValue instanceof Integer) {
                i = ((Integer) designValue).intValue();
            }
        }
        if (i == 0 && parent != null) {
            i = findIdInChildren(parent, str);
        }
        if (i == 0) {
            // Look the name up among the generated id constants.
            try {
                // The lookup reads a static field by reflection; any exception, such as a missing
                // field, leaves i at 0.
                i = HelperResources.id.class.getField(str).getInt(null);
            } catch (Exception unused) {
            }
        }
        if (i == 0) {
            // getIdentifier returns 0 when the name is unknown, so the caller drops it.
            return this.context.getResources().getIdentifier(str, "id", this.context.getPackageName());
        }
        return i;
    }

    private int findIdInChildren(LayoutContainer container, String str) {
        View childAt;
        if (str == null || container == null) {
            return 0;
        }
        Resources resources = this.context.getResources();
        if (resources == null) {
            return 0;
        }
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            childAt = container.getChildAt(i);
            // -1 is View.NO_ID, so children without an id are skipped.
            if (childAt.getId() != -1) {
                String str2 = null;
                try {
                    // A missing entry name leaves str2 null, which never equals str.
                    str2 = resources.getResourceEntryName(childAt.getId());
                } catch (Resources.NotFoundException unused) {
                }
                if (str.equals(str2)) {
                    return childAt.getId();
                }
            }
        }
        return 0;
    }

    // Splits the comma separated list of id names and adds each one.
    private void parseIdList(String str) {
        // idCount is reset, so each parse replaces the list rather than adding to it. Char 44 is
        // ','. "a,b," splits into "a", "b" and a trailing empty piece that addReferencedId
        // ignores.
        this.referencedIds = str;
        if (str != null) {
            this.idCount = 0;
            int i = 0;
            while (true) {
                int indexOf = str.indexOf(44, i);
                if (indexOf == -1) {
                    addReferencedId(str.substring(i));
                    return;
                } else {
                    addReferencedId(str.substring(i, indexOf));
                    i = indexOf + 1;
                }
            }
        }
    }

    protected final void applyVisibility() {
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof LayoutContainer)) {
            LayoutContainer container = (LayoutContainer) parent;
            int visibility = getVisibility();
            float elevation = getElevation();
            // Ids with no matching child are skipped. Elevation is added to each view's current
            // translationZ, so every call adds it again.
            for (int i = 0; i < this.idCount; i++) {
                View view = container.childrenById.get(this.ids[i]);
                if (view != null) {
                    view.setVisibility(visibility);
                    if (elevation > 0.0f) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    public final void updateReferencedViews(LayoutContainer container) {
        if (isInEditMode()) {
            // In edit mode the names are parsed again on every update.
            parseIdList(this.referencedIds);
        }
        if (this.listener != null) {
            this.listener.clearWidgets();
            for (int i = 0; i < this.idCount; i++) {
                int i2 = this.ids[i];
                View view = container.childrenById.get(i2);
                // When an id no longer matches a child, the stored name is searched for among the
                // children. The new id replaces ids[i] and is recorded in tagToName.
                if (view == null) {
                    String str = this.tagToName.get(Integer.valueOf(i2));
                    int findIdInChildren = findIdInChildren(container, str);
                    if (findIdInChildren != 0) {
                        this.ids[i] = findIdInChildren;
                        this.tagToName.put(Integer.valueOf(findIdInChildren), str);
                        view = container.childrenById.get(findIdInChildren);
                    }
                }
                if (view != null) {
                    this.listener.addWidget(container.getWidget(view));
                }
            }
            WidgetContainer widgetContainer = container.widgetContainer;
        }
    }
}
