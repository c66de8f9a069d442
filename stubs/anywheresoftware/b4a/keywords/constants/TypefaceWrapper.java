// Stand-in for B4A's TypefaceWrapper (outside code): fonts from the app's assets and FontAwesome.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    /** An asset that is missing (such as "") gives the default typeface. */
    public static Typeface LoadFromAssets(String fileName) {
        try {
            return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
    public static Typeface getFONTAWESOME() { return LoadFromAssets("fontawesome.ttf"); }
}
