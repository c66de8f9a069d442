package ir.zentarix.accountingdic;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;

/**
 * Activity whose two button handlers each show the shared dialog, themed from the static colour
 * and mode fields. The handlers read everything through mostCurrent.
 */
public class main extends Activity implements B4AActivity {
    public static String targetLanguageName = "";
    public static int colorDark;
    public static int colorLight;
    public static int panelColor;
    public static int accentColor;
    public static int borderDark;
    public static int borderLight;
    public static float textSize;
    public static String animationName = "";
    public static String layoutMode = "";
    public static main mostCurrent;
    ActivityWrapper _activity;
	BA activityBA;
public ir.zentarix.accountingdic.dialogapkm dialog =null;
public EditTextWrapper _edittext_translate = null;
public ButtonWrapper _button_microphone = null;
public ButtonWrapper _button_translate = null;
/**
 * Resumable handler for the microphone button. It animates the button, waits, then builds and
 * shows the dialog. All locals are fields so they survive the Sleep.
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
// Scales the button from full size down to zero about its centre. The reverse repeat set below
// brings it back to full size.
_ani.InitializeScaleCenter(mostCurrent.activityBA,animationName,(float) (1),(float) (1),(float) (0),(float) (0),(Object)(mostCurrent._button_microphone.getObject()));
_ani.setDuration(200L);
// One repeat in reverse mode gives a shrink and then a grow. At 200 ms each, the whole effect
// takes 400 ms.
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(mostCurrent._button_microphone.getObject()));
// The 500 ms wait is longer than the 400 ms animation, so the dialog opens only after the button
// is back to full size. Returning here hands control back; the next resume call enters at state 7.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 7;
return;

case 7:
this.state = 1;
// The dialog is re-initialized on every click with the "BMC" prefix. Its callbacks can then be
// told apart from the translate button's, which uses "BTC".
mostCurrent.dialog._initialize(mostCurrent.activityBA,main.getObject(),"BMC");
 if (true) break;

case 1:
this.state = 6;
// Only "L_S" and "D_S" choose a palette. Any other layoutMode skips both, and every colour field
// keeps its default of 0.
if (layoutMode.equals("L_S")) { 
this.state = 3;
}else if(layoutMode.equals("D_S")) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// L_S palette: dark panel with light text, accent-coloured buttons and dark borders.
_panel_dialog_color = colorDark;
_panel_dialog_bordercolor = borderDark;
_title_textcolor = colorLight;
_description_textcolor = colorLight;
_close_textcolor = borderDark;
_label_positive_color = accentColor;
_label_positive_bordercolor = borderDark;
_label_positive_textcolor = colorLight;
_label_negative_color = accentColor;
_label_negative_bordercolor = borderDark;
_label_negative_textcolor = colorLight;
 if (true) break;

case 5:
this.state = 6;
// D_S palette: panel colour with dark text, light buttons and light borders.
_panel_dialog_color = panelColor;
_panel_dialog_bordercolor = borderLight;
_title_textcolor = colorDark;
_description_textcolor = colorDark;
_close_textcolor = borderLight;
_label_positive_color = colorLight;
_label_positive_bordercolor = borderLight;
_label_positive_textcolor = colorDark;
_label_negative_color = colorLight;
_label_negative_bordercolor = borderLight;
_label_negative_textcolor = colorDark;
 if (true) break;

case 6:
this.state = -1;
_title_textsize = textSize;
_title_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The typeface created on the line above is discarded. Only the wrapper around the asset font is
// passed on.
_title_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_description_textsize = textSize;
_description_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_description_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-m-f"));
// Button text scales with the device's approximate screen size. For example, a 6-inch screen gives
// 6 × 2.5 = 15.
_label_positive_textsize = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())*2.5);
_label_positive_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_label_positive_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_label_negative_textsize = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())*2.5);
_label_negative_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_label_negative_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_title_text = "\u062a\u0628\u062f\u06cc\u0644 \u06af\u0641\u062a\u0627\u0631 \u0628\u0647 \u0645\u062a\u0646 (STT)";
// targetLanguageName is spliced into the description. If it is empty, that part of the text comes
// out blank.
_description_text = "\u062c\u0647\u062a \u062a\u0631\u062c\u0645\u0647 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0641\u062a\u0627\u0631\u060c \u067e\u0633 \u0627\u0632 \u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u06cc\u067e \u0635\u0648\u062a\u06cc \u0628\u0647 \u0632\u0628\u0627\u0646 \u0641\u0627\u0631\u0633\u06cc \u06cc\u0627 "+targetLanguageName+"\u060c \u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u06cc\u0627\u0646 \u0646\u0645\u0627\u06cc\u06cc\u062f \u0648 \u067e\u0633 \u0627\u0632 \u0648\u06cc\u0631\u0627\u06cc\u0634\u060c \u062c\u0647\u062a \u062a\u0631\u062c\u0645\u0647 \u0622\u0646 \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u062f\u06cc\u06a9\u0634\u0646\u0631\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f.";
_label_positive_text = "\u062a\u0627\u06cc\u067e \u0635\u0648\u062a\u06cc\n\u0641\u0627\u0631\u0633\u06cc";
// The positive button always names the fixed language, and the negative button shows
// targetLanguageName after a line break.
_label_negative_text = "\u062a\u0627\u06cc\u067e \u0635\u0648\u062a\u06cc\n"+targetLanguageName;
// The argument order must match _create_dialog's parameter list exactly. Most arguments are ints
// or floats, so a swapped pair still compiles but draws the wrong colours or sizes.
mostCurrent.dialog._create_dialog(mostCurrent._activity,_panel_dialog_color,_panel_dialog_bordercolor,_title_textcolor,_description_textcolor,_close_textcolor,_label_positive_color,_label_positive_bordercolor,_label_positive_textcolor,_label_negative_color,_label_negative_bordercolor,_label_negative_textcolor,_title_textsize,_title_typeface,_description_textsize,_description_typeface,_label_positive_textsize,_label_positive_typeface,_label_negative_textsize,_label_negative_typeface,_title_text,_description_text,_label_positive_text,_label_negative_text);
mostCurrent.dialog._show_dialog(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

            }
        }
    }
}
/**
 * Resumable handler for the translate button. It works like the microphone handler but first
 * checks that the input box holds text.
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
// Text that is empty or only whitespace counts as no input. That path goes to the toast and skips
// the animation and the dialog.
if (mostCurrent._edittext_translate.getText().trim().length()>0) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_ani = new AnimationWrapper();
_ani.InitializeScaleCenter(mostCurrent.activityBA,animationName,(float) (1),(float) (1),(float) (0),(float) (0),(Object)(mostCurrent._button_translate.getObject()));
_ani.setDuration(200L);
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(mostCurrent._button_translate.getObject()));
// The same 500 ms wait as the microphone handler, so the dialog appears after the 400 ms
// shrink-and-grow. Resumption enters at state 13.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 13;
return;
case 13:
this.state = 4;
// "BTC" separates this dialog's events from the microphone dialog's. The shared dialog object is
// re-initialized on each accepted click.
mostCurrent.dialog._initialize(mostCurrent.activityBA,main.getObject(),"BTC");
 if (true) break;

case 4:
this.state = 9;
// Any layoutMode other than "L_S" or "D_S" leaves all colours at 0, as in the microphone handler.
if (layoutMode.equals("L_S")) { 
this.state = 6;
}else if(layoutMode.equals("D_S")) { 
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_panel_dialog_color = colorDark;
_panel_dialog_bordercolor = borderDark;
_title_textcolor = colorLight;
_description_textcolor = colorLight;
_close_textcolor = borderDark;
_label_positive_color = accentColor;
_label_positive_bordercolor = borderDark;
_label_positive_textcolor = colorLight;
_label_negative_color = accentColor;
_label_negative_bordercolor = borderDark;
_label_negative_textcolor = colorLight;
 if (true) break;

case 8:
this.state = 9;
_panel_dialog_color = panelColor;
_panel_dialog_bordercolor = borderLight;
_title_textcolor = colorDark;
_description_textcolor = colorDark;
_close_textcolor = borderLight;
_label_positive_color = colorLight;
_label_positive_bordercolor = borderLight;
_label_positive_textcolor = colorDark;
_label_negative_color = colorLight;
_label_negative_bordercolor = borderLight;
_label_negative_textcolor = colorDark;
 if (true) break;

case 9:
this.state = 12;
_title_textsize = textSize;
_title_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_title_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_description_textsize = textSize;
_description_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_description_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-m-f"));
// Both button labels get the same size, computed as approximate screen size × 2.5.
_label_positive_textsize = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())*2.5);
_label_positive_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_label_positive_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_label_negative_textsize = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())*2.5);
_label_negative_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_label_negative_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("v-b"));
_title_text = "\u062a\u0631\u062c\u0645\u0647 \u0645\u062a\u0646 \u0648 \u06cc\u0627 \u0644\u063a\u062a (Translator)";
_description_text = "\u062c\u0647\u062a \u062a\u0631\u062c\u0645\u0647 \u0645\u062a\u0646 \u0648 \u06cc\u0627 \u0644\u063a\u062a \u0628\u0647 \u0632\u0628\u0627\u0646\u0647\u0627\u06cc \u0641\u0627\u0631\u0633\u06cc \u06cc\u0627 "+targetLanguageName+"\u060c \u06af\u0632\u06cc\u0646\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f.";
_label_positive_text = "\u062a\u0631\u062c\u0645\u0647 \u0628\u0647 \u0632\u0628\u0627\u0646\n\u0641\u0627\u0631\u0633\u06cc";
_label_negative_text = "\u062a\u0631\u062c\u0645\u0647 \u0628\u0647 \u0632\u0628\u0627\u0646\n"+targetLanguageName;
// The argument order must match _create_dialog. The two handlers differ only in their texts and
// event prefix.
mostCurrent.dialog._create_dialog(mostCurrent._activity,_panel_dialog_color,_panel_dialog_bordercolor,_title_textcolor,_description_textcolor,_close_textcolor,_label_positive_color,_label_positive_bordercolor,_label_positive_textcolor,_label_negative_color,_label_negative_bordercolor,_label_negative_textcolor,_title_textsize,_title_typeface,_description_textsize,_description_typeface,_label_positive_textsize,_label_positive_typeface,_label_negative_textsize,_label_negative_typeface,_title_text,_description_text,_label_positive_text,_label_negative_text);
mostCurrent.dialog._show_dialog(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 11:
this.state = 12;
// A short toast shown when the input is blank. No dialog is initialized on this path.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u0648 \u06cc\u0627 \u0644\u063a\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
// Common exit for both branches. Setting state to -1 makes the next loop pass return and ends the
// handler.
this.state = -1;
if (true) break;

            }
        }
    }
}
}
