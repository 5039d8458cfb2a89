/*
 * Measures a vertical stack of visible children with top, button and content or custom panels,
 * splitting the height so the button panel gets its minimum, the middle panel the rest, and
 * leftover space tops both up. Any other visible child, or a second middle panel, hands measuring
 * back to the plain linear layout. Layout then stacks visible children top to bottom, honouring
 * gravity, margins and dividers.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import com.microblink.library.R;

/**
 * Vertical layout of a top panel, one content or custom panel and a button panel;
 * the button panel gets its minimum height first, the middle panel the rest.
 */
public class DialogPanelLayout extends LinearLayoutCompat {
    public DialogPanelLayout(Context context) {
        super(context);
    }

    public DialogPanelLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int buttonMinHeight;
        int middleHeight;
        int buttonExtraHeight;
        int childCount = getChildCount();
        int middleHeightSpec = 0;
        View topPanel = null;
        View buttonPanel = null;
        View middlePanel = null;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // A visibility of 8 is GONE; such children are ignored in both measuring and width.
            if (childAt.getVisibility() != 8) {
                int id = childAt.getId();
                if (id == R.id.topPanel) {
                    topPanel = childAt;
                } else if (id == R.id.buttonPanel) {
                    buttonPanel = childAt;
                } else if ((id != R.id.contentPanel && id != R.id.customPanel) || middlePanel != null) {
                    // Unexpected children: fall back to the plain linear measuring
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                } else {
                    // Only the first content or custom panel is accepted; a second one triggers
                    // the fallback above.
                    middlePanel = childAt;
                }
            }
        }
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int childState = 0;
        int usedHeight = getPaddingTop() + getPaddingBottom();
        if (topPanel != null) {
            // A height spec of 0 is UNSPECIFIED, so the panel reports its natural height.
            topPanel.measure(widthMeasureSpec, 0);
            usedHeight += topPanel.getMeasuredHeight();
            childState = View.combineMeasuredStates(0, topPanel.getMeasuredState());
        }
        if (buttonPanel != null) {
            buttonPanel.measure(widthMeasureSpec, 0);
            View view = buttonPanel;
            // Minimum height of the button panel or of its only descendant chain
            while (true) {
                // Walks down while each view has exactly one child until a positive minimum height
                // is found. For example, a panel with minimum 0 wrapping one bar with minimum 48
                // yields 48. A branching or leaf view with none yields 0.
                buttonMinHeight = ViewCompat.getMinimumHeight(view);
                if (buttonMinHeight > 0) {
                    break;
                }
                if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() != 1) {
                    buttonMinHeight = 0;
                    break;
                }
                view = ((ViewGroup) view).getChildAt(0);
            }
            // The part of the natural height above the minimum, which is granted later only if
            // space is left.
            buttonExtraHeight = buttonPanel.getMeasuredHeight() - buttonMinHeight;
            usedHeight += buttonMinHeight;
            childState = View.combineMeasuredStates(childState, buttonPanel.getMeasuredState());
            middleHeight = 0;
        } else {
            buttonExtraHeight = 0;
            middleHeight = 0;
            buttonMinHeight = 0;
        }
        if (middlePanel != null) {
            // Mode 0 is UNSPECIFIED; the middle spec then stays 0 and the panel measures without
            // limit.
            if (heightMode != 0) {
                // Example: size 1000 with 300 already used gives the middle panel at most 700 in
                // the parent's mode. The max keeps it from going negative.
                middleHeightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - usedHeight), heightMode);
            }
            middlePanel.measure(widthMeasureSpec, middleHeightSpec);
            middleHeight = middlePanel.getMeasuredHeight();
            usedHeight += middleHeight;
            childState = View.combineMeasuredStates(childState, middlePanel.getMeasuredState());
        }
        // Can be negative when the panels overflow; min then yields a non-positive extra and the
        // button keeps its minimum.
        int remainingHeight = heightSize - usedHeight;
        if (buttonPanel != null) {
            // Example: size 1000, top 100, button natural 150 with minimum 100, middle 600. Used
            // is 800 and remaining 200, so extra is min(200, 50) = 50, the button gets 150 and 150
            // remains.
            int extraHeight = Math.min(remainingHeight, buttonExtraHeight);
            int buttonHeight = buttonMinHeight;
            if (extraHeight > 0) {
                remainingHeight -= extraHeight;
                buttonHeight += extraHeight;
            }
            // 1073741824 is MeasureSpec.EXACTLY, so the button panel is forced to the chosen
            // height.
            buttonPanel.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(buttonHeight, 1073741824));
            // Swaps the minimum counted earlier for the height the panel actually took.
            usedHeight = (usedHeight - buttonMinHeight) + buttonPanel.getMeasuredHeight();
            childState = View.combineMeasuredStates(childState, buttonPanel.getMeasuredState());
        }
        if (middlePanel != null && remainingHeight > 0) {
            // Continuing the example, the middle panel is remeasured with 600 + 150 = 750 in the
            // parent's height mode.
            middlePanel.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(remainingHeight + middleHeight, heightMode));
            usedHeight = (usedHeight - middleHeight) + middlePanel.getMeasuredHeight();
            childState = View.combineMeasuredStates(childState, middlePanel.getMeasuredState());
        }
        // Width is the widest visible child plus horizontal padding.
        int maxWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            }
        }
        // Child states are merged into the width only; height is resolved with no child state.
        setMeasuredDimension(View.resolveSizeAndState(getPaddingLeft() + maxWidth + getPaddingRight(), widthMeasureSpec, childState), View.resolveSizeAndState(usedHeight, heightMeasureSpec, 0));
        // When the width was not exact, children with width -1 (MATCH_PARENT) are remeasured at
        // the final width. Their layout height is pinned to their measured height for the call so
        // the heights found above are kept, then restored.
        if (widthMode != 1073741824) {
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 1073741824);
            for (int index = 0; index < childCount; index++) {
                View child = getChildAt(index);
                if (child.getVisibility() != 8) {
                    LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) child.getLayoutParams();
                    if (layoutParams.width == -1) {
                        int oldHeight = layoutParams.height;
                        layoutParams.height = child.getMeasuredHeight();
                        measureChildWithMargins(child, makeMeasureSpec, 0, heightMeasureSpec, 0);
                        layoutParams.height = oldHeight;
                    }
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childTop;
        int childLeft;
        int paddingLeft = getPaddingLeft();
        int width = right - left;
        int paddingRight = getPaddingRight();
        // Holds the same right padding, used only for centring.
        int centerPaddingRight = getPaddingRight();
        int measuredHeight = getMeasuredHeight();
        int childCount = getChildCount();
        int gravity = getGravity();
        // 112 is the vertical gravity mask; 16 is CENTER_VERTICAL and 80 is BOTTOM, and any other
        // value starts at the top padding.
        int verticalGravity = gravity & 112;
        if (verticalGravity == 16) {
            childTop = getPaddingTop() + (((bottom - top) - measuredHeight) / 2);
        } else if (verticalGravity != 80) {
            childTop = getPaddingTop();
        } else {
            childTop = ((getPaddingTop() + bottom) - top) - measuredHeight;
        }
        Drawable divider = getDividerDrawable();
        int dividerHeight = divider == null ? 0 : divider.getIntrinsicHeight();
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt != null && childAt.getVisibility() != 8) {
                int measuredWidth = childAt.getMeasuredWidth();
                int childHeight = childAt.getMeasuredHeight();
                LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) childAt.getLayoutParams();
                int childGravity = layoutParams.gravity;
                if (childGravity < 0) {
                    // A negative child gravity means none was set, so the layout's own start/end
                    // horizontal gravity (mask 8388615) is used.
                    childGravity = gravity & 8388615;
                }
                // Resolves start/end against layout direction; the mask 7 leaves 1 for centre and
                // 5 for right, and anything else aligns left.
                int horizontalGravity = GravityCompat.getAbsoluteGravity(childGravity, ViewCompat.getLayoutDirection(this)) & 7;
                if (horizontalGravity == 1) {
                    // Example: width 400, padding 0, child 100 wide, no margins gives left edge
                    // 150.
                    childLeft = ((((width - paddingLeft) - centerPaddingRight) - measuredWidth) / 2) + paddingLeft + layoutParams.leftMargin - layoutParams.rightMargin;
                } else if (horizontalGravity != 5) {
                    childLeft = layoutParams.leftMargin + paddingLeft;
                } else {
                    childLeft = ((width - paddingRight) - measuredWidth) - layoutParams.rightMargin;
                }
                // Room for a divider is added only before children the divider rules select, using
                // the drawable's intrinsic height.
                if (hasDividerBeforeChildAt(index)) {
                    childTop += dividerHeight;
                }
                int childY = childTop + layoutParams.topMargin;
                childAt.layout(childLeft, childY, childLeft + measuredWidth, childY + childHeight);
                // The next child starts below this one's bottom margin.
                childTop = childY + (childHeight + layoutParams.bottomMargin);
            }
        }
    }
}
