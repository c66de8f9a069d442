// Stand-in for B4A's HorizontalScrollViewWrapper (outside code): a HorizontalScrollView with an inner panel.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    @Override
    protected HorizontalScrollView createView(BA ba) { return new HorizontalScrollView(ba.context); }

    public PanelWrapper getPanel() {
        if (getObject().getChildCount() == 0)
            getObject().addView(new BALayout(getObject().getContext()), new FrameLayout.LayoutParams(0, -1));
        PanelWrapper p = new PanelWrapper();
        p.setObject((BALayout) getObject().getChildAt(0));
        return p;
    }
    public int getScrollPosition() { return getObject().getScrollX(); }
    public void setScrollPosition(int position) { getObject().scrollTo(position, 0); }
}
