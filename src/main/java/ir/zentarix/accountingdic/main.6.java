package ir.zentarix.accountingdic;

import android.app.Activity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

public class main extends Activity implements B4AActivity {
    public static long _top_word;
    public static String _appm = "";
    public static String _blankname = "";
    public static Phone _phone;
    public static String _selectedword = "";
    public static String _selectedmeaning = "";
    public static String _thememode = "";
    public static SQL.CursorWrapper _cursor;
    public static int _currentrecordid;
    public static String _datadir = "";
    public static String _activationfile = "";
    public static String _help_url = "";
    public static String _queryseparator = "";
    public static String _queryprefix = "";
    public static String _pinghost = "";
    public static boolean _bothmatch;
    public static boolean _truevalue;
    public static String _message = "";
    public static boolean _falsevalue;
    public static String _db_version = "";
    public static String _versionkey = "";
    public static String _viewpoint_url = "";
    public static String _requestbaseurl = "";
    public static String[] _marqueeparts;
    public static int _currentpage;
    public static main mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public LabelWrapper _label_app_active = null;
    public LabelWrapper _label_app_theme = null;
    public LabelWrapper _label_app_settings = null;
    public ScrollViewWrapper _scrollview_word = null;
    public LabelWrapper _label_word_search = null;
    public ListViewWrapper _listview_word_search = null;
    public LabelWrapper _label_marquee = null;
    public LabelWrapper _label_about_m = null;
    public dic_meani _dic_meani = null;
    public faal _faal = null;
    public settings _settings = null;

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
                        // The view scales from full size to zero around its centre. One repeat in
                        // reverse mode makes it shrink and grow back, so the pulse lasts about 2 ×
                        // 200 ms = 400 ms.
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main._blankname, 1.0F, 1.0F, 0.0F, 0.0F,
                                main.mostCurrent._label_marquee.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        _ani.setRepeatMode(2);
                        _ani.Start(main.mostCurrent._label_marquee.getObject());
                        continue;
                    case 1:
                        state = 24;
                        // The network part only runs when the file "sads" exists in the data
                        // folder. Otherwise state 24 ends the sub right away with no request and
                        // no toast.
                        if (File.Exists(main._datadir, "sads") == main._truevalue) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // The sub pauses here until the connectivity check raises "complete". The
                        // result arrives in result[0] when it resumes at state 25.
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
                        // This needs _marqueeparts to hold at least three items. A shorter array
                        // throws at this index.
                        _inte.Initialize2(main._marqueeparts[2], 0);
                        Common.StartActivity(main.processBA, _inte.getObject());
                        Common.StopService(main.processBA, main._blankname);
                        _htj = new httpjob();
                        _htj._initialize(main.processBA, "noti", main.getObject());
                        // The body is built in a fixed order: prefix, viewpoint url, separator,
                        // appm, version key, then db version. Changing the order changes what the
                        // server receives.
                        _htj._poststring(main._requestbaseurl,
                                main._queryprefix + main._viewpoint_url + main._queryseparator + main._appm
                                + main._versionkey + main._db_version);
                        // 60000 ms gives the request 60 seconds before the job reports failure.
                        _htj._getrequest().setTimeout(60000);
                        // The pause ends when "jobdone" fires for _htj. The finished job comes
                        // back as result[0] and is stored in _job.
                        Common.WaitFor("jobdone", main.processBA, this, _htj);
                        state = 26;
                        return;
                    case 26:
                        state = 7;
                        _job = (httpjob) result[0];
                        continue;
                    case 7:
                        state = 20;
                        // Both the success and the failure branches meet at state 20, which
                        // releases the job.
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
                        // Only a job named "noti" gets its body inspected. Any other name falls
                        // through to the release.
                        if (_job._jobname.equals("noti")) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        if (_job._getstring().equals("notific")) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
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
                        // This runs after the success and error paths alike.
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
                        // the tag holds the word and its meaning joined by a separator
                        _sp = Regex.Split("\ufb1f\ufb1e", BA.ObjectToString(_se.getTag()));
                        main._selectedword = _sp[0];
                        main._selectedmeaning = _sp[1];
                        _ani = new AnimationWrapper();
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main._blankname, 1.0F, 1.0F, 0.0F, 0.0F,
                                _se.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        _ani.setRepeatMode(2);
                        _ani.Start(_se.getObject());
                        // The 500 ms wait lets the 400 ms pulse finish before the next activity
                        // covers the screen.
                        Common.Sleep(main.mostCurrent.activityBA, this, 500);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // The word and meaning go through the static fields set above. They must
                        // be assigned before this start.
                        Common.StartActivity(main.processBA, dic_meani.getObject());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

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
                        // The short pause lets the slide begin before the list is rebuilt.
                        Common.Sleep(main.mostCurrent.activityBA, this, 100);
                        state = 10;
                        return;
                    case 10:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // The mode is chosen by the glyph currently shown on the label. If the
                        // text matches neither character, _thememode stays as it was.
                        if (main.mostCurrent._label_app_theme.getText().equals(BA.ObjectToString(Common.Chr(61829)))) {
                            state = 3;
                        } else if (main.mostCurrent._label_app_theme.getText().equals(BA.ObjectToString(Common.Chr(61830)))) {
                            state = 5;
                        }
                        continue;
                    case 3:
                        state = 6;
                        main._thememode = "L_S";
                        continue;
                    case 5:
                        state = 6;
                        main._thememode = "D_S";
                        continue;
                    case 6:
                        state = 9;
                        // The old cursor is closed before the reload, which opens a fresh one. It
                        // is closed only if it was ever initialized.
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
                        main._currentrecordid = 0;
                        main._currentpage = 1;
                        // This must run after the reset above, because it reads the new _thememode
                        // and the cleared paging fields.
                        main._loadviewpointsettings();
                        Common.Sleep(main.mostCurrent.activityBA, this, 100);
                        state = 11;
                        return;
                    case 11:
                        state = -1;
                        // The label slides back to y = 0, reversing the earlier slide.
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
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main._blankname, 1.0F, 1.0F, 0.0F, 0.0F,
                                main.mostCurrent._label_app_settings.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        _ani.setRepeatMode(2);
                        _ani.Start(main.mostCurrent._label_app_settings.getObject());
                        // The 500 ms wait lets the pulse finish before the settings activity
                        // starts.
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
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main._blankname, 1.0F, 1.0F, 0.0F, 0.0F,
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
                        if (File.Exists(main._datadir, main._activationfile) == main._truevalue
                                && main._bothmatch == main._truevalue) {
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
                        _ani.InitializeScaleCenter(main.mostCurrent.activityBA, main._blankname, 1.0F, 1.0F, 0.0F, 0.0F,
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
                        // The sub resumes at state 8 with the connectivity result in result[0].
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
                        // The help page opens only when the connectivity check reported true.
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
     * This is the awaitable connectivity check. Callers wait on "complete" and receive a Boolean.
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
                        // Reaching the end state returns null rather than a Boolean. The normal
                        // paths return earlier from states 3 and 5.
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
                        // These casts depend on the ShellAsync result order: success, exit code,
                        // stdout, stderr.
                        _success = (Boolean) result[0];
                        _exitvalue = (Integer) result[1];
                        _stdout = (String) result[2];
                        _stderr = (String) result[3];
                        continue;
                    case 1:
                        state = 6;
                        // The host counts as reachable only when stderr is empty and stdout does
                        // not report "Destination Host Unreachable". The exit value and success
                        // flag are not consulted.
                        if (_stderr.equals("")
                                && _stdout.contains("Destination Host Unreachable") == main._falsevalue) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        continue;
                    case 3:
                        state = 6;
                        // The explicit return stops the loop, so state 6 and the null return are
                        // not reached on this path.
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
}
