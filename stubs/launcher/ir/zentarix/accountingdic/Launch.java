// The device's stand-in: Robolectric creates main as a phone starts it, runs its looper through the
// splash, then prints the visible texts and the app's log and writes a screenshot to target/screen.png.
// Run: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
package ir.zentarix.accountingdic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void run() throws Exception {
        Activity a = Robolectric.buildActivity(main.class).setup().get();
        // Unlike on a phone, the clock moves only when the looper is idled: 80 steps of 50 ms give
        // the splash 4 seconds, and the 5 ms real sleeps let httpjob's threads post back.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        View root = a.getWindow().getDecorView();
        System.out.println("== Screen ==");
        print(root);
        System.out.println("== Log ==");
        for (String l : BA.logs) System.out.println(l);
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        FileOutputStream out = new FileOutputStream("target/screen.png");
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("== Screenshot: target/screen.png ==");
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
