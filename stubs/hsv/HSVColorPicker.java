// Stand-in for the HSV colour picker library (outside code): the picker view with its colour and
// its "<prefix>_ColorChanged"(color) event.
package hsv;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class HSVColorPicker extends ViewWrapper<HueView> {
    @Override
    protected HueView createView(BA ba) { return new HueView(ba.context); }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().onChange = new Runnable() {
            public void run() { ba.raiseEvent(getObject(), eventName + "_colorchanged", getObject().color); }
        };
    }
    public void setSelectedColor(int color) {
        getObject().color = color;
        getObject().invalidate();
    }
}
