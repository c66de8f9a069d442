/*
 * Builds a bottom-sheet style confirmation dialog over an activity: a full-screen dimmed backdrop
 * panel holds a sliding sheet with a close glyph, a title, a justified description and negative
 * and positive buttons. Call _initialize first to set up the views and store the callback module
 * and event name. Then call _create_dialog to style the views, stack them and store the activity,
 * and then _show_dialog to disable the activity's views and slide the sheet up. The close glyph,
 * the backdrop and both buttons all close through _hiden_dialog. Only the two buttons also raise
 * an event on the callback module, after a 500 ms pause, and _isshowing_dialog tracks whether the
 * sheet is up.
 */
package ir.zentarix.accountingdic;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dialogapkm extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of the class's subs, shared by every instance; the first instance to initialize
     * loads it and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs class_globals either directly by reflection
     * in shell mode or as a raised event; that resets every view wrapper, so it must run before
     * _initialize initializes them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.zentarix.accountingdic.dialogapkm");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.zentarix.accountingdic.dialogapkm.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public Object _callbackmodule = null;
public String _eventname = "";
/**
 * Set true only by _show_dialog and false only by _hiden_dialog; _create_dialog reads it to close
 * an open dialog before rebuilding.
 */
public boolean _isshowing_dialog = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel_dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_show_dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_close_dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title_dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_description_dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_positive_dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_negative_dialog = null;
public ir.zentarix.accountingdic.main _main = null;
public ir.zentarix.accountingdic.dic_meani _dic_meani = null;
public ir.zentarix.accountingdic.faal _faal = null;
public ir.zentarix.accountingdic.settings _settings = null;
public ir.zentarix.accountingdic.starter _starter = null;
public ir.zentarix.accountingdic.text_meani _text_meani = null;
public ir.zentarix.accountingdic.httputils2service _httputilsservice = null;
/**
 * Gives every field a fresh, uninitialized wrapper and clears the event name and showing flag.
 */
public String  _class_globals() throws Exception{
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_callbackmodule = new Object();
_eventname = "";
_isshowing_dialog = false;
_panel_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_show_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_label_close_dialog = new anywheresoftware.b4a.objects.LabelWrapper();
_label_title_dialog = new anywheresoftware.b4a.objects.LabelWrapper();
_label_description_dialog = new anywheresoftware.b4a.objects.LabelWrapper();
_label_positive_dialog = new anywheresoftware.b4a.objects.LabelWrapper();
_label_negative_dialog = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Colors are ARGB ints and sizes are text sizes; the same activity is stored in _activity for
 * later show and hide calls, so this must run before _show_dialog.
 */
public String  _create_dialog(anywheresoftware.b4a.objects.ActivityWrapper _rootactivityref,int _background_color_panel,int _btn_close_border_color,int _title_color,int _description_color,int _btn_close_color,int _posetive_background_color,int _positive_border_color,int _positive_color,int _negative_background_color,int _negative_border_color,int _negative_color,float _title_size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _title_typeface,float _description_size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _description_typeface,float _btntext_size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _btntext_typeface,float _cancel_btn_size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _cancel_btn_typeface,String _title,String _description,String _positivetext,String _negativetext) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background_drawable = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _posetive_background_drw = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _negative_background_drw = null;
// Closes a dialog that is still open so the previous activity's views are re-enabled before
// _activity is replaced.
if (_isshowing_dialog==__c.True) { 
_hiden_dialog();};
_activity = _rootactivityref;
_panel_dialog.RemoveAllViews();
// Black at alpha 150 of 255 (about 59% opacity) dims the activity behind the sheet.
_panel_dialog.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_panel_dialog.BringToFront();
_background_drawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Arguments are fill color, a 15dip corner radius, a 2dip border width and a border color; the
// sheet's border takes the close button's border color.
_background_drawable.Initialize2(_background_color_panel,__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (2)),_btn_close_border_color);
_panel_show_dialog.setBackground((android.graphics.drawable.Drawable)(_background_drawable.getObject()));
// Replaces the uniform 15dip radius: the first four values (top-left and top-right x,y) stay 15dip
// and the bottom four are 0, so only the top corners are rounded.
_roundcorners((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel_show_dialog.getObject())),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (15)),(float) (0),(float) (0),(float) (0),(float) (0));
_label_title_dialog.setTextColor(_title_color);
_label_description_dialog.setTextColor(_description_color);
_label_close_dialog.setTextColor(_btn_close_color);
_posetive_background_drw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_posetive_background_drw.Initialize2(_posetive_background_color,__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (2)),_positive_border_color);
_label_positive_dialog.setBackground((android.graphics.drawable.Drawable)(_posetive_background_drw.getObject()));
_label_positive_dialog.setTextColor(_positive_color);
_label_positive_dialog.setSingleLine(__c.False);
_negative_background_drw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_negative_background_drw.Initialize2(_negative_background_color,__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (2)),_negative_border_color);
_label_negative_dialog.setBackground((android.graphics.drawable.Drawable)(_negative_background_drw.getObject()));
_label_negative_dialog.setTextColor(_negative_color);
_label_negative_dialog.setSingleLine(__c.False);
_label_close_dialog.setColor(__c.Colors.Transparent);
// Scales the glyph with the device: an approximate screen size of 5 gives a text size of 5 * 4 =
// 20.
_label_close_dialog.setTextSize((float) (__c.GetDeviceLayoutValues(ba).getApproximateScreenSize()*4));
_label_close_dialog.setTypeface(__c.Typeface.getFONTAWESOME());
_label_close_dialog.setGravity(__c.Gravity.CENTER);
_label_close_dialog.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf068))));
_label_title_dialog.setTextSize(_title_size);
_label_title_dialog.setTypeface((android.graphics.Typeface)(_title_typeface.getObject()));
_label_title_dialog.setGravity(__c.Gravity.CENTER);
_label_description_dialog.setTextSize(_description_size);
_label_description_dialog.setTypeface((android.graphics.Typeface)(_description_typeface.getObject()));
// Gravity.CENTER (0x11) OR RIGHT (0x05) gives 0x15; RIGHT already holds the horizontal-centre bit,
// so the text is right-aligned and vertically centred.
_label_description_dialog.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.RIGHT));
_applyjustification((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_description_dialog.getObject())));
_label_positive_dialog.setTextSize(_btntext_size);
_label_positive_dialog.setTypeface((android.graphics.Typeface)(_btntext_typeface.getObject()));
_label_positive_dialog.setGravity(__c.Gravity.CENTER);
_label_negative_dialog.setTextSize(_cancel_btn_size);
_label_negative_dialog.setTypeface((android.graphics.Typeface)(_cancel_btn_typeface.getObject()));
_label_negative_dialog.setGravity(__c.Gravity.CENTER);
_label_title_dialog.setText(BA.ObjectToCharSequence(_title));
_label_description_dialog.setText(BA.ObjectToCharSequence(_description));
_label_positive_dialog.setText(BA.ObjectToCharSequence(_positivetext));
_label_negative_dialog.setText(BA.ObjectToCharSequence(_negativetext));
// The backdrop covers the whole activity, from 0 to 100 percent on both axes.
_rootactivityref.AddView((android.view.View)(_panel_dialog.getObject()),__c.PerXToCurrent((float) (0),ba),__c.PerYToCurrent((float) (0),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// -2 is a wrap-content height; the final height is set once the labels are measured
_panel_dialog.AddView((android.view.View)(_panel_show_dialog.getObject()),__c.PerXToCurrent((float) (0),ba),__c.PerYToCurrent((float) (110),ba),__c.PerXToCurrent((float) (100),ba),(int) (-2));
// The close glyph row takes the top 4%y of the sheet.
_panel_show_dialog.AddView((android.view.View)(_label_close_dialog.getObject()),__c.PerXToCurrent((float) (0),ba),__c.PerYToCurrent((float) (0),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (4),ba));
// The title starts right under the close row; its wrap-content height is replaced with a measured
// one on the next line.
_panel_show_dialog.AddView((android.view.View)(_label_title_dialog.getObject()),__c.PerXToCurrent((float) (0),ba),_label_close_dialog.getHeight(),__c.PerXToCurrent((float) (100),ba),(int) (-2));
// Measuring the trimmed text keeps leading or trailing whitespace from adding lines to the height.
_label_title_dialog.setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_label_title_dialog.getObject()),BA.ObjectToCharSequence(_label_title_dialog.getText().trim())));
// Inset 3%x on each side (3 + 94 + 3 = 100), with its top at the summed heights of the rows above.
_panel_show_dialog.AddView((android.view.View)(_label_description_dialog.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_label_close_dialog.getHeight()+_label_title_dialog.getHeight()),__c.PerXToCurrent((float) (94),ba),(int) (-2));
// Adds 2%y of padding below the measured description text.
_label_description_dialog.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_label_description_dialog.getObject()),BA.ObjectToCharSequence(_label_description_dialog.getText().trim()))+__c.PerYToCurrent((float) (2),ba)));
// Buttons sit side by side at 10%x and 55%x, each 35%x wide and 7%y tall, leaving 10%x margins and
// a 10%x gap (10+35+10+35+10 = 100).
_panel_show_dialog.AddView((android.view.View)(_label_negative_dialog.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (_label_close_dialog.getHeight()+_label_title_dialog.getHeight()+_label_description_dialog.getHeight()),__c.PerXToCurrent((float) (35),ba),__c.PerYToCurrent((float) (7),ba));
_panel_show_dialog.AddView((android.view.View)(_label_positive_dialog.getObject()),__c.PerXToCurrent((float) (55),ba),(int) (_label_close_dialog.getHeight()+_label_title_dialog.getHeight()+_label_description_dialog.getHeight()),__c.PerXToCurrent((float) (35),ba),__c.PerYToCurrent((float) (7),ba));
// Sheet height is the sum of the stacked rows plus a 2%y bottom margin. For example, on a 1000 px
// screen with a 40 px close row, a 60 px title, a 140 px description and a 70 px button row, it is
// 330 px.
_panel_show_dialog.setHeight((int) (_label_close_dialog.getHeight()+_label_title_dialog.getHeight()+_label_description_dialog.getHeight()+_label_negative_dialog.getHeight()+__c.PerYToCurrent((float) (2),ba)));
return "";
}
/**
 * Reverses _show_dialog: uses the _activity stored by _create_dialog, so call it only after a
 * dialog has been created.
 */
public String  _hiden_dialog() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _con = null;
anywheresoftware.b4a.BA.IterableList group8;
int index8;
int groupLen8;
_con = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// re-enable every view of the activity
_con = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The recursive list includes the backdrop and the sheet's own views, because the backdrop was
// added to this activity.
group8 = _activity.GetAllViewsRecursive();
groupLen8 = group8.getSize();
for (index8 = 0;index8 < groupLen8 ;index8++){
_con.setObject((android.view.View)(group8.Get(index8)));
_con.setEnabled(__c.True);
 }
;
// Moves the sheet back below the screen (top 110%y) over 200 ms while keeping its height, so the
// next _show_dialog slides it up again.
_panel_show_dialog.SetLayoutAnimated((int) (200),__c.PerXToCurrent((float) (0),ba),__c.PerYToCurrent((float) (110),ba),__c.PerXToCurrent((float) (100),ba),_panel_show_dialog.getHeight());
_panel_dialog.setVisible(__c.False);
_isshowing_dialog = __c.False;
return "";
}
/**
 * Each Initialize call's event prefix routes that view's events to the matching handler here, such
 * as Panel_Dialog to _panel_dialog_click.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname) throws Exception{
innerInitialize(_ba);
_callbackmodule = _module;
this._eventname = _eventname;
_panel_dialog.Initialize(ba,"Panel_Dialog");
_panel_show_dialog.Initialize(ba,"Panel_dialog_show");
_label_close_dialog.Initialize(ba,"Label_Close_Dialog");
_label_title_dialog.Initialize(ba,"Label_Title_Dialog");
_label_description_dialog.Initialize(ba,"Label_Description_Dialog");
_label_positive_dialog.Initialize(ba,"Label_Positive_Dialog");
_label_negative_dialog.Initialize(ba,"Label_Negative_Dialog");
return "";
}
public boolean  _is_showing_dialog() throws Exception{
return _isshowing_dialog;
}
/**
 * Scales the glyph from full size to 0 about its centre over 200 ms, then reverses once, so it
 * shrinks and regrows in 400 ms. The dialog is hidden right away, without a callback.
 */
public String  _label_close_dialog_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeScaleCenter(ba,"",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_label_close_dialog.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(_label_close_dialog.getObject()));
_hiden_dialog();
return "";
}
/**
 * The first resume runs state 0 of the resumable sub, which stops at the Sleep call.
 */
public void  _label_negative_dialog_click() throws Exception{
ResumableSub_Label_Negative_Dialog_Click rsub = new ResumableSub_Label_Negative_Dialog_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for a sub that waits: state 0 plays the press animation and sleeps, state 2 closes
 * and notifies, state 1 moves to -1, and -1 ends it.
 */
public static class ResumableSub_Label_Negative_Dialog_Click extends BA.ResumableSub {
public ResumableSub_Label_Negative_Dialog_Click(ir.zentarix.accountingdic.dialogapkm parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.dialogapkm parent;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeScaleCenter(ba,"",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(parent._label_negative_dialog.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(parent._label_negative_dialog.getObject()));
// let the click animation play before closing
parent.__c.Sleep(ba,this,500);
// Resuming after the sleep continues in case 2 instead of restarting the animation.
this.state = 2;
return;
case 2:
this.state = 1;
;
// Hides first, so the callback sees _is_showing_dialog return false.
parent._hiden_dialog();
// The sub name is built from the stored event name; with event name "Dlg" the module's
// "Dlg_Label_Negative_Dialog_Click" is called.
parent.__c.CallSubNew(ba,parent._callbackmodule,parent._eventname+"_Label_Negative_Dialog_Click");
 if (true) break;

case 1:
// Terminal state; the next loop pass returns through case -1.
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Same flow as the negative button, ending in a call to the "_Label_Positive_Dialog_Click" sub.
 */
public void  _label_positive_dialog_click() throws Exception{
ResumableSub_Label_Positive_Dialog_Click rsub = new ResumableSub_Label_Positive_Dialog_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Label_Positive_Dialog_Click extends BA.ResumableSub {
public ResumableSub_Label_Positive_Dialog_Click(ir.zentarix.accountingdic.dialogapkm parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.dialogapkm parent;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeScaleCenter(ba,"",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(parent._label_positive_dialog.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(parent._label_positive_dialog.getObject()));
// let the click animation play before closing
parent.__c.Sleep(ba,this,500);
// After the 500 ms sleep, resume enters case 2.
this.state = 2;
return;
case 2:
this.state = 1;
;
parent._hiden_dialog();
// For event name "Dlg" this calls the module's "Dlg_Label_Positive_Dialog_Click".
parent.__c.CallSubNew(ba,parent._callbackmodule,parent._eventname+"_Label_Positive_Dialog_Click");
 if (true) break;

case 1:
// Ends the sub, and the loop returns through case -1.
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Tapping the dimmed backdrop closes the dialog without notifying the callback module.
 */
public String  _panel_dialog_click() throws Exception{
_hiden_dialog();
return "";
}
/**
 * Takes eight radii as x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
 * which is the array order of setCornerRadii, and calls that method on the view's background by
 * reflection.
 */
public String  _roundcorners(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _topleft_x,float _topleft_y,float _topright_x,float _topright_y,float _bottomright_x,float _bottomright_y,float _bottomleft_x,float _bottomleft_y) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
try { _jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_v.getBackground()));
// isInstance against Object is true for any non-null background, so the radii are skipped only
// when the view has no background.
if ((Object.class).isInstance(_v.getBackground()) || (Object.class).isInstance(_v.getBackground())) { 
final float[] _r = new float[(int) (8)];
;
_r[(int) (0)] = _topleft_x;
_r[(int) (1)] = _topleft_y;
_r[(int) (2)] = _topright_x;
_r[(int) (3)] = _topright_y;
_r[(int) (4)] = _bottomright_x;
_r[(int) (5)] = _bottomright_y;
_r[(int) (6)] = _bottomleft_x;
_r[(int) (7)] = _bottomleft_y;
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(_r)});
};
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
// Any reflection failure is logged, and the dialog is still built without the custom radii.
anywheresoftware.b4a.keywords.Common.LogImpl("75111815",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Calls TextView.setJustificationMode with 1 (inter-word justification). Platforms without that
 * method throw, and the error is caught and logged, so the text is simply left unjustified.
 */
public String  _applyjustification(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
try { _jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_v.getObject()));
_jo.RunMethod("setJustificationMode",new Object[]{(Object)(1)});
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("75046277",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Needs a prior _create_dialog, since it walks the stored _activity and uses the sheet height set
 * there.
 */
public String  _show_dialog(boolean _show_posetive) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _con = null;
anywheresoftware.b4a.BA.IterableList group8;
int index8;
int groupLen8;
_con = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// disable every view of the activity while the dialog is shown
_con = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group8 = _activity.GetAllViewsRecursive();
groupLen8 = group8.getSize();
for (index8 = 0;index8 < groupLen8 ;index8++){
_con.setObject((android.view.View)(group8.Get(index8)));
_con.setEnabled(__c.False);
 }
;
_panel_dialog.setVisible(__c.True);
// The loop above also disabled the backdrop, so it is re-enabled here to let backdrop taps close
// the dialog.
_panel_dialog.setEnabled(__c.True);
// Slides the sheet so its bottom meets the screen's bottom: top is 100%y minus its height, for
// example 1000 - 330 = 670 px.
_panel_show_dialog.SetLayoutAnimated((int) (200),__c.PerXToCurrent((float) (0),ba),(int) (__c.PerYToCurrent((float) (100),ba)-_panel_show_dialog.getHeight()),__c.PerXToCurrent((float) (100),ba),_panel_show_dialog.getHeight());
// The close glyph and the negative button were disabled by the loop and are re-enabled so they
// respond to clicks.
_label_close_dialog.setEnabled(__c.True);
_label_negative_dialog.setEnabled(__c.True);
// Without the positive button, the negative one is centred and widened to span 20%x to 80%x (20 +
// 60 + 20 = 100).
if (_show_posetive==__c.True) { 
_label_positive_dialog.setEnabled(__c.True);
_label_positive_dialog.setVisible(__c.True);
 }else {
_label_positive_dialog.setVisible(__c.False);
_label_negative_dialog.setLeft(__c.PerXToCurrent((float) (20),ba));
_label_negative_dialog.setWidth(__c.PerXToCurrent((float) (60),ba));
 };
_isshowing_dialog = __c.True;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports that no sub matches the name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
