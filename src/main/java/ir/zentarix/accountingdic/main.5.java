package ir.zentarix.accountingdic;

import android.app.Activity;
import android.view.View;

import anyhwheresoftware.b4a.objects.sqlcipher.SQLCipher;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import ir.zentarix.ocr.TessAPKM;

public class main extends Activity implements B4AActivity {
    public static long _top_word;
    public static int _lightcolor;
    public static String _unlockedletter2 = "";
    public static String _unlockedletter3 = "";
    public static int _lighttextcolor;
    public static int _darkbackcolor;
    public static int _lightbordercolor;
    public static int _darkbordercolor;
    public static float _fontsize;
    public static byte _backpresscount;
    public static Timer _exittimer;
    public static String _theme = "";
    public static TessAPKM _ocrengine;
    public static SQLCipher _db;
    public static SQL.CursorWrapper _cursor;
    public static String _searchtext = "";
    public static int _pagesize;
    public static int _pageoffset;
    public static String _datadir = "";
    public static String _aboutfilename = "";
    public static String _ocrlanguage = "";
    public static boolean _bothmatchflag;
    public static boolean _dbopenflag;
    public static boolean _limitedflag;
    public static int _searchmode;
    public static main mostCurrent;
    public static BA processBA;
    BA activityBA;
    public ScrollViewWrapper _scrollview_word = null;
    public EditTextWrapper _edittext_word_search = null;
    public LabelWrapper _label_word = null;
    public EditTextWrapper _edittext_translate = null;
    public faal _faal = null;

    // Searches field2 (first pass) and field3 (second pass) and appends one label per matching row
    // to the scroll view; the offset is advanced by one page afterwards.
    public static String _searchwords() throws Exception {
        // Empty or whitespace-only input leaves the list, _top_word and _pageoffset unchanged.
        if (!(_searchtext = mostCurrent._edittext_word_search.getText().toLowerCase().trim()).equals("")) {
            // Single quotes are doubled because the text is spliced into SQL string literals; %
            // and _ are not escaped and still act as LIKE wildcards.
            String escaped = _searchtext.replace("'", "''");
            String s = "";
            // Pass 1 searches field2 and pass 2 searches field3, each with its own LIMIT and
            // OFFSET, so one page can hold up to twice _pagesize rows.
            for (int i = 1; i <= 2; i++) {
                try {
                    if (i == 1) {
                        // Mode 1 matches prefixes, mode 2 substrings, mode 3 suffixes. Any other
                        // value leaves s as it was, so pass 1 runs an unfiltered query.
                        int mode = _searchmode;
                        if (mode == 1) {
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
                                _db.ExecQuery("SELECT DISTINCT field2 FROM word " + s));
                    } else if (i == 2) {
                        int mode = _searchmode;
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
                                _db.ExecQuery("SELECT DISTINCT field3 FROM word " + s));
                    }
                } catch (Exception e) {
                    // Any query failure is recorded and the whole application is asked to exit.
                    processBA.setLastException(e);
                    Common.ExitApplication();
                }
                // If the query above threw, the exit has already been requested, but this line
                // still runs against the cursor left from the previous pass or call. An empty
                // result gives last = -1, so no label is added.
                int last = _cursor.getRowCount() - 1;
                for (int row = 0; row <= last; row++) {
                    _cursor.setPosition(row);
                    // The same field is re-initialized for every row, so each AddView below
                    // attaches a new native label. The field ends up pointing only at the last
                    // label added.
                    mostCurrent._label_word.Initialize(mostCurrent.activityBA, "Label_Word");
                    mostCurrent._label_word.setSingleLine(false);
                    mostCurrent._label_word.setTextSize(_fontsize);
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
                        drawable.Initialize2(_lightcolor, Common.DipToCurrent(10), Common.DipToCurrent(2), _lightbordercolor);
                        mostCurrent._label_word.setBackground(drawable.getObject());
                        _applyviewstyle((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._label_word.getObject()), Common.DipToCurrent(10),
                                Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), 0.0F, 0.0F,
                                0.0F, 0.0F);
                        mostCurrent._label_word.setTextColor(_lighttextcolor);
                    } else if (_theme.equals("D_S")) {
                        ColorDrawable drawable = new ColorDrawable();
                        drawable.Initialize2(_darkbackcolor, Common.DipToCurrent(10), Common.DipToCurrent(2), _darkbordercolor);
                        mostCurrent._label_word.setBackground(drawable.getObject());
                        _applyviewstyle((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._label_word.getObject()), Common.DipToCurrent(10),
                                Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), 0.0F, 0.0F,
                                0.0F, 0.0F);
                        mostCurrent._label_word.setTextColor(_lightcolor);
                    }
                    if (i == 1) {
                        // Wrap every match in marker characters so it can be coloured red
                        String marked = _cursor.GetString("field2").replace(_searchtext, "\u1db2" + _searchtext + "\u1db2");
                        RichStringBuilder.RichString string = new RichStringBuilder.RichString();
                        string.Initialize(BA.ObjectToCharSequence(marked));
                        // Color2 colours the text found between marker characters red; -65536 is
                        // 0xFFFF0000, opaque red.
                        string.Color2(-65536, "\u1db2");
                        // Rows whose marked text is over 200 characters are skipped entirely and
                        // do not move _top_word. Two marker characters are counted per match, so
                        // "ab" inside a 196-character word already reaches 198.
                        if (marked.length() <= 200) {
                            boolean exists = File.Exists(_datadir, _aboutfilename);
                            // The label text depends on the file check agreeing with both flags.
                            // Rows failing this test and the one in the else branch are still
                            // added with whatever text the label holds, which may be empty.
                            if (exists == _limitedflag && _bothmatchflag == _limitedflag) {
                                // Only rows whose first character equals the first character of
                                // the lowercased letter setting get the highlighted text.
                                // charAt(0) throws on an empty field2 value.
                                if (_cursor.GetString("field2").charAt(0) == BA.ObjectToChar(_unlockedletter2.toLowerCase())) {
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(string.getObject()));
                                } else {
                                    // Plain word followed by a FontAwesome glyph
                                    CSBuilder builder = new CSBuilder();
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(builder.Initialize()
                                            .Typeface(TypefaceWrapper.LoadFromAssets("v-m"))
                                            .Size((int) _fontsize)
                                            .Append(BA.ObjectToCharSequence(_cursor.GetString("field2") + "\n"))
                                            .Typeface(TypefaceWrapper.getFONTAWESOME())
                                            .Size((int) (_fontsize + Common.GetDeviceLayoutValues(mostCurrent.activityBA)
                                                    .getApproximateScreenSize() * 2.0))
                                            .Append(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61475))))
                                            .PopAll().getObject()));
                                }
                            } else {
                                boolean existsAgain = File.Exists(_datadir, _aboutfilename);
                                if (existsAgain == _dbopenflag && _bothmatchflag == _dbopenflag) {
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(string.getObject()));
                                }
                            }
                            // The tag holds the word, then a two-character separator, then the
                            // column name, so a click handler can tell field2 rows from field3
                            // rows.
                            mostCurrent._label_word.setTag(_cursor.GetString("field2") + "\ufb1f\ufb1efield2");
                            mostCurrent._scrollview_word.getPanel()
                                    .AddView(mostCurrent._label_word.getObject(),
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA), (int) _top_word,
                                    mostCurrent._scrollview_word.getWidth()
                                    - Common.PerXToCurrent(2.0F, mostCurrent.activityBA), -2);
                            StringUtils utils = new StringUtils();
                            LabelWrapper label = mostCurrent._label_word;
                            // The height is measured from the trimmed text and gets 3% of screen
                            // height added, so the label does not clip its padding.
                            label.setHeight(utils.MeasureMultilineTextHeight(label.getObject(),
                                    BA.ObjectToCharSequence(mostCurrent._label_word.getText().trim()))
                                    + Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                            // The next label goes 4% of screen height below this one. With a 100
                            // px label on a 1000 px screen, _top_word grows by 140.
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
                            if (exists == _limitedflag && _bothmatchflag == _limitedflag) {
                                // Same first-character rule as the field2 pass, using the second
                                // letter setting; charAt(0) throws on an empty field3 value.
                                if (_cursor.GetString("field3").charAt(0) == BA.ObjectToChar(_unlockedletter3.toLowerCase())) {
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(string.getObject()));
                                } else {
                                    // Plain word followed by a FontAwesome glyph
                                    CSBuilder builder = new CSBuilder();
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(builder.Initialize()
                                            .Typeface(TypefaceWrapper.LoadFromAssets("v-m"))
                                            .Size((int) _fontsize)
                                            .Append(BA.ObjectToCharSequence(_cursor.GetString("field3") + "\n"))
                                            .Typeface(TypefaceWrapper.getFONTAWESOME())
                                            .Size((int) (_fontsize + Common.GetDeviceLayoutValues(mostCurrent.activityBA)
                                                    .getApproximateScreenSize() * 2.0))
                                            .Append(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61475))))
                                            .PopAll().getObject()));
                                }
                            } else {
                                boolean existsAgain = File.Exists(_datadir, _aboutfilename);
                                if (existsAgain == _dbopenflag && _bothmatchflag == _dbopenflag) {
                                    mostCurrent._label_word.setText(BA.ObjectToCharSequence(string.getObject()));
                                }
                            }
                            // The column-name suffix differs from the field2 pass so both kinds of
                            // row can share the "Label_Word" event.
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
                // The cursor is closed after each pass, so the second pass always opens a new one.
                if (_cursor.IsInitialized()) {
                    _cursor.Close();
                }
            }
            mostCurrent._scrollview_word.getPanel()
                    .setHeight((int) (_top_word + Common.PerYToCurrent(15.0F, mostCurrent.activityBA)));
            // The offset is advanced even when both passes return nothing. Repeated calls keep
            // paging forward until something resets _pageoffset.
            _pageoffset += _pagesize;
        }
        return "";
    }

    public static void runTess(String _path, String _mimi) throws Exception {
        // The resumable sub is started with a null parent, so nothing waits for it to finish.
        new ResumableSub_Tess(null, _path, _mimi).resume(processBA, null);
    }

    public static String _tess_thr(String _dir, String _filename) throws Exception {
        // OCR runs only when the file check agrees with both flags. Otherwise the text box is
        // cleared and the faal activity is started instead.
        if (File.Exists(_datadir, _aboutfilename) == _dbopenflag && _bothmatchflag == _dbopenflag) {
            mostCurrent._edittext_translate.setText(BA.ObjectToCharSequence(_normalizespaces(_ocrengine.GetTextOcr(_datadir,
                    _ocrlanguage, Common.LoadBitmap(_dir, _filename).getObject(), "", ""))));
        } else {
            mostCurrent._edittext_translate.setText(BA.ObjectToCharSequence(""));
            Common.StartActivity(processBA, faal.getObject());
        }
        // The progress dialog is hidden on both branches, so the caller can show it before this
        // runs.
        Common.ProgressDialogHide();
        return "";
    }

    public static String _texit_tick() throws Exception {
        // The timer resets the back-press count and disables itself, so only presses within one
        // timer interval are counted together.
        _backpresscount = 0;
        _exittimer.setEnabled(false);
        return "";
    }

    public static String _normalizespaces(String text) throws Exception {
        String _x;
        // Line breaks and zero-width non-joiners become spaces, then runs of spaces collapse to one
        for (_x = text.trim().replace("\n", " ").replace("\u200c", " "); _x.contains("  "); _x = _x.replace("  ", " ")) {}
        return _x.trim();
    }
}
