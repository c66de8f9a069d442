package ir.zentarix.accountingdic;

import android.app.Activity;

public class settings extends Activity {
    public static Class<?> getObject() {
        return settings.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
