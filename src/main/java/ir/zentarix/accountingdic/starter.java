package ir.zentarix.accountingdic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The starter service; ServiceHelper.StarterHelper runs its process globals before main's first layout. */
public class starter extends Service {
    /**
     * Nothing is set up here: it returns an empty string at once.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
