/*
 * Shows one dictionary entry from main's database and lets the user mark or unmark it as a
 * favourite. Android lifecycle callbacks become B4A events. onCreate sets up an empty BALayout,
 * and a poller waits until the layout has a size. Then globals, activity_create and
 * activity_resume are raised through the shared processBA. mostCurrent holds the visible instance,
 * and the static handlers below reach every view and main's state through it. _activity_create
 * runs the query, fills the labels, sets the star and applies the theme. The star click writes
 * field4 back and flags main to reload its favourites.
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

public class dic_meani extends Activity implements B4AActivity{
	/**
	 * Receives the events. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set, so the static handlers below depend on it being non-null.
	 */
	public static dic_meani mostCurrent;
	/**
	 * WaitForLayout sets this once the layout has a size. Each onCreate resets it to false so the
	 * poll runs again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime argument of activity_create and then cleared, so only the first
	 * create in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created in the first onCreate of the process and reused by later instances. Event handlers
	 * are looked up through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing. A later onCreate finishes it so
     * only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Filled on the first key event so subExists is not called for every key; null means not
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
mostCurrent = this;
		// Builds processBA on the application context the first time and scales layouts by the
		// display density, for example 2.0 on a density-2 screen.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.zentarix.accountingdic", "ir.zentarix.accountingdic.dic_meani");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dic_meani).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature must be requested before setContentView, otherwise Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Detached until afterFirstLayout builds a new activity BA for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is scheduled here only when startFromActivity returns true; wl is also
        // handed to it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
	 * the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // If the instance was paused before layout finished, the polling stops.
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
	 * Runs on the UI thread once per create. It builds the activity BA, raises globals and then
	 * activity_create, then resumes. The first check keeps a replaced instance from raising
	 * anything.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.zentarix.accountingdic", "ir.zentarix.accountingdic.dic_meani");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL and CREATE events are raised and the wrapper is reinitialised
        // before the normal events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.zentarix.accountingdic.dic_meani", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before activity globals, and both come before activity_create, so
        // the handlers see initialised wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dic_meani) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create. If another instance became current meanwhile, this
		// one skips the resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dic_meani) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so older API levels are unaffected; a failure is only printed.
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
            // The action bar home button is enabled only when a home-click handler exists; errors
            // are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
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
			// The click event name is the item's event name lower-cased plus _click; for example
			// "Mnu" raises "mnu_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick; every other id goes to the default
    // handling.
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
    // The hook's result is ignored and the menu is always shown.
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
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return dic_meani.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Handling order: the hook first, then activity_keypress if it exists, otherwise Android's
        // default.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is consumed at once and the handler runs later
			// from the message queue. Its result can still finish the activity through
			// runDirectly.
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
	 * Raises activity_keypress, where a null or true result means the key is consumed. A false
	 * result for back finishes the activity; for any other key, false hands the key back to
	 * Android.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as key down: a missing or true result consumes the key.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (dic_meani) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (dic_meani) Pause event (activity is not paused). **");
        // UserClosed is isFinishing: true when the activity is closing, false when it only goes to
        // the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when not finishing, so a new instance can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again.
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
     * Posted resume that runs only if its activity is still current. The weak reference stops a
     * queued message from keeping the activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			dic_meani current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (dic_meani) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the result first; the hook sees only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below and creates fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, carrying its name and whether
        // its grant result equals 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }
    /**
     * Calls the static initializeProcessGlobals of the main class in the app's package by
     * reflection. Any failure, including a missing class, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Wrappers for the panel and the three labels used by the handlers below. _globals replaces them
 * on every create.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_dic_meani = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_dic_meani_fave = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_dic_meani_word = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_dic_meani_text = null;
/**
 * Gives access to main's state: database, selected word and column, theme colours and text size.
 */
public ir.zentarix.accountingdic.main _main = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._panel_dic_meani = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_dic_meani_fave = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_dic_meani_word = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_dic_meani_text = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
// Shows the row of table word that holds the tapped word in the column named by main._selectedmeaning.
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
mostCurrent._activity.LoadLayout("dic_meani",mostCurrent.activityBA);
// The column depends on main._selectedmeaning. For "field3", the word is matched in field3 and
// field2 is shown; for any other value, it is matched in field2 and field3 is shown. Only the
// first matching row is read.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql.ExecQuery2(mostCurrent._main._selectedmeaning.equals("field3") ? "SELECT field2, field3, field4 FROM word WHERE field3 = ?" : "SELECT field2, field3, field4 FROM word WHERE field2 = ?",new String[]{mostCurrent._main._selectedword}));
// When no row matches, the labels keep their loaded text and the star is left unset.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
mostCurrent._label_dic_meani_word.setText(BA.ObjectToCharSequence(mostCurrent._main._selectedword));
mostCurrent._label_dic_meani_text.setText(BA.ObjectToCharSequence(mostCurrent._main._selectedmeaning.equals("field3") ? _cur.GetString("field2") : _cur.GetString("field3")));
// For example, with selected column "field3", a stored field4 of "field3" gives a filled star and
// "" gives an empty one.
_show_fave(mostCurrent._main._selectedmeaning.equals(_cur.GetString("field4")));
 };
// Closed whether or not a row was found, before the theme is applied.
_cur.Close();
_apply_theme();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back finishes the activity and returns true, so runDirectly treats the key as handled.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// A filled star marks a favourite, an empty one a word that is not.
public static String  _show_fave(boolean _fave) throws Exception{
mostCurrent._label_dic_meani_fave.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The tag keeps the current state so the click handler can toggle it.
mostCurrent._label_dic_meani_fave.setTag(_fave);
mostCurrent._label_dic_meani_fave.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(_fave ? 0xf005 : 0xf006)));
return "";
}
// Sets field4 to the column name (the favourites list reads it) or clears it, then asks main to
// rebuild its favourites when it resumes.
public static String  _label_dic_meani_fave_click() throws Exception{
// The new state is the negation of the Boolean that _show_fave stored in the tag.
boolean _fave = !((Boolean) mostCurrent._label_dic_meani_fave.getTag());
// Updates every row whose matched column equals the word, using the same column rule as
// _activity_create.
mostCurrent._main._sql.ExecNonQuery2(mostCurrent._main._selectedmeaning.equals("field3") ? "UPDATE word SET field4 = ? WHERE field3 = ?" : "UPDATE word SET field4 = ? WHERE field2 = ?",new Object[]{_fave ? mostCurrent._main._selectedmeaning : "",mostCurrent._main._selectedword});
_show_fave(_fave);
mostCurrent._main._reload_fave = (int) (1);
return "";
}
/**
 * Only "D_S" selects the dark colours; any other value, including an empty theme, uses the light
 * set.
 */
public static String  _apply_theme() throws Exception{
// Dark uses the alternate surface background, primary-coloured text and the dark stroke. Light
// uses the primary background, light text and the light stroke.
int _back = mostCurrent._main._theme.equals("D_S") ? mostCurrent._main._altsurfacecolor : mostCurrent._main._primary_color;
int _text = mostCurrent._main._theme.equals("D_S") ? mostCurrent._main._primary_color : mostCurrent._main._text_color_light;
int _stroke = mostCurrent._main._theme.equals("D_S") ? mostCurrent._main._stroke_dark_color : mostCurrent._main._stroke_light_color;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._activity.setColor(_back);
// Rounded panel background with 10 dip corners and a 2 dip border in the stroke colour.
_cd.Initialize2(_back,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_stroke);
mostCurrent._panel_dic_meani.setBackground(_cd.getObject());
mostCurrent._label_dic_meani_fave.setTextColor(_stroke);
// Sizes scale from main's text size: 16 gives 32 for the star, 24 for the word and 16 for the
// text.
mostCurrent._label_dic_meani_fave.setTextSize((float) (mostCurrent._main.textSize*2));
mostCurrent._label_dic_meani_word.setTextColor(_stroke);
mostCurrent._label_dic_meani_word.setTextSize((float) (mostCurrent._main.textSize*1.5));
// The word and the text use the v-b and v-m fonts loaded from assets.
mostCurrent._label_dic_meani_word.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b"));
mostCurrent._label_dic_meani_text.setTextColor(_text);
mostCurrent._label_dic_meani_text.setTextSize(mostCurrent._main.textSize);
mostCurrent._label_dic_meani_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-m"));
return "";
}
}
