// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX cannot be linked here): places each child by its side-to-side constraints (to the parent or a sibling), bias and margins; 0dp fills between its constraints (no chains, ratios, guidelines or barriers).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places each child by solving the horizontal axis, measuring children again at their solved
 * widths, then solving the vertical axis. Each solve repeats passes until every child's targets
 * are placed. When the measured size differs from the size first assumed, a final solve runs again
 * at the measured size.
 */
public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // A constraint target: the parent or a sibling, and which of its sides (0 = start/top, 1 = end/bottom).
    private int edge(int id, int side, boolean horizontal, int size) {
        if (id == LayoutParams.PARENT_ID) {
            if (horizontal) return side == 0 ? getPaddingLeft() : size - getPaddingRight();
            return side == 0 ? getPaddingTop() : size - getPaddingBottom();
        }
        View target = findChildById(id);
        if (target == null) return Integer.MIN_VALUE;
        LayoutParams tp = (LayoutParams) target.getLayoutParams();
        int[] range = horizontal ? tp.x : tp.y;
        if (!(horizontal ? tp.xDone : tp.yDone)) return Integer.MIN_VALUE;
        return range[side];
    }

    private View findChildById(int id) {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).getId() == id) return getChildAt(i);
        return null;
    }

    /** Resolves one axis for all children, in as many passes as their dependencies need; returns the far extent used. */
    private int solve(boolean horizontal, int size) {
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            if (horizontal) lp.xDone = false;
            else lp.yDone = false;
        }
        int extent = 0;
        for (int pass = 0, done = 0; done < n && pass <= n; pass++) {
            for (int i = 0; i < n; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (horizontal ? lp.xDone : lp.yDone) continue;
                boolean last = pass == n;
                int startId = horizontal ? lp.startId() : lp.topId();
                int endId = horizontal ? lp.endId() : lp.bottomId();
                int startSide = horizontal ? lp.startSide() : lp.topSide();
                int endSide = horizontal ? lp.endSide() : lp.bottomSide();
                boolean matchParent = (horizontal ? lp.width : lp.height) == LayoutParams.MATCH_PARENT;
                if (matchParent) {
                    startId = endId = LayoutParams.PARENT_ID;
                    startSide = 0;
                    endSide = 1;
                }
                int a = startId == LayoutParams.UNSET ? Integer.MAX_VALUE : edge(startId, startSide, horizontal, size);
                int b = endId == LayoutParams.UNSET ? Integer.MAX_VALUE : edge(endId, endSide, horizontal, size);
                if ((a == Integer.MIN_VALUE || b == Integer.MIN_VALUE) && !last) continue;
                // A target that never resolves (missing or circular) counts as the parent's side.
                if (a == Integer.MIN_VALUE) a = edge(LayoutParams.PARENT_ID, startSide, horizontal, size);
                if (b == Integer.MIN_VALUE) b = edge(LayoutParams.PARENT_ID, endSide, horizontal, size);
                boolean gone = child.getVisibility() == GONE;
                int startMargin = gone ? 0 : horizontal ? lp.leftMargin : lp.topMargin;
                int endMargin = gone ? 0 : horizontal ? lp.rightMargin : lp.bottomMargin;
                int measured = gone ? 0 : horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
                boolean fill = matchParent || (horizontal ? lp.width : lp.height) == LayoutParams.MATCH_CONSTRAINT;
                int lo, hi;
                if (a != Integer.MAX_VALUE && b != Integer.MAX_VALUE) {
                    a += startMargin;
                    b -= endMargin;
                    if (fill && !gone) {
                        lo = a;
                        hi = Math.max(a, b);
                    } else {
                        float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
                        lo = a + Math.round((b - a - measured) * bias);
                        hi = lo + measured;
                    }
                } else if (b != Integer.MAX_VALUE) {
                    hi = b - endMargin;
                    lo = hi - measured;
                } else {
                    lo = (a != Integer.MAX_VALUE ? a : horizontal ? getPaddingLeft() : getPaddingTop()) + startMargin;
                    hi = lo + measured;
                }
                int[] range = horizontal ? lp.x : lp.y;
                range[0] = lo;
                range[1] = hi;
                if (horizontal) lp.xDone = true;
                else lp.yDone = true;
                done++;
                if (!gone) extent = Math.max(extent, hi + endMargin);
            }
        }
        return extent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec), hMode = MeasureSpec.getMode(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(childSpec(widthMeasureSpec, padW + lp.leftMargin + lp.rightMargin, lp.width), childSpec(heightMeasureSpec, padH + lp.topMargin + lp.bottomMargin, lp.height));
        }
        int solveW = wMode == MeasureSpec.UNSPECIFIED ? maxChild(true) + padW : w;
        int right = solve(true, solveW);
        // Children that fill their constraints are measured again at their solved width, then the vertical axis is solved.
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE) continue;
            int exactW = MeasureSpec.makeMeasureSpec(lp.x[1] - lp.x[0], MeasureSpec.EXACTLY);
            child.measure(exactW, childSpec(heightMeasureSpec, padH + lp.topMargin + lp.bottomMargin, lp.height));
        }
        int solveH = hMode == MeasureSpec.UNSPECIFIED ? maxChild(false) + padH : h;
        int bottom = solve(false, solveH);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(lp.x[1] - lp.x[0], MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.y[1] - lp.y[0], MeasureSpec.EXACTLY));
        }
        int mw = wMode == MeasureSpec.EXACTLY ? w : wMode == MeasureSpec.AT_MOST ? Math.min(w, right + getPaddingRight()) : right + getPaddingRight();
        int mh = hMode == MeasureSpec.EXACTLY ? h : hMode == MeasureSpec.AT_MOST ? Math.min(h, bottom + getPaddingBottom()) : bottom + getPaddingBottom();
        setMeasuredDimension(Math.max(mw, getSuggestedMinimumWidth()), Math.max(mh, getSuggestedMinimumHeight()));
        if (wMode != MeasureSpec.EXACTLY && mw != solveW) solve(true, mw);
        if (hMode != MeasureSpec.EXACTLY && mh != solveH) solve(false, mh);
    }

    private int maxChild(boolean horizontal) {
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (c.getVisibility() != GONE) max = Math.max(max, horizontal ? c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin : c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        return max;
    }

    private static int childSpec(int parentSpec, int used, int dimension) {
        if (dimension == LayoutParams.MATCH_CONSTRAINT) dimension = LayoutParams.MATCH_PARENT;
        return getChildMeasureSpec(parentSpec, used, dimension);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.x[0], lp.y[0], lp.x[1], lp.y[1]);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int MATCH_CONSTRAINT = 0;

        public int leftToLeft = UNSET, leftToRight = UNSET, rightToLeft = UNSET, rightToRight = UNSET;
        public int startToStart = UNSET, startToEnd = UNSET, endToStart = UNSET, endToEnd = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public float horizontalBias = 0.5f, verticalBias = 0.5f;

        final int[] x = new int[2];
        final int[] y = new int[2];
        boolean xDone, yDone;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** Reads the app:layout_constraint* attributes by name; "parent" is PARENT_ID. */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !name.startsWith("layout_constraint")) continue;
                switch (name.substring("layout_constraint".length())) {
                    case "Horizontal_bias":
                        horizontalBias = attrs.getAttributeFloatValue(i, 0.5f);
                        continue;
                    case "Vertical_bias":
                        verticalBias = attrs.getAttributeFloatValue(i, 0.5f);
                        continue;
                }
                int ref = attrs.getAttributeResourceValue(i, 0);
                int id = ref != 0 ? ref : "parent".equals(attrs.getAttributeValue(i)) ? PARENT_ID : attrs.getAttributeIntValue(i, UNSET);
                // Baseline, circle and gone-margin attributes, and the min, max and percent size
                // attributes, are not read, so those constraints have no effect here.
                switch (name.substring("layout_constraint".length())) {
                    case "Left_toLeftOf": leftToLeft = id; break;
                    case "Left_toRightOf": leftToRight = id; break;
                    case "Right_toLeftOf": rightToLeft = id; break;
                    case "Right_toRightOf": rightToRight = id; break;
                    case "Start_toStartOf": startToStart = id; break;
                    case "Start_toEndOf": startToEnd = id; break;
                    case "End_toStartOf": endToStart = id; break;
                    case "End_toEndOf": endToEnd = id; break;
                    case "Top_toTopOf": topToTop = id; break;
                    case "Top_toBottomOf": topToBottom = id; break;
                    case "Bottom_toTopOf": bottomToTop = id; break;
                    case "Bottom_toBottomOf": bottomToBottom = id; break;
                }
            }
        }

        // Start/end are read as left/right (left-to-right layout).
        int startId() {
            // When a left and a start constraint are both set, the left one wins here, whereas
            // ConstraintLayout gives start and end precedence.
            return first(leftToLeft, leftToRight, startToStart, startToEnd);
        }

        int startSide() {
            return leftToLeft != UNSET ? 0 : leftToRight != UNSET ? 1 : startToStart != UNSET ? 0 : 1;
        }

        int endId() {
            return first(rightToLeft, rightToRight, endToStart, endToEnd);
        }

        int endSide() {
            return rightToLeft != UNSET ? 0 : rightToRight != UNSET ? 1 : endToStart != UNSET ? 0 : 1;
        }

        int topId() {
            return first(topToTop, topToBottom, UNSET, UNSET);
        }

        int topSide() {
            return topToTop != UNSET ? 0 : 1;
        }

        int bottomId() {
            return first(bottomToTop, bottomToBottom, UNSET, UNSET);
        }

        int bottomSide() {
            return bottomToTop != UNSET ? 0 : 1;
        }

        private static int first(int a, int b, int c, int d) {
            return a != UNSET ? a : b != UNSET ? b : c != UNSET ? c : d;
        }
    }
}
