// Stand-in for agraham's Threading library (outside code): main only initialises it.
package anywheresoftware.b4a.agraham.threading;

import anywheresoftware.b4a.BA;

public class Threading {
    /** main runs its OCR on the UI thread, so no thread is started here. */
    public void Initialise(BA ba, String eventName) {
    }
}
