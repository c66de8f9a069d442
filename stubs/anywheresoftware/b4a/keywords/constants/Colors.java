// Stand-in for B4A's Colors (outside code).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Transparent = 0;
    public static int RGB(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }
    public static int ARGB(int a, int r, int g, int b) { return android.graphics.Color.argb(a, r, g, b); }
}
