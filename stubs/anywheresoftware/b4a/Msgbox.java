// Stand-in for B4A's Msgbox (outside code): the activities only reset and dismiss it.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;
    public static void dismiss(boolean onlyOnPause) { }
}
