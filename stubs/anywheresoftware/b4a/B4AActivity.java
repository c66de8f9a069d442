// Stand-in for B4A's B4AActivity interface (outside code).
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
