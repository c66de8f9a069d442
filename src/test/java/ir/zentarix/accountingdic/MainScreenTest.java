/*
 * Checks main's screen after startup: the menu entries switching among seven panels, the theme
 * toggle, back-key handling with its exit counter and the dialog, the screens opened from the
 * title bar, and the translate box's warning and alignment buttons. Each test begins with
 * startMain, so the generated database and the version stamp are in place. Results are read from
 * main's statics and from the views of main.mostCurrent.
 */
package ir.zentarix.accountingdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestBase {
    @Test
    public void eachMenuEntryShowsItsPanel() throws Exception {
        main m = startMain().get();
        ViewGroup menu = main.mostCurrent._horizontalscrollview_menu.getPanel().getObject();
        String[] panels = {"panel_word", "panel_translate", "panel_fave", "panel_guide", "panel_update", "panel_viewpoint", "panel_about"};
        for (int i = 0; i < 7; i++) {
            // Entry i is the child at 2*i + i%2: indexes 0, 3, 4, 7, 8, 11 and 12 for entries 0 to
            // 6. These are picked from the 14 children that StartTest counts.
            menu.getChildAt(2 * i + (i % 2)).performClick();
            for (int p = 0; p < 7; p++)
                assertEquals(panels[p] + " after entry " + i, p == i ? View.VISIBLE : View.GONE, byTag(m, panels[p]).getVisibility());
            menu = main.mostCurrent._horizontalscrollview_menu.getPanel().getObject();
        }
        // the arrows at the menu's two ends are FontAwesome glyphs
        assertEquals(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME(), main.mostCurrent._label_l_menu.getObject().getTypeface());
        assertEquals(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME(), main.mostCurrent._label_r_menu.getObject().getTypeface());
        // the guide shows the first row of table guide with '#' replaced
        assertTrue(main.mostCurrent._label_guide.getText().startsWith("Guide"));
        // the about panel: the unregistered text while the licence files are missing
        assertEquals(main._about_title + "\n" + main._about_unregistered_text, main.mostCurrent._label_about_m.getText());
    }

    @Test
    public void themeToggleSwitchesBetweenLightAndDark() throws Exception {
        startMain();
        // The theme starts as L_S, and each click switches it. The test idles 500 ms after each
        // click because the Choreographer is paused and the toggle's animation only advances with
        // the clock. After switching back, the label must be at top 0 again.
        assertEquals("L_S", main._theme);
        main.mostCurrent._label_app_theme.getObject().performClick();
        idle(500);
        assertEquals("D_S", main._theme);
        assertEquals(String.valueOf((char) 61829), main.mostCurrent._label_app_theme.getText());
        main.mostCurrent._label_app_theme.getObject().performClick();
        idle(500);
        assertEquals("L_S", main._theme);
        assertEquals(0, main.mostCurrent._label_app_theme.getTop());
    }

    @Test
    public void backTwiceWithinTheTimerExits() throws Exception {
        ActivityController<main> c = startMain();
        // Key code 4 is KEYCODE_BACK. One press sets the count to 1 without finishing. After 1600
        // ms of looper time the count must be 0 again, and two presses 50 ms apart then finish the
        // activity.
        c.get().onKeyDown(4, null);
        idle(50);
        assertFalse(c.get().isFinishing());
        assertEquals(1, main._backpresscount);
        idle(1600);
        assertEquals("the timer resets the count", 0, main._backpresscount);
        c.get().onKeyDown(4, null);
        idle(50);
        c.get().onKeyDown(4, null);
        idle(50);
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void backClosesTheDialogFirst() throws Exception {
        ActivityController<main> c = startMain();
        main.mostCurrent._button_microphone.getObject().performClick();
        idle(600);
        // The microphone button opens main's dialog. Back must then close the dialog only: main
        // does not finish and the exit count stays at 0.
        assertTrue(main.mostCurrent.dialog._is_showing_dialog());
        c.get().onKeyDown(4, null);
        idle(300);
        assertFalse(main.mostCurrent.dialog._is_showing_dialog());
        assertFalse(c.get().isFinishing());
        assertEquals(0, main._backpresscount);
        // the same sheet shown once without its positive button, then with it
        main.mostCurrent.dialog._show_dialog(false);
        main.mostCurrent.dialog._hiden_dialog();
        main.mostCurrent.dialog._show_dialog(true);
        assertTrue(main.mostCurrent.dialog._label_positive_dialog.getVisible());
    }

    @Test
    public void settingsAndActivationOpenTheirScreens() throws Exception {
        startMain();
        main.mostCurrent._label_app_settings.getObject().performClick();
        idle(600);
        // follow fails the test unless the click made main start that activity.
        follow(settings.class);
        main.mostCurrent._label_app_active.getObject().performClick();
        idle(600);
        follow(faal.class);
    }

    @Test
    public void aTranslateWithoutTextOnlyWarns() throws Exception {
        startMain();
        main.mostCurrent._button_translate.getObject().performClick();
        idle(600);
        // With both the text and the word empty, the only effect is this exact toast; no dialog
        // opens.
        assertEquals("\u0645\u062a\u0646 \u0648 \u06cc\u0627 \u0644\u063a\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", ShadowToast.getTextOfLatestToast());
        assertFalse(main.mostCurrent.dialog._is_showing_dialog());
    }

    @Test
    public void alignmentButtonsAlignTheTranslateText() throws Exception {
        startMain();
        main.mostCurrent._button_left.getObject().performClick();
        // Left and right alignment keep the text vertically centred, while centre uses
        // Gravity.CENTER, which centres on both axes.
        assertEquals(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.LEFT, main.mostCurrent._edittext_translate.getObject().getGravity());
        main.mostCurrent._button_right.getObject().performClick();
        assertEquals(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.RIGHT, main.mostCurrent._edittext_translate.getObject().getGravity());
        main.mostCurrent._button_center.getObject().performClick();
        assertEquals(android.view.Gravity.CENTER, main.mostCurrent._edittext_translate.getObject().getGravity());
    }
}
