// Stand-in for agraham's Threading library (outside code): main only initialises it.
package anywheresoftware.b4a.agraham.threading;

import anywheresoftware.b4a.BA;

public class Threading {
    private BA ba;
    private String eventName;

    public void Initialise(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }
}
