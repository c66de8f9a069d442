/*
 * Runs the app's main screen. After a splash it refreshes a SQLCipher database copied from the
 * assets. It then lets the user search the word table page by page, browse the rows tagged in
 * field4, read a guide, translate text over HTTP, fill that text from OCR or speech, check for
 * updates, send a rating form and read the about text. Nearly all state sits in static fields, and
 * the static handlers reach the live views through mostCurrent. Every handler that has to wait is
 * a resumable state machine: resume runs until a Sleep or WaitFor, and the next call continues
 * from the saved state. Startup runs onCreate, afterFirstLayout, process globals, globals,
 * activity_create, the splash, _prepare_files, _start_all and _aca, in that order.
 */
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
import android.widget.TextView;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import encryption.PezhmanCrypt;
import ir.zentarix.ocr.TessAPKM;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.BALayout;
import java.lang.ref.WeakReference;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import anywheresoftware.b4a.B4AMenuItem;
import java.util.ArrayList;

/**
 * The activity class. The framework raises events through processBA by lowercase name, and each
 * one reaches the static method with that name and a leading underscore, so "activity_resume"
 * calls _activity_resume. Instance fields hold the views of the current screen. Static fields hold
 * everything that must outlive an instance, so a new instance finds the theme, database and paging
 * state as the old one left them.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Vertical position, in pixels, of the next favourite label. It is reset to 2% of the screen
     * height before each rebuild and grows by each label's height plus 4% of the height.
     */
    public static long _top_fave;
    /**
     * The same running position for the word results. _searchwords advances it, and every reset of
     * the list puts it back to 2% of the height so the first page starts at the top again.
     */
    public static long _top_word;
    /**
     * Text that replaces every "#" in the guide text when _load_guide fills its label.
     */
    public static String _hash_replacement = "";
    /**
     * Set to white, RGB(255,255,255), in _process_globals. It serves as the light theme's
     * background and as the dark theme's text colour.
     */
    public static int _primary_color;
    /**
     * Set to black, RGB(0,0,0), in _process_globals. It serves as the light theme's text colour
     * and as the dark theme's button fill in the dialogs.
     */
    public static int _text_color_light;
    /**
     * Label text size shared by the word, favourite and guide labels and by the dialogs.
     * _init_data reads it from the "textsize" file and falls back to 16.
     */
    public static float textSize;
    /**
     * Initialised with the event prefix "TExit" and a 1500 ms interval. _activity_keypress enables
     * it after the first back press, and _texit_tick disables it again.
     */
    public static Timer _exit_timer;
    /**
     * Holds "L_S" or "D_S" once _start_all has run. Most colouring code tests for these two exact
     * strings and skips colouring for any other value.
     */
    public static String _theme = "";
    public static Phone.VoiceRecognition _voicerecognizer;
    public static Threading _thread;
    public static Phone.ContentChooser _content_chooser;
    public static String _legacy_file_name = "";
    /**
     * Encrypted database handle. _start_all opens it with _db_password, and every query in this
     * activity goes through it.
     */
    public static SQLCipher _sql;
    /**
     * One cursor shared by _searchwords and _load_faves, and each query replaces it. Handlers
     * close it before clearing the word list so that no open cursor is left behind when the field
     * is reassigned.
     */
    public static SQL.CursorWrapper _cursor;
    /**
     * OFFSET of the next page of word results. _searchwords adds _pagesize after each page (0, 10,
     * 20 and so on), and each reset of the list sets it back to 0.
     */
    public static int _pageoffset;
    public static MediaPlayerWrapper _media_player;
    public static String _database_file_name = "";
    public static String _datadir = "";
    public static String _version_file_name = "";
    public static String _aboutfilename = "";
    public static String _about_title = "";
    public static String _assets_subdir = "";
    public static String _assets_file_filter = "";
    public static String _second_info_file_name = "";
    public static String _synced_file_second = "";
    public static String _first_info_file_name = "";
    public static String _about_unregistered_text = "";
    public static String _about_registered_text = "";
    public static String _second_info_label = "";
    public static String _first_info_label = "";
    /**
     * Both are set once in _process_globals: _truevalue to true and _dboflag to false. Code all
     * over the file compares against them, so "x == _dboflag" reads as "x is false".
     */
    public static boolean _truevalue;
    public static boolean _dboflag;
    public static String _user_name = "";
    public static String _email = "";
    /**
     * Fields of the stored "sads" text, split on "#". _aca shows items 1 and 3 in the marquee, and
     * the marquee tap opens item 2.
     */
    public static String[] _marquee_parts;
    /**
     * Index 0 to 6 of the selected menu entry. _initmenu draws that entry larger, and _show_panel
     * shows the panel with the same index.
     */
    public static int _menu_index;
    /**
     * Chooses the LIKE pattern in _searchwords: 1 matches the start of a value, 2 any position and
     * 3 the end. The search-mode list sets it, and several reset paths put it back to 1.
     */
    public static int _wordsearchmode;
    /**
     * The live instance, set in onCreate and onResume and cleared in onPause unless dontPause is
     * set. Every static handler reaches views through it, so it is null while the activity is
     * paused.
     */
    public static main mostCurrent;
    /**
     * Process-wide context created by the first onCreate and kept across instances. Event raising,
     * waits, timers and HTTP jobs all run through it.
     */
    public static BA processBA;
    /**
     * Per-instance context created in afterFirstLayout. Percent and dip conversions and view
     * initialisation need it, so none of them can run before the first layout pass.
     */
    BA activityBA;
    public ScrollViewWrapper _scrollview_guide = null;
    public ImageViewWrapper _imageview_guide = null;
    public LabelWrapper _label_guide = null;
    public static String _blank_value = "";
    public static String _client_id = "";
    public static String _client_id_key = "";
    public static String _client_info = "";
    public static String _client_info_key = "";
    public static String _close_label = "";
    public static String _code_key = "";
    public static String _command_label_empty = "";
    public static String _command_label_filled = "";
    public static String _command_label_invisibility = "";
    public static String _command_text_a = "";
    public static String _command_text_b = "";
    public static String _command_text_c = "";
    public static String _count_key = "";
    public static String _crypt_password = "";
    public static String _email_key = "";
    public static String _extra_info = "";
    public static String _extra_key = "";
    public static String _extra_value = "";
    public static String _flagkey = "";
    public static String _guide_url = "";
    public static String _guide_url_re = "";
    public static String _langplaceholder = "";
    public static String _license_suffix = "";
    public static String _phone_key = "";
    public static String _reactivate = "";
    public static String _reply_ac_message = "";
    public static String _reply_ac_success = "";
    public static String _reply_ac_warning = "";
    public static String _reply_save_activation = "";
    public static String _reply_show_form = "";
    public static String _reply_show_notice = "";
    public static String _request_activate = "";
    public static String _request_check = "";
    public static String _request_renew = "";
    public static String _textplaceholder = "";
    public static String _user_name_key = "";
    public static String _version_code_key = "";
    public static String _version_name_key = "";
    public static String[] _check_parts;
    public static String[] _version_parts;
    public ButtonWrapper _button_left = null;
    public ButtonWrapper _button_center = null;
    public ButtonWrapper _button_right = null;
    public ImageViewWrapper _imageview_about_m = null;
    public ImageViewWrapper _imageview_splash = null;
    public ImageViewWrapper _imageview_splash_p = null;
    public LabelWrapper _label_app_titr = null;
    public LabelWrapper _label_d_word_search = null;
    public LabelWrapper _label_f_word_search = null;
    public LabelWrapper _label_language = null;
    public LabelWrapper _label_movaffagh = null;
    public LabelWrapper _label_splash = null;
    public PanelWrapper _panel_about_m = null;
    public PanelWrapper _panel_app_top = null;
    public PanelWrapper _panel_swt = null;
    public PanelWrapper _panel_viewpoint_m = null;
    public PanelWrapper _panel_word_search = null;

    /**
     * Each handler that has to wait builds a fresh state machine on every call and runs it until
     * its first pause. The parent passed is null, which works because every member the machines
     * reach through parent is static.
     */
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
     * Turns image bytes into a bitmap by wrapping them in an in-memory stream, and closes the
     * stream once the bitmap is built. A null array throws at bs.length, before any stream exists.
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
     * Result event of the content chooser initialised with "CC". A chosen image goes to OCR
     * through runTess, using the _ocrlanguage that the file dialog choice set before opening the
     * chooser. A cancelled choice only shows a toast.
     */
    public static String _cc_result(boolean success, String dir, String fileName) throws Exception {
        if (success) {
            runTess(dir, fileName);
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0641\u0627\u06cc\u0644 \u062a\u0635\u0648\u06cc\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f"),
                    false);
        }
        return "";
    }

    /**
     * Keeps the data directory in step with the assets. The version stamp is the version code
     * followed by the version name, so code 12 and name "1.5" give "121.5". A missing or changed
     * stamp replaces the database with the copy in the assets, while a matching stamp only
     * restores the file if it was deleted. Matching asset files are then copied into the sub
     * folder on every run, overwriting earlier copies.
     */
    public static String _prepare_files() throws Exception {
        // The database is copied again from the assets whenever the stored version differs
        if (File.Exists(_datadir, _version_file_name) == _truevalue) {
            String savedVersion = File.ReadString(_datadir, _version_file_name);
            String currentVersion = BA.NumberToString(B4AApplication.getVersionCode());
            // Same build as last time, so the copy is refreshed only when the database file is
            // gone.
            if (savedVersion.equals(currentVersion + B4AApplication.getVersionName())) {
                if (File.Exists(_datadir, _database_file_name) == _dboflag) {
                    File.Copy(File.getDirAssets(), _database_file_name, _datadir, _database_file_name);
                }
            } else {
                // A different build: the old file is removed and replaced from the assets, so
                // anything written into the previous copy is lost. The new stamp is written after
                // the copy.
                if (File.Exists(_datadir, _database_file_name) == _truevalue) {
                    File.Delete(_datadir, _database_file_name);
                }
                File.Copy(File.getDirAssets(), _database_file_name, _datadir, _database_file_name);
                File.WriteString(_datadir, _version_file_name,
                        BA.NumberToString(B4AApplication.getVersionCode()) + B4AApplication.getVersionName());
            }
        } else {
            // No stamp yet: the legacy file and any database are removed, so the fresh copy and
            // the stamp start from a known state.
            if (File.Exists(_datadir, _legacy_file_name) == _truevalue) {
                File.Delete(_datadir, _legacy_file_name);
            }
            if (File.Exists(_datadir, _database_file_name) == _truevalue) {
                File.Delete(_datadir, _database_file_name);
            }
            File.Copy(File.getDirAssets(), _database_file_name, _datadir, _database_file_name);
            File.WriteString(_datadir, _version_file_name,
                    BA.NumberToString(B4AApplication.getVersionCode()) + B4AApplication.getVersionName());
        }
        // Creates the sub folder when it is missing, so the check below normally passes and the
        // asset copy runs.
        if (File.IsDirectory(_datadir, _assets_subdir) == _dboflag) {
            File.MakeDir(_datadir, _assets_subdir);
        }
        // Copy the matching asset files into the sub folder
        if (File.IsDirectory(_datadir, _assets_subdir) == _truevalue) {
            new List();
            List assetFiles = File.ListFiles(File.getDirAssets());
            int last = assetFiles.getSize() - 1;
            for (int i = 0; i <= last; i++) {
                String fileName = BA.ObjectToString(assetFiles.Get(i));
                // Only the file name is lowercased before the test, so the filter itself must be
                // lowercase or nothing matches.
                if (fileName.toLowerCase().contains(_assets_file_filter)) {
                    File.Copy(File.getDirAssets(), fileName, _datadir + "/" + _assets_subdir, fileName);
                }
            }
        }
        return "";
    }

    /**
     * Starts the reachability check and returns its wrapper, so callers can WaitFor "complete" on
     * it and read the Boolean from result[0]. The machine pauses at its shell call before this
     * method returns, and the result reaches the caller through the wait.
     */
    public static Common.ResumableSubWrapper _checkconnected() throws Exception {
        ResumableSub_CheckConnected checkConnected = new ResumableSub_CheckConnected(null);
        checkConnected.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                checkConnected);
    }

    /**
     * Fills the email box from the "de" file whenever it is blank. This happens on gaining and on
     * losing focus alike, because hasFocus is not read. _init_data writes that file when it is
     * missing, so the read finds it after startup.
     */
    public static String _edittext_viewpoint_email_focuschanged(boolean hasFocus) throws Exception {
        if (mostCurrent._edittext_viewpoint_email.getText().trim().equals("")) {
            _email = File.ReadString(_datadir, "de");
            mostCurrent._edittext_viewpoint_email.setText(BA.ObjectToCharSequence(_email));
        }
        return "";
    }

    /**
     * The same refill for the name box, from the "dn" file.
     */
    public static String _edittext_viewpoint_name_focuschanged(boolean hasFocus) throws Exception {
        if (mostCurrent._edittext_viewpoint_name.getText().trim().equals("")) {
            _user_name = File.ReadString(_datadir, "dn");
            mostCurrent._edittext_viewpoint_name.setText(BA.ObjectToCharSequence(_user_name));
        }
        return "";
    }

    /**
     * Every edit restarts the search. _label_language shows only while the box is empty, the old
     * cursor is closed, the results and scroll position are cleared, paging returns to offset 0
     * and the first page is queried. Typing "ta" after "t" discards the "t" results and loads up
     * to ten rows per column for "ta".
     */
    public static String _edittext_word_search_textchanged(String oldText, String newText) throws Exception {
        if (mostCurrent._edittext_word_search.getText().trim().equals("")) {
            mostCurrent._label_language.setVisible(true);
        } else {
            mostCurrent._label_language.setVisible(false);
        }
        if (_cursor.IsInitialized()) {
            _cursor.Close();
        }
        mostCurrent._listview_word_search.setVisible(false);
        mostCurrent._scrollview_word.getPanel().RemoveAllViews();
        mostCurrent._scrollview_word.setScrollPosition(0);
        _top_word = Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        _pageoffset = 0;
        _searchwords();
        return "";
    }

    /**
     * Builds the about label text. The long form, with both stored info values, is used only when
     * the licence file and all three info files exist. If any one of them is missing, the short
     * unregistered text is used instead.
     */
    public static String _set_about_text() throws Exception {
        if (File.Exists(_datadir, _aboutfilename) == _truevalue) {
            if (File.Exists(_datadir, _synced_file_second) == _truevalue) {
                if (File.Exists(_datadir, _second_info_file_name) == _truevalue) {
                    if (File.Exists(_datadir, _first_info_file_name) == _truevalue) {
                        LabelWrapper aboutLabel = mostCurrent._label_about_m;
                        // 8207 is the right-to-left mark
                        String rtlMark = BA.ObjectToString(Common.Chr(8207));
                        // _aca writes these info files when the server sends its update reply.
                        // Each value is placed right after its own right-to-left mark.
                        String firstInfo = File.ReadString(_datadir, _first_info_file_name);
                        String rtlMark2 = BA.ObjectToString(Common.Chr(8207));
                        aboutLabel.setText(BA.ObjectToCharSequence(_about_title + "\n" + _about_registered_text + "\n"
                                + _first_info_label + rtlMark + firstInfo + "\n" + _second_info_label + rtlMark2
                                + File.ReadString(_datadir, _second_info_file_name)));
                        return "";
                    }
                }
            }
        }
        mostCurrent._label_about_m.setText(BA.ObjectToCharSequence(_about_title + "\n" + _about_unregistered_text));
        return "";
    }

    /**
     * Creates an empty wrapper for every view field and resets the per-screen counters. It runs
     * for the "globals" event each time an instance is created, after activityBA exists, because
     * the percent conversions for _top_word and _top_fave need that context. Loading the "main"
     * layout later binds the real views into these fields by name.
     */
    public static String _globals() throws Exception {
        mostCurrent._imageview_splash_p = new ImageViewWrapper();
        mostCurrent._label_splash = new LabelWrapper();
        mostCurrent._imageview_splash = new ImageViewWrapper();
        // Shared dialog. The file, microphone and translate handlers each re-initialise it with
        // their own event prefix before showing it.
        mostCurrent.dialog = new dialogapkm();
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
        // A new instance starts in prefix-search mode.
        _wordsearchmode = 1;
        mostCurrent._label_word = new LabelWrapper();
        _top_word = Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        mostCurrent._panel_bl = new PanelWrapper();
        mostCurrent._panel_list_menu = new PanelWrapper();
        mostCurrent._horizontalscrollview_menu = new HorizontalScrollViewWrapper();
        mostCurrent._label_l_menu = new LabelWrapper();
        mostCurrent._label_r_menu = new LabelWrapper();
        mostCurrent._label_marquee = new LabelWrapper();
        Arrays.fill(_marquee_parts = new String[0], "");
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

    /**
     * Builds the guide page from the first row of the guide table. The blob in field3 becomes a
     * header image, and the text in field2 becomes a justified label below it. The image takes 25%
     * of the screen height, the label starts 2% lower with its measured height, and the panel is
     * 20% taller than both so the end of the text can scroll into view.
     */
    public static String _load_guide() throws Exception {
        _set_scrollbars((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._scrollview_guide.getObject()), false, false);
        mostCurrent._scrollview_guide.getPanel().RemoveAllViews();
        mostCurrent._scrollview_guide.getPanel().GetView(0);
        // New views are created on each call, so calling this again after RemoveAllViews rebuilds
        // the page without duplicates.
        mostCurrent._imageview_guide.Initialize(mostCurrent.activityBA, "ImageView_Guide");
        mostCurrent._label_guide.Initialize(mostCurrent.activityBA, "Label_Guide");
        new SQL.CursorWrapper();
        SQL.CursorWrapper guideCursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sql.ExecQuery("SELECT * FROM guide"));
        guideCursor.setPosition(0);
        byte[] imageBytes = guideCursor.GetBlob("field3");
        BitmapDrawable background = mostCurrent._imageview_guide.SetBackgroundImageNew(_byte2image_a(imageBytes).getObject());
        // 119 = Gravity.FILL
        background.setGravity(119);
        // 17 | 5 = CENTER | RIGHT
        mostCurrent._label_guide.setGravity(Bit.Or(17, 5));
        mostCurrent._label_guide.setTextSize(textSize);
        mostCurrent._label_guide.setTypeface(TypefaceWrapper.LoadFromAssets("v-m-f"));
        mostCurrent._label_guide.setText(BA.ObjectToCharSequence(guideCursor.GetString("field2").replace("#", _hash_replacement)));
        // The cursor is closed once both columns have been read.
        guideCursor.Close();
        // transparent background
        mostCurrent._label_guide.setColor(0);
        _justify_text((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._label_guide.getObject()));
        // Any other theme value leaves the text color as it was.
        if (_theme.equals("L_S")) {
            mostCurrent._label_guide.setTextColor(_text_color_light);
        } else if (_theme.equals("D_S")) {
            mostCurrent._label_guide.setTextColor(_primary_color);
        }
        mostCurrent._scrollview_guide.getPanel()
                .AddView(mostCurrent._imageview_guide.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(0.0F, mostCurrent.activityBA), mostCurrent._scrollview_guide.getWidth(),
                Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
        PanelWrapper guidePanel = mostCurrent._scrollview_guide.getPanel();
        View guideLabelView = mostCurrent._label_guide.getObject();
        int left = Common.PerXToCurrent(0.0F, mostCurrent.activityBA);
        // Read back after AddView has given the image its 25% height, so the label lands 2% below
        // the image.
        int imageHeight = mostCurrent._imageview_guide.getHeight();
        // -2 = wrap content
        guidePanel.AddView(guideLabelView, left, Common.PerYToCurrent(2.0F, mostCurrent.activityBA) + imageHeight,
                mostCurrent._scrollview_guide.getWidth(), -2);
        StringUtils stringUtils = new StringUtils();
        LabelWrapper guideLabel = mostCurrent._label_guide;
        // Measured after AddView, so the label already has the scroll view's width, and its height
        // fits the wrapped text.
        guideLabel.setHeight(stringUtils.MeasureMultilineTextHeight(guideLabel.getObject(),
                BA.ObjectToCharSequence(mostCurrent._label_guide.getText())));
        // Example: a 300 px image, a 900 px label and 20% of a 1500 px screen (300) give a 1500 px
        // scroll panel.
        mostCurrent._scrollview_guide.getPanel()
                .setHeight(mostCurrent._imageview_guide.getHeight() + mostCurrent._label_guide.getHeight()
                + Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
        return "";
    }

    /**
     * Binds each process object to its event prefix: "CC" results reach _cc_result, "Voice"
     * results reach _voice_result and "TExit" ticks reach _texit_tick. It runs only on the first
     * create, because these static objects outlive the activity instance.
     */
    public static String _initialize_objects() throws Exception {
        _thread.Initialise(processBA, "ThreadTess");
        _media_player.Initialize2(processBA, "MP");
        _content_chooser.Initialize("CC");
        _voicerecognizer.Initialize("Voice");
        _exit_timer.Initialize(processBA, "TExit", 1500L);
        return "";
    }

    public static void _label_about_m_click() throws Exception {
        new ResumableSub_Label_About_M_Click(null).resume(processBA, null);
    }
    /**
     * Dark theme surface colour, RGB(70,71,73), set in _process_globals.
     */
    public static int _altsurfacecolor;
    /**
     * Border and icon colours of the light and dark themes. _init_data loads them from the
     * "lightstroke" and "darkstroke" files, or falls back to colorBlue and colorOrange.
     */
    public static int _stroke_light_color;
    public static int _stroke_dark_color;
    /**
     * Key cache for decodeString. Parts 0 to 2 come from the package info and are computed once;
     * part 3 is rebuilt from each seed.
     */
    private static byte[][] keyParts;
    /**
     * Guards initializeProcessGlobals so that the module globals are set only once per process.
     */
    private static boolean processGlobalsRun;
    /**
     * Wrapper of this instance's root view, created in afterFirstLayout.
     */
    ActivityWrapper _activity;
    public ScrollViewWrapper _scrollview_word = null;
    public EditTextWrapper _edittext_word_search = null;
    public LabelWrapper _label_word_search = null;
    public ListViewWrapper _listview_word_search = null;
    public PanelWrapper _panel_bl = null;
    public PanelWrapper _panel_list_menu = null;
    public HorizontalScrollViewWrapper _horizontalscrollview_menu = null;
    public LabelWrapper _label_l_menu = null;
    public LabelWrapper _label_r_menu = null;
    public LabelWrapper _label_marquee = null;
    public LabelWrapper _label_m_t = null;
    public LabelWrapper _label_m_b = null;
    public EditTextWrapper _edittext_viewpoint_name = null;
    public EditTextWrapper _edittext_viewpoint_email = null;

public static void  _label_app_active_click() throws Exception{
new ResumableSub_Label_App_Active_Click(null).resume(processBA, null);
}
public static void  _label_app_settings_click() throws Exception{
new ResumableSub_Label_App_Settings_Click(null).resume(processBA, null);
}
public static void  _label_app_theme_click() throws Exception{
new ResumableSub_Label_App_Theme_Click(null).resume(processBA, null);
}
/**
 * Clearing the box fires the text-changed handler, which resets the result list and shows
 * _label_language again.
 */
public static String  _label_d_word_search_click() throws Exception{
mostCurrent._edittext_word_search.setText(BA.ObjectToCharSequence(""));
return "";
}
public static void  _label_fave_word_click() throws Exception{
new ResumableSub_Label_Fave_Word_Click(null).resume(processBA, null);
}
/**
 * Both menu rows use this logic. The tag set in _initmenu is the entry index 0 to 6, and it
 * becomes the selection. The menu is rebuilt so the chosen entry is drawn larger, and then the
 * matching panel is shown.
 */
public static String  _label_m_b_click() throws Exception{
LabelWrapper _s = null;
int _idx = 0;
_s = new LabelWrapper();
_s = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA))));
_idx = (int)(BA.ObjectToNumber(_s.getTag()));
_menu_index = _idx;
_initmenu();
_show_panel(_idx);
return "";
}
/**
 * The icon row's twin of _label_m_b_click, reading the same index tag.
 */
public static String  _label_m_t_click() throws Exception{
LabelWrapper _s = null;
int _idx = 0;
_s = new LabelWrapper();
_s = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA))));
_idx = (int)(BA.ObjectToNumber(_s.getTag()));
_menu_index = _idx;
_initmenu();
_show_panel(_idx);
return "";
}
public static void  _label_marquee_click() throws Exception{
new ResumableSub_Label_Marquee_Click(null).resume(processBA, null);
}
public static void  _label_word_click() throws Exception{
new ResumableSub_Label_Word_Click(null).resume(processBA, null);
}
/**
 * Applies a choice from the search-mode list. The item text is copied into the caption and picks
 * the mode by exact comparison, so these literals must equal the items _apply_theme adds; a text
 * that matches none leaves the mode unchanged. Clearing the search box also fires the text-changed
 * handler, which finds an empty box and loads nothing.
 */
public static String  _listview_word_search_itemclick(int _position,Object _value) throws Exception{
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._label_word_search.setText(BA.ObjectToCharSequence(mostCurrent._listview_word_search.GetItem(_position)));
mostCurrent._listview_word_search.setVisible(false);
mostCurrent._edittext_word_search.setText(BA.ObjectToCharSequence(""));
// "Search from the start of the phrase" selects mode 1, a prefix match. The middle and end
// captions below select modes 2 and 3.
if ((mostCurrent._label_word_search.getText()).equals("جستجو از ابتدا عبارت")) {
mostCurrent._listview_word_search.setVisible(false);
mostCurrent._label_word_search.setText(BA.ObjectToCharSequence("جستجو از ابتدا عبارت"));
mostCurrent._scrollview_word.getPanel().RemoveAllViews();
mostCurrent._scrollview_word.setScrollPosition((int) (0));
_top_word = (long) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_pageoffset = (int) (0);
_wordsearchmode = (int) (1);
 }else if((mostCurrent._label_word_search.getText()).equals("جستجو از وسط عبارت")) { 
mostCurrent._listview_word_search.setVisible(false);
mostCurrent._label_word_search.setText(BA.ObjectToCharSequence("جستجو از وسط عبارت"));
mostCurrent._scrollview_word.getPanel().RemoveAllViews();
mostCurrent._scrollview_word.setScrollPosition((int) (0));
_top_word = (long) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_pageoffset = (int) (0);
_wordsearchmode = (int) (2);
 }else if((mostCurrent._label_word_search.getText()).equals("جستجو از انتها عبارت")) { 
mostCurrent._listview_word_search.setVisible(false);
mostCurrent._label_word_search.setText(BA.ObjectToCharSequence("جستجو از انتها عبارت"));
mostCurrent._scrollview_word.getPanel().RemoveAllViews();
mostCurrent._scrollview_word.setScrollPosition((int) (0));
_top_word = (long) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_pageoffset = (int) (0);
_wordsearchmode = (int) (3);
 };
return "";
}
/**
 * Starts the looping marquee scroll of the given view. The machine stops itself once the activity
 * instance changes.
 */
public static void  _startmarquee(ConcreteViewWrapper _target) throws Exception{
new ResumableSub_Marquee(null,_target).resume(processBA, null);
}
// Rebuilds the horizontal menu: one icon label and one caption label per entry.
public static String  _initmenu() throws Exception{
_set_scrollbars((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._horizontalscrollview_menu.getObject()))),false,false);
mostCurrent._label_marquee.setColor(0);
// Text sizes scale with the approximate screen size in inches. On a 5-inch device the marquee gets
// 12.5, the arrows 20, the icons 23.5 and the captions 12.5.
mostCurrent._label_marquee.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*2.5));
mostCurrent._label_marquee.setTypeface(TypefaceWrapper.LoadFromAssets(""));
mostCurrent._label_l_menu.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*4.0));
mostCurrent._label_r_menu.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*4.0));
// Clears the previous menu so that repeated calls do not stack entries.
mostCurrent._horizontalscrollview_menu.getPanel().RemoveAllViews();
mostCurrent._horizontalscrollview_menu.getPanel().GetView(0);
// Seven entries, 0 to 6, one for each panel in _show_panel.
for (int _i = 0; _i <= 6; _i++) {
// Initialising the same fields again creates new views on each pass. Views added on earlier passes
// stay in the panel, and after the loop the fields point at entry 6.
mostCurrent._label_m_t.Initialize(mostCurrent.activityBA,"Label_M_T");
mostCurrent._label_m_t.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*4.7));
mostCurrent._label_m_t.setTypeface(TypefaceWrapper.getFONTAWESOME());
// bottom | center
mostCurrent._label_m_t.setGravity(Bit.Or(80,17));
mostCurrent._label_m_t.setTag(_i);
mostCurrent._label_m_b.Initialize(mostCurrent.activityBA,"Label_M_B");
mostCurrent._label_m_b.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*2.5));
mostCurrent._label_m_b.setTypeface(TypefaceWrapper.LoadFromAssets(""));
// center
mostCurrent._label_m_b.setGravity(17);
mostCurrent._label_m_b.setTag(_i);
// The theme colours for the marquee and the backgrounds are reapplied on every pass; only the new
// labels' text colours differ from pass to pass.
if (_theme.equals("L_S")) {
mostCurrent._label_marquee.setTextColor(_text_color_light);
GradientDrawable _gradient = new GradientDrawable();
int[] _colors = new int[2];
_colors[0] = 0;
_colors[1] = _primary_color;
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
mostCurrent._panel_bl.setBackground(_gradient.getObject());
ColorDrawable _background = new ColorDrawable();
// A rounded 15 dip background with a 2 dip border in the theme's stroke colour.
_background.Initialize2(_primary_color,Common.DipToCurrent(15),Common.DipToCurrent(2),_stroke_light_color);
mostCurrent._panel_list_menu.setBackground(_background.getObject());
mostCurrent._label_m_b.setTextColor(_text_color_light);
mostCurrent._label_l_menu.setTextColor(_stroke_light_color);
mostCurrent._label_r_menu.setTextColor(_stroke_light_color);
mostCurrent._label_m_t.setTextColor(_stroke_light_color);
 }else if(_theme.equals("D_S")) { 
mostCurrent._label_marquee.setTextColor(_primary_color);
GradientDrawable _gradient = new GradientDrawable();
int[] _colors = new int[2];
_colors[0] = 0;
_colors[1] = _text_color_light;
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
mostCurrent._panel_bl.setBackground(_gradient.getObject());
ColorDrawable _background = new ColorDrawable();
_background.Initialize2(_altsurfacecolor,Common.DipToCurrent(15),Common.DipToCurrent(2),_stroke_dark_color);
mostCurrent._panel_list_menu.setBackground(_background.getObject());
mostCurrent._label_m_b.setTextColor(_primary_color);
mostCurrent._label_l_menu.setTextColor(_stroke_dark_color);
mostCurrent._label_r_menu.setTextColor(_stroke_dark_color);
mostCurrent._label_m_t.setTextColor(_stroke_dark_color);
 };
// Each entry is 25% of the screen wide and sits at x = i × 25%, so entry 3 starts at 75%. The icon
// fills the top half of the scroll view's height and the caption, below it, the bottom half.
mostCurrent._horizontalscrollview_menu.getPanel().AddView((View)(mostCurrent._label_m_t.getObject()),_i*Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (mostCurrent._horizontalscrollview_menu.getHeight()/2.0));
mostCurrent._horizontalscrollview_menu.getPanel().AddView((View)(mostCurrent._label_m_b.getObject()),_i*Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._label_m_t.getHeight(),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (mostCurrent._horizontalscrollview_menu.getHeight()/2.0));
// Widens the panel after each entry. After entry 6 it is 7 × 25% = 175% of the screen, so the menu
// scrolls sideways.
mostCurrent._horizontalscrollview_menu.getPanel().setWidth(mostCurrent._label_m_t.getWidth()*(_i+1));
if (_i==0) { 
mostCurrent._label_m_t.setText(BA.ObjectToCharSequence(Common.Chr(61612)));
mostCurrent._label_m_b.setText(BA.ObjectToCharSequence(""));
 }else if(_i==1) { 
mostCurrent._label_m_t.setText(BA.ObjectToCharSequence(Common.Chr(61474)));
mostCurrent._label_m_b.setText(BA.ObjectToCharSequence("\u0645\u062a\u0631\u062c\u0645 \u0645\u062a\u0646"));
 }else if(_i==2) { 
mostCurrent._label_m_t.setText(BA.ObjectToCharSequence(Common.Chr(61486)));
mostCurrent._label_m_b.setText(BA.ObjectToCharSequence("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc\u0647\u0627"));
 }else if(_i==3) { 
mostCurrent._label_m_t.setText(BA.ObjectToCharSequence(Common.Chr(62142)));
mostCurrent._label_m_b.setText(BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627 \u0628\u0631\u0646\u0627\u0645\u0647"));
 }else if(_i==4) { 
mostCurrent._label_m_t.setText(BA.ObjectToCharSequence(Common.Chr(61677)));
mostCurrent._label_m_b.setText(BA.ObjectToCharSequence(""));
 }else if(_i==5) { 
mostCurrent._label_m_t.setText(BA.ObjectToCharSequence(Common.Chr(61528)));
mostCurrent._label_m_b.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0638\u0631\u0627\u062a"));
// Building entry 5 also reloads the stored name and email into the feedback form, whichever entry
// is selected.
_user_name = File.ReadString(_datadir,"dn");
mostCurrent._edittext_viewpoint_name.setText(BA.ObjectToCharSequence(_user_name));
_email = File.ReadString(_datadir,"de");
mostCurrent._edittext_viewpoint_email.setText(BA.ObjectToCharSequence(_email));
 }else if(_i==6) { 
mostCurrent._label_m_t.setText(BA.ObjectToCharSequence(Common.Chr(61632)));
mostCurrent._label_m_b.setText(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"));
 };
// The selected entry is drawn larger.
if (_i==_menu_index) { 
// The selected entry's icon grows from 4.7 to 6 times the screen size and its caption from 2.5 to
// 3 times.
mostCurrent._label_m_t.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*6.0));
mostCurrent._label_m_b.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3.0));
mostCurrent._label_m_b.setTypeface(TypefaceWrapper.LoadFromAssets(""));
 };
}
return "";
}
public static void  _negative_translate() throws Exception{
new ResumableSub_Negative_Translate(null).resume(processBA, null);
}
/**
 * Hides the keyboard and toggles the search-mode list, giving the list focus when it opens.
 */
public static String  _panel_word_search_click() throws Exception{
Phone.HideKeyboard(mostCurrent._activity);
if (mostCurrent._listview_word_search.getVisible()==Common.False) { 
mostCurrent._listview_word_search.setVisible(Common.True);
mostCurrent._listview_word_search.RequestFocus();
 }else if(mostCurrent._listview_word_search.getVisible()==Common.True) { 
mostCurrent._listview_word_search.setVisible(Common.False);
 };
return "";
}
public static void  _positive_translate() throws Exception{
new ResumableSub_Positive_Translate(null).resume(processBA, null);
}
/**
 * Runs each module's _process_globals once per process, this activity's first. Any failure is
 * rethrown unchecked and stops the creation.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            dic_meani._process_globals();
            faal._process_globals();
            settings._process_globals();
            starter._process_globals();
            text_meani._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
// Decodes a string by XOR-ing it with keys taken from the package info and the seed.
public static String decodeString(byte[] data, int seed) throws Exception {
    new Runnable() {
        {
            // Integer division: a seed of 70 gives 10 + 776105 = 776115.
            int seedKey = seed / 7 + 776105;
            if (main.keyParts == null) {
                main.keyParts = new byte[4][];
                main.keyParts[0] = BA.packageName.getBytes("UTF8");
                main.keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (main.keyParts[1].length == 0) {
                    main.keyParts[1] = "".getBytes("UTF8");
                }
                // Only the low eight bits of the version code are kept, so a code of 300 becomes
                // 44.
                main.keyParts[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            // Part 3 is seedKey in big-endian order. 776115 is 0x000BD7B3, which gives the bytes
            // 0x00, 0x0B, 0xD7 and 0xB3.
            main.keyParts[3] = new byte[]{(byte) (seedKey >>> 24), (byte) (seedKey >>> 16), (byte) (seedKey >>> 8), (byte) seedKey};
            // Each part is applied over the whole array, its bytes repeating by index, so a
            // three-byte part XORs positions 0, 3 and 6 with its first byte. XOR is its own
            // inverse, so running the same keys over the result gives back the input.
            for (int part = 0; part < 4; part++) {
                int index = 0;
                try {
                    while (index < data.length) {
                        data[index] ^= main.keyParts[part][index % main.keyParts[part].length];
                        index++;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    // The XORed bytes are read back as UTF-8.
    return new String(data, "UTF8");
}
	
	//process globals
	public static String _configtext = "";
	public static String _app_title = "";
	public static String baseTitle = "";
	public static String _datapath = "";
	public static String positiveTranslateUrl = "";
	public static String negativeTranslateUrl = "";
	public static String dicKeyA = "";
	public static String dicKeyB = "";
	public static B4XViewWrapper.XUI xui;
	public static int _secondary_color;
	public static int colorBlue;
	public static int colorOrange;
	/**
	 * When 1, the resume handler rebuilds the whole screen on the next resume and sets this back
	 * to 0.
	 */
	public static int _restart_pending;
	public static String dbFileName = "";
	public static String dbDirPath = "";
	public static String _backupdir = "";
	public static String serviceName = "";
	public static Phone _phone;
	public static Phone.PhoneWakeState phoneWakeState;
	public static String _selectedword = "";
	public static String _selectedmeaning = "";
	/**
	 * Back presses counted since the exit timer last ticked. A byte is enough because the count is
	 * reset once it reaches 2.
	 */
	public static byte _backpresscount;
	public static String audioFilePath = "";
	public static String positiveOcrLanguage = "";
	public static String negativeOcrLanguage = "";
	public static String _imagecachepath = "";
	public static String _thumbnailpath = "";
	public static String exportPath = "";
	public static PezhmanCrypt crypt;
	/**
	 * Set to 1 or 2 by the two translate handlers just before text_meani starts, marking which
	 * direction was used.
	 */
	public static int _speechstate;
	/**
	 * When 1, the resume handler reloads the favourites and sets this back to 0.
	 */
	public static int _reload_fave;
	public static TessAPKM _ocrengine;
	public static String _searchtext = "";
	/**
	 * Rows per column per page. _searchwords adds it to _pageoffset after each page.
	 */
	public static int _pagesize;
	public static String _db_dir = "";
	public static String _db_password = "";
	public static String appDataPath = "";
	public static String settingsSalt = "";
	public static String aboutText = "";
	public static String pngPath = "";
	public static String bookTitleText = "";
	public static String _ocrlanguage = "";
	public static String _temptextb = "";
	public static String _temptextc = "";
	public static String _commentgetquerymiddle = "";
	public static String promptText = "";
	public static String commentPostPath = "";
	public static String _commentserverurl = "";
	public static String _commentid = "";
	public static String _h_txt = "";
	public static String _e_txt = "";
	public static String _s_txt = "";
	public static String _viewpointkey = "";
	public static String menuTextB = "";
	public static String labelTextA = "";
	public static String _l_txt_b = "";
	public static String _l_txt_c = "";
	public static String labelTextD = "";
	public static String buttonTextA = "";
	public static String buttonTextB = "";
	public static String menuTextA = "";
	public static String exportFileName = "";
	public static String dialogTitle = "";
	public static String dialogMessage = "";
	public static String dialogOkText = "";
	public static String _pinghost = "";
	public static String[] savedWords;
	/**
	 * The licence state. _init_data sets it to true only when the licence file's content equals
	 * the encrypted expected value. _aca clears it on a reset reply, and the resume handler sets
	 * it on a word-search reset.
	 */
	public static boolean _bothmatchflag;
	/**
	 * Time, in milliseconds, that the splash layout stays up before startup continues.
	 */
	public static long pollDelayMillis;
	public static String outputFileName = "";
	public static String importFileName = "";
	public static String logFilePath = "";
	public static String cacheFilePath = "";
	public static String settingsFilePath = "";
	public static String userNameText = "";
	public static String passwordHashText = "";
	public static String tokenText = "";
	/**
	 * Request mode values sent by _aca: 1 for a registered device and 0 (_mode_unregistered)
	 * otherwise.
	 */
	public static int _mode_registered;
	public static String filterText = "";
	public static String searchText = "";
	public static String _dn_default = "";
	/**
	 * When 1, the resume handler clears the search, refreshes the about text and sets this back to
	 * 0.
	 */
	public static int _reset_word_search;
	public static String aboutFooter = "";
	public static String aboutPrefix = "";
	public static String aboutSubtitle = "";
	public static String aboutVersionLine = "";
	public static String appIdKey = "";
	public static String commentGetParamA = "";
	public static String commentGetUrl = "";
	public static String dateFormat = "";
	public static String dbCreateSql = "";
	public static String dbIndexSql = "";
	public static String dbKeyText = "";
	public static String dbSeedSql = "";
	public static String dbTableName = "";
	public static String dbUpgradeSql = "";
	public static String expectedContent = "";
	public static String helpHintText = "";
	public static String requestAppId = "";
	public static String requestPlatform = "";
	public static String requestUserAgent = "";
	public static String requestVersionName = "";
	public static String sqlDeleteText = "";
	public static String sqlInsertText = "";
	public static String sqlUpdateText = "";
	public static String updateInfoPath = "";
	public static String updateInfoSuffix = "";
	public static String viewpointTitle = "";
	public static String updateProductCode = "";
	public static String _flag_initial_value = "";
	public static String _note_htmlbody = "";
	public static String _ttsurltemplate = "";
	public static String[] requestParamNames;
	public static String[] viewpointIds;
	public static String[] viewpointList;
	public static int ttstCounter;
	public static int _playlimit;
	
	// String values are stored encoded and decoded here at startup.
	public static String _process_globals() throws Exception {
		main._app_title = decodeString(new byte[]{}, 608845);
		main.baseTitle = decodeString(new byte[]{}, 546897);
		main._configtext = decodeString(new byte[]{}, 492433);
		main._datapath = decodeString(new byte[]{}, 878563);
		main.positiveTranslateUrl = decodeString(new byte[]{}, 471177);
		main.negativeTranslateUrl = decodeString(new byte[]{}, 88589);
		main.dicKeyA = decodeString(new byte[]{}, 74338);
		main.dicKeyB = decodeString(new byte[]{}, 557869);
		// Despite the names, _text_color_light is black and _primary_color is white. The theme
		// code uses them as the light theme's text and background respectively.
		main._text_color_light = Colors.RGB((int) (0),
			(int) (0),
			(int) (0));
		main._altsurfacecolor = Colors.RGB((int) (70),
			(int) (71),
			(int) (73));
		main._primary_color = Colors.RGB((int) (255),
			(int) (255),
			(int) (255));
		main._secondary_color = Colors.RGB((int) (212),
			(int) (215),
			(int) (221));
		main.colorBlue = Colors.RGB((int) (0),
			(int) (83),
			(int) (156));
		main.colorOrange = Colors.RGB((int) (239),
			(int) (124),
			(int) (0));
		// Zero placeholders. _init_data replaces the stroke colours and the text size from stored
		// files during _start_all.
		main._stroke_light_color = 0;
		main._stroke_dark_color = 0;
		main.textSize = 0;
		main._restart_pending = 0;
		main.xui = new B4XViewWrapper.XUI();
		main.dbDirPath = decodeString(new byte[]{}, 67636);
		main._backupdir = decodeString(new byte[]{}, 477341);
		main.serviceName = "";
		main._phone = new Phone();
		main.phoneWakeState = new Phone.PhoneWakeState();
		main._selectedword = "";
		main._selectedmeaning = "";
		main.dbFileName = decodeString(new byte[]{}, 294255) + serviceName;
		main.audioFilePath = decodeString(new byte[]{}, 812495) + serviceName;
		main.positiveOcrLanguage = decodeString(new byte[]{}, 8702) + serviceName;
		main.negativeOcrLanguage = decodeString(new byte[]{}, 799716) + serviceName;
		main._imagecachepath = decodeString(new byte[]{}, 115057) + serviceName;
		main._thumbnailpath = decodeString(new byte[]{}, 673513) + serviceName;
		main.exportPath = serviceName + decodeString(new byte[]{}, 227044) + serviceName;
		main._exit_timer = new Timer();
		main._backpresscount = (byte) (0);
		main._theme = "";
		main._speechstate = 0;
		main._voicerecognizer = new Phone.VoiceRecognition();
		main._reload_fave = 0;
		main._thread = new Threading();
		main._ocrengine = new TessAPKM();
		main._content_chooser = new Phone.ContentChooser();
		main.crypt = new PezhmanCrypt();
		// Created here but opened only in _start_all.
		main._sql = new SQLCipher();
		main._cursor = new SQL.CursorWrapper();
		main._searchtext = "";
		main._pagesize = 10;
		main._pageoffset = 0;
		main._media_player = new MediaPlayerWrapper();
		main._database_file_name = decodeString(new byte[]{}, 6076) + serviceName;
		main._legacy_file_name = decodeString(new byte[]{}, 168988) + serviceName;
		main._datadir = decodeString(new byte[]{}, 117956) + serviceName;
		// The password is built from the package name and the database file names. Renaming the
		// package or the database file therefore changes the password, and the existing encrypted
		// file could not be opened with the new one.
		main._db_password = serviceName + B4AApplication.getPackageName() + dbDirPath + _database_file_name + dbDirPath + decodeString(new byte[]{}, 793010) + serviceName;
		main.appDataPath = decodeString(new byte[]{}, 399208) + serviceName + _app_title;
		main.settingsSalt = serviceName + decodeString(new byte[]{}, 322485);
		main._aboutfilename = serviceName + decodeString(new byte[]{}, 238770);
		main.aboutText = serviceName + decodeString(new byte[]{}, 693189);
		// Title block: the app title, then a right-to-left mark before the version name so it
		// displays in order among the other lines, then further lines joined by line breaks.
		main._about_title = _app_title + "\n" + decodeString(new byte[]{}, 310258) + BA.ObjectToString(Common.Chr(0x200f)) + B4AApplication.getVersionName() + "\n" + decodeString(new byte[]{}, 331331) + "\n" + decodeString(new byte[]{}, 518827) + "\n" + decodeString(new byte[]{}, 136527) + "\n" + decodeString(new byte[]{}, 955970) + "\n" + BA.ObjectToString(Common.Chr(0x200f)) + decodeString(new byte[]{}, 949428);
		main._db_dir = File.getDirInternal() + serviceName;
		main.bookTitleText = serviceName;
		main._ocrlanguage = serviceName;
		main._temptextb = serviceName;
		main._temptextc = decodeString(new byte[]{}, 760062) + serviceName;
		main._assets_subdir = decodeString(new byte[]{}, 533212);
		main._assets_file_filter = serviceName + decodeString(new byte[]{}, 311120);
		main._commentgetquerymiddle = serviceName + decodeString(new byte[]{}, 463485);
		main.pngPath = serviceName + decodeString(new byte[]{}, 771211);
		main.commentPostPath = serviceName + decodeString(new byte[]{}, 197601);
		main._commentserverurl = serviceName + decodeString(new byte[]{}, 491092);
		main._commentid = serviceName + decodeString(new byte[]{}, 603372);
		main._h_txt = serviceName + decodeString(new byte[]{}, 814951);
		main._e_txt = serviceName + decodeString(new byte[]{}, 407981);
		main._s_txt = serviceName + decodeString(new byte[]{}, 147697);
		main._viewpointkey = serviceName + decodeString(new byte[]{}, 510450);
		main.promptText = serviceName + decodeString(new byte[]{}, 107055);
		main.labelTextA = serviceName + decodeString(new byte[]{}, 935330);
		main._l_txt_b = serviceName + decodeString(new byte[]{}, 319853);
		main._l_txt_c = serviceName + decodeString(new byte[]{}, 815071);
		main.labelTextD = serviceName + decodeString(new byte[]{}, 872486);
		main.buttonTextA = serviceName + decodeString(new byte[]{}, 259916);
		main.buttonTextB = serviceName + decodeString(new byte[]{}, 919599);
		main.menuTextA = serviceName + decodeString(new byte[]{}, 197753);
		main.menuTextB = serviceName + decodeString(new byte[]{}, 439912);
		main.dialogTitle = serviceName + decodeString(new byte[]{}, 274624);
		main.dialogMessage = serviceName + decodeString(new byte[]{}, 389111);
		main.dialogOkText = serviceName + decodeString(new byte[]{}, 199669);
		main._pinghost = decodeString(new byte[]{}, 268700) + serviceName;
		main.savedWords = new String[(int) (0)];
		Arrays.fill(main.savedWords, "");
		main._bothmatchflag = false;
		main.pollDelayMillis = 3000L;
		main.exportFileName = serviceName + decodeString(new byte[]{}, 119305);
		main.importFileName = serviceName + decodeString(new byte[]{}, 430114);
		main.logFilePath = decodeString(new byte[]{}, 435870) + serviceName;
		main.cacheFilePath = decodeString(new byte[]{}, 407948) + serviceName;
		main.settingsFilePath = decodeString(new byte[]{}, 870533) + serviceName;
		main.userNameText = decodeString(new byte[]{}, 693831) + serviceName;
		main.passwordHashText = decodeString(new byte[]{}, 542590) + serviceName;
		main.tokenText = decodeString(new byte[]{}, 971386) + serviceName;
		main.outputFileName = decodeString(new byte[]{}, 514583) + serviceName;
		main.filterText = decodeString(new byte[]{}, 680246) + serviceName;
		main.searchText = decodeString(new byte[]{}, 812033) + serviceName;
		main._dn_default = decodeString(new byte[]{}, 131715);
		main._reset_word_search = 0;
		main._second_info_file_name = decodeString(new byte[]{}, 990404) + serviceName;
		main._synced_file_second = decodeString(new byte[]{}, 646340) + serviceName;
		main._first_info_file_name = decodeString(new byte[]{}, 36370) + serviceName;
		main._mode_registered = 1;
		main._mode_unregistered = 0;
		main.expectedContent = decodeString(new byte[]{}, 358602) + serviceName;
		main.aboutFooter = decodeString(new byte[]{}, 144100) + serviceName;
		main.aboutSubtitle = decodeString(new byte[]{}, 491715) + serviceName;
		main.aboutPrefix = decodeString(new byte[]{}, 78295) + serviceName;
		main.aboutVersionLine = decodeString(new byte[]{}, 926002) + serviceName;
		main.dateFormat = serviceName + decodeString(new byte[]{}, 379081);
		main._de_default = decodeString(new byte[]{}, 739748) + serviceName;
		main.dbTableName = serviceName + decodeString(new byte[]{}, 344822);
		main.dbKeyText = serviceName + decodeString(new byte[]{}, 236520);
		main.dbCreateSql = decodeString(new byte[]{}, 21880);
		main.dbUpgradeSql = decodeString(new byte[]{}, 626020);
		main.dbIndexSql = decodeString(new byte[]{}, 448830);
		main.dbSeedSql = decodeString(new byte[]{}, 329896);
		// These two fixed values back every "== _truevalue" and "== _dboflag" test in the file.
		main._dboflag = false;
		main._truevalue = true;
		main.ttstCounter = 1;
		main._playlimit = 3;
		main._ttsurltemplate = decodeString(new byte[]{}, 819866);
		// Assembled from many pieces with baseTitle, dicKeyB and dicKeyA spliced in between, which
		// is why those three are assigned near the top.
		main._note_htmlbody = decodeString(new byte[]{}, 812260) + decodeString(new byte[]{}, 925328) + decodeString(new byte[]{}, 296565) + decodeString(new byte[]{}, 708863)
			+ decodeString(new byte[]{}, 948157) + baseTitle
			+ decodeString(new byte[]{}, 159734) + baseTitle
			+ decodeString(new byte[]{}, 136984)
			+ decodeString(new byte[]{}, 361446) + decodeString(new byte[]{}, 439709) + baseTitle + decodeString(new byte[]{}, 161110) + decodeString(new byte[]{}, 789529)
			+ decodeString(new byte[]{}, 786577) + decodeString(new byte[]{}, 371578) + decodeString(new byte[]{}, 413951) + baseTitle + decodeString(new byte[]{}, 511931)
			+ decodeString(new byte[]{}, 428011) + decodeString(new byte[]{}, 549731) + baseTitle
			+ decodeString(new byte[]{}, 254790) + decodeString(new byte[]{}, 50874) + decodeString(new byte[]{}, 937536) + baseTitle + decodeString(new byte[]{}, 893090)
			+ decodeString(new byte[]{}, 324513) + decodeString(new byte[]{}, 588580)
			+ decodeString(new byte[]{}, 598976) + decodeString(new byte[]{}, 935454) + dicKeyB + decodeString(new byte[]{}, 511761) + dicKeyA
			+ decodeString(new byte[]{}, 467211) + baseTitle + decodeString(new byte[]{}, 895194)
			+ decodeString(new byte[]{}, 735977) + decodeString(new byte[]{}, 364383) + baseTitle + decodeString(new byte[]{}, 67429) + dicKeyB + decodeString(new byte[]{}, 316443) + dicKeyA
			+ decodeString(new byte[]{}, 56743) + baseTitle + decodeString(new byte[]{}, 88157)
			+ decodeString(new byte[]{}, 939413) + decodeString(new byte[]{}, 433273) + decodeString(new byte[]{}, 188873)
			+ decodeString(new byte[]{}, 435235) + baseTitle + decodeString(new byte[]{}, 163292)
			+ decodeString(new byte[]{}, 331981) + decodeString(new byte[]{}, 365526) + baseTitle + decodeString(new byte[]{}, 716847);
		main.sqlInsertText = decodeString(new byte[]{}, 764891) + serviceName;
		main.sqlUpdateText = decodeString(new byte[]{}, 958213) + serviceName;
		main.sqlDeleteText = decodeString(new byte[]{}, 930870) + "\n" + decodeString(new byte[]{}, 724588) + serviceName;
		main.helpHintText = decodeString(new byte[]{}, 76289) + "\n" + decodeString(new byte[]{}, 194040) + serviceName;
		main._networkoperator = decodeString(new byte[]{}, 882328) + serviceName;
		main._updatebuttoncaption = serviceName + decodeString(new byte[]{}, 55121) + serviceName;
		main._deviceid_4 = serviceName + decodeString(new byte[]{}, 487747);
		main._key_lenght = serviceName;
		main._manufacturer = serviceName;
		main._app_id = serviceName;
		main._deviceid = serviceName;
		main.appIdKey = serviceName;
		// The identity values sent by _aca start here. _initmenu later loads _user_name and _email
		// from the "dn" and "de" files.
		main._user_name = serviceName;
		main._email = serviceName;
		main._phone_number = serviceName;
		main._post_option_value = serviceName;
		main.viewpointTitle = decodeString(new byte[]{}, 336747);
		// _init_data writes this to the _flagkey file when that file is missing.
		main._flag_initial_value = BA.NumberToString(0);
		main.viewpointList = new String[(int) (0)];
		Arrays.fill(main.viewpointList, "");
		main.viewpointIds = new String[(int) (0)];
		Arrays.fill(main.viewpointIds, "");
		main.requestParamNames = new String[(int) (0)];
		Arrays.fill(main.requestParamNames, "");
		main._request_mode = 0;
		main._commentgeturl = serviceName + decodeString(new byte[]{}, 697588);
		main._response_parts = new String[(int) (0)];
		Arrays.fill(main._response_parts, "");
		main.requestVersionName = serviceName + decodeString(new byte[]{}, 773408);
		main.requestPlatform = serviceName + decodeString(new byte[]{}, 436396);
		main.requestUserAgent = decodeString(new byte[]{}, 692522);
		main.requestAppId = decodeString(new byte[]{}, 241789);
		main.updateInfoPath = serviceName + decodeString(new byte[]{}, 625468);
		main._updateinfoparts = new String[(int) (0)];
		Arrays.fill(main._updateinfoparts, "");
		main.updateProductCode = decodeString(new byte[]{}, 75325);
		main.commentGetUrl = decodeString(new byte[]{}, 93681);
		main.commentGetParamA = serviceName + decodeString(new byte[]{}, 473085);
		main._commentparts = new String[(int) (0)];
		Arrays.fill(main._commentparts, "");
		main._commentgetparamkey = decodeString(new byte[]{}, 729833);
		main.updateInfoSuffix = decodeString(new byte[]{}, 283421);
		main._updateproductcode = decodeString(new byte[]{}, 474536);
		main._commentsuccesstext = decodeString(new byte[]{}, 78658);
		return "";
	}
    public static String _db_post_key_sql = "";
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

    /**
     * Fetches the next page only when the view is scrolled exactly to the bottom, that is when
     * position plus visible height equals the panel height, e.g. 1200 + 800 = 2000. The panel
     * height is the one _searchwords sets. An empty search box makes _searchwords return without
     * loading anything.
     */
    public static String _scrollview_word_scrollchanged(int position) throws Exception {
        // Load more words once the list is scrolled to the bottom
        if (mostCurrent._scrollview_word.getScrollPosition() + mostCurrent._scrollview_word.getHeight()
                == mostCurrent._scrollview_word.getPanel().getHeight()) {
            _searchwords();
        }
        return "";
    }

    /**
     * Sets the eight corner radii of the view's background as x and y pairs, in the order
     * top-left, top-right, bottom-right, bottom-left. The callers pass 10 dip for the top corners
     * and 0 for the bottom ones, which rounds only the top. A background without setCornerRadii
     * makes RunMethod throw, and the catch logs the error and carries on.
     */
    public static String _set_corner_radii(ConcreteViewWrapper wrapper, float topLeftX, float topLeftY,
            float topRightX, float topRightY, float bottomRightX, float bottomRightY, float bottomLeftX,
            float bottomLeftY) throws Exception {
        try {
            new JavaObject();
            JavaObject object = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    wrapper.getBackground());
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

    /**
     * Replaces the list's divider with a plain colour drawable and sets its height in pixels.
     * _apply_theme passes the stroke colour and 1 dip. Failures are logged, not thrown.
     */
    public static String _set_list_divider(ListViewWrapper wrapper, int color, int height) throws Exception {
        try {
            new JavaObject();
            JavaObject object = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), wrapper.getObject());
            ColorDrawable drawable = new ColorDrawable();
            drawable.Initialize(color, 0);
            object.RunMethod("setDivider", new Object[]{drawable.getObject()});
            object.RunMethod("setDividerHeight", new Object[]{height});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("7655368", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Asks the text view for inter-word justification, mode 1. Where the method does not exist,
     * the reflective call throws, the error is logged and the text stays unjustified.
     */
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

    /**
     * Uses two separate try blocks, so a failure on one axis still lets the other axis be set.
     */
    public static String _set_scrollbars(ConcreteViewWrapper wrapper, boolean vertical, boolean horizontal)
            throws Exception {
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

    /**
     * Lists the favourite rows: those whose field4 holds the text 'field2' or 'field3', ordered by
     * field1. The quoted values are string literals, not column names, so the filter compares
     * field4 with those exact words. Each row gets a label showing the column that field4 names.
     * _label_nfave stays visible while no row has been shown, and also when the query fails.
     */
    public static String _load_faves() throws Exception {
        main.mostCurrent._label_nfave.setVisible(true);
        main.mostCurrent._scrollview_fave.getPanel().RemoveAllViews();
        main.mostCurrent._scrollview_fave.setScrollPosition(0);
        _top_fave = Common.PerYToCurrent(2.0F, main.mostCurrent.activityBA);
        try {
            _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sql.ExecQuery(new StringBuilder().append("SELECT * FROM word ")
                    .append(" WHERE field4='field2' OR field4='field3' ORDER BY field1 ASC").toString()));
        } catch (Exception e) {
            processBA.setLastException(e);
            main.mostCurrent._label_nfave.setVisible(true);
            return "";
        }
        // An empty result skips the loop and leaves _label_nfave visible.
        int last = _cursor.getRowCount() - 1;
        for (int row = 0; row <= last; row++) {
            _cursor.setPosition(row);
            main mostCurrent = main.mostCurrent;
            mostCurrent._label_fave_word.Initialize(mostCurrent.activityBA, "Label_Fave_Word");
            main.mostCurrent._label_fave_word.setSingleLine(false);
            main.mostCurrent._label_fave_word.setTextSize(textSize);
            main.mostCurrent._label_fave_word.setPadding(new int[]{Common.DipToCurrent(3), Common.DipToCurrent(1),
                    Common.DipToCurrent(3), Common.DipToCurrent(1)});
            main.mostCurrent._label_fave_word.setTypeface(TypefaceWrapper.LoadFromAssets("v-m"));
            main.mostCurrent._label_fave_word.setGravity(Gravity.CENTER);
            main.mostCurrent._label_fave_word.BringToFront();
            main.mostCurrent._label_fave_word.setColor(Colors.Transparent);
            main.mostCurrent._label_fave_word.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(10),
                    Common.DipToCurrent(10), Common.DipToCurrent(10)});
            if (_theme.equals("L_S")) {
                ColorDrawable drawable = new ColorDrawable();
                drawable.Initialize2(_primary_color, Common.DipToCurrent(10), Common.DipToCurrent(2),
                        _stroke_light_color);
                main.mostCurrent._label_fave_word.setBackground(drawable.getObject());
                _set_corner_radii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) main.mostCurrent._label_fave_word.getObject()), Common.DipToCurrent(10),
                        Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), 0.0F, 0.0F, 0.0F,
                        0.0F);
                main.mostCurrent._label_fave_word.setTextColor(_text_color_light);
            } else if (_theme.equals("D_S")) {
                ColorDrawable drawable = new ColorDrawable();
                drawable.Initialize2(_altsurfacecolor, Common.DipToCurrent(10), Common.DipToCurrent(2),
                        _stroke_dark_color);
                main.mostCurrent._label_fave_word.setBackground(drawable.getObject());
                _set_corner_radii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) main.mostCurrent._label_fave_word.getObject()), Common.DipToCurrent(10),
                        Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), 0.0F, 0.0F, 0.0F,
                        0.0F);
                // In the dark theme, the light background colour is used as the text colour so
                // text stands out on _altsurfacecolor.
                main.mostCurrent._label_fave_word.setTextColor(_primary_color);
            }
            if (_cursor.GetString("field4").equals("field2")) {
                main.mostCurrent._label_fave_word.setText(BA.ObjectToCharSequence(_cursor.GetString("field2")));
                // Tag format shared with the word list: the shown text, the separator pair, then
                // the column name. The click handler splits it to know which column the word came
                // from.
                main.mostCurrent._label_fave_word.setTag(_cursor.GetString("field2") + "\ufb1f\ufb1efield2");
                main.mostCurrent._label_nfave.setVisible(false);
            } else if (_cursor.GetString("field4").equals("field3")) {
                main.mostCurrent._label_fave_word.setText(BA.ObjectToCharSequence(_cursor.GetString("field3")));
                main.mostCurrent._label_fave_word.setTag(_cursor.GetString("field3") + "\ufb1f\ufb1efield3");
                main.mostCurrent._label_nfave.setVisible(false);
            }
            // Placed at the running top with a 1% margin on each side: 1% from the left and 2%
            // narrower than the scroll view.
            main.mostCurrent._scrollview_fave.getPanel()
                    .AddView(main.mostCurrent._label_fave_word.getObject(),
                    Common.PerXToCurrent(1.0F, main.mostCurrent.activityBA), (int) _top_fave,
                    main.mostCurrent._scrollview_fave.getWidth()
                    - Common.PerXToCurrent(2.0F, main.mostCurrent.activityBA), -2);
            StringUtils utils = new StringUtils();
            LabelWrapper label = main.mostCurrent._label_fave_word;
            // Height is the measured wrapped text plus 3% of the screen height, and the next label
            // starts 4% below. Example: top 30, height 120 and 4% = 60 give the next top 210.
            label.setHeight(utils.MeasureMultilineTextHeight(label.getObject(),
                    BA.ObjectToCharSequence(main.mostCurrent._label_fave_word.getText().trim()))
                    + Common.PerYToCurrent(3.0F, main.mostCurrent.activityBA));
            _top_fave = _top_fave + main.mostCurrent._label_fave_word.getHeight()
                    + Common.PerYToCurrent(4.0F, main.mostCurrent.activityBA);
        }
        if (_cursor.IsInitialized()) {
            _cursor.Close();
        }
        // Leaves 15% of the screen height empty below the last label so that it can scroll fully
        // into view.
        main.mostCurrent._scrollview_fave.getPanel()
                .setHeight((int) (_top_fave + Common.PerYToCurrent(15.0F, main.mostCurrent.activityBA)));
        return "";
    }

    /**
     * Shows exactly one of the seven panels, matching the menu entry index. An index outside 0 to
     * 6 changes nothing.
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
        new ResumableSub_Splash(null).resume(processBA, null);
    }

    /**
     * Builds the main screen. The "main" layout is loaded first so the view fields point at real
     * views, and then the database is opened. _init_data runs before the theme is applied, because
     * the theme reads the stroke colours, text size and licence flag that it sets. The word panel
     * is shown first and the first page is queried, which does nothing while the search box is
     * empty.
     */
    public static String _start_all() throws Exception {
        main.mostCurrent._activity.RemoveAllViews();
        main mostCurrent = main.mostCurrent;
        mostCurrent._activity.LoadLayout("main", mostCurrent.activityBA);
        boolean initialized = _sql.IsInitialized();
        boolean create = _dboflag;
        // The database is opened only when its current initialized state matches the _dboflag
        // flag. Otherwise the existing _sql handle is used as it is.
        if (initialized == create) {
            // The create flag passed is _dboflag, false, so this depends on _prepare_files having
            // copied the database file beforehand.
            _sql.Initialize(_db_dir, _database_file_name, create, _db_password, _db_post_key_sql);
        }
        _init_data();
        try {
            JavaObject object = new JavaObject();
            object.InitializeContext(processBA);
            // 1 selects the dark theme, 2 the light one
            int nightMode = (int) BA.ObjectToNumber(object.RunMethod("getmodenight", (Object[]) Common.Null));
            if (nightMode == 1) {
                _theme = "D_S";
            } else if (nightMode == 2) {
                _theme = "L_S";
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            // Any failure of the night-mode query falls back to the light theme.
            _theme = "L_S";
        }
        main.mostCurrent._panel_word.setVisible(true);
        main.mostCurrent._panel_translate.setVisible(false);
        main.mostCurrent._panel_fave.setVisible(false);
        main.mostCurrent._panel_guide.setVisible(false);
        main.mostCurrent._panel_update.setVisible(false);
        main.mostCurrent._panel_viewpoint.setVisible(false);
        main.mostCurrent._panel_about.setVisible(false);
        _apply_theme();
        _searchwords();
        return "";
    }
    public LabelWrapper _label_word = null;
    public EditTextWrapper _edittext_translate = null;
    public faal _faal = null;

    // Searches field2 (first pass) and field3 (second pass) and appends one label per matching row
    // to the scroll view; the offset is advanced by one page afterwards.
    public static String _searchwords() throws Exception {
        // The search text is lowercased and trimmed before use. An empty text returns at once and
        // leaves the list and _pageoffset untouched.
        if (!(_searchtext = mostCurrent._edittext_word_search.getText().toLowerCase().trim()).equals("")) {
            // Doubling single quotes keeps the text inside the SQL literal, so "o'k" becomes
            // 'o''k%' in prefix mode. Any % and _ the user types still act as LIKE wildcards.
            String escaped = _searchtext.replace("'", "''");
            String s = "";
            // Two passes with the same offset and limit. A page therefore adds up to 10 rows from
            // field2 and then up to 10 from field3, at most 20 labels.
            for (int i = 1; i <= 2; i++) {
                try {
                    if (i == 1) {
                        int mode = _wordsearchmode;
                        if (mode == 1) {
                            // Example with "tax": mode 1 builds LIKE 'tax%', mode 2 builds LIKE
                            // '%tax%' and mode 3 builds LIKE '%tax'.
                            s = " WHERE field2 LIKE '" + escaped + "%' ORDER BY field1 ASC LIMIT "
                                    + BA.NumberToString(_pagesize) + " OFFSET " + BA.NumberToString(_pageoffset);
                        } else if (mode == 2) {
                            s = " WHERE field2 LIKE '%" + escaped + "%' ORDER BY field1 ASC LIMIT "
                                    + BA.NumberToString(_pagesize) + " OFFSET " + BA.NumberToString(_pageoffset);
                        } else if (mode == 3) {
                            s = " WHERE field2 LIKE '%" + escaped + "' ORDER BY field1 ASC LIMIT "
                                    + BA.NumberToString(_pagesize) + " OFFSET " + BA.NumberToString(_pageoffset);
                        }
                        _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                _sql.ExecQuery("SELECT DISTINCT field2 FROM word " + s));
                    } else if (i == 2) {
                        int mode = _wordsearchmode;
                        if (mode == 1) {
                            s = " WHERE field3 LIKE '" + escaped + "%' ORDER BY field1 ASC LIMIT "
                                    + BA.NumberToString(_pagesize) + " OFFSET " + BA.NumberToString(_pageoffset);
                        } else if (mode == 2) {
                            s = " WHERE field3 LIKE '%" + escaped + "%' ORDER BY field1 ASC LIMIT "
                                    + BA.NumberToString(_pagesize) + " OFFSET " + BA.NumberToString(_pageoffset);
                        } else if (mode == 3) {
                            s = " WHERE field3 LIKE '%" + escaped + "' ORDER BY field1 ASC LIMIT "
                                    + BA.NumberToString(_pagesize) + " OFFSET " + BA.NumberToString(_pageoffset);
                        }
                        _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                _sql.ExecQuery("SELECT DISTINCT field3 FROM word " + s));
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    // A failed query ends the application.
                    Common.ExitApplication();
                }
                // Each row gets a freshly initialised label, and the field keeps pointing at the
                // newest one.
                int last = _cursor.getRowCount() - 1;
                for (int row = 0; row <= last; row++) {
                    _cursor.setPosition(row);
                    mostCurrent._label_word.Initialize(mostCurrent.activityBA, "Label_Word");
                    mostCurrent._label_word.setSingleLine(false);
                    mostCurrent._label_word.setTextSize(textSize);
                    mostCurrent._label_word.setPadding(new int[]{Common.DipToCurrent(3), Common.DipToCurrent(1),
                            Common.DipToCurrent(3), Common.DipToCurrent(1)});
                    mostCurrent._label_word.setTypeface(TypefaceWrapper.LoadFromAssets("v-m"));
                    mostCurrent._label_word.setGravity(17);
                    mostCurrent._label_word.BringToFront();
                    mostCurrent._label_word.setColor(0);
                    mostCurrent._label_word.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(10),
                            Common.DipToCurrent(10), Common.DipToCurrent(10)});
                    if (_theme.equals("L_S")) {
                        ColorDrawable drawable = new ColorDrawable();
                        drawable.Initialize2(_primary_color, Common.DipToCurrent(10), Common.DipToCurrent(2), _stroke_light_color);
                        mostCurrent._label_word.setBackground(drawable.getObject());
                        _set_corner_radii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._label_word.getObject()), Common.DipToCurrent(10),
                                Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), 0.0F, 0.0F,
                                0.0F, 0.0F);
                        mostCurrent._label_word.setTextColor(_text_color_light);
                    } else if (_theme.equals("D_S")) {
                        ColorDrawable drawable = new ColorDrawable();
                        drawable.Initialize2(_altsurfacecolor, Common.DipToCurrent(10), Common.DipToCurrent(2), _stroke_dark_color);
                        mostCurrent._label_word.setBackground(drawable.getObject());
                        _set_corner_radii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._label_word.getObject()), Common.DipToCurrent(10),
                                Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), 0.0F, 0.0F,
                                0.0F, 0.0F);
                        mostCurrent._label_word.setTextColor(_primary_color);
                    }
                    if (i == 1) {
                        // Wrap every match in marker characters so it can be coloured red
                        String marked = _cursor.GetString("field2").replace(_searchtext, "\u1db2" + _searchtext + "\u1db2");
                        RichStringBuilder.RichString string = new RichStringBuilder.RichString();
                        string.Initialize(BA.ObjectToCharSequence(marked));
                        // Color2 paints the text between each pair of markers red (-65536 is
                        // 0xFFFF0000). The replace above is case-sensitive, so only occurrences
                        // equal to the lowercased search text are marked.
                        string.Color2(-65536, "\u1db2");
                        // Rows longer than 200 characters after marking are skipped: no label is
                        // added and _top_word does not move.
                        if (marked.length() <= 200) {
                            boolean exists = File.Exists(_datadir, _aboutfilename);
                            // Unlicensed, with no licence file and the flag false: a word starting
                            // with the lowercased first letter of dicKeyA is shown highlighted,
                            // and any other word is shown plain with a glyph on a second line.
                            // Licensed, with both true: always highlighted. When the file and the
                            // flag disagree, no branch sets text, and the freshly initialised
                            // label stays empty.
                            if (exists == _dboflag && _bothmatchflag == _dboflag) {
                                if (_cursor.GetString("field2").charAt(0) == BA.ObjectToChar(dicKeyA.toLowerCase())) {
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(string.getObject()));
                                } else {
                                    // Plain word followed by a FontAwesome glyph
                                    CSBuilder builder = new CSBuilder();
                                    // The glyph is 2 × the screen size in inches larger than the
                                    // word, e.g. 16 + 10 = 26 on a 5-inch device.
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(builder.Initialize()
                                            .Typeface(TypefaceWrapper.LoadFromAssets("v-m"))
                                            .Size((int) textSize)
                                            .Append(BA.ObjectToCharSequence(_cursor.GetString("field2") + "\n"))
                                            .Typeface(TypefaceWrapper.getFONTAWESOME())
                                            .Size((int) (textSize + Common.GetDeviceLayoutValues(mostCurrent.activityBA)
                                                    .getApproximateScreenSize() * 2.0))
                                            .Append(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61475))))
                                            .PopAll().getObject()));
                                }
                            } else {
                                boolean existsAgain = File.Exists(_datadir, _aboutfilename);
                                if (existsAgain == _truevalue && _bothmatchflag == _truevalue) {
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(string.getObject()));
                                }
                            }
                            // The tag keeps the unmarked value and its column, which the word
                            // click handler splits apart again.
                            mostCurrent._label_word.setTag(_cursor.GetString("field2") + "\ufb1f\ufb1efield2");
                            // Placed at the running top, 1% from the left and 2% narrower than the
                            // scroll view, so both sides keep a 1% margin.
                            mostCurrent._scrollview_word.getPanel()
                                    .AddView(mostCurrent._label_word.getObject(),
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA), (int) _top_word,
                                    mostCurrent._scrollview_word.getWidth()
                                    - Common.PerXToCurrent(2.0F, mostCurrent.activityBA), -2);
                            StringUtils utils = new StringUtils();
                            LabelWrapper label = mostCurrent._label_word;
                            // Height is the measured text plus 3% of the screen height, and the
                            // next label starts 4% lower. With top 40, a 100 px label and 4% = 60,
                            // the next top is 200.
                            label.setHeight(utils.MeasureMultilineTextHeight(label.getObject(),
                                    BA.ObjectToCharSequence(mostCurrent._label_word.getText().trim()))
                                    + Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                            _top_word = _top_word + mostCurrent._label_word.getHeight()
                                    + Common.PerYToCurrent(4.0F, mostCurrent.activityBA);
                        }
                    } else if (i == 2) {
                        // Wrap every match in marker characters so it can be coloured red
                        String marked = _cursor.GetString("field3").replace(_searchtext, "\u1db2" + _searchtext + "\u1db2");
                        RichStringBuilder.RichString string = new RichStringBuilder.RichString();
                        string.Initialize(BA.ObjectToCharSequence(marked));
                        string.Color2(-65536, "\u1db2");
                        if (marked.length() <= 200) {
                            boolean exists = File.Exists(_datadir, _aboutfilename);
                            if (exists == _dboflag && _bothmatchflag == _dboflag) {
                                // The same unlocked-letter test for the second column, using
                                // dicKeyB.
                                if (_cursor.GetString("field3").charAt(0) == BA.ObjectToChar(dicKeyB.toLowerCase())) {
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(string.getObject()));
                                } else {
                                    // Plain word followed by a FontAwesome glyph
                                    CSBuilder builder = new CSBuilder();
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(builder.Initialize()
                                            .Typeface(TypefaceWrapper.LoadFromAssets("v-m"))
                                            .Size((int) textSize)
                                            .Append(BA.ObjectToCharSequence(_cursor.GetString("field3") + "\n"))
                                            .Typeface(TypefaceWrapper.getFONTAWESOME())
                                            .Size((int) (textSize + Common.GetDeviceLayoutValues(mostCurrent.activityBA)
                                                    .getApproximateScreenSize() * 2.0))
                                            .Append(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61475))))
                                            .PopAll().getObject()));
                                }
                            } else {
                                boolean existsAgain = File.Exists(_datadir, _aboutfilename);
                                if (existsAgain == _truevalue && _bothmatchflag == _truevalue) {
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(string.getObject()));
                                }
                            }
                            // The same tag format, with field3 as the column name.
                            mostCurrent._label_word.setTag(_cursor.GetString("field3") + "\ufb1f\ufb1efield3");
                            mostCurrent._scrollview_word.getPanel()
                                    .AddView(mostCurrent._label_word.getObject(),
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA), (int) _top_word,
                                    mostCurrent._scrollview_word.getWidth()
                                    - Common.PerXToCurrent(2.0F, mostCurrent.activityBA), -2);
                            StringUtils utils = new StringUtils();
                            LabelWrapper label = mostCurrent._label_word;
                            label.setHeight(utils.MeasureMultilineTextHeight(label.getObject(),
                                    BA.ObjectToCharSequence(mostCurrent._label_word.getText().trim()))
                                    + Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                            _top_word = _top_word + mostCurrent._label_word.getHeight()
                                    + Common.PerYToCurrent(4.0F, mostCurrent.activityBA);
                        }
                    }
                }
                // Closed after each pass, because the second pass replaces _cursor.
                if (_cursor.IsInitialized()) {
                    _cursor.Close();
                }
            }
            // Sets the panel height to the running top plus 15% of the screen. This is the height
            // _scrollview_word_scrollchanged compares against.
            mostCurrent._scrollview_word.getPanel()
                    .setHeight((int) (_top_word + Common.PerYToCurrent(15.0F, mostCurrent.activityBA)));
            // Advanced even when a pass returned fewer rows, so the next scroll asks for the
            // following 10 rows of each column.
            _pageoffset += _pagesize;
        }
        return "";
    }

    public static void runTess(String _dir, String _filename) throws Exception {
        new ResumableSub_Tess(null, _dir, _filename).resume(processBA, null);
    }

    /**
     * For a licensed user, runs OCR on the chosen image and puts the normalised text into the
     * translate box. An unlicensed user gets an empty box and the faal activity instead. Either
     * way, the progress dialog shown by ResumableSub_Tess is closed.
     */
    public static String _tess_thr(String _dir, String _filename) throws Exception {
        if (File.Exists(_datadir, _aboutfilename) == _truevalue && _bothmatchflag == _truevalue) {
            mostCurrent._edittext_translate.setText(BA.ObjectToCharSequence(_normalizespaces(_ocrengine.GetTextOcr(_datadir,
                    _ocrlanguage, Common.LoadBitmap(_dir, _filename).getObject(), "", ""))));
        } else {
            mostCurrent._edittext_translate.setText(BA.ObjectToCharSequence(""));
            Common.StartActivity(processBA, faal.getObject());
        }
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Fires 1.5 s after the first back press and resets the count, so the next press only warns
     * again.
     */
    public static String _texit_tick() throws Exception {
        _backpresscount = 0;
        _exit_timer.setEnabled(false);
        return "";
    }

    /**
     * Example: "a\n\nb  c" becomes "a  b  c" after the replacements and "a b c" after the loop.
     * Each pass halves the runs of spaces until no pair remains.
     */
    public static String _normalizespaces(String text) throws Exception {
        String _x;
        // Line breaks and zero-width non-joiners become spaces, then runs of spaces collapse to one
        for (_x = text.trim().replace("\n", " ").replace("\u200c", " "); _x.contains("  "); _x = _x.replace("  ", " ")) {}
        return _x.trim();
    }
    /**
     * Address that the about label tap opens when the network check succeeds.
     */
    public static String _help_url = "";
    /**
     * Toast text that the activation label shows to a licensed user.
     */
    public static String _message = "";
    public static String _deviceid_4 = "";
    public static String _key_lenght = "";
    public static String _viewpoint_url = "";
    public static String _commentgeturl = "";
    public LabelWrapper _label_app_active = null;
    public LabelWrapper _label_app_theme = null;
    public LabelWrapper _label_app_settings = null;
    public LabelWrapper _label_about_m = null;
    public dic_meani _dic_meani = null;
    public settings _settings = null;

    /**
     * Marquee tap. After a short pulse, and only when a "sads" file exists, it checks the network.
     * Online, it opens _marquee_parts[2] as an intent and posts a "noti" request, with a toast on
     * failure. Offline, it shows the network toast.
     */
    public static class ResumableSub_Label_Marquee_Click extends BA.ResumableSub {
        AnimationWrapper _ani = null;
        boolean _connected = false;
        IntentWrapper _inte = null;
        httpjob _htj = null;
        httpjob _job = null;
        main parent;

        public ResumableSub_Label_Marquee_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // short pulse animation on the marquee label
                        _ani = new AnimationWrapper();
                        // Scales the label from full size to zero about its centre over 200 ms.
                        // One reverse repeat (mode 2) grows it back, making a 400 ms pulse. The
                        // other tap handlers use the same pulse.
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F,
                                main.mostCurrent._label_marquee.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        _ani.setRepeatMode(2);
                        _ani.Start(main.mostCurrent._label_marquee.getObject());
                        continue;
                    case 1:
                        state = 24;
                        if (File.Exists(main._datadir, "sads") == main._truevalue) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // The pattern of every wait: the state for the callback is set before
                        // returning, and the framework calls resume again with the result in
                        // result[0].
                        Common.WaitFor("complete", main.processBA, this, main._checkconnected());
                        state = 25;
                        return;
                    case 25:
                        state = 4;
                        _connected = (Boolean) result[0];
                        continue;
                    case 4:
                        state = 23;
                        if (_connected) {
                            state = 6;
                        } else {
                            state = 22;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _inte = new IntentWrapper();
                        // This needs _marquee_parts to hold at least three items. A shorter array
                        // throws at this index.
                        _inte.Initialize2(main._marquee_parts[2], 0);
                        // The intent is started before the request is sent, so the target opens
                        // whether or not the request later succeeds.
                        Common.StartActivity(main.processBA, _inte.getObject());
                        Common.StopService(main.processBA, main.serviceName);
                        _htj = new httpjob();
                        _htj._initialize(main.processBA, "noti", main.getObject());
                        _htj._poststring(main._commentgeturl,
                                main._commentserverurl + main._viewpoint_url + main._commentgetquerymiddle + main._app_title
                                + main._key_lenght + main._deviceid_4);
                        // A 60-second timeout. A timeout ends with _success false and the error
                        // toast.
                        _htj._getrequest().setTimeout(60000);
                        Common.WaitFor("jobdone", main.processBA, this, _htj);
                        state = 26;
                        return;
                    case 26:
                        state = 7;
                        _job = (httpjob) result[0];
                        continue;
                    case 7:
                        state = 20;
                        if (_job._success) {
                            state = 9;
                        } else {
                            state = 19;
                        }
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 17;
                        if (_job._jobname.equals("noti")) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        // A "notific" reply releases the job and stops here. Any other successful
                        // reply falls through to the shared release in state 20.
                        if (_job._getstring().equals("notific")) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        _job._release();
                        return;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 20;
                        continue;
                    case 19:
                        state = 20;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f"), false);
                        continue;
                    case 20:
                        state = 23;
                        _job._release();
                        continue;
                    case 22:
                        state = 23;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"), false);
                        continue;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Favourite tap: hides the keyboard, stores the tapped word and its column, pulses the label
     * and opens dic_meani half a second later.
     */
    public static class ResumableSub_Label_Fave_Word_Click extends BA.ResumableSub {
        LabelWrapper _se = null;
        String[] _sp = null;
        AnimationWrapper _ani = null;
        main parent;

        public ResumableSub_Label_Fave_Word_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Phone.HideKeyboard(main.mostCurrent._activity);
                        _se = new LabelWrapper();
                        TextView view = (TextView) Common.Sender(main.mostCurrent.activityBA);
                        _se = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), view);
                        // the tag holds the shown word and the column it came from, joined by a separator
                        _sp = Regex.Split("\ufb1f\ufb1e", BA.ObjectToString(_se.getTag()));
                        // A tag without the separator would leave one element and fail at _sp[1].
                        // _load_faves always writes both parts.
                        main._selectedword = _sp[0];
                        main._selectedmeaning = _sp[1];
                        _ani = new AnimationWrapper();
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F,
                                _se.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        _ani.setRepeatMode(2);
                        _ani.Start(_se.getObject());
                        Common.Sleep(main.mostCurrent.activityBA, this, 500);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // The word and its column go through the static fields set above. They must
                        // be assigned before this start.
                        Common.StartActivity(main.processBA, dic_meani.getObject());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Theme toggle: slides the label out, flips _theme according to the glyph on the label,
     * rebuilds the screen in the new theme and slides the label back. Nothing is written to the
     * "theme" file, so after a restart _start_all takes the theme from getmodenight again.
     */
    public static class ResumableSub_Label_App_Theme_Click extends BA.ResumableSub {
        main parent;

        public ResumableSub_Label_App_Theme_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // slide the theme label up out of view
                        main.mostCurrent._label_app_theme.SetLayoutAnimated(300,
                                main.mostCurrent._label_app_theme.getLeft(),
                                -Common.PerYToCurrent(20.0F, main.mostCurrent.activityBA),
                                main.mostCurrent._label_app_theme.getWidth(),
                                main.mostCurrent._label_app_theme.getHeight());
                        // The label leaves over 300 ms for a point 20% of the screen height above
                        // the top. The 100 ms sleep lets the switch begin while it is still
                        // moving.
                        Common.Sleep(main.mostCurrent.activityBA, this, 100);
                        state = 10;
                        return;
                    case 10:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // The mode is chosen by the glyph currently shown on the label. If the
                        // text matches neither character, _theme stays as it was.
                        if (main.mostCurrent._label_app_theme.getText().equals(BA.ObjectToString(Common.Chr(61829)))) {
                            // _apply_theme shows glyph 61829 outside the light theme, so a tap in
                            // dark mode switches to light. The next branch does the reverse with
                            // glyph 61830.
                            state = 3;
                        } else if (main.mostCurrent._label_app_theme.getText().equals(BA.ObjectToString(Common.Chr(61830)))) {
                            state = 5;
                        }
                        continue;
                    case 3:
                        state = 6;
                        main._theme = "L_S";
                        continue;
                    case 5:
                        state = 6;
                        main._theme = "D_S";
                        continue;
                    case 6:
                        state = 9;
                        if (main._cursor.IsInitialized()) {
                            state = 8;
                        }
                        continue;
                    case 8:
                        state = 9;
                        main._cursor.Close();
                        continue;
                    case 9:
                        state = -1;
                        // reset the word list and reload it
                        main.mostCurrent._listview_word_search.setVisible(false);
                        main.mostCurrent._label_word_search.setText(BA.ObjectToCharSequence("\u062c\u0633\u062a\u062c\u0648 \u0627\u0632 \u0627\u0628\u062a\u062f\u0627 \u0639\u0628\u0627\u0631\u062a"));
                        main.mostCurrent._scrollview_word.getPanel().RemoveAllViews();
                        main.mostCurrent._scrollview_word.setScrollPosition(0);
                        main._top_word = Common.PerYToCurrent(2.0F, main.mostCurrent.activityBA);
                        main._pageoffset = 0;
                        main._wordsearchmode = 1;
                        // This must run after the reset above, because it reads the new _theme
                        // and the cleared paging fields.
                        main._loadviewpointsettings();
                        Common.Sleep(main.mostCurrent.activityBA, this, 100);
                        state = 11;
                        return;
                    case 11:
                        state = -1;
                        // Slides the label back to the top after the rebuild has run.
                        main.mostCurrent._label_app_theme.SetLayoutAnimated(300,
                                main.mostCurrent._label_app_theme.getLeft(),
                                Common.PerYToCurrent(0.0F, main.mostCurrent.activityBA),
                                main.mostCurrent._label_app_theme.getWidth(),
                                main.mostCurrent._label_app_theme.getHeight());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Settings tap: pulses the label and opens the settings activity after 500 ms.
     */
    public static class ResumableSub_Label_App_Settings_Click extends BA.ResumableSub {
        AnimationWrapper _ani = null;
        main parent;

        public ResumableSub_Label_App_Settings_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        _ani = new AnimationWrapper();
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F,
                                main.mostCurrent._label_app_settings.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        _ani.setRepeatMode(2);
                        _ani.Start(main.mostCurrent._label_app_settings.getObject());
                        Common.Sleep(main.mostCurrent.activityBA, this, 500);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        Common.StartActivity(main.processBA, settings.getObject());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Activation tap: after the pulse, a licensed user only sees _message, and anyone else is sent
     * to the faal activity.
     */
    public static class ResumableSub_Label_App_Active_Click extends BA.ResumableSub {
        AnimationWrapper _ani = null;
        main parent;

        public ResumableSub_Label_App_Active_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _ani = new AnimationWrapper();
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F,
                                main.mostCurrent._label_app_active.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        _ani.setRepeatMode(2);
                        _ani.Start(main.mostCurrent._label_app_active.getObject());
                        Common.Sleep(main.mostCurrent.activityBA, this, 500);
                        state = 7;
                        return;
                    case 7:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // already activated: only show the message
                        if (File.Exists(main._datadir, main._aboutfilename) == main._truevalue
                                && main._bothmatchflag == main._truevalue) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(main._message), true);
                        continue;
                    case 5:
                        state = 6;
                        Common.StartActivity(main.processBA, faal.getObject());
                        continue;
                    case 6:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * About tap: after the pulse, opens _help_url when the ping check succeeds, and otherwise
     * shows the network toast.
     */
    public static class ResumableSub_Label_About_M_Click extends BA.ResumableSub {
        AnimationWrapper _ani = null;
        boolean _connected = false;
        IntentWrapper _inte = null;
        main parent;

        public ResumableSub_Label_About_M_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _ani = new AnimationWrapper();
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F,
                                main.mostCurrent._label_about_m.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        _ani.setRepeatMode(2);
                        _ani.Start(main.mostCurrent._label_about_m.getObject());
                        Common.Sleep(main.mostCurrent.activityBA, this, 500);
                        state = 7;
                        return;
                    case 7:
                        state = 1;
                        Common.WaitFor("complete", main.processBA, this, main._checkconnected());
                        state = 8;
                        return;
                    case 8:
                        state = 1;
                        _connected = (Boolean) result[0];
                        continue;
                    case 1:
                        state = 6;
                        if (_connected) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        continue;
                    case 3:
                        state = 6;
                        _inte = new IntentWrapper();
                        _inte.Initialize2(main._help_url, 0);
                        Common.StartActivity(main.processBA, _inte.getObject());
                        continue;
                    case 5:
                        state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"), false);
                        continue;
                    case 6:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Reachability check by a single ping to _pinghost through an asynchronous shell call. The
     * caller waits for "complete" and receives true or false.
     */
    public static class ResumableSub_CheckConnected extends BA.ResumableSub {
        Phone _p = null;
        boolean _success = false;
        int _exitvalue = 0;
        String _stdout = "";
        String _stderr = "";
        main parent;

        public ResumableSub_CheckConnected(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _p = new Phone();
                        // a single ping tells whether the network is reachable
                        Common.WaitFor("complete", main.processBA, this,
                                Phone.ShellAsync(main.processBA, "ping", new String[]{"-c", "1", main._pinghost}));
                        state = 7;
                        return;
                    case 7:
                        state = 1;
                        // ShellAsync reports success, exit code, standard output and standard
                        // error, in that order.
                        _success = (Boolean) result[0];
                        _exitvalue = (Integer) result[1];
                        _stdout = (String) result[2];
                        _stderr = (String) result[3];
                        continue;
                    case 1:
                        state = 6;
                        // The host counts as reachable only when ping exits with 0, stderr is
                        // empty and stdout does not report "Destination Host Unreachable".
                        if (_stderr.equals("")
                                && _exitvalue == 0
                                && _stdout.contains("Destination Host Unreachable") == main._dboflag) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        continue;
                    case 3:
                        state = 6;
                        // Returning ends this machine, and state 6 never runs after either return.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 5:
                        state = 6;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 6:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
	public static String _commentgetparama = "";
	public static String _v_txt = "";
	public static String _networkoperator = "";
	public static String _manufacturer = "";
	public static String _app_id = "";
	public static String _deviceid = "";
	public static String _commentpostpath = "";
	public static String _commentgetprefix = "";
	public static String _commentposturl = "";
	public static String[] _commentparts;
	public static String _commentgetparamkey = "";
	public static String _commentsuccesstext = "";
	public RatingBar _ratingbar_viewpoint_star = null;
	public EditTextWrapper _edittext_viewpoint_site = null;
	public EditTextWrapper _edittext_viewpoint_entry = null;
	public ButtonWrapper _button_viewpoint_send = null;

// Send-button handler of the viewpoint form: animates the button, checks the connection
// and the inputs, fetches the comment id and then posts the viewpoint.
public static class ResumableSub_Button_Viewpoint_Send_Click extends BA.ResumableSub {
public ResumableSub_Button_Viewpoint_Send_Click(main parent) {
this.parent = parent;
}
main parent;
AnimationWrapper _ani = null;
boolean _connected = false;
httpjob _htj = null;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ani = new AnimationWrapper();
_ani.InitializeScaleCenter(mostCurrent.activityBA,parent.mostCurrent.serviceName,(float) (1),(float) (1),0,0,(android.view.View)(parent.mostCurrent._button_viewpoint_send.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(parent.mostCurrent._button_viewpoint_send.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 51;
return;
case 51:
this.state = 1;
;
// Waits on the shared ping check before reading the form.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._checkconnected());
this.state = 52;
return;
case 52:
this.state = 1;
_connected = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 50;
if (_connected) { 
this.state = 3;
}else {
this.state = 49;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 47;
// All four must hold to send: a rating above 0, an email accepted by _verify_email (a blank value
// counts as valid), and non-empty name and text after trimming.
if (parent.mostCurrent._ratingbar_viewpoint_star.getRating()>0 && parent._verify_email(parent.mostCurrent._edittext_viewpoint_email.getText().trim()) && parent.mostCurrent._edittext_viewpoint_name.getText().trim().equals("") == false && parent.mostCurrent._edittext_viewpoint_entry.getText().trim().equals("") == false) { 
this.state = 6;
}else {
this.state = 36;
}if (true) break;

case 6:
this.state = 7;
// The user cannot dismiss this progress dialog, and every path below hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f .."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.mostCurrent.serviceName);
_htj = new httpjob();
_htj._initialize(processBA,"CommentGet",main.getObject());
// The first request fetches the values needed for the post. Only a reply starting with
// _commentgetprefix leads on.
_htj._poststring(parent.mostCurrent._commentgeturl,parent.mostCurrent._commentserverurl+parent.mostCurrent._commentgetparamkey+parent.mostCurrent._commentgetquerymiddle+parent.mostCurrent._app_title+parent.mostCurrent._key_lenght+parent.mostCurrent._deviceid_4);
_htj._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_htj));
this.state = 53;
return;
case 53:
this.state = 7;
_job = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 34;
if (_job._success) { 
this.state = 9;
}else {
this.state = 33;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 31;
if ((_job._jobname).equals("CommentGet")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 30;
// A body without the expected prefix ends the flow silently; state 34 hides the progress dialog.
if (_job._getstring().startsWith(parent.mostCurrent._commentgetprefix)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// The reply is split on "#" and item 3 goes into the post, so a reply with fewer than four items
// fails here.
parent.mostCurrent._commentparts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job._getstring());
_job._release();
anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.mostCurrent.serviceName);
_htj = new httpjob();
_htj._initialize(processBA,"comment",main.getObject());
// The body is the keys and values joined in this order. The trimmed form texts are appended as
// typed, and the rating is written as a number.
_htj._poststring(parent.mostCurrent._commentposturl,parent.mostCurrent._commentserverurl+parent.mostCurrent._commentpostpath+parent.mostCurrent._commentid+parent.mostCurrent._commentparts[(int) (3)]+parent.mostCurrent._h_txt+parent.mostCurrent._edittext_viewpoint_name.getText().trim()+parent.mostCurrent._e_txt+parent.mostCurrent._edittext_viewpoint_email.getText().trim()+parent.mostCurrent._s_txt+parent.mostCurrent._edittext_viewpoint_site.getText().trim()+parent.mostCurrent._viewpointkey+parent.mostCurrent._edittext_viewpoint_entry.getText().trim()+parent.mostCurrent._v_txt+parent.mostCurrent._manufacturer+parent.mostCurrent._backupdir+parent.mostCurrent._app_id+parent.mostCurrent._commentgetparama+parent.mostCurrent._deviceid+parent.mostCurrent._l_txt_b+parent.mostCurrent._networkoperator+parent.mostCurrent._l_txt_c+BA.NumberToString(parent.mostCurrent._ratingbar_viewpoint_star.getRating())+parent.mostCurrent._key_lenght+parent.mostCurrent._deviceid_4);
_htj._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_htj));
this.state = 54;
return;
case 54:
this.state = 16;
_job = (httpjob) result[0];
;
if (true) break;

case 16:
this.state = 29;
if (_job._success) { 
this.state = 18;
}else {
this.state = 28;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 26;
if ((_job._jobname).equals("comment")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 25;
// Only an exact match of the trimmed body with _commentsuccesstext counts as success. Any other
// successful reply shows no toast; state 34 hides the dialog.
if ((_job._getstring().trim()).equals(parent.mostCurrent._commentsuccesstext)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only the text field is cleared. Name, email, site and rating stay for the next post.
parent.mostCurrent._edittext_viewpoint_entry.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u06cc\u062f\u06af\u0627\u0647 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 29;
;
 if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 29:
this.state = 30;
;
 if (true) break;

case 30:
this.state = 31;
;
 if (true) break;

case 31:
this.state = 34;
;
 if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

// Shared exit of the online path. It hides the dialog and releases whichever job is current: the
// second one after a post, the first one otherwise.
case 34:
this.state = 47;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_job._release();
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 46;
// Shows only the first problem found, checked in the order rating, name, email, text.
if (parent.mostCurrent._ratingbar_viewpoint_star.getRating()==0) { 
this.state = 39;
}else if(parent.mostCurrent._edittext_viewpoint_name.getText().trim().equals("")) { 
this.state = 41;
}else if(parent._verify_email(parent.mostCurrent._edittext_viewpoint_email.getText().trim())==parent._dboflag) { 
this.state = 43;
}else if(parent.mostCurrent._edittext_viewpoint_entry.getText().trim().equals("")) { 
this.state = 45;
}if (true) break;

case 39:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0647 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0633\u062a\u0627\u0631\u0647 \u0627\u06cc \u062f\u0647\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 41:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 43:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 46:
this.state = 47;
;
 if (true) break;

case 47:
this.state = 50;
;
 if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 50:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
    public static String _updatebuttoncaption = "";
    public static String[] _updateinfoparts;
    public static String _updateproductcode = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button_update_m = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_update_m = null;

// Update button click: checks the connection, asks the server for the latest version
// and either shows the result or opens the download page.
public static class ResumableSub_Button_Update_M_Click extends BA.ResumableSub {
public ResumableSub_Button_Update_M_Click(ir.zentarix.accountingdic.main parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.main parent;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
boolean _connected = false;
httpjob _htj = null;
httpjob _job = null;
CSBuilder _csb = null;
anywheresoftware.b4a.objects.IntentWrapper _inte = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeScaleCenter(main.mostCurrent.activityBA,ir.zentarix.accountingdic.main.serviceName,(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(main.mostCurrent._button_update_m.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode((int) (2));
_ani.Start((android.view.View)(main.mostCurrent._button_update_m.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (500));
this.state = 33;
return;
case 33:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, ir.zentarix.accountingdic.main._checkconnected());
this.state = 34;
return;
case 34:
this.state = 1;
_connected = (Boolean) result[0];
if (true) break;

case 1:
this.state = 32;
if (_connected) { 
this.state = 3;
}else {
this.state = 31;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 29;
// The button's own caption decides the action. The check caption ("check for update") asks the
// server. A caption containing _updatebuttoncaption, set after a newer version was found, opens
// the download address instead.
if (main.mostCurrent._button_update_m.getText().contains("بررسی بروزرسانی")) { 
this.state = 6;
}else {
if (main.mostCurrent._button_update_m.getText().contains(_updatebuttoncaption)) { 
this.state = 28;
}}
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(main.mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید .."),anywheresoftware.b4a.keywords.Common.False);
// Stops the service named by serviceName before the request; the same name also appears as the
// animation event name above.
anywheresoftware.b4a.keywords.Common.StopService(processBA,ir.zentarix.accountingdic.main.serviceName);
_htj = new httpjob();
_htj._initialize(processBA,"updateapp",ir.zentarix.accountingdic.main.getObject());
// Posts with product code _updateproductcode. Only a reply starting with _commentgetprefix is
// read.
_htj._poststring(_commentgeturl,_commentserverurl+_updateproductcode+_commentgetquerymiddle+_app_title+_key_lenght+_deviceid_4);
_htj._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_htj));
this.state = 35;
return;
case 35:
this.state = 7;
_job = (httpjob) result[0];
if (true) break;

case 7:
this.state = 26;
if (_job._success) { 
this.state = 9;
}else {
this.state = 25;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 23;
if (_job._jobname.equals("updateapp")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 22;
if (_job._getstring().startsWith(_commentgetprefix)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
main._updateinfoparts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job._getstring());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 16:
this.state = 21;
// Both version names are parsed as numbers: installed "1.2" against "1.3" in item 1 means a newer
// release. A name that is not a number throws NumberFormatException.
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Application.getVersionName())<Double.parseDouble(main._updateinfoparts[(int) (1)])) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
main.mostCurrent._label_update_m.setText(BA.ObjectToCharSequence(("نسخه "+main._updateinfoparts[(int) (1)]+" منتشر شده است.\n"+"لطفا نسخه جدید برنامه "+_app_title+" را دانلود و نصب نمایید.\n\n"+"برای دانلود نسخه جدید برنامه می توانید بر روی دکمه (دانلود نسخه جدید) کلیک کنید تا از طریق مرورگر اینترنت، وارد صفحه اصلی دانلود برنامه در وبسایت ما (استودیو نمونه) شوید و نسخه جدید آن را به صورت مستقیم دانلود و نصب نمایید.")));
_csb = new CSBuilder();
// Switching the caption to _updatebuttoncaption sends the next tap to the download branch in state
// 28.
main.mostCurrent._button_update_m.setText(BA.ObjectToCharSequence(_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf14c)))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence(_updatebuttoncaption)).PopAll().getObject()));
 if (true) break;

case 20:
this.state = 21;
main.mostCurrent._label_update_m.setText(BA.ObjectToCharSequence(("شما در حال استفاده از آخرین نسخه نرم افزار "+_app_title+" هستید.\n\n"+"لطفا از طریق بخش (ثبت نظرات) این برنامه، دیدگاه خود را نسبت به نسخه فعلی برنامه و همچنین امکانات نرم افزار و انتظارات شما از نسخه جدید برنامه که در حال طراحی و ساخت می باشد ثبت نمایید. نظرات و پیشنهادات شما در عملکرد و ساخت نسخه جدید برنامه تاثیر مستقیم دارد. با این کار همچنین می توانید از امتیاز بیشتر جهت پشتیبانی و خدمات برنامه بهرمند شوید. متشکریم.")));
_csb = new CSBuilder();
// Up to date: the caption goes back to the check text, so the next tap queries the server again.
main.mostCurrent._button_update_m.setText(BA.ObjectToCharSequence(_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf17b)))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence("بررسی بروزرسانی")).PopAll().getObject()));
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 26;
 if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
main.mostCurrent._label_update_m.setText(BA.ObjectToCharSequence(("خطا رخ داد")));
_csb = new CSBuilder();
// After a failed request the button also returns to the check caption, so the user can retry.
main.mostCurrent._button_update_m.setText(BA.ObjectToCharSequence(_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf17b)))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence("بررسی بروزرسانی")).PopAll().getObject()));
 if (true) break;

case 26:
this.state = 29;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_job._release();
 if (true) break;

case 28:
this.state = 29;
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
// Item 2 of the last reply is the address opened; the static field keeps it from the earlier
// check.
_inte.Initialize2(_updateinfoparts[(int) (2)],(int) (0));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 if (true) break;

case 29:
this.state = 32;
 if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 32:
this.state = -1;
if (true) break;

            }
        }
    }
}
public ir.zentarix.accountingdic.dialogapkm dialog =null;
public ButtonWrapper _button_microphone = null;
public ButtonWrapper _button_translate = null;
/**
 * Microphone tap: pulses the button and, after 500 ms, builds the two-choice dialog with the
 * prefix "BMC". That prefix matches the _bmc_label_..._dialog_click handlers, which start speech
 * recognition in either language.
 */
public static class ResumableSub_Button_Microphone_Click extends BA.ResumableSub {
public ResumableSub_Button_Microphone_Click(ir.zentarix.accountingdic.main parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.main parent;
AnimationWrapper _ani = null;
int _panel_dialog_color = 0;
int _panel_dialog_bordercolor = 0;
int _title_textcolor = 0;
int _description_textcolor = 0;
int _close_textcolor = 0;
int _label_positive_color = 0;
int _label_positive_bordercolor = 0;
int _label_positive_textcolor = 0;
int _label_negative_color = 0;
int _label_negative_bordercolor = 0;
int _label_negative_textcolor = 0;
float _title_textsize = 0f;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _title_typeface = null;
float _description_textsize = 0f;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _description_typeface = null;
float _label_positive_textsize = 0f;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _label_positive_typeface = null;
float _label_negative_textsize = 0f;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _label_negative_typeface = null;
String _title_text = "";
String _description_text = "";
String _label_positive_text = "";
String _label_negative_text = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each call runs steps until Sleep returns; the next call resumes at the saved state.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_ani = new AnimationWrapper();
_ani.InitializeScaleCenter(mostCurrent.activityBA,serviceName,(float) (1),(float) (1),(float) (0),(float) (0),(Object)(mostCurrent._button_microphone.getObject()));
_ani.setDuration(200L);
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(mostCurrent._button_microphone.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 7;
return;

case 7:
this.state = 1;
// Re-initialised on every tap, so the shared dialog raises events with this handler's prefix.
mostCurrent.dialog._initialize(mostCurrent.activityBA,main.getObject(),"BMC");
 if (true) break;

case 1:
this.state = 6;
// Only "L_S" and "D_S" choose a palette. Any other _theme skips both, and every colour field
// keeps its default of 0.
if (_theme.equals("L_S")) { 
this.state = 3;
}else if(_theme.equals("D_S")) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Light palette: a white panel with black text, and choice buttons in _secondary_color,
// RGB(212,215,221).
_panel_dialog_color = _primary_color;
_panel_dialog_bordercolor = _stroke_light_color;
_title_textcolor = _text_color_light;
_description_textcolor = _text_color_light;
_close_textcolor = _stroke_light_color;
_label_positive_color = _secondary_color;
_label_positive_bordercolor = _stroke_light_color;
_label_positive_textcolor = _text_color_light;
_label_negative_color = _secondary_color;
_label_negative_bordercolor = _stroke_light_color;
_label_negative_textcolor = _text_color_light;
 if (true) break;

case 5:
this.state = 6;
// Dark palette: the dark surface colour with white text, and choice buttons filled black.
_panel_dialog_color = _altsurfacecolor;
_panel_dialog_bordercolor = _stroke_dark_color;
_title_textcolor = _primary_color;
_description_textcolor = _primary_color;
_close_textcolor = _stroke_dark_color;
_label_positive_color = _text_color_light;
_label_positive_bordercolor = _stroke_dark_color;
_label_positive_textcolor = _primary_color;
_label_negative_color = _text_color_light;
_label_negative_bordercolor = _stroke_dark_color;
_label_negative_textcolor = _primary_color;
 if (true) break;

case 6:
this.state = -1;
// Title and description follow the user's text size. The two choice labels are 2.5 × the screen
// size in inches, e.g. 12.5 on a 5-inch device.
_title_textsize = textSize;
_title_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_title_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_description_textsize = textSize;
_description_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_description_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-m-f"));
_label_positive_textsize = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())*2.5);
_label_positive_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_label_positive_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_label_negative_textsize = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())*2.5);
_label_negative_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_label_negative_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_title_text = "\u062a\u0628\u062f\u06cc\u0644 \u06af\u0641\u062a\u0627\u0631 \u0628\u0647 \u0645\u062a\u0646 (STT)";
// baseTitle is spliced into the description. If it is empty, that part of the text comes
// out blank.
_description_text = "\u062c\u0647\u062a \u062a\u0631\u062c\u0645\u0647 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0641\u062a\u0627\u0631\u060c \u067e\u0633 \u0627\u0632 \u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u06cc\u067e \u0635\u0648\u062a\u06cc \u0628\u0647 \u0632\u0628\u0627\u0646 \u0641\u0627\u0631\u0633\u06cc \u06cc\u0627 "+baseTitle+"\u060c \u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u06cc\u0627\u0646 \u0646\u0645\u0627\u06cc\u06cc\u062f \u0648 \u067e\u0633 \u0627\u0632 \u0648\u06cc\u0631\u0627\u06cc\u0634\u060c \u062c\u0647\u062a \u062a\u0631\u062c\u0645\u0647 \u0622\u0646 \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u062f\u06cc\u06a9\u0634\u0646\u0631\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f.";
_label_positive_text = "\u062a\u0627\u06cc\u067e \u0635\u0648\u062a\u06cc\n\u0641\u0627\u0631\u0633\u06cc";
// The positive button always names the fixed language, and the negative button shows
// baseTitle after a line break.
_label_negative_text = "\u062a\u0627\u06cc\u067e \u0635\u0648\u062a\u06cc\n"+baseTitle;
// _create_dialog takes its arguments in the same order in all three dialog handlers: colours
// first, then sizes and typefaces, then texts.
mostCurrent.dialog._create_dialog(mostCurrent._activity,_panel_dialog_color,_panel_dialog_bordercolor,_title_textcolor,_description_textcolor,_close_textcolor,_label_positive_color,_label_positive_bordercolor,_label_positive_textcolor,_label_negative_color,_label_negative_bordercolor,_label_negative_textcolor,_title_textsize,_title_typeface,_description_textsize,_description_typeface,_label_positive_textsize,_label_positive_typeface,_label_negative_textsize,_label_negative_typeface,_title_text,_description_text,_label_positive_text,_label_negative_text);
mostCurrent.dialog._show_dialog(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

            }
        }
    }
}
/**
 * Translate tap: with text in the box, it pulses the button and opens the "BTC" dialog to pick the
 * target language. An empty or blank box shows a toast and nothing else.
 */
public static class ResumableSub_Button_Translate_Click extends BA.ResumableSub {
public ResumableSub_Button_Translate_Click(ir.zentarix.accountingdic.main parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.main parent;
AnimationWrapper _ani = null;
int _panel_dialog_color = 0;
int _panel_dialog_bordercolor = 0;
int _title_textcolor = 0;
int _description_textcolor = 0;
int _close_textcolor = 0;
int _label_positive_color = 0;
int _label_positive_bordercolor = 0;
int _label_positive_textcolor = 0;
int _label_negative_color = 0;
int _label_negative_bordercolor = 0;
int _label_negative_textcolor = 0;
float _title_textsize = 0f;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _title_typeface = null;
float _description_textsize = 0f;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _description_typeface = null;
float _label_positive_textsize = 0f;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _label_positive_typeface = null;
float _label_negative_textsize = 0f;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _label_negative_typeface = null;
String _title_text = "";
String _description_text = "";
String _label_positive_text = "";
String _label_negative_text = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each call runs steps until Sleep returns; the next call resumes at the saved state.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// Blank text counts as empty, because it is trimmed before the length test.
if (mostCurrent._edittext_translate.getText().trim().length()>0) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_ani = new AnimationWrapper();
_ani.InitializeScaleCenter(mostCurrent.activityBA,serviceName,(float) (1),(float) (1),(float) (0),(float) (0),(Object)(mostCurrent._button_translate.getObject()));
_ani.setDuration(200L);
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(mostCurrent._button_translate.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 13;
return;
case 13:
this.state = 4;
// The same shared dialog, re-initialised with the "BTC" prefix.
mostCurrent.dialog._initialize(mostCurrent.activityBA,main.getObject(),"BTC");
 if (true) break;

case 4:
this.state = 9;
// Any _theme other than "L_S" or "D_S" leaves all colours at 0, as in the microphone handler.
if (_theme.equals("L_S")) { 
this.state = 6;
}else if(_theme.equals("D_S")) { 
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_panel_dialog_color = _primary_color;
_panel_dialog_bordercolor = _stroke_light_color;
_title_textcolor = _text_color_light;
_description_textcolor = _text_color_light;
_close_textcolor = _stroke_light_color;
_label_positive_color = _secondary_color;
_label_positive_bordercolor = _stroke_light_color;
_label_positive_textcolor = _text_color_light;
_label_negative_color = _secondary_color;
_label_negative_bordercolor = _stroke_light_color;
_label_negative_textcolor = _text_color_light;
 if (true) break;

case 8:
this.state = 9;
_panel_dialog_color = _altsurfacecolor;
_panel_dialog_bordercolor = _stroke_dark_color;
_title_textcolor = _primary_color;
_description_textcolor = _primary_color;
_close_textcolor = _stroke_dark_color;
_label_positive_color = _text_color_light;
_label_positive_bordercolor = _stroke_dark_color;
_label_positive_textcolor = _primary_color;
_label_negative_color = _text_color_light;
_label_negative_bordercolor = _stroke_dark_color;
_label_negative_textcolor = _primary_color;
 if (true) break;

case 9:
this.state = 12;
// The same sizes and typefaces as in the microphone dialog.
_title_textsize = textSize;
_title_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_title_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_description_textsize = textSize;
_description_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_description_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-m-f"));
_label_positive_textsize = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())*2.5);
_label_positive_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_label_positive_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_label_negative_textsize = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())*2.5);
_label_negative_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_label_negative_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_title_text = "\u062a\u0631\u062c\u0645\u0647 \u0645\u062a\u0646 \u0648 \u06cc\u0627 \u0644\u063a\u062a (Translator)";
_description_text = "\u062c\u0647\u062a \u062a\u0631\u062c\u0645\u0647 \u0645\u062a\u0646 \u0648 \u06cc\u0627 \u0644\u063a\u062a \u0628\u0647 \u0632\u0628\u0627\u0646\u0647\u0627\u06cc \u0641\u0627\u0631\u0633\u06cc \u06cc\u0627 "+baseTitle+"\u060c \u06af\u0632\u06cc\u0646\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f.";
_label_positive_text = "\u062a\u0631\u062c\u0645\u0647 \u0628\u0647 \u0632\u0628\u0627\u0646\n\u0641\u0627\u0631\u0633\u06cc";
_label_negative_text = "\u062a\u0631\u062c\u0645\u0647 \u0628\u0647 \u0632\u0628\u0627\u0646\n"+baseTitle;
mostCurrent.dialog._create_dialog(mostCurrent._activity,_panel_dialog_color,_panel_dialog_bordercolor,_title_textcolor,_description_textcolor,_close_textcolor,_label_positive_color,_label_positive_bordercolor,_label_positive_textcolor,_label_negative_color,_label_negative_bordercolor,_label_negative_textcolor,_title_textsize,_title_typeface,_description_textsize,_description_typeface,_label_positive_textsize,_label_positive_typeface,_label_negative_textsize,_label_negative_typeface,_title_text,_description_text,_label_positive_text,_label_negative_text);
mostCurrent.dialog._show_dialog(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u0648 \u06cc\u0627 \u0644\u063a\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
    public static String languageCode = "";
    public ButtonWrapper _button_file = null;

    /**
     * Image tap: pulses the button, then opens the "BFC" dialog. Its two choices set the OCR
     * language and open the image chooser.
     */
    public static class ResumableSub_Button_File_Click extends BA.ResumableSub {
        public ResumableSub_Button_File_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        AnimationWrapper _ani = null;
        int _panel_dialog_color = 0;
        int _panel_dialog_bordercolor = 0;
        int _title_textcolor = 0;
        int _description_textcolor = 0;
        int _close_textcolor = 0;
        int _label_positive_color = 0;
        int _label_positive_bordercolor = 0;
        int _label_positive_textcolor = 0;
        int _label_negative_color = 0;
        int _label_negative_bordercolor = 0;
        int _label_negative_textcolor = 0;
        float _title_textsize = 0f;
        TypefaceWrapper _title_typeface = null;
        float _description_textsize = 0f;
        TypefaceWrapper _description_typeface = null;
        float _label_positive_textsize = 0f;
        TypefaceWrapper _label_positive_typeface = null;
        float _label_negative_textsize = 0f;
        TypefaceWrapper _label_negative_typeface = null;
        String _title_text = "";
        String _description_text = "";
        String _label_positive_text = "";
        String _label_negative_text = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _ani = new AnimationWrapper();
                        _ani.InitializeScaleCenter(mostCurrent.activityBA, main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F,
                                mostCurrent._button_file.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        // reverse on repeat
                        _ani.setRepeatMode(2);
                        _ani.Start(mostCurrent._button_file.getObject());
                        Common.Sleep(mostCurrent.activityBA, this, 500);
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 1;
                        // The prefix "BFC" routes the choices to _bfc_label_positive_dialog_click
                        // and _bfc_label_negative_dialog_click.
                        mostCurrent.dialog._initialize(mostCurrent.activityBA, main.getObject(), "BFC");
                        break;

                    case 1:
                        this.state = 6;
                        // Here too, any theme other than "L_S" or "D_S" leaves every colour at 0.
                        if (main._theme.equals("L_S")) {
                            this.state = 3;
                        } else if (main._theme.equals("D_S")) {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        _panel_dialog_color = main._primary_color;
                        _panel_dialog_bordercolor = main._stroke_light_color;
                        _title_textcolor = main._text_color_light;
                        _description_textcolor = main._text_color_light;
                        _close_textcolor = main._stroke_light_color;
                        _label_positive_color = main._secondary_color;
                        _label_positive_bordercolor = main._stroke_light_color;
                        _label_positive_textcolor = main._text_color_light;
                        _label_negative_color = main._secondary_color;
                        _label_negative_bordercolor = main._stroke_light_color;
                        _label_negative_textcolor = main._text_color_light;
                        break;

                    case 5:
                        this.state = 6;
                        _panel_dialog_color = main._altsurfacecolor;
                        _panel_dialog_bordercolor = main._stroke_dark_color;
                        _title_textcolor = main._primary_color;
                        _description_textcolor = main._primary_color;
                        _close_textcolor = main._stroke_dark_color;
                        _label_positive_color = main._text_color_light;
                        _label_positive_bordercolor = main._stroke_dark_color;
                        _label_positive_textcolor = main._primary_color;
                        _label_negative_color = main._text_color_light;
                        _label_negative_bordercolor = main._stroke_dark_color;
                        _label_negative_textcolor = main._primary_color;
                        break;

                    case 6:
                        this.state = -1;
                        _title_textsize = main.textSize;
                        _title_typeface = new TypefaceWrapper();
                        _title_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                TypefaceWrapper.LoadFromAssets("v-b"));
                        _description_textsize = main.textSize;
                        _description_typeface = new TypefaceWrapper();
                        _description_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                TypefaceWrapper.LoadFromAssets("v-m-f"));
                        _label_positive_textsize = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 2.5);
                        _label_positive_typeface = new TypefaceWrapper();
                        _label_positive_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                TypefaceWrapper.LoadFromAssets("v-b"));
                        _label_negative_textsize = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 2.5);
                        _label_negative_typeface = new TypefaceWrapper();
                        _label_negative_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                TypefaceWrapper.LoadFromAssets("v-b"));
                        _title_text = "استخراج متن از تصویر (OCR)";
                        // baseTitle is joined into the text as it is. If it is empty, the
                        // sentence still builds, only without a language name.
                        _description_text = "جهت استخراج متن از تصویر توسط هوش مصنوعی (ocr) و ترجمه آن، یک فایل تصویری واضح (عکس) حاوی متن به زبان فارسی یا " + main.baseTitle + " انتخاب نمایید. پس از استخراج متن از تصویر توسط برنامه، متن را ویرایش نموده و جهت ترجمه آن، بر روی دکمه ترجمه کلیک کنید.";
                        _label_positive_text = "فایل تصویری\nفارسی";
                        _label_negative_text = "فایل تصویری\n" + main.baseTitle;
                        mostCurrent.dialog._create_dialog(mostCurrent._activity, _panel_dialog_color, _panel_dialog_bordercolor, _title_textcolor, _description_textcolor, _close_textcolor, _label_positive_color, _label_positive_bordercolor, _label_positive_textcolor, _label_negative_color, _label_negative_bordercolor, _label_negative_textcolor, _title_textsize, _title_typeface, _description_textsize, _description_typeface, _label_positive_textsize, _label_positive_typeface, _label_negative_textsize, _label_negative_typeface, _title_text, _description_text, _label_positive_text, _label_negative_text);
                        mostCurrent.dialog._show_dialog(true);
                        break;
                }
            }
        }
    }

    /**
     * First translate choice: checks the network, waits 200 ms, shows a progress dialog and then
     * runs _positive_translate, which hides the dialog when the reply arrives. Offline, only a
     * toast is shown.
     */
    public static class ResumableSub_BTC_Label_Positive_Dialog_Click extends BA.ResumableSub {
        public ResumableSub_BTC_Label_Positive_Dialog_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        boolean _connected = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this, main._checkconnected());
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 1;
                        _connected = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 6;
                        if (_connected) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        Common.Sleep(mostCurrent.activityBA, this, 200);
                        this.state = 8;
                        return;

                    case 8:
                        this.state = 6;
                        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("لطفا کمی صبر کنید ..."), false);
                        // A zero sleep returns to the message loop so the progress dialog is drawn
                        // before the request starts.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 6;
                        main._positive_translate();
                        break;

                    case 5:
                        this.state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"), false);
                        break;

                    case 6:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * The same flow for the other language, ending in _negative_translate.
     */
    public static class ResumableSub_BTC_Label_Negative_Dialog_Click extends BA.ResumableSub {
        public ResumableSub_BTC_Label_Negative_Dialog_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        boolean _connected = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this, main._checkconnected());
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 1;
                        _connected = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 6;
                        if (_connected) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        Common.Sleep(mostCurrent.activityBA, this, 200);
                        this.state = 8;
                        return;

                    case 8:
                        this.state = 6;
                        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("لطفا کمی صبر کنید ..."), false);
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 6;
                        main._negative_translate();
                        break;

                    case 5:
                        this.state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"), false);
                        break;

                    case 6:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * First speech choice: online and with a supported recognizer, it listens with languageCode.
     * The recognised text arrives in _voice_result through the "Voice" event prefix.
     */
    public static class ResumableSub_BMC_Label_Positive_Dialog_Click extends BA.ResumableSub {
        public ResumableSub_BMC_Label_Positive_Dialog_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        boolean _connected = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this, main._checkconnected());
                        this.state = 13;
                        return;

                    case 13:
                        this.state = 1;
                        _connected = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 12;
                        if (_connected) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 9;
                        // A device without a recognizer gets a toast instead.
                        if (main._voicerecognizer.IsSupported()) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        main._voicerecognizer.setPrompt("متن و یا لغت را به زبان فارسی بگویید");
                        main._voicerecognizer.setLanguage(main.languageCode);
                        main._voicerecognizer.Listen(processBA);
                        break;

                    case 8:
                        this.state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("دستگاه شما از تشخیص صدای گوگل پشتیبانی نمی کند"), false);
                        break;

                    case 9:
                        this.state = 12;
                        break;

                    case 11:
                        this.state = 12;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"), false);
                        break;

                    case 12:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * This matches the positive voice handler but uses the target language name in the prompt and
     * _configtext as the recognizer language.
     */
    public static class ResumableSub_BMC_Label_Negative_Dialog_Click extends BA.ResumableSub {
        public ResumableSub_BMC_Label_Negative_Dialog_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        boolean _connected = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this, main._checkconnected());
                        this.state = 13;
                        return;

                    case 13:
                        this.state = 1;
                        _connected = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 12;
                        if (_connected) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 9;
                        if (main._voicerecognizer.IsSupported()) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        // The prompt names baseTitle as the language to speak.
                        main._voicerecognizer.setPrompt("متن و یا لغت را به زبان " + main.baseTitle + " بگویید");
                        // This handler uses _configtext, while the positive one uses
                        // languageCode. Both must be set before either handler runs.
                        main._voicerecognizer.setLanguage(main._configtext);
                        main._voicerecognizer.Listen(processBA);
                        break;

                    case 8:
                        this.state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("دستگاه شما از تشخیص صدای گوگل پشتیبانی نمی کند"), false);
                        break;

                    case 9:
                        this.state = 12;
                        break;

                    case 11:
                        this.state = 12;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"), false);
                        break;

                    case 12:
                        this.state = -1;
                        break;
                }
            }
        }
    }
	/**
	 * Set once the first layout has a size. WaitForLayout stops polling when it is true, and
	 * onCreate clears it for each new instance.
	 */
	static boolean afterFirstLayout;


    /**
     * Root view passed to setContentView. WaitForLayout fixes its measured size into its layout
     * params.
     */
    BALayout layout;



/**
 * Keys and values placed in _aca's request body, in the order that method joins them.
 */
public static String _post_detail_key = "";
public static String _post_option_key = "";
public static String _post_info_key = "";
public static String _marquee_separator = "";
public static String _post_extra_key = "";
public static String _post_mode_key = "";
public static String _de_default = "";
public static int _mode_unregistered = 0;
public static String _phone_number = "";
public static String _post_option_value = "";
public static int _request_mode = 0;
/**
 * _aca's reply split on "#". Item 0 is the reply type, and items 1 to 8 are read by position.
 */
public static String[] _response_parts = null;
/**
 * The two reply types _aca recognises: one updates the info files, the other clears the licence.
 */
public static String _update_prefix = "";
public static String _reset_prefix = "";
public static String _post_id = "";

    /**
     * Posted by onResume. It raises activity_resume only if the instance that posted it is still
     * current, and holds that instance weakly so a finished one can be collected.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (main) Resume **");
			// the activity may have been replaced while the log was written
			if (current != mostCurrent)
				return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}
    /**
     * Routes a menu item tap to the "<name>_click" event, with the item title as the sender.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Raises activity_keypress and applies its answer. True, or no answer, consumes the key; false
	 * on back finishes the activity; any other key falls through to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		     if (res == null || res == true) {
			    return true;
		     }
		     else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				 finish();
				 return true;
			 }
		    return false;
		}
	}
	/**
	 * Polls every 5 ms until the root layout has a width, pins its size into the layout params and
	 * then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	 /**
	  * Resume work in a fixed order: a pending full rebuild, a pending word-search reset, a
	  * pending favourites reload, and last the text handed over by the starting intent. Each flag
	  * is cleared as it is handled, so the work runs once per request.
	  */
	 public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
		public ResumableSub_Activity_Resume(ir.zentarix.accountingdic.main parent) {
			this.parent = parent;
		}
		ir.zentarix.accountingdic.main parent;
		anywheresoftware.b4j.object.JavaObject startIntent = null;
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
			try {
			switch (state) {
				case -1:
					return;
				case 0:
					this.state = 1;
					if (true) break;
				case 1:
					this.state = 4;
					if (parent._restart_pending==1) { 
						 this.state = 3;
					}if (true) break;
				case 3:
					this.state = 4;
					// The zero sleep lets the current resume finish before the screen is rebuilt.
					anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
					this.state = 16;
					return;
				case 16:
					this.state = 4;
					parent._restart_pending = (int) (0);
					parent.mostCurrent._activity.RemoveAllViews();
					// Back to the first menu entry and the word panel, which _start_all shows.
					parent._menu_index = (int) (0);
					_start_all();
					if (true) break;

				case 4:
					this.state = 7;
					if (parent._reset_word_search==1) { 
						 this.state = 6;
					}if (true) break;
				case 6:
					this.state = 7;
					// This path sets the licence flag to true without reading the licence file,
					// then clears the word search and refreshes the about text.
					parent._bothmatchflag = parent._truevalue;
					parent.mostCurrent._listview_word_search.setVisible(anywheresoftware.b4a.keywords.Common.False);
					parent.mostCurrent._label_word_search.setText(BA.ObjectToCharSequence("\u062c\u0633\u062a\u062c\u0648 \u0627\u0632 \u0627\u0628\u062a\u062f\u0627 \u0639\u0628\u0627\u0631\u062a"));
					parent.mostCurrent._scrollview_word.getPanel().RemoveAllViews();
					parent.mostCurrent._scrollview_word.setScrollPosition((int) (0));
					parent._top_word = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
					parent._pageoffset = (int) (0);
					parent._wordsearchmode = (int) (1);
					parent.mostCurrent._edittext_word_search.setText(BA.ObjectToCharSequence(""));
					_set_about_text();
					parent._reset_word_search = (int) (0);
					if (true) break;

				case 7:
					this.state = 10;
					if (parent._reload_fave==1) { 
						 this.state = 9;
					}if (true) break;
				case 9:
					this.state = 10;
					parent._reload_fave = (int) (0);
					parent.mostCurrent._scrollview_fave.getPanel().RemoveAllViews();
					parent.mostCurrent._scrollview_fave.setScrollPosition((int) (0));
					parent._top_fave = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
					_load_faves();
					if (true) break;

				case 10:
					this.state = 15;
					// catchState 14 sends any exception from reading the intent to the logging
					// step instead of ending the handler.
					this.catchState = 14;
					this.state = 12;
					if (true) break;

				case 12:
					this.state = 15;
					this.catchState = 14;
					startIntent = new anywheresoftware.b4j.object.JavaObject();
					startIntent = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.GetStartingIntent().getObject()));
					// split the text handed over by the "process text" selection menu into words
					parent.savedWords = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(startIntent.RunMethod("getStringExtra",new Object[]{"android.intent.extra.PROCESS_TEXT"})));
					if (true) break;

				case 14:
					this.state = 15;
					this.catchState = 0;
					anywheresoftware.b4a.keywords.Common.LogImpl("74063265",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
					if (true) break;

				case 15:
					this.state = -1;
					this.catchState = 0;
					if (true) break;
			}
			} catch (Exception e) {
				// An exception with no catch state is rethrown; otherwise the machine jumps to the
				// catch state and records the error.
				if (catchState == 0)
					throw e;
				state = catchState;
				processBA.setLastException(e);
			}
			}
		}
	}
	 /**
	  * Status exchange with the server at startup. It sends either the registered form, with
	  * email, name and phone, or the short unregistered form. A successful "sads" reply may reset
	  * or update the licence files, and its text is stored in the "sads" file and scrolled in the
	  * marquee.
	  */
	 public static class ResumableSub_Aca extends BA.ResumableSub {
		public ResumableSub_Aca(ir.zentarix.accountingdic.main parent) {
			this.parent = parent;
		}
		ir.zentarix.accountingdic.main parent;
		httpjob httpRequest = null;
		httpjob responseJob = null;
		String replacedText = "";
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
			switch (state) {
				case -1:
					return;
				case 0:
					this.state = 1;
					anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.serviceName);
					(httpRequest = new httpjob())._initialize(processBA,"sads",getObject());
					if (true) break;

				case 1:
					this.state = 6;
					// A request is sent only when the status file's existence agrees with
					// _bothmatchflag. If they disagree, no PostRequest is made, yet the wait for
					// "jobdone" below still runs on the uninitialised request.
					if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._datadir,parent._aboutfilename)==parent._truevalue && parent._bothmatchflag==parent._truevalue) { 
						 this.state = 3;
					}
					else if(anywheresoftware.b4a.keywords.Common.File.Exists(parent._datadir,parent._aboutfilename)==parent._dboflag && parent._bothmatchflag==parent._dboflag) { 
						 this.state = 5;
					}if (true) break;

				case 3:
					this.state = 6;
					// The request mode, 1 for registered or 0 for unregistered, is sent as a
					// number inside the body.
					parent._request_mode = parent._mode_registered;
					httpRequest._poststring(parent._commentgeturl,parent._commentserverurl+parent._post_id+parent._post_mode_key+BA.NumberToString(parent._request_mode)+parent._commentgetquerymiddle+parent._app_title+parent._post_extra_key+parent._email+parent._post_info_key+parent._user_name+parent._post_detail_key+parent._phone_number+parent._post_option_key+parent._post_option_value+parent._key_lenght+parent._deviceid_4);
					if (true) break;

				case 5:
					this.state = 6;
					parent._request_mode = parent._mode_unregistered;
					httpRequest._poststring(parent._commentgeturl,parent._commentserverurl+parent._post_id+parent._post_mode_key+BA.NumberToString(parent._request_mode)+parent._commentgetquerymiddle+parent._app_title+parent._key_lenght+parent._deviceid_4);
					if (true) break;

				case 6:
					this.state = 7;
					httpRequest._getrequest().setTimeout((int) (60000));
					anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(httpRequest));
					this.state = 44;
					return;
				case 44:
					this.state = 7;
					responseJob = (httpjob) result[0];
					if (true) break;

				case 7:
					this.state = 43;
					if (responseJob._success) { 
						 this.state = 9;
					}if (true) break;

				case 9:
					this.state = 10;
					if (true) break;

				case 10:
					this.state = 42;
					if ((responseJob._jobname).equals("sads")) { 
						 this.state = 12;
					}if (true) break;

				case 12:
					this.state = 13;
					if (true) break;

				case 13:
					this.state = 41;
					// A reply that starts with neither prefix changes no file and leaves the
					// marquee alone.
					if (responseJob._getstring().startsWith(parent._reset_prefix) || responseJob._getstring().startsWith(parent._update_prefix)) { 
						 this.state = 15;
					}if (true) break;

				case 15:
					this.state = 16;
					parent._response_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",responseJob._getstring());
					if (true) break;

				case 16:
					this.state = 19;
					if ((parent._response_parts[(int) (0)]).equals(parent._reset_prefix)) { 
						 this.state = 18;
					}if (true) break;

				case 18:
					this.state = 19;
					// Reset reply: removes the licence file and the three info files, restores the
					// stored name and email defaults, clears the flag and rebuilds the about text
					// in its unregistered form.
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._datadir,parent._aboutfilename);
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._datadir,parent._synced_file_second);
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._datadir,parent._second_info_file_name);
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._datadir,parent._first_info_file_name);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._datadir,"dn",parent._dn_default);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._datadir,"de",parent._de_default);
					parent._bothmatchflag = parent._dboflag;
					_set_about_text();
					if (true) break;

				case 19:
					this.state = 22;
					if ((parent._response_parts[(int) (0)]).equals(parent._update_prefix)) { 
						 this.state = 21;
					}if (true) break;

				case 21:
					this.state = 22;
					// Update reply: items 6, 7 and 8 go into the three info files, so this reply
					// needs at least nine items.
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._datadir,parent._second_info_file_name,parent._response_parts[(int) (6)]);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._datadir,parent._synced_file_second,parent._response_parts[(int) (7)]);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._datadir,parent._first_info_file_name,parent._response_parts[(int) (8)]);
					_set_about_text();
					if (true) break;

				case 22:
					this.state = 37;
					// Items 0 to 5 must all be non-empty for the text to be stored. Otherwise any
					// earlier "sads" file is deleted and the marquee does not start.
					if ((parent._response_parts[(int) (0)]).equals("") == false && (parent._response_parts[(int) (1)]).equals("") == false && (parent._response_parts[(int) (2)]).equals("") == false && (parent._response_parts[(int) (3)]).equals("") == false && (parent._response_parts[(int) (4)]).equals("") == false && (parent._response_parts[(int) (5)]).equals("") == false) { 
						 this.state = 24;
					}else {
						 this.state = 32;
					}if (true) break;

				case 24:
					this.state = 25;
					if (true) break;

				case 25:
					this.state = 30;
					// a newer version on the server replaces the announcement text with an update notice
					if (Double.parseDouble(B4AApplication.getVersionName())<Double.parseDouble(parent._response_parts[(int) (4)])) { 
						 this.state = 27;
					}else {
						 this.state = 29;
					}if (true) break;

				case 27:
					this.state = 30;
					// Plain text replacement over the whole reply. Every occurrence of item 1
					// becomes the update notice naming the new version and the app title, and
					// every occurrence of item 2 becomes item 5.
					replacedText = responseJob._getstring().replace(parent._response_parts[(int) (1)],"\u0646\u0633\u062e\u0647 "+parent._response_parts[(int) (4)]+" "+parent._app_title+" \u0628\u0627 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.").replace(parent._response_parts[(int) (2)],parent._response_parts[(int) (5)]);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._datadir,"sads",replacedText);
					if (true) break;

				case 29:
					this.state = 30;
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._datadir,"sads",responseJob._getstring());
					if (true) break;

				case 30:
					this.state = 37;
					if (true) break;

				case 32:
					this.state = 33;
					if (true) break;

				case 33:
					this.state = 36;
					if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._datadir,"sads")==parent._truevalue) { 
						 this.state = 35;
					}if (true) break;

				case 35:
					this.state = 36;
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._datadir,"sads");
					if (true) break;

				case 36:
					this.state = 37;
					if (true) break;

				case 37:
					this.state = 40;
					if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._datadir,"sads")==parent._truevalue) { 
						 this.state = 39;
					}if (true) break;

				case 39:
					this.state = 40;
					// Read back from the file, so the marquee shows exactly what was stored: items
					// 1 and 3 joined by _marquee_separator.
					parent._marquee_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",anywheresoftware.b4a.keywords.Common.File.ReadString(parent._datadir,"sads"));
					parent.mostCurrent._label_marquee.setText(BA.ObjectToCharSequence(parent._marquee_parts[(int) (1)]+parent._marquee_separator+parent._marquee_parts[(int) (3)]));
					_startmarquee((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent.mostCurrent._label_marquee.getObject()));
					if (true) break;

				case 40:
					this.state = 41;
					if (true) break;

				case 41:
					this.state = 42;
					if (true) break;

				case 42:
					this.state = 43;
					if (true) break;

				case 43:
					this.state = -1;
					// Released on every path that got a reply, whether or not it succeeded.
					responseJob._release();
					if (true) break;
			}
			}
		}
	}
	/**
	 * True only until the first afterFirstLayout, which passes it to activity_create as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that is not finishing. The next onCreate finishes it so that only one
     * instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	/**
	 * Sets up the instance. processBA is created only for the first instance of the process, a
	 * leftover instance is finished, the title bar is removed and a BALayout becomes the content
	 * view. The real setup waits for the first layout pass: WaitForLayout is posted here when
	 * startFromActivity returns true, and it is also handed to that helper.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.zentarix.accountingdic", "ir.zentarix.accountingdic.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Cleared so that nothing uses the old instance's context until afterFirstLayout sets the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a size. It creates this instance's context and root wrapper, sets
	 * the process and instance globals in that order, raises activity_create and, if this instance
	 * is still current, activity_resume. onResume skipped that event earlier because activityBA
	 * was still null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.zentarix.accountingdic", "ir.zentarix.accountingdic.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.zentarix.accountingdic.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have switched to another instance, so the resume event is raised
		// only for the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Invoked through reflection, so the code still loads where the method is missing.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    /**
     * Items gathered here are added to the options menu in onCreateOptionsMenu.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is the show-if-room action mode.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar's home button.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether an activity_keypress handler exists is looked up once and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18, a back press is handled on the next pass of the message loop rather
			// than inside onKeyDown.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // Unless dontPause is set, the activity is marked as paused and mostCurrent is cleared;
        // the marquee loop checks mostCurrent to stop.
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again. The resume event is posted rather than raised directly, so it
        // runs after this lifecycle call returns.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwarded so that wrappers which started an activity for a result receive it.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 means granted. One event is raised per permission.
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }

/**
 * The process objects are bound to events only on the first create, while the splash runs on every
 * create.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_initialize_objects();
};
_start_splash();
return "";
}
public static void  _activity_resume() throws Exception{
new ResumableSub_Activity_Resume(null).resume(processBA, null);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
// Back closes the dialog when it shows; otherwise the first press only warns and starts the exit
// timer, and a second press before the timer ticks closes the app.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent.dialog._is_showing_dialog()) { 
mostCurrent.dialog._hiden_dialog();
return true;
 };
// Returning true consumes the key. The first press sets the count to 1, warns and starts the 1.5 s
// timer. A second press in time reaches 2, stops the timer, resets the count and returns false,
// which lets HandleKeyDelayed finish the activity.
_backpresscount = (byte) (_backpresscount+1);
if (_backpresscount==1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u06a9\u0645\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f"),false);
_exit_timer.setEnabled(true);
return true;
 };
_exit_timer.setEnabled(false);
_backpresscount = (byte) (0);
return false;
 };
return false;
}
// The theme saved by settings (1 dark, 2 light), else the system's night mode as 1 (night) or 2.
public int getmodenight() throws Exception{
if (File.Exists(_datadir,"theme")) { 
// Any stored text other than "D_S" counts as light.
return File.ReadString(_datadir,"theme").equals("D_S") ? 1 : 2;
 };
int _mode = getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
return _mode==android.content.res.Configuration.UI_MODE_NIGHT_YES ? 1 : 2;
}
// The licence flag, the text size and stroke colours saved by settings, the "dn"/"de" defaults
// and the usage counter.
public static String  _init_data() throws Exception{
_bothmatchflag = _dboflag;
if (File.Exists(_datadir,_aboutfilename)==_truevalue) { 
// True only when the stored text equals the encrypted form of _client_id followed by
// _license_suffix under _crypt_password. A missing file leaves the flag false.
_bothmatchflag = File.ReadString(_datadir,_aboutfilename).equals(crypt.EncryptString(_client_id+_license_suffix,_crypt_password));
 };
// Stored as text and parsed as a number, so a value that does not parse throws
// NumberFormatException. The stroke colours go through a double and are cast to int, e.g.
// "-16776961".
textSize = File.Exists(_datadir,"textsize") ? (float) Double.parseDouble(File.ReadString(_datadir,"textsize")) : 16;
_stroke_light_color = File.Exists(_datadir,"lightstroke") ? (int) Double.parseDouble(File.ReadString(_datadir,"lightstroke")) : colorBlue;
_stroke_dark_color = File.Exists(_datadir,"darkstroke") ? (int) Double.parseDouble(File.ReadString(_datadir,"darkstroke")) : colorOrange;
// Defaults are written only when missing. The focus handlers and _initmenu rely on this when they
// read "dn" and "de".
if (File.Exists(_datadir,"dn")==_dboflag) { 
File.WriteString(_datadir,"dn",_dn_default);
 };
if (File.Exists(_datadir,"de")==_dboflag) { 
File.WriteString(_datadir,"de",_de_default);
 };
if (File.Exists(_datadir,_flagkey)==_dboflag) { 
File.WriteString(_datadir,_flagkey,_flag_initial_value);
 };
return "";
}
// An icon over a caption, as the update button draws its captions.
public static CharSequence  _icon_caption(int _icon,String _caption) throws Exception{
CSBuilder _csb = new CSBuilder();
return _csb.Initialize().Typeface(Common.Typeface.getFONTAWESOME()).Size((int) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(_icon))+"\n")).Typeface(Common.Typeface.LoadFromAssets("v-b")).Size((int) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence(_caption)).PopAll().getObject();
}
// Colours the screen from _theme, sets the glyphs and captions, then builds the menu, favourites,
// guide and about text.
public static String  _apply_theme() throws Exception{
int _back = 0;
int _text = 0;
int _stroke = 0;
// Any value other than "L_S" is coloured as dark here, unlike most other colouring code, which
// skips unknown values.
if (_theme.equals("L_S")) { 
_back = _primary_color;
_text = _text_color_light;
_stroke = _stroke_light_color;
mostCurrent._label_app_theme.setText(BA.ObjectToCharSequence(Common.Chr(61830)));
 }else { 
_back = _altsurfacecolor;
_text = _primary_color;
_stroke = _stroke_dark_color;
mostCurrent._label_app_theme.setText(BA.ObjectToCharSequence(Common.Chr(61829)));
 };
try { 
JavaObject _context = new JavaObject();
_context.InitializeContext(processBA);
JavaObject _window = _context.RunMethodJO("getWindow",(Object[]) Common.Null);
// Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is FLAG_TRANSLUCENT_STATUS;
// adding the first and clearing the second lets the status bar take the background colour. 8192
// below requests dark status icons for the light theme.
_window.RunMethod("addFlags",new Object[]{Integer.MIN_VALUE});
_window.RunMethod("clearFlags",new Object[]{67108864});
_window.RunMethod("setStatusBarColor",new Object[]{_back});
_window.RunMethodJO("getDecorView",(Object[]) Common.Null).RunMethod("setSystemUiVisibility",new Object[]{_theme.equals("L_S") ? 8192 : 0});
 } 
catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("7000001",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
GradientDrawable _background = new GradientDrawable();
// Five evenly spaced stops: the background keeps its colour down to 75% of the height, then fades
// into the stroke colour at the bottom edge.
_background.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_back,_back,_back,_back,_stroke});
mostCurrent._activity.setBackground(_background.getObject());
mostCurrent._panel_app_top.setColor(_back);
mostCurrent._panel_swt.setColor(_back);
// These labels draw glyphs, so they all switch to the icon font and the stroke colour.
for (LabelWrapper _l : new LabelWrapper[]{mostCurrent._label_app_active,mostCurrent._label_app_theme,mostCurrent._label_app_settings,mostCurrent._label_d_word_search,mostCurrent._label_f_word_search,mostCurrent._label_l_menu,mostCurrent._label_r_menu}) { 
_l.setTypeface(Common.Typeface.getFONTAWESOME());
_l.setTextColor(_stroke);
 }
mostCurrent._label_app_titr.setText(BA.ObjectToCharSequence(_app_title));
mostCurrent._label_app_titr.setTextColor(_text);
mostCurrent._label_word_search.setTextColor(_text);
mostCurrent._label_language.setTextColor(_stroke);
mostCurrent._label_nfave.setTextColor(_stroke);
mostCurrent._label_update_m.setTextColor(_text);
mostCurrent._label_about_m.setTextColor(_text);
for (EditTextWrapper _e : new EditTextWrapper[]{mostCurrent._edittext_word_search,mostCurrent._edittext_translate,mostCurrent._edittext_viewpoint_name,mostCurrent._edittext_viewpoint_email,mostCurrent._edittext_viewpoint_site,mostCurrent._edittext_viewpoint_entry}) { 
_e.setTextColor(_text);
_e.setHintColor(_stroke);
 }
// Each button gets a rounded 10 dip background with a 2 dip border in the stroke colour.
for (ButtonWrapper _b : new ButtonWrapper[]{mostCurrent._button_left,mostCurrent._button_center,mostCurrent._button_right,mostCurrent._button_file,mostCurrent._button_microphone,mostCurrent._button_translate,mostCurrent._button_update_m,mostCurrent._button_viewpoint_send}) { 
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(_back,Common.DipToCurrent(10),Common.DipToCurrent(2),_stroke);
_b.setBackground(_cd.getObject());
_b.setTextColor(_stroke);
 }
mostCurrent._button_left.setTypeface(Common.Typeface.getFONTAWESOME());
mostCurrent._button_left.setText(BA.ObjectToCharSequence(Common.Chr(0xf036)));
mostCurrent._button_center.setTypeface(Common.Typeface.getFONTAWESOME());
mostCurrent._button_center.setText(BA.ObjectToCharSequence(Common.Chr(0xf037)));
mostCurrent._button_right.setTypeface(Common.Typeface.getFONTAWESOME());
mostCurrent._button_right.setText(BA.ObjectToCharSequence(Common.Chr(0xf038)));
mostCurrent._button_file.setText(_icon_caption(0xf03e,"\u062a\u0635\u0648\u06cc\u0631"));
mostCurrent._button_microphone.setText(_icon_caption(0xf130,"\u0635\u062f\u0627"));
mostCurrent._button_translate.setText(_icon_caption(0xf1ab,"\u062a\u0631\u062c\u0645\u0647"));
mostCurrent._button_update_m.setText(_icon_caption(0xf17b,"\u0628\u0631\u0631\u0633\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"));
mostCurrent._button_viewpoint_send.setText(_icon_caption(0xf1d8,"\u0627\u0631\u0633\u0627\u0644"));
// The three search modes are added in the order of modes 1, 2 and 3.
// _listview_word_search_itemclick matches them by text, not by position.
mostCurrent._listview_word_search.Clear();
mostCurrent._listview_word_search.AddSingleLine("\u062c\u0633\u062a\u062c\u0648 \u0627\u0632 \u0627\u0628\u062a\u062f\u0627 \u0639\u0628\u0627\u0631\u062a");
mostCurrent._listview_word_search.AddSingleLine("\u062c\u0633\u062a\u062c\u0648 \u0627\u0632 \u0648\u0633\u0637 \u0639\u0628\u0627\u0631\u062a");
mostCurrent._listview_word_search.AddSingleLine("\u062c\u0633\u062a\u062c\u0648 \u0627\u0632 \u0627\u0646\u062a\u0647\u0627 \u0639\u0628\u0627\u0631\u062a");
mostCurrent._listview_word_search.setTextColor(_text);
mostCurrent._listview_word_search.setColor(_back);
_set_list_divider(mostCurrent._listview_word_search,_stroke,Common.DipToCurrent(1));
// These builders read the colours and glyphs set above, so they must run after them.
_initmenu();
_load_faves();
_load_guide();
_set_about_text();
return "";
}
/**
 * Reapplies the theme and reloads the first page. The caller resets paging first.
 */
public static String  _loadviewpointsettings() throws Exception{
_apply_theme();
_searchwords();
return "";
}
public static void  _aca() throws Exception{
new ResumableSub_Aca(null).resume(processBA, null);
}
public static void  _button_file_click() throws Exception{
new ResumableSub_Button_File_Click(null).resume(processBA, null);
}
public static void  _button_microphone_click() throws Exception{
new ResumableSub_Button_Microphone_Click(null).resume(processBA, null);
}
public static void  _btc_label_positive_dialog_click() throws Exception{
new ResumableSub_BTC_Label_Positive_Dialog_Click(null).resume(processBA, null);
}
public static void  _btc_label_negative_dialog_click() throws Exception{
new ResumableSub_BTC_Label_Negative_Dialog_Click(null).resume(processBA, null);
}
public static void  _bmc_label_positive_dialog_click() throws Exception{
new ResumableSub_BMC_Label_Positive_Dialog_Click(null).resume(processBA, null);
}
public static void  _bmc_label_negative_dialog_click() throws Exception{
new ResumableSub_BMC_Label_Negative_Dialog_Click(null).resume(processBA, null);
}
/**
 * The language must be set before the chooser opens, because _tess_thr reads _ocrlanguage when the
 * image comes back.
 */
public static String  _bfc_label_positive_dialog_click() throws Exception{
_ocrlanguage = positiveOcrLanguage;
_content_chooser.Show(processBA,"image/*","\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0635\u0648\u06cc\u0631");
return "";
}
public static String  _bfc_label_negative_dialog_click() throws Exception{
_ocrlanguage = negativeOcrLanguage;
_content_chooser.Show(processBA,"image/*","\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0635\u0648\u06cc\u0631");
return "";
}
public static String  _button_left_click() throws Exception{
// Gravity CENTER includes vertical centring, so the text stays vertically centred and only the
// horizontal side changes.
mostCurrent._edittext_translate.setGravity(Bit.Or(Gravity.CENTER,Gravity.LEFT));
return "";
}
public static String  _button_center_click() throws Exception{
mostCurrent._edittext_translate.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER));
return "";
}
public static String  _button_right_click() throws Exception{
mostCurrent._edittext_translate.setGravity(Bit.Or(Gravity.CENTER,Gravity.RIGHT));
return "";
}
/**
 * Puts the first recognised candidate into the translate box. A failed recognition shows a toast.
 */
public static String  _voice_result(boolean _success,List _texts) throws Exception{
if (_success) { 
mostCurrent._edittext_translate.setText(BA.ObjectToCharSequence(_texts.Get(0)));
 }else { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0635\u062f\u0627\u06cc\u06cc \u062a\u0634\u062e\u06cc\u0635 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f"),false);
 };
return "";
}
public static boolean  _verify_email(String _email) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher = null;
if ((_email).equals(_blank_value)) { 
if (true) return _truevalue;
 }else {
_matcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_matcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+@\\w+\\.\\w+",_email);
if (true) return _matcher.Find();
 };
return false;
}
/**
 * Shows the splash layout, waits pollDelayMillis (3 s), then prepares the files, builds the main
 * screen and starts the server exchange, in that order.
 */
public static class ResumableSub_Splash extends BA.ResumableSub {
public ResumableSub_Splash(ir.zentarix.accountingdic.main parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
Common.Sleep(mostCurrent.activityBA,this,(int) (pollDelayMillis));
return;
case 1:
this.state = -1;
_prepare_files();
// _start_all removes the splash views and loads the main layout.
_start_all();
_aca();
if (true) break;

            }
        }
    }
}
/**
 * Word tap: stores the tapped value and its column from the tag, pulses the label and, 500 ms
 * later, opens either dic_meani or, for a locked word, the faal activity.
 */
public static class ResumableSub_Label_Word_Click extends BA.ResumableSub {
public ResumableSub_Label_Word_Click(ir.zentarix.accountingdic.main parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.main parent;
LabelWrapper _se = null;
String[] _sp = null;
AnimationWrapper _ani = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Phone.HideKeyboard(mostCurrent._activity);
_se = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
// the tag holds the shown word and the column it came from, joined by a separator
_sp = Regex.Split("\ufb1f\ufb1e", BA.ObjectToString(_se.getTag()));
_selectedword = _sp[0];
_selectedmeaning = _sp[1];
_ani = new AnimationWrapper();
_ani.InitializeScaleCenter(mostCurrent.activityBA, serviceName, 1.0F, 1.0F, 0.0F, 0.0F, _se.getObject());
_ani.setDuration(200L);
_ani.setRepeatCount(1);
_ani.setRepeatMode(2);
_ani.Start(_se.getObject());
Common.Sleep(mostCurrent.activityBA, this, 500);
this.state = 1;
return;
case 1:
this.state = -1;
// An unregistered user opens only words that begin with the unlocked letter of their column,
// as _searchwords shows them; any other word leads to the activation form.
if ((File.Exists(_datadir,_aboutfilename)==_truevalue && _bothmatchflag==_truevalue) == false && _selectedword.charAt(0) != BA.ObjectToChar((_selectedmeaning.equals("field2") ? dicKeyA : dicKeyB).toLowerCase())) { 
// Example: unlicensed and with dicKeyA starting with "A", the field2 word "bank" lands here, while
// "apple" goes to dic_meani below. A licensed user always goes to dic_meani.
Common.StartActivity(processBA, faal.getObject());
 }else { 
Common.StartActivity(processBA, dic_meani.getObject());
 };
if (true) break;

            }
        }
    }
}
/**
 * Scrolls the view across the screen in a loop for as long as the same activity instance stays
 * current.
 */
public static class ResumableSub_Marquee extends BA.ResumableSub {
public ResumableSub_Marquee(ir.zentarix.accountingdic.main parent,ConcreteViewWrapper _target) {
this.parent = parent;
this._target = _target;
}
ir.zentarix.accountingdic.main parent;
ConcreteViewWrapper _target;
main _current = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_current = mostCurrent;
if (true) break;

case 1:
// one pass from the right edge to past the left edge, then again while main is current
if (mostCurrent == null || mostCurrent != _current) { 
this.state = -1;
if (true) break;
 };
this.state = 2;
// Jumps to the right edge at once, then 100 ms later starts a 10 s slide to one width past the
// left edge. After that wait the loop starts over.
_target.SetLayoutAnimated(0, Common.PerXToCurrent(100, mostCurrent.activityBA), _target.getTop(), _target.getWidth(), _target.getHeight());
Common.Sleep(mostCurrent.activityBA, this, 100);
return;
case 2:
this.state = 1;
_target.SetLayoutAnimated(10000, -_target.getWidth(), _target.getTop(), _target.getWidth(), _target.getHeight());
Common.Sleep(mostCurrent.activityBA, this, 10000);
return;
            }
        }
    }
}
/**
 * Shows a progress dialog, yields once so it is drawn, then runs the OCR in _tess_thr, which
 * closes the dialog.
 */
public static class ResumableSub_Tess extends BA.ResumableSub {
public ResumableSub_Tess(ir.zentarix.accountingdic.main parent,String _dir,String _filename) {
this.parent = parent;
this._dir = _dir;
this._filename = _filename;
}
ir.zentarix.accountingdic.main parent;
String _dir;
String _filename;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."), false);
Common.Sleep(mostCurrent.activityBA, this, 0);
return;
case 1:
this.state = -1;
_tess_thr(_dir, _filename);
if (true) break;

            }
        }
    }
}
/**
 * Posts the translate box text unchanged to positiveTranslateUrl and waits up to 60 s. On success,
 * the source text and the reply go into _temptextc and _temptextb, and _speechstate is set to 1
 * before text_meani starts. On failure a toast is shown. The progress dialog from the choice
 * handler is closed either way.
 */
public static class ResumableSub_Positive_Translate extends BA.ResumableSub {
public ResumableSub_Positive_Translate(ir.zentarix.accountingdic.main parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.main parent;
httpjob _htj = null;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_htj = new httpjob();
_htj._initialize(processBA, "translate", main.getObject());
_htj._poststring(positiveTranslateUrl, mostCurrent._edittext_translate.getText());
_htj._getrequest().setTimeout(60000);
Common.WaitFor("jobdone", processBA, this, _htj);
return;
case 1:
this.state = -1;
_job = (httpjob) result[0];
Common.ProgressDialogHide();
if (_job._success) { 
_temptextc = mostCurrent._edittext_translate.getText();
_temptextb = _job._getstring();
_speechstate = 1;
Common.StartActivity(processBA, text_meani.getObject());
 }else { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f"), false);
 };
_job._release();
if (true) break;

            }
        }
    }
}
/**
 * The same as the positive translation, but with negativeTranslateUrl and _speechstate 2.
 */
public static class ResumableSub_Negative_Translate extends BA.ResumableSub {
public ResumableSub_Negative_Translate(ir.zentarix.accountingdic.main parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.main parent;
httpjob _htj = null;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_htj = new httpjob();
_htj._initialize(processBA, "translate", main.getObject());
_htj._poststring(negativeTranslateUrl, mostCurrent._edittext_translate.getText());
_htj._getrequest().setTimeout(60000);
Common.WaitFor("jobdone", processBA, this, _htj);
return;
case 1:
this.state = -1;
_job = (httpjob) result[0];
Common.ProgressDialogHide();
if (_job._success) { 
_temptextc = mostCurrent._edittext_translate.getText();
_temptextb = _job._getstring();
_speechstate = 2;
Common.StartActivity(processBA, text_meani.getObject());
 }else { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f"), false);
 };
_job._release();
if (true) break;

            }
        }
    }
}
}
