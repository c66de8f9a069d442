// Stand-in for B4A's PanelWrapper (outside code): a BALayout that holds views at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(BA ba) { return new BALayout(ba.context); }

    public void AddView(View view, int left, int top, int width, int height) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }
    public void RemoveAllViews() { getObject().removeAllViews(); }
    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }
}
