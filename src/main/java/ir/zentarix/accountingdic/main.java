package ir.zentarix.accountingdic;

import android.app.Activity;
import android.view.View;

import anyhwheresoftware.b4a.objects.sqlcipher.SQLCipher;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.threading.Threading;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ratingbar.RatingBar;
import java.util.Arrays;

public class main extends Activity implements B4AActivity {
    public static long _top_fave;
    public static long _top_word;
    public static String _hash_replacement = "";
    public static int _ds_text_color;
    public static int _ls_text_color;
    public static float _text_size;
    public static Timer _exit_timer;
    public static String _theme = "";
    public static Phone.VoiceRecognition _voice_recognition;
    public static Threading _thread;
    public static Phone.ContentChooser _content_chooser;
    public static String _legacy_file_name = "";
    public static SQLCipher _database;
    public static SQL.CursorWrapper _cursor;
    public static int _word_index;
    public static MediaPlayerWrapper _media_player;
    public static String _database_file_name = "";
    public static String _data_dir = "";
    public static String _version_file_name = "";
    public static String _required_file_name1 = "";
    public static String _about_title = "";
    public static String _assets_subdir = "";
    public static String _assets_file_filter = "";
    public static String _second_info_file_name = "";
    public static String _required_file_name2 = "";
    public static String _first_info_file_name = "";
    public static String _about_unregistered_text = "";
    public static String _about_registered_text = "";
    public static String _second_info_label = "";
    public static String _first_info_label = "";
    public static boolean _true_flag;
    public static boolean _false_flag;
    public static String _viewpoint_default_name = "";
    public static String _viewpoint_default_email = "";
    public static String[] _marquee_texts;
    public static int _menu_index;
    public static int _search_page;
    public static main mostCurrent;
    public static BA processBA;
    BA activityBA;
    public ScrollViewWrapper _scrollview_guide = null;
    public ImageViewWrapper _imageview_guide = null;
    public LabelWrapper _label_guide = null;

    public static void _button_translate_click() throws Exception {
        new ResumableSub_Button_Translate_Click(null).resume(processBA, null);
    }

    public static void _button_update_m_click() throws Exception {
        new ResumableSub_Button_Update_M_Click(null).resume(processBA, null);
    }

    public static void _button_viewpoint_send_click() throws Exception {
        new ResumableSub_Button_Viewpoint_Send_Click(null).resume(processBA, null);
    }

    /**
     * Builds a bitmap from raw image bytes, such as a BLOB read from the database. A null array
     * throws at bs.length. The stream is closed once decoding has finished.
     */
    public static CanvasWrapper.BitmapWrapper _byte2image_a(byte[] bs) throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        File.InputStreamWrapper stream = new File.InputStreamWrapper();
        stream.InitializeFromBytesArray(bs, 0, bs.length);
        bitmap.Initialize2(stream.getObject());
        stream.Close();
        return bitmap;
    }

    /**
     * Handles the content chooser result for the "CC" event prefix. A chosen file is passed on
     * with its folder and name. A cancel or failure only shows a short toast.
     */
    public static String _cc_result(boolean success, String dir, String fileName) throws Exception {
        if (success) {
            _handle_chosen_image(dir, fileName);
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0641\u0627\u06cc\u0644 \u062a\u0635\u0648\u06cc\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f"),
                    false);
        }
        return "";
    }

    public static String _prepare_files() throws Exception {
        // The database is copied again from the assets whenever the stored version differs
        if (File.Exists(_data_dir, _version_file_name) == _true_flag) {
            String savedVersion = File.ReadString(_data_dir, _version_file_name);
            String currentVersion = BA.NumberToString(B4AApplication.getVersionCode());
            // The stored stamp is the version code followed directly by the version name, with no
            // separator. Code 12 and name "1.3" give "121.3". This check must build the stamp the
            // same way it is written below, or every start will recopy the database.
            if (savedVersion.equals(currentVersion + B4AApplication.getVersionName())) {
                // The version matches but the database file is gone, so only the database is
                // restored from the assets. The version file is left as it is.
                if (File.Exists(_data_dir, _database_file_name) == _false_flag) {
                    File.Copy(File.getDirAssets(), _database_file_name, _data_dir, _database_file_name);
                }
            } else {
                // The version changed, so the old copy is deleted and replaced. Any data written
                // into the previous database is lost at this point.
                if (File.Exists(_data_dir, _database_file_name) == _true_flag) {
                    File.Delete(_data_dir, _database_file_name);
                }
                // The new stamp is written only after the copy. If the copy throws, the stale
                // stamp stays and the next start tries again.
                File.Copy(File.getDirAssets(), _database_file_name, _data_dir, _database_file_name);
                File.WriteString(_data_dir, _version_file_name,
                        BA.NumberToString(B4AApplication.getVersionCode()) + B4AApplication.getVersionName());
            }
        } else {
            // No version file means a first run, or a run from before version stamps existed. The
            // legacy file and any database already present are both removed, so the copy starts
            // from the assets alone.
            if (File.Exists(_data_dir, _legacy_file_name) == _true_flag) {
                File.Delete(_data_dir, _legacy_file_name);
            }
            if (File.Exists(_data_dir, _database_file_name) == _true_flag) {
                File.Delete(_data_dir, _database_file_name);
            }
            File.Copy(File.getDirAssets(), _database_file_name, _data_dir, _database_file_name);
            File.WriteString(_data_dir, _version_file_name,
                    BA.NumberToString(B4AApplication.getVersionCode()) + B4AApplication.getVersionName());
        }
        // The folder is checked again after MakeDir. This way the asset copy runs only if the
        // folder really exists.
        if (File.IsDirectory(_data_dir, _assets_subdir) == _false_flag) {
            File.MakeDir(_data_dir, _assets_subdir);
        }
        // Copy the matching asset files into the sub folder
        if (File.IsDirectory(_data_dir, _assets_subdir) == _true_flag) {
            new List();
            List assetFiles = File.ListFiles(File.getDirAssets());
            // An empty asset listing gives last = -1, so the loop body never runs.
            int last = assetFiles.getSize() - 1;
            for (int i = 0; i <= last; i++) {
                String fileName = BA.ObjectToString(assetFiles.Get(i));
                // Only the file name is lower-cased, not the filter. A filter containing capitals
                // therefore never matches anything.
                if (fileName.toLowerCase().contains(_assets_file_filter)) {
                    // Matching files go into the sub folder under the same name as in the assets.
                    File.Copy(File.getDirAssets(), fileName, _data_dir + "/" + _assets_subdir, fileName);
                }
            }
        }
        return "";
    }

    public static Common.ResumableSubWrapper _checkconnected() throws Exception {
        ResumableSub_CheckConnected checkConnected = new ResumableSub_CheckConnected(null);
        checkConnected.resume(processBA, null);
        // The resumable sub is returned wrapped, so a caller can wait for its completion. It has
        // already been started by the time it is returned.
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                checkConnected);
    }

    public static String _edittext_viewpoint_email_focuschanged(boolean hasFocus) throws Exception {
        // A default is filled in only when the field is blank after trimming. This runs on every
        // focus change, both gaining and losing focus. Text the user typed is never overwritten.
        if (mostCurrent._edittext_viewpoint_email.getText().trim().equals("")) {
            _viewpoint_default_email = File.ReadString(_data_dir, "de");
            mostCurrent._edittext_viewpoint_email.setText(BA.ObjectToCharSequence(_viewpoint_default_email));
        }
        return "";
    }

    public static String _edittext_viewpoint_name_focuschanged(boolean hasFocus) throws Exception {
        // Same rule as the email field: the stored default name is read and shown only when the
        // field is blank.
        if (mostCurrent._edittext_viewpoint_name.getText().trim().equals("")) {
            _viewpoint_default_name = File.ReadString(_data_dir, "dn");
            mostCurrent._edittext_viewpoint_name.setText(BA.ObjectToCharSequence(_viewpoint_default_name));
        }
        return "";
    }

    /**
     * Any edit restarts the search from scratch. The old cursor is closed, the result views are
     * cleared, the scroll position is reset, and the layout offset returns to 2% of the height
     * with index 0. Only then does the new search run, so results never mix with the previous
     * query.
     */
    public static String _edittext_word_search_textchanged(String oldText, String newText) throws Exception {
        if (mostCurrent._edittext_word_search.getText().trim().equals("")) {
            // The language hint is shown only while the search box is empty or holds just
            // whitespace.
            mostCurrent._label_language.setVisible(true);
        } else {
            mostCurrent._label_language.setVisible(false);
        }
        // The cursor is closed only if it was opened, because the first search has no cursor yet.
        if (_cursor.IsInitialized()) {
            _cursor.Close();
        }
        mostCurrent._listview_word_search.setVisible(false);
        mostCurrent._scrollview_word.getPanel().RemoveAllViews();
        mostCurrent._scrollview_word.setScrollPosition(0);
        _top_word = Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        _word_index = 0;
        _search_words();
        return "";
    }

    public static String _set_about_text() throws Exception {
        // The registered text is shown only when all four files exist. If any one is missing, the
        // code falls through to the unregistered text.
        if (File.Exists(_data_dir, _required_file_name1) == _true_flag) {
            if (File.Exists(_data_dir, _required_file_name2) == _true_flag) {
                if (File.Exists(_data_dir, _second_info_file_name) == _true_flag) {
                    if (File.Exists(_data_dir, _first_info_file_name) == _true_flag) {
                        LabelWrapper aboutLabel = mostCurrent._label_about_m;
                        // 8207 is the right-to-left mark
                        String rtlMark = BA.ObjectToString(Common.Chr(8207));
                        String firstInfo = File.ReadString(_data_dir, _first_info_file_name);
                        String rtlMark2 = BA.ObjectToString(Common.Chr(8207));
                        // The RTL mark sits between each label and its value, so mixed-direction
                        // text lines up correctly.
                        aboutLabel.setText(BA.ObjectToCharSequence(_about_title + "\n" + _about_registered_text + "\n"
                                + _first_info_label + rtlMark + firstInfo + "\n" + _second_info_label + rtlMark2
                                + File.ReadString(_data_dir, _second_info_file_name)));
                        return "";
                    }
                }
            }
        }
        mostCurrent._label_about_m.setText(BA.ObjectToCharSequence(_about_title + "\n" + _about_unregistered_text));
        return "";
    }

    /**
     * Recreates every view wrapper and resets the page state. The search page is reset to 1, the
     * menu to 0 and both top offsets to 2% of the height. This must run before the layout is
     * loaded into these fields.
     */
    public static String _globals() throws Exception {
        mostCurrent._imageview_splash_p = new ImageViewWrapper();
        mostCurrent._label_splash = new LabelWrapper();
        mostCurrent._imageview_splash = new ImageViewWrapper();
        mostCurrent._dialog = new dialogapkm();
        mostCurrent._panel_app_top = new PanelWrapper();
        mostCurrent._label_app_active = new LabelWrapper();
        mostCurrent._label_app_theme = new LabelWrapper();
        mostCurrent._label_app_settings = new LabelWrapper();
        mostCurrent._label_app_titr = new LabelWrapper();
        mostCurrent._panel_word = new PanelWrapper();
        mostCurrent._scrollview_word = new ScrollViewWrapper();
        mostCurrent._panel_swt = new PanelWrapper();
        mostCurrent._label_language = new LabelWrapper();
        mostCurrent._edittext_word_search = new EditTextWrapper();
        mostCurrent._label_d_word_search = new LabelWrapper();
        mostCurrent._label_word_search = new LabelWrapper();
        mostCurrent._label_f_word_search = new LabelWrapper();
        mostCurrent._panel_word_search = new PanelWrapper();
        mostCurrent._listview_word_search = new ListViewWrapper();
        _search_page = 1;
        mostCurrent._label_word = new LabelWrapper();
        _top_word = Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        mostCurrent._panel_bl = new PanelWrapper();
        mostCurrent._panel_list_menu = new PanelWrapper();
        mostCurrent._horizontalscrollview_menu = new HorizontalScrollViewWrapper();
        mostCurrent._label_l_menu = new LabelWrapper();
        mostCurrent._label_r_menu = new LabelWrapper();
        mostCurrent._label_marquee = new LabelWrapper();
        // Filling an empty array has no effect. The marquee texts start with length 0 until they
        // are assigned.
        Arrays.fill(_marquee_texts = new String[0], "");
        mostCurrent._label_m_t = new LabelWrapper();
        mostCurrent._label_m_b = new LabelWrapper();
        _menu_index = 0;
        mostCurrent._panel_translate = new PanelWrapper();
        mostCurrent._edittext_translate = new EditTextWrapper();
        mostCurrent._button_left = new ButtonWrapper();
        mostCurrent._button_center = new ButtonWrapper();
        mostCurrent._button_right = new ButtonWrapper();
        mostCurrent._button_file = new ButtonWrapper();
        mostCurrent._button_microphone = new ButtonWrapper();
        mostCurrent._button_translate = new ButtonWrapper();
        mostCurrent._panel_fave = new PanelWrapper();
        mostCurrent._scrollview_fave = new ScrollViewWrapper();
        mostCurrent._label_nfave = new LabelWrapper();
        mostCurrent._label_fave_word = new LabelWrapper();
        _top_fave = Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        mostCurrent._panel_guide = new PanelWrapper();
        mostCurrent._scrollview_guide = new ScrollViewWrapper();
        mostCurrent._imageview_guide = new ImageViewWrapper();
        mostCurrent._label_guide = new LabelWrapper();
        mostCurrent._panel_update = new PanelWrapper();
        mostCurrent._label_update_m = new LabelWrapper();
        mostCurrent._button_update_m = new ButtonWrapper();
        mostCurrent._panel_viewpoint = new PanelWrapper();
        mostCurrent._panel_viewpoint_m = new PanelWrapper();
        mostCurrent._ratingbar_viewpoint_star = new RatingBar();
        mostCurrent._edittext_viewpoint_name = new EditTextWrapper();
        mostCurrent._edittext_viewpoint_email = new EditTextWrapper();
        mostCurrent._edittext_viewpoint_site = new EditTextWrapper();
        mostCurrent._edittext_viewpoint_entry = new EditTextWrapper();
        mostCurrent._button_viewpoint_send = new ButtonWrapper();
        mostCurrent._panel_about = new PanelWrapper();
        mostCurrent._panel_about_m = new PanelWrapper();
        mostCurrent._imageview_about_m = new ImageViewWrapper();
        mostCurrent._label_movaffagh = new LabelWrapper();
        mostCurrent._label_about_m = new LabelWrapper();
        return "";
    }

    public static String _load_guide() throws Exception {
        _configure_scroll_view((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._scrollview_guide.getObject()), false, false);
        mostCurrent._scrollview_guide.getPanel().RemoveAllViews();
        mostCurrent._scrollview_guide.getPanel().GetView(0);
        mostCurrent._imageview_guide.Initialize(mostCurrent.activityBA, "ImageView_Guide");
        mostCurrent._label_guide.Initialize(mostCurrent.activityBA, "Label_Guide");
        new SQL.CursorWrapper();
        SQL.CursorWrapper guideCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _database.ExecQuery("SELECT * FROM guide"));
        // Only the first row of the guide table is used. field3 holds the image bytes and field2
        // holds the text. A table with no rows makes this fail.
        guideCursor.setPosition(0);
        byte[] imageBytes = guideCursor.GetBlob("field3");
        BitmapDrawable background = mostCurrent._imageview_guide.SetBackgroundImageNew(_byte2image_a(imageBytes).getObject());
        // 119 = Gravity.FILL
        background.setGravity(119);
        // 17 | 5 = CENTER | RIGHT
        mostCurrent._label_guide.setGravity(Bit.Or(17, 5));
        mostCurrent._label_guide.setTextSize(_text_size);
        mostCurrent._label_guide.setTypeface(TypefaceWrapper.LoadFromAssets("v-m-f"));
        // Every '#' in the stored text is replaced before it is shown.
        mostCurrent._label_guide.setText(BA.ObjectToCharSequence(guideCursor.GetString("field2").replace("#", _hash_replacement)));
        // transparent background
        mostCurrent._label_guide.setColor(0);
        _style_view((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._label_guide.getObject()));
        // Any other theme value keeps the text color set by _style_view.
        if (_theme.equals("L_S")) {
            mostCurrent._label_guide.setTextColor(_ls_text_color);
        } else if (_theme.equals("D_S")) {
            mostCurrent._label_guide.setTextColor(_ds_text_color);
        }
        // The image spans the full scroll width and 25% of the screen height at the top.
        mostCurrent._scrollview_guide.getPanel()
                .AddView(mostCurrent._imageview_guide.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(0.0F, mostCurrent.activityBA), mostCurrent._scrollview_guide.getWidth(),
                Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
        PanelWrapper guidePanel = mostCurrent._scrollview_guide.getPanel();
        View guideLabelView = mostCurrent._label_guide.getObject();
        int left = Common.PerXToCurrent(0.0F, mostCurrent.activityBA);
        // The image height is read after it was added, so the label is placed 2% of the height
        // below the image.
        int imageHeight = mostCurrent._imageview_guide.getHeight();
        // -2 = wrap content
        guidePanel.AddView(guideLabelView, left, Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + imageHeight,
                mostCurrent._scrollview_guide.getWidth(), -2);
        StringUtils stringUtils = new StringUtils();
        LabelWrapper guideLabel = mostCurrent._label_guide;
        // The label is measured after it was added with wrap content. This gives it its actual
        // width, so the line wrapping is measured correctly.
        guideLabel.setHeight(stringUtils.MeasureMultilineTextHeight(guideLabel.getObject(),
                BA.ObjectToCharSequence(mostCurrent._label_guide.getText())));
        // The inner panel height is image + text + 20% of the screen height, which leaves room to
        // scroll past the end of the text.
        mostCurrent._scrollview_guide.getPanel()
                .setHeight(mostCurrent._imageview_guide.getHeight() + mostCurrent._label_guide.getHeight()
                + Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
        return "";
    }

    public static String _initialize_objects() throws Exception {
        // The strings are event prefixes, and the event handlers are found by these names.
        // Renaming one without its handlers breaks the events.
        _thread.Initialise(processBA, "ThreadTess");
        _media_player.Initialize2(processBA, "MP");
        _content_chooser.Initialize("CC");
        _voice_recognition.Initialize("Voice");
        // The exit timer ticks every 1500 ms.
        _exit_timer.Initialize(processBA, "TExit", 1500L);
        return "";
    }

    public static void _label_about_m_click() throws Exception {
        new ResumableSub_Label_About_M_Click(null).resume(processBA, null);
    }
}
