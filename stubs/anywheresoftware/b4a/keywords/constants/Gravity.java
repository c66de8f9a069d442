// Stand-in for B4A's Gravity constants (outside code).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = 17, RIGHT = 5, LEFT = 3, TOP = 48, BOTTOM = 80, FILL = 119,
            CENTER_HORIZONTAL = 1, CENTER_VERTICAL = 16, NO_GRAVITY = 0;
}
