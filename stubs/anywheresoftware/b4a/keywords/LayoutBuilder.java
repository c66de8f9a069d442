// Stand-in for B4A's LayoutBuilder (outside code): inflates res/layout/<name>.xml, binds each view whose
// tag is a designer name to the module's field and events, then runs the designer script LS_<name>.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    /**
     * These bodies are empty, so views keep their sizes; B4A's AutoScaleRate and AutoScaleAll
     * scale view positions, sizes and text sizes.
     */
    public static void setScaleRate(double rate) { }
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) { }

    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        // B4A loads designer .bal files from the assets; this stub looks up an Android XML layout
        // resource of that name instead and throws when none exists.
        int id = BA.applicationContext.getResources().getIdentifier(name, "layout", BA.packageName);
        if (id == 0) throw new RuntimeException("Layout not found: " + name);
        View root = LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
        parent.addView(root, new anywheresoftware.b4a.BALayout.LayoutParams(0, 0, -1, -1));
        LinkedHashMap<String, ViewWrapperAndAnchor> map = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        bind(root, ba, map);
        try {
            Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
            script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class,
                    int.class, int.class, float.class).invoke(null, ba, parent, Common.GetDeviceLayoutValues(ba),
                    new HashMap<Object, Object>(), map, width, height, Common.Density);
        } catch (ClassNotFoundException e) {
            // layouts without a designer script keep the positions given in their XML
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View v, BA ba, Map<String, ViewWrapperAndAnchor> map) throws Exception {
        if (v.getTag() instanceof String) {
            String name = ((String) v.getTag()).toLowerCase(BA.cul);
            Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
            ViewWrapper w = null;
            try {
                Field f = target.getClass().getField("_" + name);
                if (ViewWrapper.class.isAssignableFrom(f.getType())) {
                    w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
                    f.set(target, w);
                }
            } catch (NoSuchFieldException e) {
                // a view that the code does not bind
            }
            if (w == null) w = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
            w.setObject(v);
            w.innerInitialize(ba, name, true);
            map.put(name, new ViewWrapperAndAnchor(w));
        }
        if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) bind(g.getChildAt(i), ba, map);
        }
    }
}
