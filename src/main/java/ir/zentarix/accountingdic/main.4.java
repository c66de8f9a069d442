package ir.zentarix.accountingdic;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import anyhwheresoftware.b4a.objects.sqlcipher.SQLCipher;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

public class main extends Activity implements B4AActivity {
    public static long _top_fave;
    public static int _color_light_back;
    public static int _color_light_text;
    public static int _color_dark_back;
    public static int _color_light_border;
    public static int _color_dark_border;
    public static float _text_size;
    public static String _db_post_key_sql = "";
    public static String _theme = "";
    public static SQLCipher _sql;
    public static SQL.CursorWrapper _cursor;
    public static String _db_name = "";
    public static String _db_dir = "";
    public static String _db_password = "";
    public static boolean _db_create;
    public static main mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public PanelWrapper _panel_word = null;
    public PanelWrapper _panel_translate = null;
    public PanelWrapper _panel_fave = null;
    public ScrollViewWrapper _scrollview_fave = null;
    public LabelWrapper _label_nfave = null;
    public LabelWrapper _label_fave_word = null;
    public PanelWrapper _panel_guide = null;
    public PanelWrapper _panel_update = null;
    public PanelWrapper _panel_viewpoint = null;
    public PanelWrapper _panel_about = null;

    public static String _scrollview_word_scrollchanged(int position) throws Exception {
        // Load more words once the list is scrolled to the bottom
        if (mostCurrent._scrollview_word.getScrollPosition() + mostCurrent._scrollview_word.getHeight()
                == mostCurrent._scrollview_word.getPanel().getHeight()) {
            _load_more_words();
        }
        return "";
    }

    public static String _set_corner_radii(ConcreteViewWrapper wrapper, float topLeftX, float topLeftY,
            float topRightX, float topRightY, float bottomRightX, float bottomRightY, float bottomLeftX,
            float bottomLeftY) throws Exception {
        try {
            new JavaObject();
            JavaObject object = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    wrapper.getBackground());
            // The call goes through reflection, so a background without setCornerRadii would throw
            // here. Any such error is logged and ignored, leaving the view as it was.
            if (wrapper.getBackground() instanceof Drawable
                    || wrapper.getBackground() instanceof android.graphics.drawable.GradientDrawable) {
                object.RunMethod("setCornerRadii", new Object[]{new float[]{topLeftX, topLeftY, topRightX,
                        topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY}});
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("7786439", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _set_list_divider(ListViewWrapper wrapper, int color, int height) throws Exception {
        try {
            new JavaObject();
            JavaObject object = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), wrapper.getObject());
            ColorDrawable drawable = new ColorDrawable();
            // The second argument to Initialize is the corner radius, so the divider is a plain
            // rectangle of the given colour.
            drawable.Initialize(color, 0);
            object.RunMethod("setDivider", new Object[]{drawable.getObject()});
            // The divider height is set after the divider drawable, because setting a new divider
            // can reset the height to the drawable's own.
            object.RunMethod("setDividerHeight", new Object[]{height});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("7655368", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _justify_text(ConcreteViewWrapper wrapper) throws Exception {
        try {
            new JavaObject();
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), wrapper.getObject()))
                    .RunMethod("setJustificationMode", new Object[]{1});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("71048581", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _set_scrollbars(ConcreteViewWrapper wrapper, boolean vertical, boolean horizontal)
            throws Exception {
        // Each axis has its own try block, so if one setter fails the other is still applied.
        try {
            new JavaObject();
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), wrapper.getObject()))
                    .RunMethod("setVerticalScrollBarEnabled", new Object[]{vertical});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("7589829", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            new JavaObject();
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), wrapper.getObject()))
                    .RunMethod("setHorizontalScrollBarEnabled", new Object[]{horizontal});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("7589835", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _load_faves() throws Exception {
        main.mostCurrent._label_nfave.setVisible(true);
        // Old labels are cleared and the scroll is reset before rebuilding, so repeated calls
        // don't stack duplicate entries.
        main.mostCurrent._scrollview_fave.getPanel().RemoveAllViews();
        main.mostCurrent._scrollview_fave.setScrollPosition(0);
        // Layout starts 2% of the screen height from the top. On a 1000 px screen that is 20 px.
        _top_fave = Common.PerYToCurrent(2.0F, main.mostCurrent.activityBA);
        try {
            _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sql.ExecQuery(new StringBuilder().append("SELECT * FROM word ")
                    .append(" WHERE field4='field2' OR field4='field3' ORDER BY field1 ASC").toString()));
        } catch (Exception e) {
            processBA.setLastException(e);
            main.mostCurrent._label_nfave.setVisible(true);
        }
        // With no matching rows, last is -1 and the loop never runs. _label_nfave stays visible
        // and the panel height is just the 2% start plus the 15% margin.
        int last = _cursor.getRowCount() - 1;
        for (int row = 0; row <= last; row++) {
            _cursor.setPosition(row);
            main mostCurrent = main.mostCurrent;
            // The same field is re-initialized on every row, so each pass builds a new label. The
            // field only ever refers to the last one added.
            mostCurrent._label_fave_word.Initialize(mostCurrent.activityBA, "Label_Fave_Word");
            main.mostCurrent._label_fave_word.setSingleLine(false);
            main.mostCurrent._label_fave_word.setTextSize(_text_size);
            main.mostCurrent._label_fave_word.setPadding(new int[]{Common.DipToCurrent(3), Common.DipToCurrent(1),
                    Common.DipToCurrent(3), Common.DipToCurrent(1)});
            main.mostCurrent._label_fave_word.setTypeface(TypefaceWrapper.LoadFromAssets("v-m"));
            main.mostCurrent._label_fave_word.setGravity(Gravity.CENTER);
            main.mostCurrent._label_fave_word.BringToFront();
            main.mostCurrent._label_fave_word.setColor(Colors.Transparent);
            // This replaces the 3/1 dip padding set a few lines above, so every label ends up with
            // 10 dip on all sides.
            main.mostCurrent._label_fave_word.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(10),
                    Common.DipToCurrent(10), Common.DipToCurrent(10)});
            if (_theme.equals("L_S")) {
                ColorDrawable drawable = new ColorDrawable();
                drawable.Initialize2(_color_light_back, Common.DipToCurrent(10), Common.DipToCurrent(2),
                        _color_light_border);
                main.mostCurrent._label_fave_word.setBackground(drawable.getObject());
                // Only the top two corners get a 10 dip radius. The bottom corners are set to 0,
                // which gives a tab-like shape.
                _set_corner_radii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) main.mostCurrent._label_fave_word.getObject()), Common.DipToCurrent(10),
                        Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), 0.0F, 0.0F, 0.0F,
                        0.0F);
                main.mostCurrent._label_fave_word.setTextColor(_color_light_text);
            } else if (_theme.equals("D_S")) {
                ColorDrawable drawable = new ColorDrawable();
                drawable.Initialize2(_color_dark_back, Common.DipToCurrent(10), Common.DipToCurrent(2),
                        _color_dark_border);
                main.mostCurrent._label_fave_word.setBackground(drawable.getObject());
                _set_corner_radii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) main.mostCurrent._label_fave_word.getObject()), Common.DipToCurrent(10),
                        Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), 0.0F, 0.0F, 0.0F,
                        0.0F);
                // In the dark theme, the light background colour is used as the text colour so
                // text stands out on _color_dark_back.
                main.mostCurrent._label_fave_word.setTextColor(_color_light_back);
            }
            // A row whose field4 is neither marker adds a label with no text and leaves
            // _label_nfave visible. Its height then comes only from the 3% padding.
            if (_cursor.GetString("field4").equals("field2")) {
                main.mostCurrent._label_fave_word.setText(BA.ObjectToCharSequence(_cursor.GetString("field2")));
                // The tag is the shown text, then a fixed two-character separator, then the column
                // name. A tap handler can split it to learn which column this favourite came from.
                main.mostCurrent._label_fave_word.setTag(_cursor.GetString("field2") + "\ufb1f\ufb1efield2");
                main.mostCurrent._label_nfave.setVisible(false);
            } else if (_cursor.GetString("field4").equals("field3")) {
                main.mostCurrent._label_fave_word.setText(BA.ObjectToCharSequence(_cursor.GetString("field3")));
                main.mostCurrent._label_fave_word.setTag(_cursor.GetString("field3") + "\ufb1f\ufb1efield3");
                main.mostCurrent._label_nfave.setVisible(false);
            }
            // Each label sits 1% of the width in from the left and is 2% narrower than the scroll
            // view, leaving 1% on each side. A height of -2 is wrap-content until it is measured
            // below.
            main.mostCurrent._scrollview_fave.getPanel()
                    .AddView(main.mostCurrent._label_fave_word.getObject(),
                    Common.PerXToCurrent(1.0F, main.mostCurrent.activityBA), (int) _top_fave,
                    main.mostCurrent._scrollview_fave.getWidth()
                    - Common.PerXToCurrent(2.0F, main.mostCurrent.activityBA), -2);
            StringUtils utils = new StringUtils();
            LabelWrapper label = main.mostCurrent._label_fave_word;
            // The height is measured after AddView because the label needs its final width for the
            // line wrapping to count. 3% of the screen height is added as vertical padding.
            label.setHeight(utils.MeasureMultilineTextHeight(label.getObject(),
                    BA.ObjectToCharSequence(main.mostCurrent._label_fave_word.getText().trim()))
                    + Common.PerYToCurrent(3.0F, main.mostCurrent.activityBA));
            // _top_fave moves down by the label height plus a 4% gap. For a 1000 px screen and a
            // 60 px label, the next label starts 60 + 40 = 100 px lower.
            _top_fave = _top_fave + main.mostCurrent._label_fave_word.getHeight()
                    + Common.PerYToCurrent(4.0F, main.mostCurrent.activityBA);
        }
        if (_cursor.IsInitialized()) {
            _cursor.Close();
        }
        // The panel ends 15% of the screen height below the last gap, so the final entry can
        // scroll clear of the bottom edge.
        main.mostCurrent._scrollview_fave.getPanel()
                .setHeight((int) (_top_fave + Common.PerYToCurrent(15.0F, main.mostCurrent.activityBA)));
        return "";
    }

    /**
     * Exactly one of the seven panels is shown for indices 0–6, in the order word, translate,
     * fave, guide, update, viewpoint, about. Any other index changes nothing.
     */
    public static String _show_panel(int index) throws Exception {
        if (index == 0) {
            mostCurrent._panel_word.setVisible(true);
            mostCurrent._panel_translate.setVisible(false);
            mostCurrent._panel_fave.setVisible(false);
            mostCurrent._panel_guide.setVisible(false);
            mostCurrent._panel_update.setVisible(false);
            mostCurrent._panel_viewpoint.setVisible(false);
            mostCurrent._panel_about.setVisible(false);
        } else if (index == 1) {
            mostCurrent._panel_word.setVisible(false);
            mostCurrent._panel_translate.setVisible(true);
            mostCurrent._panel_fave.setVisible(false);
            mostCurrent._panel_guide.setVisible(false);
            mostCurrent._panel_update.setVisible(false);
            mostCurrent._panel_viewpoint.setVisible(false);
            mostCurrent._panel_about.setVisible(false);
        } else if (index == 2) {
            mostCurrent._panel_word.setVisible(false);
            mostCurrent._panel_translate.setVisible(false);
            mostCurrent._panel_fave.setVisible(true);
            mostCurrent._panel_guide.setVisible(false);
            mostCurrent._panel_update.setVisible(false);
            mostCurrent._panel_viewpoint.setVisible(false);
            mostCurrent._panel_about.setVisible(false);
        } else if (index == 3) {
            mostCurrent._panel_word.setVisible(false);
            mostCurrent._panel_translate.setVisible(false);
            mostCurrent._panel_fave.setVisible(false);
            mostCurrent._panel_guide.setVisible(true);
            mostCurrent._panel_update.setVisible(false);
            mostCurrent._panel_viewpoint.setVisible(false);
            mostCurrent._panel_about.setVisible(false);
        } else if (index == 4) {
            mostCurrent._panel_word.setVisible(false);
            mostCurrent._panel_translate.setVisible(false);
            mostCurrent._panel_fave.setVisible(false);
            mostCurrent._panel_guide.setVisible(false);
            mostCurrent._panel_update.setVisible(true);
            mostCurrent._panel_viewpoint.setVisible(false);
            mostCurrent._panel_about.setVisible(false);
        } else if (index == 5) {
            mostCurrent._panel_word.setVisible(false);
            mostCurrent._panel_translate.setVisible(false);
            mostCurrent._panel_fave.setVisible(false);
            mostCurrent._panel_guide.setVisible(false);
            mostCurrent._panel_update.setVisible(false);
            mostCurrent._panel_viewpoint.setVisible(true);
            mostCurrent._panel_about.setVisible(false);
        } else if (index == 6) {
            mostCurrent._panel_word.setVisible(false);
            mostCurrent._panel_translate.setVisible(false);
            mostCurrent._panel_fave.setVisible(false);
            mostCurrent._panel_guide.setVisible(false);
            mostCurrent._panel_update.setVisible(false);
            mostCurrent._panel_viewpoint.setVisible(false);
            mostCurrent._panel_about.setVisible(true);
        }
        return "";
    }

    public static void _start_splash() throws Exception {
        // The splash runs as a resumable sub. This call returns as soon as the sub first waits,
        // not when the splash has finished.
        new ResumableSub_Splash(null).resume(processBA, null);
    }

    public static String _start_all() throws Exception {
        main.mostCurrent._activity.RemoveAllViews();
        main mostCurrent = main.mostCurrent;
        mostCurrent._activity.LoadLayout("main", mostCurrent.activityBA);
        boolean initialized = _sql.IsInitialized();
        boolean create = _db_create;
        // The database is opened only when its current initialized state matches the _db_create
        // flag. Otherwise the existing _sql handle is used as it is.
        if (initialized == create) {
            _sql.Initialize(_db_dir, _db_name, create, _db_password, _db_post_key_sql);
        }
        // Data setup runs after the database step and before the theme is chosen, so it sees the
        // opened database and not the final _theme.
        _init_data();
        try {
            JavaObject object = new JavaObject();
            object.InitializeContext(processBA);
            // 1 selects the dark theme, 2 the light one
            int nightMode = (int) BA.ObjectToNumber(object.RunMethod("getmodenight", (Object[]) Common.Null));
            // Any value other than 1 or 2 leaves _theme as it was, so an earlier setting or the
            // empty default survives.
            if (nightMode == 1) {
                _theme = "D_S";
            } else if (nightMode == 2) {
                _theme = "L_S";
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            // If the night-mode query throws, the light theme is used so _apply_theme always has a
            // known value.
            _theme = "L_S";
        }
        // These flags match _show_panel(0). They are set before _apply_theme and _load_words, so
        // the word panel is the one visible when its list fills.
        main.mostCurrent._panel_word.setVisible(true);
        main.mostCurrent._panel_translate.setVisible(false);
        main.mostCurrent._panel_fave.setVisible(false);
        main.mostCurrent._panel_guide.setVisible(false);
        main.mostCurrent._panel_update.setVisible(false);
        main.mostCurrent._panel_viewpoint.setVisible(false);
        main.mostCurrent._panel_about.setVisible(false);
        _apply_theme();
        _load_words();
        return "";
    }
}
