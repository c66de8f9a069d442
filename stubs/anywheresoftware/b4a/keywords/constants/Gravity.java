// Stand-in for B4A's Gravity constants (outside code).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = 17, RIGHT = 5, LEFT = 3, FILL = 119;
}
