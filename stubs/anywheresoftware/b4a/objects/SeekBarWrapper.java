// Stand-in for B4A's SeekBarWrapper (outside code): raises ValueChanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    @Override
    protected SeekBar createView(BA ba) { return new SeekBar(ba.context); }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_valuechanged")) getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int value, boolean fromUser) { ba.raiseEvent(s, eventName + "_valuechanged", value, fromUser); }
            public void onStartTrackingTouch(SeekBar s) { }
            public void onStopTrackingTouch(SeekBar s) { }
        });
    }
    public int getMax() { return getObject().getMax(); }
    public void setMax(int max) { getObject().setMax(max); }
    public int getValue() { return getObject().getProgress(); }
    public void setValue(int value) { getObject().setProgress(value); }
}
