/*
 * Lets the user pick a dark or light theme, a stroke colour for each theme and a text size, then
 * saves them into main's data folder. The same lifecycle bridge as the entry screen turns Android
 * callbacks into B4A events through processBA, with mostCurrent as the visible instance. Choices
 * live in the static fields _theme, _text_size, _light_stroke and _dark_stroke. _show loads a full
 * set, and each control handler changes one field and calls _preview. Nothing is written until the
 * save button, which also sets main's restart flag and closes the activity.
 */
package ir.zentarix.accountingdic;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class settings extends Activity implements B4AActivity{
	/**
	 * The static handlers reach the views through this. It is null between onPause and the next
	 * onResume unless dontPause is set.
	 */
	public static settings mostCurrent;
	/**
	 * Reset in each onCreate and set by WaitForLayout once the layout is measured.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process and shared by every instance of this activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that is not finishing; the next onCreate finishes it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
mostCurrent = this;
		// Only the first creation builds processBA and sets the device scale from the display
		// density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.zentarix.accountingdic", "ir.zentarix.accountingdic.settings");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (settings).");
				p.finish();
			}
		}
        // Stays paused until the create and resume events have run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The old activity BA is detached until afterFirstLayout attaches a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Retries on the handler every 5 ms while the layout width is 0. It then fixes width and
	 * height to the measured values and calls afterFirstLayout.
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
	 * Builds the per-activity BA and wrapper, then raises globals, activity_create with isFirst,
	 * and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.zentarix.accountingdic", "ir.zentarix.accountingdic.settings");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.zentarix.accountingdic.settings", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals are set up before this activity's events run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (settings) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If a newer instance became current during activity_create, that instance handles resume
		// itself.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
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
            // Enabled through reflection only when a home-click handler is defined; errors are
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true replaces the default menu building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Adds one Android item per collected item, with its icon when set, shown in the action
		// bar when addToBar is set.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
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
    // The home id raises the home-click event; other ids fall back to the default.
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
    // Always returns true, whatever the hook does.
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
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raises the lower-cased event name plus _click, with the item's title as sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return settings.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Handling order: the hook, then activity_keypress if defined, then the default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and above is consumed now and handled later by a posted
			// HandleKeyDelayed.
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
	/**
	 * A null or true result from activity_keypress consumes the key. False for back still finishes
	 * the activity; false for any other key returns it to Android.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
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
    @Override 
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and cached, like onKeySubExist.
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
		// Stores the new intent as the current one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran.
        if (_activity == null)
            return;
		// A replaced instance raises no pause event.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (settings) Pause event (activity is not paused). **");
        // UserClosed is passed as isFinishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause, the activity is marked paused and mostCurrent is cleared.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered so a future onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that first confirms, by weak reference, that its activity is still current,
     * then unpauses and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			settings current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (settings) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the result before the hook does.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission with its name and whether its grant result is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }
    /**
     * Calls main's static initializeProcessGlobals by reflection; failures become a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_settings = null;
/**
 * Edits the stroke colour of the currently chosen theme.
 */
public hsv.HSVColorPicker _hsvcolorpicker_settings = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_d = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_l = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_d = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_l = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_text_size = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar_text_size = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_default = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_setting_save = null;
/**
 * Gives access to main's theme, text size, colours and data folder.
 */
public ir.zentarix.accountingdic.main _main = null;
/**
 * Pending choices, written out only by the save button. "D_S" is dark, "L_S" is light, and ""
 * checks neither radio button.
 */
public static String _theme = "";
/**
 * Float text size; the seek bar shows it truncated to an int.
 */
public static float _text_size = 0f;
public static int _light_stroke = 0;
public static int _dark_stroke = 0;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
// Starts from what main uses now: its theme, text size and stroke colours.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("settings",mostCurrent.activityBA);
// Seek bar values run from 0 to 40; the value handler raises anything below 8 to 8.
mostCurrent._seekbar_text_size.setMax((int) (40));
_show(mostCurrent._main._theme,mostCurrent._main.textSize,mostCurrent._main._stroke_light_color,mostCurrent._main._stroke_dark_color);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Loads a full set into the pending fields and syncs the controls. Only "D_S" checks the dark
 * button and only "L_S" the light one, so "" leaves both unchecked.
 */
public static String  _show(String _t,float _size,int _light,int _dark) throws Exception{
_theme = _t;
_text_size = _size;
_light_stroke = _light;
_dark_stroke = _dark;
mostCurrent._radiobutton_d.setChecked(_theme.equals("D_S"));
mostCurrent._radiobutton_l.setChecked(_theme.equals("L_S"));
// For example, a size of 16.5 sets the bar to 16.
mostCurrent._seekbar_text_size.setValue((int) (_text_size));
_preview();
return "";
}
// The preview label shows the chosen size in the chosen theme's colours.
public static String  _preview() throws Exception{
// Any theme other than "D_S" previews the light stroke, and the picker is set to match.
int _stroke = _theme.equals("D_S") ? _dark_stroke : _light_stroke;
mostCurrent._hsvcolorpicker_settings.setSelectedColor(_stroke);
// Same background rule as the entry screen: alternate surface for dark, primary colour otherwise.
mostCurrent._activity.setColor(_theme.equals("D_S") ? mostCurrent._main._altsurfacecolor : mostCurrent._main._primary_color);
mostCurrent._label_text_size.setTextSize(_text_size);
mostCurrent._label_text_size.setTextColor(_stroke);
mostCurrent._label_text_size.setText(BA.ObjectToCharSequence("\u0627\u0646\u062f\u0627\u0632\u0647 \u0645\u062a\u0646: "+BA.NumberToString(_text_size)));
// Each theme label shows its own stroke colour, whichever theme is selected.
mostCurrent._label_d.setTextColor(_dark_stroke);
mostCurrent._label_l.setTextColor(_light_stroke);
return "";
}
public static String  _radiobutton_d_checkedchange(boolean _checked) throws Exception{
// Only the newly checked button acts; the unchecked event is ignored.
if (_checked) { 
_theme = "D_S";
_preview();
 };
return "";
}
public static String  _radiobutton_l_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_theme = "L_S";
_preview();
 };
return "";
}
// The picked colour is the stroke colour of the chosen theme.
public static String  _hsvcolorpicker_settings_colorchanged(int _color) throws Exception{
// With theme "" the picked colour goes to the light stroke.
if (_theme.equals("D_S")) { 
_dark_stroke = _color;
 }else { 
_light_stroke = _color;
 };
_preview();
return "";
}
public static String  _seekbar_text_size_valuechanged(int _value,boolean _userchanged) throws Exception{
// Clamped to at least 8: a value of 5 gives 8, a value of 20 gives 20. The upper limit is the
// bar's maximum of 40.
_text_size = (float) (Math.max(8,_value));
_preview();
return "";
}
// The defaults: text size 16, main's blue and orange strokes, and the theme of the system.
public static String  _button_default_click() throws Exception{
_show("",(float) (16),mostCurrent._main.colorBlue,mostCurrent._main.colorOrange);
return "";
}
// Saves into main's data folder; main rebuilds its screen from it when it resumes.
public static String  _button_setting_save_click() throws Exception{
// An empty theme removes the theme file instead of writing an empty one.
if (_theme.equals("")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._datadir,"theme");
 }else { 
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._main._datadir,"theme",_theme);
 };
// Size and both colours are stored as text produced by NumberToString.
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._main._datadir,"textsize",BA.NumberToString(_text_size));
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._main._datadir,"lightstroke",BA.NumberToString(_light_stroke));
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._main._datadir,"darkstroke",BA.NumberToString(_dark_stroke));
// Setting this to 1 is the signal main reads; the activity then closes.
mostCurrent._main._restart_pending = (int) (1);
mostCurrent._activity.Finish();
return "";
}
}
