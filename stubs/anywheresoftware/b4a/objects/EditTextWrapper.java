// Stand-in for B4A's EditTextWrapper (outside code): raises TextChanged and FocusChanged.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(BA ba) { return new EditText(ba.context); }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_textchanged")) getObject().addTextChangedListener(new TextWatcher() {
            String old = "";
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString()); }
        });
        if (ba.subExists(eventName + "_focuschanged")) getObject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) { ba.raiseEvent(v, eventName + "_focuschanged", hasFocus); }
        });
    }
    public void setHint(String hint) { getObject().setHint(hint); }
    public void setHintColor(int color) { getObject().setHintTextColor(color); }
}
