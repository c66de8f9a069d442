package ir.zentarix.accountingdic;

import android.app.Activity;

public class dic_meani extends Activity {
    public static Class<?> getObject() {
        return dic_meani.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
