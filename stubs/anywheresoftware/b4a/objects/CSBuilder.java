// Stand-in for B4A's CSBuilder (outside code): builds a styled CharSequence with typefaces, sizes and colours.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.TextPaint;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    private static class TypefaceSpan extends MetricAffectingSpan {
        final Typeface typeface;
        TypefaceSpan(Typeface typeface) { this.typeface = typeface; }
        public void updateDrawState(TextPaint p) { p.setTypeface(typeface); }
        public void updateMeasureState(TextPaint p) { p.setTypeface(typeface); }
    }

    public CSBuilder Initialize() { setObject(new SpannableStringBuilder()); open.clear(); return this; }
    private CSBuilder push(Object span) { open.add(new Object[]{span, getObject().length()}); return this; }
    public CSBuilder Typeface(Typeface typeface) { return push(new TypefaceSpan(typeface)); }
    public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }
    public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }
    public CSBuilder Append(CharSequence text) { getObject().append(text); return this; }
    /** Closes the innermost open style. An outer span gets a higher priority, so it is applied first
     *  and the inner one wins over it, as in B4A. */
    public CSBuilder Pop() {
        Object[] o = open.remove(open.size() - 1);
        getObject().setSpan(o[0], (Integer) o[1], getObject().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (255 - open.size()) << Spanned.SPAN_PRIORITY_SHIFT);
        return this;
    }
    public CSBuilder PopAll() { while (!open.isEmpty()) Pop(); return this; }
}
