// Stand-in for the B4A core runtime's BA (outside code): finds a module's subs by name, raises events,
// runs resumable subs and carries the shared process state.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static final ArrayList<String> logs = new ArrayList<String>();
    private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

    public final Context context;
    public final Activity activity;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    public final BA processBA;
    public BALayout vg;
    public SharedProcessBA sharedProcessBA;
    private Exception lastException;
    private final HashMap<Integer, IOnActivityResult> results = new HashMap<Integer, IOnActivityResult>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }

    /** The process BA of an activity or service (processBA null) or its activity BA. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        }
        if (processBA != null) {
            htSubs = processBA.htSubs;
            sharedProcessBA = processBA.sharedProcessBA;
        } else {
            sharedProcessBA = new SharedProcessBA();
        }
    }

    /** The BA of a class instance, whose subs are instance methods of eventsTarget. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<String, Method>();
        for (Method m : c.getMethods()) {
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** A resumable sub that waits for this event from this sender gets it; otherwise the sub named event. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        event = event.toLowerCase(cul);
        if (deliver(sender, event, params)) return null;
        if (htSubs == null) return null;
        Method m = htSubs.get(event);
        // A missing sub gives null here whatever throwErrorIfMissingSub says, and allowDuringPause
        // is never read. B4A's own BA throws an error when a sub is missing and that flag is set.
        if (m == null) return null;
        Object oldSender = senderHolder.get();
        senderHolder.set(sender);
        try {
            Class<?>[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; params != null && i < Math.min(args.length, params.length); i++) args[i] = params[i];
            return m.invoke(eventsTarget, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception) setLastException((Exception) t);
            LogError("Error occurred on sub " + event + ": " + t);
            Log.e("B4A", "sub " + event, t);
        } catch (Exception e) {
            LogError("Error occurred on sub " + event + ": " + e);
        } finally {
            senderHolder.set(oldSender);
        }
        return null;
    }

    public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() { raiseEvent2(sender, true, event, false, params); }
        });
        return null;
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean throwError, final Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    public static Object unwrap(Object o) {
        while (o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).getObjectOrNull() != null)
            o = ((AbsObjectWrapper<?>) o).getObjectOrNull();
        return o;
    }

    /** Resumes the resumable sub that waits for this event from this sender, if there is one. */
    public static boolean deliver(Object sender, String event, Object[] params) {
        Object key = unwrap(sender);
        for (int i = 0; key != null && i < waiting.size(); i++) {
            Object[] w = waiting.get(i);
            if (w[0] == key && w[1].equals(event)) {
                waiting.remove(i);
                resumeSafely((BA) w[2], (ResumableSub) w[3], params);
                return true;
            }
        }
        return false;
    }

    public void waitFor(String event, ResumableSub rs, Object sender) {
        waiting.add(new Object[]{unwrap(sender), event.toLowerCase(cul), this, rs});
    }

    public static void resumeSafely(BA ba, ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            ba.setLastException(e);
            LogError("Error in resumable sub " + rs.getClass().getSimpleName() + ": " + e);
            Log.e("B4A", rs.getClass().getSimpleName(), e);
        }
    }

    /** Events reach a paused activity as well here. */
    public void setActivityPaused(boolean value) { }
    public boolean runHook(String hook, Object target, Object[] args) { return false; }
    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public void setLastException(Exception e) {
        lastException = e;
        if (processBA != null) processBA.lastException = e;
    }
    public Exception getLastException() {
        return lastException != null || processBA == null ? lastException : processBA.lastException;
    }

    /** The activity that is showing now, for modules that have none of their own. */
    public Activity currentActivity() {
        if (activity != null) return activity;
        BA a = sharedProcessBA == null || sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        int code = results.size() + 1;
        results.put(code, callback);
        Activity a = currentActivity();
        if (a != null) a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult r = results.remove(requestCode);
        if (r != null) r.ResultArrived(resultCode, data);
    }

    public static void Log(String text) { LogInfo(text); }
    public static void LogInfo(String text) { logs.add(text); Log.i("B4A", text); }
    public static void LogError(String text) { logs.add(text); Log.e("B4A", text); }

    public static String ObjectToString(Object o) { return String.valueOf(o); }
    public static CharSequence ObjectToCharSequence(Object o) { return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o); }
    public static String NumberToString(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
    }
    public static String NumberToString(float f) { return NumberToString((double) f); }
    public static String NumberToString(int i) { return String.valueOf(i); }
    public static String NumberToString(long l) { return String.valueOf(l); }
    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o));
    }
    public static char ObjectToChar(Object o) {
        if (o instanceof Character) return (Character) o;
        String s = String.valueOf(o);
        return s.length() == 0 ? '\0' : s.charAt(0);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf((Class) cls, name);
    }
}
