// Stand-in for B4A's LayoutValues (outside code): the screen size in pixels and its scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;
    /** The diagonal in inches. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
    }
}
