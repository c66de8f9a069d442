// Stand-in for agraham's RichString library (outside code): colours the text between marker strings
// and removes the markers.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) { setObject(new SpannableStringBuilder(text)); }
        public void Color2(int color, String marker) {
            SpannableStringBuilder s = getObject();
            int start;
            while ((start = s.toString().indexOf(marker)) >= 0) {
                int end = s.toString().indexOf(marker, start + marker.length());
                if (end < 0) break;
                s.delete(end, end + marker.length());
                s.delete(start, start + marker.length());
                s.setSpan(new ForegroundColorSpan(color), start, end - marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
