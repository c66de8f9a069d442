// Stand-in for B4A's CompoundButtonWrapper (outside code): the radio button; raises CheckedChange(checked).
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
    public static class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
        @Override
        protected RadioButton createView(BA ba) { return new RadioButton(ba.context); }

        @Override
        public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
            super.innerInitialize(ba, eventName, keepOldObject);
            if (ba.subExists(eventName + "_checkedchange")) getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) { ba.raiseEvent(b, eventName + "_checkedchange", checked); }
            });
        }
        public void setChecked(boolean checked) { getObject().setChecked(checked); }
    }
}
