package ir.zentarix.accountingdic;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

public class main extends Activity implements B4AActivity{
    public static long _top_word;
    public static int _accentcolor;
    public static int _lighttextcolor;
    public static int _altsurfacecolor;
    public static int _lightstrokecolor;
    public static int _darkstrokecolor;
    public static String _thememode = "";
    public static int _currentrecordid;
    public static String _datadir = "";
    public static String _viewpointname = "";
    public static String _viewpointemail = "";
    public static int _marqueeindex;
    public static int _wordsearchmode;
    private static byte[][] keyParts;
    public static main mostCurrent;
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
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
public static String  _label_d_word_search_click() throws Exception{
mostCurrent._edittext_word_search.setText(BA.ObjectToCharSequence(""));
return "";
}
public static void  _label_fave_word_click() throws Exception{
new ResumableSub_Label_Fave_Word_Click(null).resume(processBA, null);
}
public static String  _label_m_b_click() throws Exception{
LabelWrapper _s = null;
int _idx = 0;
_s = new LabelWrapper();
_s = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA))));
_idx = (int)(BA.ObjectToNumber(_s.getTag()));
_marqueeindex = _idx;
_initmenu();
_show_panel(_idx);
return "";
}
public static String  _label_m_t_click() throws Exception{
LabelWrapper _s = null;
int _idx = 0;
_s = new LabelWrapper();
_s = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA))));
_idx = (int)(BA.ObjectToNumber(_s.getTag()));
_marqueeindex = _idx;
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
public static String  _listview_word_search_itemclick(int _position,Object _value) throws Exception{
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._label_word_search.setText(BA.ObjectToCharSequence(mostCurrent._listview_word_search.GetItem(_position)));
mostCurrent._listview_word_search.setVisible(false);
mostCurrent._edittext_word_search.setText(BA.ObjectToCharSequence(""));
if ((mostCurrent._label_word_search.getText()).equals("جستجو از ابتدا عبارت")) {
mostCurrent._listview_word_search.setVisible(false);
mostCurrent._label_word_search.setText(BA.ObjectToCharSequence("جستجو از ابتدا عبارت"));
mostCurrent._scrollview_word.getPanel().RemoveAllViews();
mostCurrent._scrollview_word.setScrollPosition((int) (0));
_top_word = (long) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_currentrecordid = (int) (0);
_wordsearchmode = (int) (1);
 }else if((mostCurrent._label_word_search.getText()).equals("جستجو از وسط عبارت")) { 
mostCurrent._listview_word_search.setVisible(false);
mostCurrent._label_word_search.setText(BA.ObjectToCharSequence("جستجو از وسط عبارت"));
mostCurrent._scrollview_word.getPanel().RemoveAllViews();
mostCurrent._scrollview_word.setScrollPosition((int) (0));
_top_word = (long) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_currentrecordid = (int) (0);
_wordsearchmode = (int) (2);
 }else if((mostCurrent._label_word_search.getText()).equals("جستجو از انتها عبارت")) { 
mostCurrent._listview_word_search.setVisible(false);
mostCurrent._label_word_search.setText(BA.ObjectToCharSequence("جستجو از انتها عبارت"));
mostCurrent._scrollview_word.getPanel().RemoveAllViews();
mostCurrent._scrollview_word.setScrollPosition((int) (0));
_top_word = (long) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_currentrecordid = (int) (0);
_wordsearchmode = (int) (3);
 };
return "";
}
public static void  _startmarquee(ConcreteViewWrapper _target) throws Exception{
new ResumableSub_Marquee(null,_target).resume(processBA, null);
}
// Rebuilds the horizontal menu: one icon label and one caption label per entry.
public static String  _initmenu() throws Exception{
_configureview((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._horizontalscrollview_menu.getObject()))),false,false);
mostCurrent._label_marquee.setColor(0);
mostCurrent._label_marquee.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*2.5));
mostCurrent._label_marquee.setTypeface(TypefaceWrapper.LoadFromAssets(""));
mostCurrent._label_l_menu.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*4.0));
mostCurrent._label_r_menu.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*4.0));
mostCurrent._horizontalscrollview_menu.getPanel().RemoveAllViews();
mostCurrent._horizontalscrollview_menu.getPanel().GetView(0);
for (int _i = 0; _i <= 6; _i++) {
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
if (_thememode.equals("")) {
mostCurrent._label_marquee.setTextColor(_lighttextcolor);
GradientDrawable _gradient = new GradientDrawable();
int[] _colors = new int[2];
_colors[0] = 0;
_colors[1] = _accentcolor;
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
mostCurrent._panel_bl.setBackground(_gradient.getObject());
ColorDrawable _background = new ColorDrawable();
_background.Initialize2(_accentcolor,Common.DipToCurrent(15),Common.DipToCurrent(2),_lightstrokecolor);
mostCurrent._panel_list_menu.setBackground(_background.getObject());
mostCurrent._label_m_b.setTextColor(_lighttextcolor);
mostCurrent._label_l_menu.setTextColor(_lightstrokecolor);
mostCurrent._label_r_menu.setTextColor(_lightstrokecolor);
mostCurrent._label_m_t.setTextColor(_lightstrokecolor);
 }else if(_thememode.equals("")) { 
mostCurrent._label_marquee.setTextColor(_accentcolor);
GradientDrawable _gradient = new GradientDrawable();
int[] _colors = new int[2];
_colors[0] = 0;
_colors[1] = _lighttextcolor;
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
mostCurrent._panel_bl.setBackground(_gradient.getObject());
ColorDrawable _background = new ColorDrawable();
_background.Initialize2(_altsurfacecolor,Common.DipToCurrent(15),Common.DipToCurrent(2),_darkstrokecolor);
mostCurrent._panel_list_menu.setBackground(_background.getObject());
mostCurrent._label_m_b.setTextColor(_accentcolor);
mostCurrent._label_l_menu.setTextColor(_darkstrokecolor);
mostCurrent._label_r_menu.setTextColor(_darkstrokecolor);
mostCurrent._label_m_t.setTextColor(_darkstrokecolor);
 };
mostCurrent._horizontalscrollview_menu.getPanel().AddView((View)(mostCurrent._label_m_t.getObject()),_i*Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (mostCurrent._horizontalscrollview_menu.getHeight()/2.0));
mostCurrent._horizontalscrollview_menu.getPanel().AddView((View)(mostCurrent._label_m_b.getObject()),_i*Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._label_m_t.getHeight(),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (mostCurrent._horizontalscrollview_menu.getHeight()/2.0));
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
_viewpointname = File.ReadString(_datadir,"");
mostCurrent._edittext_viewpoint_name.setText(BA.ObjectToCharSequence(_viewpointname));
_viewpointemail = File.ReadString(_datadir,"");
mostCurrent._edittext_viewpoint_email.setText(BA.ObjectToCharSequence(_viewpointemail));
 }else if(_i==6) { 
mostCurrent._label_m_t.setText(BA.ObjectToCharSequence(Common.Chr(61632)));
mostCurrent._label_m_b.setText(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"));
 };
// The selected entry is drawn larger.
if (_i==_marqueeindex) { 
mostCurrent._label_m_t.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*6.0));
mostCurrent._label_m_b.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3.0));
mostCurrent._label_m_b.setTypeface(TypefaceWrapper.LoadFromAssets(""));
 };
}
return "";
}
public static void  _nar() throws Exception{
new ResumableSub_Nar(null).resume(processBA, null);
}
public static void  _negative_translate() throws Exception{
new ResumableSub_Negative_Translate(null).resume(processBA, null);
}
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
            int seedKey = seed / 7 + 776105;
            if (main.keyParts == null) {
                main.keyParts = new byte[4][];
                main.keyParts[0] = BA.packageName.getBytes("UTF8");
                main.keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (main.keyParts[1].length == 0) {
                    main.keyParts[1] = "".getBytes("UTF8");
                }
                main.keyParts[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            main.keyParts[3] = new byte[]{(byte) (seedKey >>> 24), (byte) (seedKey >>> 16), (byte) (seedKey >>> 8), (byte) seedKey};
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
    return new String(data, "UTF8");
}
}
