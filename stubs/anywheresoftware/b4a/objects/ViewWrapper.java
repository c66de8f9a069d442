// Stand-in for B4A's ViewWrapper (outside code): a view with its position in a BALayout and its events.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.WeakHashMap;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the native view; each wrapper type makes its own. */
    protected T createView(BA ba) { throw new UnsupportedOperationException(getClass().getSimpleName()); }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Connects the view's events to the subs named eventName_xxx that exist. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        final View v = getObject();
        if (ba.subExists(eventName + "_click")) v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { ba.raiseEvent(view, eventName + "_click"); }
        });
        if (ba.subExists(eventName + "_longclick")) v.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) { ba.raiseEvent(view, eventName + "_longclick"); return true; }
        });
    }

    private static final WeakHashMap<View, ValueAnimator> moving = new WeakHashMap<View, ValueAnimator>();

    private BALayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams) return (BALayout.LayoutParams) p;
        BALayout.LayoutParams n = new BALayout.LayoutParams(0, 0, p == null ? -2 : p.width, p == null ? -2 : p.height);
        if (p == null) getObject().setLayoutParams(n);
        return n;
    }
    private void changed() { getObject().requestLayout(); }

    public int getLeft() { return lp().left; }
    public void setLeft(int left) { lp().left = left; changed(); }
    public int getTop() { return lp().top; }
    public void setTop(int top) { lp().top = top; changed(); }
    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p == null || p.width < 0 ? getObject().getWidth() : p.width;
    }
    public void setWidth(int width) { getObject().getLayoutParams().width = width; changed(); }
    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p == null || p.height < 0 ? getObject().getHeight() : p.height;
    }
    public void setHeight(int height) { getObject().getLayoutParams().height = height; changed(); }

    /** Moves the view from where it stands to the given place over duration ms (0 or less: at once),
     *  stopping a move that the view is still making. */
    public void SetLayoutAnimated(int duration, final int left, final int top, final int width, final int height) {
        final View v = getObject();
        final BALayout.LayoutParams p = lp();
        ValueAnimator old = moving.remove(v);
        if (old != null) old.cancel();
        final int[] from = {p.left, p.top, width < 0 ? width : getWidth(), height < 0 ? height : getHeight()};
        ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(Math.max(duration, 0));
        a.setInterpolator(null);
        a.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            p.left = from[0] + Math.round((left - from[0]) * f);
            p.top = from[1] + Math.round((top - from[1]) * f);
            p.width = from[2] + Math.round((width - from[2]) * f);
            p.height = from[3] + Math.round((height - from[3]) * f);
            v.setLayoutParams(p);
        });
        if (duration > 0) moving.put(v, a);
        a.start();
    }
    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public void setColor(int color) { getObject().setBackgroundColor(color); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable drawable) { getObject().setBackground(drawable); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public void BringToFront() { if (getObject().getParent() != null) getObject().bringToFront(); }
    public boolean RequestFocus() { return getObject().requestFocus(); }
    public void setPadding(int[] padding) { getObject().setPadding(padding[0], padding[1], padding[2], padding[3]); }
    protected static int dip(int d) { return Common.DipToCurrent(d); }
}
