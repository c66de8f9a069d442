/*
 * Builds main directly to check both phases of start. Right after setup, the visible text must
 * include the app title. After the test values and the poll delay, the word panel must show with
 * an empty list, 14 menu children and the light-theme glyph. BA.logs and the visible texts are
 * printed to help when an assertion fails.
 */
package ir.zentarix.accountingdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {
    @Test
    public void splashThenMainScreenWithMenuAndEmptyWordList() throws Exception {
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(100);
        assertTrue(texts(m.getWindow().getDecorView()).contains("Accounting Dictionary"));
        giveTestValues();
        idle(main.pollDelayMillis + 500);
        System.out.println(BA.logs);
        String shown = texts(m.getWindow().getDecorView());
        System.out.println(shown);
        assertEquals(View.VISIBLE, byTag(m, "panel_word").getVisibility());
        assertEquals(0, main.mostCurrent._scrollview_word.getPanel().getObject().getChildCount());
        assertEquals(14, main.mostCurrent._horizontalscrollview_menu.getPanel().getObject().getChildCount());
        assertEquals(String.valueOf((char) 61830), main.mostCurrent._label_app_theme.getText());
    }
}
