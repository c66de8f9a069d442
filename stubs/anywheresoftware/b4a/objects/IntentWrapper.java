// Stand-in for B4A's IntentWrapper (outside code).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An intent from a URI string such as "https://..." (Intent.parseUri). */
    public void Initialize2(String uri, int flags) throws java.net.URISyntaxException {
        Intent i = Intent.parseUri(uri, flags);
        if (i.getAction() == null) i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        setObject(i);
    }
}
