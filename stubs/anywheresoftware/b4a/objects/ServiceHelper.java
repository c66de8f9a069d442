// Stand-in for B4A's ServiceHelper (outside code): starts the starter service's process globals
// before an activity's first layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        private static boolean started;

        /** Runs the starter's process globals once; returns true when the caller posts its layout wait itself. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isMain) {
            if (!started) {
                started = true;
                try {
                    // Unlike B4A, no Starter service starts; just _process_globals.
                    Class.forName(BA.packageName + ".starter").getMethod("_process_globals").invoke(null);
                } catch (Exception e) {
                    BA.LogError("starter: " + e);
                }
            }
            return true;
        }
    }
}
