// Stand-in for B4A's Common keywords (outside code): Sleep/WaitFor, activities, toasts, sizes and helpers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final Bit Bit = null;
    public static final TypefaceWrapper Typeface = null;
    public static final File File = null;
    public static final Regex Regex = null;
    public static final KeyCodes KeyCodes = null;
    public static final B4AApplication Application = null;
    private static ProgressDialog progress;

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static char Chr(int code) { return (char) code; }
    public static int DipToCurrent(int dip) { return (int) (dip * Density); }

    private static android.view.View root(BA ba) {
        if (ba != null && ba.vg != null && ba.vg.getWidth() > 0) return ba.vg;
        Activity a = ba == null ? null : ba.currentActivity();
        return a == null ? null : a.getWindow().getDecorView();
    }
    public static int PerXToCurrent(float percent, BA ba) {
        android.view.View v = root(ba);
        int w = v != null && v.getWidth() > 0 ? v.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return (int) (percent / 100 * w);
    }
    public static int PerYToCurrent(float percent, BA ba) {
        android.view.View v = root(ba);
        int h = v != null && v.getHeight() > 0 ? v.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        return (int) (percent / 100 * h);
    }
    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    /**
     * B4A's ToastMessageShow only shows the toast; this stub also writes the text to the log,
     * prefixed with "Toast:".
     */
    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        BA.LogInfo("Toast: " + text);
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = ba.currentActivity();
        if (a == null) return;
        progress = new ProgressDialog(a);
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        progress.show();
    }
    public static void ProgressDialogHide() {
        if (progress != null) progress.dismiss();
        progress = null;
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() { BA.resumeSafely(ba, rs, null); }
        }, Math.max(0, milliseconds));
    }
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() { BA.deliver(rs, "complete", new Object[]{value}); }
        });
    }

    /** Raises sub on a module: a class instance, an activity class or its name. */
    public static Object CallSubNew(BA ba, Object module, String sub) {
        if (module instanceof B4AClass) return ((B4AClass) module).getBA().raiseEvent2(null, true, sub, false);
        try {
            Class<?> c = module instanceof Class ? (Class<?>) module : Class.forName(BA.packageName + "." + String.valueOf(module).toLowerCase(BA.cul));
            BA target = (BA) c.getField("processBA").get(null);
            return target == null ? null : target.raiseEvent2(null, true, sub, false);
        } catch (Exception e) {
            BA.LogError("CallSub: " + e);
            return null;
        }
    }
    public static Object Sender(BA ba) { return BA.senderHolder.get(); }

    private static Intent intentOf(Object o) throws ClassNotFoundException {
        if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).getObject();
        if (o instanceof Intent) return (Intent) o;
        Class<?> c = o instanceof Class ? (Class<?>) o : Class.forName(BA.packageName + "." + String.valueOf(o).toLowerCase(BA.cul));
        return new Intent(BA.applicationContext, c);
    }
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i = intentOf(activity);
        Activity a = ba.currentActivity();
        if (a != null) a.startActivity(i);
        else BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    /** A name that names no service changes nothing. */
    public static void StopService(BA ba, Object service) {
        try {
            Intent i = intentOf(service);
            if (i.getComponent() != null && Service.class.isAssignableFrom(Class.forName(i.getComponent().getClassName())))
                BA.applicationContext.stopService(i);
        } catch (Exception e) {
            // no such service
        }
    }
    /** The host runs the tests in this process, so the app only closes its activity. */
    public static void ExitApplication() {
        // B4A's ExitApplication ends the whole process; here only the current activity of the main
        // module is finished, and nothing happens when that activity cannot be found.
        BA.LogInfo("ExitApplication");
        Activity a = BA.applicationContext == null ? null : currentActivity();
        if (a != null) a.finish();
    }
    private static Activity currentActivity() {
        try {
            BA p = (BA) Class.forName(BA.packageName + ".main").getField("processBA").get(null);
            return p == null ? null : p.currentActivity();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The code and colour arguments are ignored here, so the text reaches the log without the
     * colour that B4A's coloured logging would give it.
     */
    public static void LogImpl(String code, String text, int color) { BA.LogInfo(text); }
    public static Exception LastException(BA ba) { return ba.getLastException(); }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }
}
