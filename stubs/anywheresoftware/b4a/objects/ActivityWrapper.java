// Stand-in for B4A's ActivityWrapper (outside code): the activity's root panel, its layouts and intent.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.ArrayList;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper() { }
    public ActivityWrapper(BA ba, String name) { reinitializeForShell(ba, name); }

    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
        this.ba = ba;
        this.eventName = name;
    }
    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, getObject(), getObject().getWidth(), getObject().getHeight());
    }
    public void Finish() { ba.activity.finish(); }
    public IntentWrapper GetStartingIntent() {
        IntentWrapper i = new IntentWrapper();
        i.setObject(ba.activity.getIntent());
        return i;
    }
    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<View>();
        collect(getObject(), all);
        return new BA.IterableList() {
            public int getSize() { return all.size(); }
            public Object Get(int index) { return all.get(index); }
        };
    }
    private static void collect(ViewGroup g, ArrayList<View> all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            all.add(v);
            if (v instanceof ViewGroup) collect((ViewGroup) v, all);
        }
    }
    public Activity activity() { return ba.activity; }
}
