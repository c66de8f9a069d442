// Stand-in for B4A's BALayout (outside code): a panel that places each child at an absolute left/top
// with a fixed width/height (-1 fills the parent, -2 wraps the content).
package anywheresoftware.b4a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    private static float deviceScale = 1;

    public BALayout(Context context) { super(context); }
    public BALayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public static void setDeviceScale(float scale) { deviceScale = scale; }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;
        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_width,
                android.R.attr.layout_height, android.R.attr.layout_x, android.R.attr.layout_y});
        LayoutParams lp = new LayoutParams(a.getDimensionPixelSize(2, 0), a.getDimensionPixelSize(3, 0),
                a.getLayoutDimension(0, -2), a.getLayoutDimension(1, -2));
        a.recycle();
        return lp;
    }
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() { return new LayoutParams(0, 0, -2, -2); }
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new LayoutParams(0, 0, p.width, p.height); }

    private int spec(int size, int parent) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == -1) return MeasureSpec.makeMeasureSpec(Math.max(0, parent), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(Math.max(0, parent), MeasureSpec.AT_MOST);
    }

    /** Inside a scroll view the panel is as large as its own size says. */
    private static int size(int spec, int own) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED && own >= 0 ? own : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams own = getLayoutParams();
        int w = size(widthMeasureSpec, own == null ? -1 : own.width), h = size(heightMeasureSpec, own == null ? -1 : own.height);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.measure(spec(lp.width, w - lp.left), spec(lp.height, h - lp.top));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
        }
    }
}
