/*
 * Saves dark theme, text size 22 and a colour chosen by a touch on the picker. After a pause and
 * resume, main must use all three. The reopened settings must show 22, which shows the size was
 * stored. Saving the defaults must restore size 16, the orange stroke and the light theme.
 */
package ir.zentarix.accountingdic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class SettingsTest extends AppTestBase {
    @Test
    public void savedSettingsChangeMainsThemeAndTextSizeAfterItRebuilds() throws Exception {
        ActivityController<main> m = startMain();
        main.mostCurrent._label_app_settings.getObject().performClick();
        idle(600);
        settings s = follow(settings.class).get();
        s._radiobutton_d.getObject().performClick();
        s._seekbar_text_size.getObject().setProgress(22);
        // A touch down at x 0, y 5 on the picker is expected to select opaque red, 0xFFFF0000.
        s._hsvcolorpicker_settings.getObject().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 5, 0));
        s._button_setting_save.getObject().performClick();
        idle(100);
        m.pause().resume();
        idle(300);
        assertEquals("D_S", main._theme);
        assertEquals(22f, main.textSize, 0);
        assertEquals(0xFFFF0000, main._stroke_dark_color);
        assertEquals(String.valueOf((char) 61829), main.mostCurrent._label_app_theme.getText());
        // the defaults: size 16, blue and orange strokes, and the system's theme
        main.mostCurrent._label_app_settings.getObject().performClick();
        idle(600);
        s = follow(settings.class).get();
        assertEquals(22, s._seekbar_text_size.getValue());
        s._button_default.getObject().performClick();
        s._button_setting_save.getObject().performClick();
        m.pause().resume();
        idle(300);
        assertEquals("L_S", main._theme);
        assertEquals(16f, main.textSize, 0);
        assertEquals(main.colorOrange, main._stroke_dark_color);
    }
}
