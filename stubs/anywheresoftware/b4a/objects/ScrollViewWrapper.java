// Stand-in for B4A's ScrollViewWrapper (outside code): a vertical ScrollView with an inner panel;
// raises ScrollChanged with the new position.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(BA ba) { return new ScrollView(ba.context); }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getPanel();
        if (ba.subExists(eventName + "_scrollchanged")) getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            public void onScrollChange(View v, int x, int y, int oldX, int oldY) { ba.raiseEvent(v, eventName + "_scrollchanged", y); }
        });
    }
    public PanelWrapper getPanel() {
        if (getObject().getChildCount() == 0)
            getObject().addView(new BALayout(getObject().getContext()), new FrameLayout.LayoutParams(-1, 0));
        PanelWrapper p = new PanelWrapper();
        p.setObject((BALayout) getObject().getChildAt(0));
        return p;
    }
    public int getScrollPosition() { return getObject().getScrollY(); }
    public void setScrollPosition(int position) { getObject().scrollTo(0, position); }
}
