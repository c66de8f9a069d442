/*
 * Runs an activation screen: an Android activity whose lifecycle callbacks forward to a BA event
 * runtime, which dispatches to the static underscore handlers lower down. After the first layout
 * pass, _globals builds the view wrappers, activity_create loads the faal layout, and
 * _show_resend_layout styles it with the re panel visible. Button clicks run as resumable state
 * machines that ping a host through CheckConnected, post form data with an httpjob, and branch on
 * prefixes of the reply text. Button captions double as state: clicks pick their action by which
 * label the caption contains, and replies and text edits rewrite those captions.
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

/**
 * Hosts one live instance at a time: mostCurrent points at it, processBA lives for the whole
 * process, and activityBA is rebuilt for each instance once its layout has a size.
 */
public class faal extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; static
	 * handlers and WaitForLayout reach every view through it, so they act on whichever instance is
	 * current.
	 */
	public static faal mostCurrent;
	/**
	 * True once WaitForLayout has pinned the layout size; each onCreate resets it to false so the
	 * poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process finishes; it is passed to
	 * activity_create as its first-time flag and gates the one-time SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate in the process and reused by later instances; events, hooks
	 * and every resumable sub here run through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the layout; it stays null until afterFirstLayout, and onResume uses
	 * that to tell a create still waiting for layout from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into Android menu entries in onCreateOptionsMenu;
     * null means no items were ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate: with these values the title bar is removed and the
	 * fullscreen window flag is never set.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked running and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Cached sub lookups: null until the first key event, then fixed for the life of this
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	/**
	 * Sets up the process BA on the first creation, finishes any lingering earlier instance,
	 * installs an empty BALayout and starts polling for its first layout; the app's own create and
	 * resume events wait for that poll.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
mostCurrent = this;
		// processBA is null only on the first creation in this process; loadHtSubs registers this
		// class's subs, and the display density becomes the BALayout device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.zentarix.accountingdic", "ir.zentarix.accountingdic.faal");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Finishes the older instance so only one faal window stays alive; a reference that
			// points at this same instance is left alone.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (faal).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout clears it after activity_create
        // has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView adds content, so
		// this step comes first; includeTitle is false, so the title bar is always removed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the weak link to any earlier activity BA; afterFirstLayout stores the new one once
        // it exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the shared flag so a poll that already finished for an earlier instance does not
		// make this instance skip its own layout step.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only a true return from the starter helper starts the layout poll from here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then fixes its layout params to the measured
	 * size and runs afterFirstLayout once. Being static, it reaches the activity only through
	 * mostCurrent, so a null mostCurrent after a pause ends the poll.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// Width 0 means no layout pass has happened yet; reposting itself keeps checking
			// without blocking the UI thread.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the params pins the layout at its first
			// size, e.g. 1080 by 1920 pixels.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and raises the app-level events in a fixed order: globals
	 * before activity_create, so the wrappers exist when LoadLayout binds them, and
	 * activity_create before activity_resume. Returns at once when a newer instance has replaced
	 * this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.zentarix.accountingdic", "ir.zentarix.accountingdic.faal");
        
        // The shared slot holds the activity BA weakly, so the process BA does not keep a finished
        // activity reachable.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the module is announced to the runtime: SHELL once per process, then
        // CREATE with this instance's objects, after which the activity wrapper is rebuilt for the
        // shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.zentarix.accountingdic.faal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals live in the main module and run by reflection; activity globals then
        // allocate fresh view wrappers for this instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (faal) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is read here and set false only afterwards, so only the first create in the
        // process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started another instance; resuming a replaced instance would
		// raise activity_resume for the wrong one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (faal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection keeps the call compiling against older APIs; on API 11 and up it asks Android
        // to rebuild the options menu so items added during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    /**
     * Queues a menu item; queued items are shown only when Android next calls onCreateOptionsMenu.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick sub exists, lets a
	 * registered hook take over the whole menu, and returns false when no items were queued so no
	 * menu is shown.
	 */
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
		// Each item gets its title, an optional icon, action-bar placement through setShowAsAction
		// with value 1 when addToBar is set, and a listener that raises the item's click event.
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
			// The event name is lowercased with BA.cul before _click is appended, e.g. an event
			// name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The item id compared here is reported as activity_actionbarhomeclick and consumed; every other
  * item goes to the framework, because the items built above carry their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu before display; always returns true so the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the registered hooks after the framework call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises the focus event only when a handler sub for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercase event name; a click raises name_click on the UI thread with the item
	 * title as sender and reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Module class handed to httpjob._initialize as the target for its job events.
     */
    public static Class<?> getObject() {
		return faal.class;
	}
	/**
	 * A hook can consume the key first. With an activity_keypress sub, Back on API 18 and up is
	 * consumed at once and handled on a later handler turn, while other keys are handled inline
	 * and reach the framework only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	 * Raises activity_keypress for one key code, either later from the handler through run or
	 * inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as consumed just like true; only an explicit false lets Back
			// finish the activity here or lets other keys pass on to the framework.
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
     * Same pattern as onKeyDown for activity_keyup but without special handling of Back: a null or
     * true result consumes the key.
     */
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
	/**
	 * Stores the new intent so later getIntent calls return it, then lets hooks react.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has created _activity or when this instance was
     * replaced. Otherwise dismisses message boxes, raises activity_pause with whether the activity
     * is finishing, and unless dontPause is set marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (faal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (faal) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so the next onCreate has no old instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Claims mostCurrent before anything else so static handlers target this instance;
     * activity_resume is posted instead of raised inline, and the first resume is left to
     * afterFirstLayout.
     */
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
     * Holds the instance weakly and resumes only if that instance is still mostCurrent when the
     * message runs, so a resume posted before a newer instance took over is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			faal current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (faal) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA first; hooks receive only the request and result codes, not the
	 * returned intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which writes into mostCurrent, so mostCurrent must already be set.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing its name with true when the
     * result code is 0, Android's PERMISSION_GRANTED; e.g. two permissions with results 0 and -1
     * give the pairs (first, true) and (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the class named package plus .main by reflection; any
     * failure, such as the class or method not being found, becomes a RuntimeException and stops
     * the activity's setup there.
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
 * View wrappers below are replaced by _globals and bound to the faal layout's views by LoadLayout;
 * the static handlers reach them as fields of mostCurrent.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _webview_faal_top = null;
public uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _websettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_faal = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_faal_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_faal_code = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_faal_phone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_faal_email = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_faal_act = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_faal_guide = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_faal_re = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_faal_act_re = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_faal_guide_re = null;
/**
 * Module references through which the code reads shared URLs, labels, colors, file names and
 * flags, e.g. mostCurrent._main.
 */
public ir.zentarix.accountingdic.main _main = null;
public ir.zentarix.accountingdic.dic_meani _dic_meani = null;
public ir.zentarix.accountingdic.settings _settings = null;
public ir.zentarix.accountingdic.starter _starter = null;
public ir.zentarix.accountingdic.text_meani _text_meani = null;
public ir.zentarix.accountingdic.httputils2service _httputils2service = null;
/**
 * Resumable sub that pings a host and completes with true or false. As in every ResumableSub here,
 * resume loops over a switch on state: a case sets the next state and breaks to go on, while
 * WaitFor or Sleep set the continuation state and return, after which the runtime calls resume
 * again with the awaited values in result.
 */
public static class ResumableSub_CheckConnected extends BA.ResumableSub {
/**
 * Callers pass null for parent; parent.mostCurrent still works because mostCurrent is static, so
 * Java reads it without dereferencing parent.
 */
public ResumableSub_CheckConnected(ir.zentarix.accountingdic.faal parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.faal parent;
Phone _p = null;
boolean _success = false;
int _exitvalue = 0;
String _stdout = "";
String _stderr = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_p = new Phone();
// pings the configured host once and waits for the shell result
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ir.zentarix.accountingdic.faal.processBA, this, (Object)(Phone.ShellAsync(processBA,"ping",new String[]{"-c","1",parent.mostCurrent._main._pinghost})));
this.state = 7;
return;
// The shell's complete event delivers success, exit code, stdout and stderr in that order;
// execution then continues at state 1.
case 7:
this.state = 1;
_success = (boolean) result[0];
_exitvalue = (int) (((result[1])));
_stdout = (String) (result[2]);
_stderr = (String) (result[3]);
if (true) break;

case 1:
this.state = 6;
// True only when the exit code is 0, stderr is empty, and whether stdout contains the
// unreachable-host text equals _dboflag; e.g. exit 0, empty stderr and no such text yields true
// exactly when _dboflag is false.
if (_exitvalue == 0 && _stderr.equals("") && _stdout.contains("Destination Host Unreachable")==parent.mostCurrent._main._dboflag) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// ReturnFromResumableSub raises complete for the caller's WaitFor with this value and ends the
// sub.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(true));
return;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(false));
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Checks the version reply stored in _main._version_parts. If the installed version is older, it
 * shows an update message and turns act_re into the update button; otherwise it posts a check
 * request and acts on the reply: a notice, the activation form, or saved activation data. Every
 * path that completes ends in state 36.
 */
public static class ResumableSub_Eter extends BA.ResumableSub {
public ResumableSub_Eter(ir.zentarix.accountingdic.faal parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.faal parent;
String _tup = "";
String _dup = "";
anywheresoftware.b4a.objects.CSBuilder _csb = null;
ir.zentarix.accountingdic.httpjob _htj = null;
ir.zentarix.accountingdic.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 36;
// Both versions are parsed as doubles, so installed 1.2 against 1.3 gives 1.2 < 1.3 and shows the
// update; a version with two dots such as 1.2.3 makes parseDouble throw NumberFormatException.
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Application.getVersionName())<Double.parseDouble(parent.mostCurrent._main._version_parts[(int) (0)])) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 36;
_tup = "بروزرسانی برنامه:";
// The update text joins the new version number and the app title with line breaks built from
// Chr(10).
_dup = "نسخه "+parent.mostCurrent._main._version_parts[(int) (0)]+" منتشر شده است."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"لطفا نسخه جدید برنامه "+parent.mostCurrent._main._app_title+" را دانلود و نصب نمایید."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"برای دانلود نسخه جدید برنامه می توانید بر روی دکمه (دانلود نسخه جدید) کلیک کنید تا از طریق مرورگر اینترنت، وارد صفحه اصلی دانلود برنامه در وبسایت ما (شرکت نمونه) شده و نسخه جدید آن را به صورت مستقیم دانلود و نصب نمایید.";
parent.mostCurrent._webview_faal_top.LoadHtml("<html><head><meta charset='utf-8'>"+parent.mostCurrent._main._command_label_invisibility+"</head><body><div style='user-select: none; text-align: justify; color: #000000' dir='rtl'><strong>"+parent.mostCurrent._main._app_title+"<br>"+_tup+"<br>"+_dup+"</strong></div></body></html>");
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// The caption is an icon glyph in the FontAwesome face at 5 times the approximate screen size, a
// newline, then the label in the v-b asset font at 2.8 times; e.g. screen size 5 gives sizes 25
// and 14.
_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61677))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()*2.8)).Append(BA.ObjectToCharSequence(parent.mostCurrent._main._updatebuttoncaption)).PopAll();
// Button_Faal_Act_Re_Click looks for _updatebuttoncaption in this caption to open the link in
// _version_parts[1].
parent.mostCurrent._button_faal_act_re.setText(BA.ObjectToCharSequence(_csb.getObject()));
parent.mostCurrent._button_faal_act_re.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._button_faal_act_re.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(parent.mostCurrent._main.serviceName));
_htj = new ir.zentarix.accountingdic.httpjob();
// The job name Rac is checked again at state 9 before the reply is used, and faal is the module
// that receives the job's events.
_htj._initialize(processBA,"Rac",faal.getObject());
_htj._poststring(parent.mostCurrent._main._commentgeturl,parent.mostCurrent._main._commentserverurl+parent.mostCurrent._main._request_check+parent.mostCurrent._main._commentgetquerymiddle+parent.mostCurrent._main._app_title+parent.mostCurrent._main._client_id_key+parent.mostCurrent._main._client_id+parent.mostCurrent._main._client_info_key+parent.mostCurrent._main._client_info+parent.mostCurrent._main._blank_value+parent.mostCurrent._main._extra_info+parent.mostCurrent._main._extra_key+parent.mostCurrent._main._extra_value+parent.mostCurrent._main._key_lenght+parent.mostCurrent._main._deviceid_4);
// A 60000 ms request timeout; an unsuccessful job takes the error toast branch at state 34.
_htj._getrequest().setTimeout((int) (60000));
// Suspends until jobdone is raised for this job; state 37 takes the finished job from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ir.zentarix.accountingdic.faal.processBA, this, (Object)(_htj));
this.state = 37;
return;
case 37:
this.state = 6;
_job = (ir.zentarix.accountingdic.httpjob) result[0];
if (true) break;

case 6:
this.state = 35;
if (_job._success) { 
this.state = 8;
}else {
this.state = 34;
}if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 32;
if ((_job._jobname).equals("Rac")) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 31;
// The reply kind is chosen by prefix: serviceName, a reply tag from _main, then serviceName again;
// a reply matching none of the three skips straight to the release at state 35.
if (_job._getstring().startsWith(parent.mostCurrent._main.serviceName+parent.mostCurrent._main._reply_show_notice+parent.mostCurrent._main.serviceName)==parent.mostCurrent._main._truevalue) { 
this.state = 14;
}else if(_job._getstring().startsWith(parent.mostCurrent._main.serviceName+parent.mostCurrent._main._reply_show_form+parent.mostCurrent._main.serviceName)==parent.mostCurrent._main._truevalue) { 
this.state = 20;
}else if(_job._getstring().startsWith(parent.mostCurrent._main.serviceName+parent.mostCurrent._main._reply_save_activation+parent.mostCurrent._main.serviceName)==parent.mostCurrent._main._truevalue) { 
this.state = 26;
}if (true) break;

case 14:
this.state = 15;
// Fields are separated by #, e.g. X#Welcome splits to [X, Welcome] and field 1 is the text shown;
// a reply with no # has no field 1 and the index throws.
parent.mostCurrent._main._check_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job._getstring());
if (true) break;

case 15:
this.state = 18;
// An empty message field leaves the screen unchanged.
if (parent.mostCurrent._main._check_parts[(int) (1)].equals("") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._webview_faal_top.LoadHtml("<html><head><meta charset='utf-8'>"+parent.mostCurrent._main._command_label_invisibility+"</head><body><div style='user-select: none; text-align: center; color: #000000' dir='rtl'><strong>"+parent.mostCurrent._main._app_title+"<br>"+parent.mostCurrent._main._check_parts[(int) (1)]+"</strong></div></body></html>");
// Hides the form panel and gives act_re the close label, which makes the next act_re click finish
// the activity at that sub's state 26.
parent.mostCurrent._panel_faal.setVisible(anywheresoftware.b4a.keywords.Common.False);
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61608))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()*2.8)).Append(BA.ObjectToCharSequence(parent.mostCurrent._main._close_label)).PopAll();
parent.mostCurrent._button_faal_act_re.setText(BA.ObjectToCharSequence(_csb.getObject()));
parent.mostCurrent._button_faal_act_re.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._button_faal_act_re.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 18:
this.state = 31;
if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._main._check_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job._getstring());
if (true) break;

case 21:
this.state = 24;
if (parent.mostCurrent._main._check_parts[(int) (1)].equals("") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
// Shows the reply message above the form that this branch is about to reveal.
parent.mostCurrent._webview_faal_top.LoadHtml("<html><head><meta charset='utf-8'>"+parent.mostCurrent._main._command_label_invisibility+"</head><body><div style='user-select: none; text-align: center; color: #000000' dir='rtl'><strong>"+parent.mostCurrent._main._app_title+"<br>"+parent.mostCurrent._main._check_parts[(int) (1)]+"</strong></div></body></html>");
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Resets the act button to the empty-code label, the same caption _edittext_faal_code_textchanged
// sets for a blank code box.
_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61597))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()*2.8)).Append(BA.ObjectToCharSequence(parent.mostCurrent._main._command_label_empty)).PopAll();
parent.mostCurrent._button_faal_act.setText(BA.ObjectToCharSequence(_csb.getObject()));
parent.mostCurrent._button_faal_act.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._button_faal_act.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel_faal_re.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The web view shrinks to 46 percent of the activity height, e.g. 920 px on a 2000 px screen, to
// make room for the form panel shown next.
parent.mostCurrent._webview_faal_top.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),parent.mostCurrent.activityBA));
parent.mostCurrent._panel_faal.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 24:
this.state = 31;
if (true) break;

case 26:
this.state = 27;
// The save-activation reply needs at least six # fields: user name, email or the blank marker,
// then three values each written to its own file in _datadir.
parent.mostCurrent._main._check_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job._getstring());
parent.mostCurrent._main._user_name = parent.mostCurrent._main._check_parts[(int) (1)];
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,"dn",parent.mostCurrent._main._user_name);
if (true) break;

case 27:
this.state = 30;
// The stored email is replaced only when field 2 differs from _blank_value.
if ((parent.mostCurrent._main._check_parts[(int) (2)]).equals(parent.mostCurrent._main._blank_value)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
parent.mostCurrent._main._email = parent.mostCurrent._main._check_parts[(int) (2)];
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,"de",parent.mostCurrent._main._email);
if (true) break;

case 30:
this.state = 31;
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,parent.mostCurrent._main._first_info_file_name,parent.mostCurrent._main._check_parts[(int) (3)]);
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,parent.mostCurrent._main._synced_file_second,parent.mostCurrent._main._check_parts[(int) (4)]);
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,parent.mostCurrent._main._second_info_file_name,parent.mostCurrent._main._check_parts[(int) (5)]);
// Writes the encrypted license file and finishes the activity; the state loop still runs on to
// state 36 afterwards.
_save_settings_and_exit();
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 35;
if (true) break;

// Unsuccessful job: hides any progress dialog and shows a short error toast.
case 34:
this.state = 35;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا رخ داد"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 35:
this.state = 36;
// Releases the job on every path that made one; the update branch made no request, so it goes
// straight to state 36.
_job._release();
if (true) break;

case 36:
this.state = -1;
// Button_Faal_Act_Re_Click reads this file back as a number and sends it after _count_key, so the
// next renew request sends 9999.
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,parent.mostCurrent._main._flagkey,"9999");
if (true) break;

            }
        }
    }
}
/**
 * Loads the faal layout, which binds the wrappers created by _globals, then styles it with the re
 * panel showing; the form panel appears only after a show-form reply.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("faal",mostCurrent.activityBA);
_show_resend_layout();
return "";
}
/**
 * Back finishes the activity and returns true; every other key returns false, so onKeyDown passes
 * it on to the framework.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Both handlers are empty, though onPause, afterFirstLayout and ResumeMessage still raise these
 * events.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the click state machine, which runs inline until its first Sleep and then continues from
 * runtime callbacks.
 */
public static void  _button_faal_act_click() throws Exception{
ResumableSub_Button_Faal_Act_Click rsub = new ResumableSub_Button_Faal_Act_Click(null);
rsub.resume(processBA, null);
}
/**
 * Handles the main form button: bounces it, copies the form into _main, checks the network, then
 * acts on its caption. The filled-code caption validates name and email and posts an activation
 * request; the empty-code caption opens the guide URL.
 */
public static class ResumableSub_Button_Faal_Act_Click extends BA.ResumableSub {
public ResumableSub_Button_Faal_Act_Click(ir.zentarix.accountingdic.faal parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.faal parent;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
boolean _connected = false;
ir.zentarix.accountingdic.httpjob _htj = null;
ir.zentarix.accountingdic.httpjob _job = null;
anywheresoftware.b4a.objects.IntentWrapper _inte = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Scales the button from full size to zero around its center over 200 ms, then plays once more
// with repeat mode 2, 400 ms in all, inside the 500 ms Sleep that follows.
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeScaleCenter(mostCurrent.activityBA,parent.mostCurrent._main.serviceName,(float) (1.00),(float) (1.00),(float) (0),(float) (0),(View)(parent.mostCurrent._button_faal_act.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(2);
_ani.Start((View)(parent.mostCurrent._button_faal_act.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 59;
return;
case 59:
this.state = 1;
// Trimmed code, phone and name go into _main fields that the request body is built from.
parent.mostCurrent._main._post_option_value = parent.mostCurrent._edittext_faal_code.getText().trim();
parent.mostCurrent._main._phone_number = parent.mostCurrent._edittext_faal_phone.getText().trim();
parent.mostCurrent._main._user_name = parent.mostCurrent._edittext_faal_name.getText().trim();
if (true) break;

case 1:
this.state = 4;
// An empty phone or email is sent as _blank_value rather than as an empty string.
if (parent.mostCurrent._edittext_faal_phone.getText().trim().equalsIgnoreCase("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._main._phone_number = parent.mostCurrent._main._blank_value;
if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._main._email = parent.mostCurrent._edittext_faal_email.getText().trim();
if (true) break;

case 5:
this.state = 8;
if (parent.mostCurrent._edittext_faal_email.getText().trim().equalsIgnoreCase("")) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._main._email = parent.mostCurrent._main._blank_value;
if (true) break;

case 8:
this.state = 9;
// Awaits CheckConnected; its true or false arrives in result[0] at state 60.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ir.zentarix.accountingdic.faal.processBA, this, (Object)(_checkconnected()));
this.state = 60;
return;
case 60:
this.state = 9;
_connected = (boolean) result[0];
if (true) break;

case 9:
this.state = 58;
if (_connected) { 
this.state = 11;
}else {
this.state = 57;
}if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 55;
// The caption set by _edittext_faal_code_textchanged picks the action: the filled label means a
// code was typed, the empty label opens the guide; a caption with neither does nothing.
if (parent.mostCurrent._button_faal_act.getText().contains(parent.mostCurrent._main._command_label_filled)==parent.mostCurrent._main._truevalue) { 
this.state = 14;
}else if(parent.mostCurrent._button_faal_act.getText().contains(parent.mostCurrent._main._command_label_empty)==parent.mostCurrent._main._truevalue) { 
this.state = 54;
}if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید .."),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 15:
this.state = 52;
// An empty user name is rejected first; then a non-empty email whose _verify_email result equals
// _dboflag is rejected; anything else is sent. Each rejection hides the progress dialog and shows
// a message text from _main.
if (parent.mostCurrent._main._user_name.equals("")) { 
this.state = 17;
}else if(!parent.mostCurrent._main._email.equals("") && _verify_email(parent.mostCurrent._main._email)==parent.mostCurrent._main._dboflag) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 17:
this.state = 52;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._main._command_text_a),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 19:
this.state = 52;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._main._command_text_b),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(parent.mostCurrent._main.serviceName));
_htj = new ir.zentarix.accountingdic.httpjob();
_htj._initialize(processBA,"Ac",faal.getObject());
// The body is one concatenated string of keys and values from _main, including the code, version
// code and name, user name, client data, phone, email and _deviceid_4.
_htj._poststring(parent.mostCurrent._main._commentgeturl,parent.mostCurrent._main._commentserverurl+parent.mostCurrent._main._request_activate+parent.mostCurrent._main._commentgetquerymiddle+parent.mostCurrent._main._app_title+parent.mostCurrent._main._code_key+parent.mostCurrent._main._post_option_value+parent.mostCurrent._main._version_code_key+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+parent.mostCurrent._main._version_name_key+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+parent.mostCurrent._main._user_name_key+parent.mostCurrent._main._user_name+parent.mostCurrent._main._client_id_key+parent.mostCurrent._main._client_id+parent.mostCurrent._main._client_info_key+parent.mostCurrent._main._client_info+parent.mostCurrent._main._blank_value+parent.mostCurrent._main._extra_info+parent.mostCurrent._main._extra_key+parent.mostCurrent._main._extra_value+parent.mostCurrent._main._phone_key+parent.mostCurrent._main._phone_number+parent.mostCurrent._main._email_key+parent.mostCurrent._main._email+parent.mostCurrent._main._key_lenght+parent.mostCurrent._main._deviceid_4);
_htj._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ir.zentarix.accountingdic.faal.processBA, this, (Object)(_htj));
this.state = 61;
return;
case 61:
this.state = 22;
_job = (ir.zentarix.accountingdic.httpjob) result[0];
if (true) break;

case 22:
this.state = 51;
if (_job._success) { 
this.state = 24;
}else {
this.state = 50;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 48;
// Only a job named Ac is handled, and the progress dialog is hidden before the reply is parsed.
if ((_job._jobname).equals("Ac")) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 28:
this.state = 47;
// Three reply kinds by prefix: a message and a warning both toast field 1 and clear the code box,
// while success saves the account data and exits; an unmatched reply only releases the job.
if (_job._getstring().startsWith(parent.mostCurrent._main.serviceName+parent.mostCurrent._main._reply_ac_message+parent.mostCurrent._main.serviceName)==parent.mostCurrent._main._truevalue) { 
this.state = 30;
}else if(_job._getstring().startsWith(parent.mostCurrent._main.serviceName+parent.mostCurrent._main._reply_ac_success+parent.mostCurrent._main.serviceName)==parent.mostCurrent._main._truevalue) { 
this.state = 36;
}else if(_job._getstring().startsWith(parent.mostCurrent._main.serviceName+parent.mostCurrent._main._reply_ac_warning+parent.mostCurrent._main.serviceName)==parent.mostCurrent._main._truevalue) { 
this.state = 42;
}if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._main._response_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job._getstring());
if (true) break;

case 31:
this.state = 34;
if (parent.mostCurrent._main._response_parts[(int) (1)].equals("") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._main._response_parts[(int) (1)]),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._edittext_faal_code.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 34:
this.state = 47;
if (true) break;

case 36:
this.state = 37;
// The success reply has the same six-field layout as the save-activation reply in Eter: name,
// email or the blank marker, then three file values.
parent.mostCurrent._main._response_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job._getstring());
parent.mostCurrent._main._user_name = parent.mostCurrent._main._response_parts[(int) (1)];
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,"dn",parent.mostCurrent._main._user_name);
if (true) break;

case 37:
this.state = 40;
if ((parent.mostCurrent._main._response_parts[(int) (2)]).equals(parent.mostCurrent._main._blank_value)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent.mostCurrent._main._email = parent.mostCurrent._main._response_parts[(int) (2)];
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,"de",parent.mostCurrent._main._email);
if (true) break;

case 40:
this.state = 47;
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,parent.mostCurrent._main._first_info_file_name,parent.mostCurrent._main._response_parts[(int) (3)]);
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,parent.mostCurrent._main._synced_file_second,parent.mostCurrent._main._response_parts[(int) (4)]);
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,parent.mostCurrent._main._second_info_file_name,parent.mostCurrent._main._response_parts[(int) (5)]);
// Finishes the activity after the files are written.
_save_settings_and_exit();
if (true) break;

case 42:
this.state = 43;
parent.mostCurrent._main._response_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job._getstring());
if (true) break;

case 43:
this.state = 46;
if (parent.mostCurrent._main._response_parts[(int) (1)].equals("") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._main._response_parts[(int) (1)]),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._edittext_faal_code.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 51;
if (true) break;

case 50:
this.state = 51;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا رخ داد"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 51:
this.state = 52;
_job._release();
if (true) break;

case 52:
this.state = 55;
if (true) break;

case 54:
this.state = 55;
// Empty-code caption: opens _guide_url through an intent instead of sending anything.
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
_inte.Initialize2(parent.mostCurrent._main._guide_url,(int) (0));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 if (true) break;

case 55:
this.state = 58;
if (true) break;

case 57:
this.state = 58;
// Offline: only a toast is shown and the form keeps its values.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 58:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _button_faal_act_re_click() throws Exception{
ResumableSub_Button_Faal_Act_Re_Click rsub = new ResumableSub_Button_Faal_Act_Re_Click(null);
rsub.resume(processBA, null);
}
/**
 * Handles the re panel button: after the bounce and network check, the reactivate caption sends a
 * renew request whose reply feeds _checkversion, and the update caption opens the link in
 * _version_parts[1] and finishes. Last, on every path, a caption holding the close label finishes
 * the activity.
 */
public static class ResumableSub_Button_Faal_Act_Re_Click extends BA.ResumableSub {
public ResumableSub_Button_Faal_Act_Re_Click(ir.zentarix.accountingdic.faal parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.faal parent;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
boolean _connected = false;
int _tnb = 0;
ir.zentarix.accountingdic.httpjob _htj = null;
ir.zentarix.accountingdic.httpjob _job = null;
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
_ani.InitializeScaleCenter(mostCurrent.activityBA,parent.mostCurrent._main.serviceName,(float) (1.00),(float) (1.00),(float) (0),(float) (0),(View)(parent.mostCurrent._button_faal_act_re.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(2);
_ani.Start((View)(parent.mostCurrent._button_faal_act_re.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 30;
return;
case 30:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ir.zentarix.accountingdic.faal.processBA, this, (Object)(_checkconnected()));
this.state = 31;
return;
case 31:
this.state = 1;
_connected = (boolean) result[0];
if (true) break;

case 1:
this.state = 26;
if (_connected) { 
this.state = 3;
}else {
this.state = 25;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 23;
if (parent.mostCurrent._button_faal_act_re.getText().contains(parent.mostCurrent._main._reactivate)==parent.mostCurrent._main._truevalue) { 
this.state = 6;
}else if(parent.mostCurrent._button_faal_act_re.getText().contains(parent.mostCurrent._main._updatebuttoncaption)==parent.mostCurrent._main._truevalue) { 
this.state = 22;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// When File.Exists equals _dboflag the flag file is written with _flag_initial_value, so the file
// holds a number before state 10 reads it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent.mostCurrent._main._datadir,parent.mostCurrent._main._flagkey)==parent.mostCurrent._main._dboflag) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.File.WriteString(parent.mostCurrent._main._datadir,parent.mostCurrent._main._flagkey,parent.mostCurrent._main._flag_initial_value);
if (true) break;

case 10:
this.state = 11;
// The file text is parsed as a double and truncated, e.g. 9999 stays 9999 and 3.7 becomes 3; the
// number is then sent after _count_key.
_tnb = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(parent.mostCurrent._main._datadir,parent.mostCurrent._main._flagkey)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید .."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(parent.mostCurrent._main.serviceName));
_htj = new ir.zentarix.accountingdic.httpjob();
_htj._initialize(processBA,"Eter",faal.getObject());
_htj._poststring(parent.mostCurrent._main._commentgeturl,parent.mostCurrent._main._commentserverurl+parent.mostCurrent._main._request_renew+parent.mostCurrent._main._count_key+BA.NumberToString(_tnb)+parent.mostCurrent._main._commentgetquerymiddle+parent.mostCurrent._main._app_title+parent.mostCurrent._main._key_lenght+parent.mostCurrent._main._deviceid_4);
_htj._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ir.zentarix.accountingdic.faal.processBA, this, (Object)(_htj));
this.state = 32;
return;
case 32:
this.state = 11;
_job = (ir.zentarix.accountingdic.httpjob) result[0];
if (true) break;

case 11:
this.state = 20;
if (_job._success) { 
this.state = 13;
}else {
this.state = 19;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
if ((_job._jobname).equals("Eter")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// The renew reply is split on # into _version_parts: field 0 is compared with the installed
// version in Eter, and field 1 is the link the update caption later opens.
parent.mostCurrent._main._version_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job._getstring());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// _checkversion starts Eter without waiting, so this sub goes on to release its job while Eter may
// still be waiting on its own request.
_checkversion();
 if (true) break;

case 17:
this.state = 20;
if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا رخ داد"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 20:
this.state = 23;
_job._release();
 if (true) break;

case 22:
this.state = 23;
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
// _version_parts comes from an earlier renew reply in this process; only Eter sets the update
// caption, and only after reading those parts.
_inte.Initialize2(parent.mostCurrent._main._version_parts[(int) (1)],(int) (0));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 23:
this.state = 26;
if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 26:
this.state = 29;
// Runs after every branch, online or not: if the caption carries the close label, set by a notice
// reply in Eter, the click closes the screen.
if (parent.mostCurrent._button_faal_act_re.getText().contains(parent.mostCurrent._main._close_label)==parent.mostCurrent._main._truevalue) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 29:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _button_faal_guide_click() throws Exception{
ResumableSub_Button_Faal_Guide_Click rsub = new ResumableSub_Button_Faal_Guide_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same bounce and network check as the act button, then opens _guide_url through an intent, or
 * shows a connection toast when offline.
 */
public static class ResumableSub_Button_Faal_Guide_Click extends BA.ResumableSub {
public ResumableSub_Button_Faal_Guide_Click(ir.zentarix.accountingdic.faal parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.faal parent;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
boolean _connected = false;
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
_ani.InitializeScaleCenter(mostCurrent.activityBA,parent.mostCurrent._main.serviceName,(float) (1.00),(float) (1.00),(float) (0),(float) (0),(View)(parent.mostCurrent._button_faal_guide.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(2);
_ani.Start((View)(parent.mostCurrent._button_faal_guide.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 7;
return;
case 7:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ir.zentarix.accountingdic.faal.processBA, this, (Object)(_checkconnected()));
this.state = 8;
return;
case 8:
this.state = 1;
_connected = (boolean) result[0];
if (true) break;

case 1:
this.state = 6;
if (_connected) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
_inte.Initialize2(parent.mostCurrent._main._guide_url,(int) (0));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _button_faal_guide_re_click() throws Exception{
ResumableSub_Button_Faal_Guide_Re_Click rsub = new ResumableSub_Button_Faal_Guide_Re_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same flow as the guide button but opens _guide_url_re.
 */
public static class ResumableSub_Button_Faal_Guide_Re_Click extends BA.ResumableSub {
public ResumableSub_Button_Faal_Guide_Re_Click(ir.zentarix.accountingdic.faal parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.faal parent;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
boolean _connected = false;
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
_ani.InitializeScaleCenter(mostCurrent.activityBA,parent.mostCurrent._main.serviceName,(float) (1.00),(float) (1.00),(float) (0),(float) (0),(View)(parent.mostCurrent._button_faal_guide_re.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(2);
_ani.Start((View)(parent.mostCurrent._button_faal_guide_re.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 7;
return;
case 7:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ir.zentarix.accountingdic.faal.processBA, this, (Object)(_checkconnected()));
this.state = 8;
return;
case 8:
this.state = 1;
_connected = (boolean) result[0];
if (true) break;

case 1:
this.state = 6;
if (_connected) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
_inte.Initialize2(parent.mostCurrent._main._guide_url_re,(int) (0));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Reaches the underlying WebView through JavaObject and calls clearCache with _dfs; any failure is
 * stored as the last exception and logged, never rethrown.
 */
public static String  _clearwebviewcache(ConcreteViewWrapper _wb,boolean _dfs) throws Exception{
JavaObject _jo = null;
try {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _wb.getObject());
_jo.RunMethod("clearCache",new Object[]{_dfs});
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("76553605",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs on each text change; both arguments are ignored and the current trimmed text decides.
 * Non-blank text sets the filled-code caption, blank text sets the empty-code caption; e.g. a lone
 * space still counts as blank.
 */
public static String  _edittext_faal_code_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
if (mostCurrent._edittext_faal_code.getText().trim().equalsIgnoreCase("")==anywheresoftware.b4a.keywords.Common.False) { 
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61758))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*2.8)).Append(BA.ObjectToCharSequence(mostCurrent._main._command_label_filled)).PopAll();
mostCurrent._button_faal_act.setText(BA.ObjectToCharSequence(_csb.getObject()));
mostCurrent._button_faal_act.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._button_faal_act.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 }else {
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61597))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*2.8)).Append(BA.ObjectToCharSequence(mostCurrent._main._command_label_empty)).PopAll();
mostCurrent._button_faal_act.setText(BA.ObjectToCharSequence(_csb.getObject()));
mostCurrent._button_faal_act.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._button_faal_act.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Allocates fresh, uninitialized wrappers on mostCurrent; LoadLayout in _activity_create then
 * connects them to the faal layout's views, so this must run first.
 */
public static String  _globals() throws Exception{
mostCurrent._webview_faal_top = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._websettings = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
mostCurrent._panel_faal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext_faal_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext_faal_code = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext_faal_phone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext_faal_email = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button_faal_act = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_faal_guide = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_faal_re = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_faal_act_re = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_faal_guide_re = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Empty event bodies; the code here consumes complete and jobdone results through WaitFor in the
 * resumable subs.
 */
public static void  _complete(boolean _success) throws Exception{
}
public static void  _jobdone(ir.zentarix.accountingdic.httpjob _job) throws Exception{
}
/**
 * Starts CheckConnected, which runs until its ping WaitFor and returns; the returned wrapper lets
 * callers WaitFor its complete result.
 */
public static Common.ResumableSubWrapper  _checkconnected() throws Exception{
ResumableSub_CheckConnected rsub = new ResumableSub_CheckConnected(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts Eter and returns without waiting for it to finish.
 */
public static void  _checkversion() throws Exception{
ResumableSub_Eter rsub = new ResumableSub_Eter(null);
rsub.resume(processBA, null);
}
public static boolean  _verify_email(String _email) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher = null;
if ((_email).equals(mostCurrent._main._blank_value)) { 
if (true) return mostCurrent._main._truevalue;
 }else {
_matcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_matcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+@\\w+\\.\\w+",_email);
if (true) return _matcher.Find();
 };
return false;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Writes _client_id plus _license_suffix, encrypted with _crypt_password, to _aboutfilename, sets
 * _reset_word_search to 1, hides progress, shows _command_text_c as a long toast and finishes the
 * activity.
 */
public static String  _save_settings_and_exit() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._main._datadir,mostCurrent._main._aboutfilename,mostCurrent._main.crypt.EncryptString(mostCurrent._main._client_id+mostCurrent._main._license_suffix,mostCurrent._main._crypt_password));
mostCurrent._main._reset_word_search = (int) (1);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._command_text_c),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
return "";
}
/**
 * Applies corner radii as x,y pairs for top-left, top-right, bottom-right and bottom-left, the
 * order GradientDrawable.setCornerRadii takes. A null background fails the instanceof test and is
 * skipped; a background without setCornerRadii makes RunMethod throw, which is only logged.
 */
public static String  _setcornerradii(ConcreteViewWrapper _v,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
JavaObject _jo = null;
try {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getBackground());
if (_v.getBackground() instanceof Drawable || _v.getBackground() instanceof GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty}});
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("77208967",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets each scrollbar in its own try, so a failure on the vertical one still lets the horizontal
 * one be set; failures are only logged.
 */
public static String  _setscrollbarsenabled(ConcreteViewWrapper _wv,boolean _vertical,boolean _horizontal) throws Exception{
JavaObject _jo = null;
try {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _wv.getObject());
_jo.RunMethod("setVerticalScrollBarEnabled",new Object[]{_vertical});
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("76488069",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _wv.getObject());
_jo.RunMethod("setHorizontalScrollBarEnabled",new Object[]{_horizontal});
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("76488075",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Styles every view and leaves the re panel showing with the form panel hidden. Captions, web view
 * settings and field fonts are set for any theme; window, background and color styling happens
 * only for themes L_S and D_S, so any other theme keeps the layout file's colors.
 */
public static String  _show_resend_layout() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
JavaObject _jo = null;
JavaObject _jowindow = null;
JavaObject _jodecorview = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._panel_faal_re.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_faal.setVisible(anywheresoftware.b4a.keywords.Common.False);
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Gives act_re the reactivate caption, which Button_Faal_Act_Re_Click checks before sending a
// renew request.
_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61758))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*2.8)).Append(BA.ObjectToCharSequence(mostCurrent._main._reactivate)).PopAll();
mostCurrent._button_faal_act_re.setText(BA.ObjectToCharSequence(_csb.getObject()));
mostCurrent._button_faal_act_re.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._button_faal_act_re.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61819))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*2.5)).Append(BA.ObjectToCharSequence("سوالات متداول")).PopAll();
mostCurrent._button_faal_guide_re.setText(BA.ObjectToCharSequence(_csb.getObject()));
mostCurrent._button_faal_guide_re.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._button_faal_guide_re.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview_faal_top.setColor(mostCurrent._main._primary_color);
// Web font size follows the approximate screen size, e.g. 5 gives 14.
mostCurrent._websettings.setDefaultFontSize(mostCurrent._webview_faal_top.getObject(),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*2.8));
_clearwebviewcache((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._webview_faal_top.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._websettings.setSupportZoom(mostCurrent._webview_faal_top.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._websettings.setDefaultZoom(mostCurrent._webview_faal_top.getObject(),"MEDIUM");
_setscrollbarsenabled((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._webview_faal_top.getObject()),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview_faal_top.LoadHtml("<html><head><meta charset='utf-8'>"+mostCurrent._main._command_label_invisibility+"</head><body><div style='user-select: none; text-align: justify; color: #000000' dir='rtl'><strong>"+mostCurrent._main._app_title+"<br>"+mostCurrent._main._note_htmlbody+"</strong></div></body></html>");
// Field text size is 3.5 times the approximate screen size, e.g. 5 gives 17.5, with 10 dip padding
// on every side.
mostCurrent._edittext_faal_name.setTextSize((float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3.5));
mostCurrent._edittext_faal_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-m"));
mostCurrent._edittext_faal_name.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._edittext_faal_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_faal_name.setHint("نام کاربری (دلخواه)");
mostCurrent._edittext_faal_code.setTextSize((float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3.5));
mostCurrent._edittext_faal_code.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-m"));
mostCurrent._edittext_faal_code.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._edittext_faal_code.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_faal_code.setHint("کد فعالسازی");
mostCurrent._edittext_faal_phone.setTextSize((float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3.5));
mostCurrent._edittext_faal_phone.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-m"));
mostCurrent._edittext_faal_phone.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._edittext_faal_phone.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_faal_phone.setHint("شماره تلفن (اختیاری)");
mostCurrent._edittext_faal_email.setTextSize((float) (3.5*anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()));
mostCurrent._edittext_faal_email.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-m"));
mostCurrent._edittext_faal_email.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._edittext_faal_email.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edittext_faal_email.setHint("ایمیل (اختیاری)");
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61819))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*2.5)).Append(BA.ObjectToCharSequence("سوالات متداول")).PopAll();
mostCurrent._button_faal_guide.setText(BA.ObjectToCharSequence(_csb.getObject()));
mostCurrent._button_faal_guide.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._button_faal_guide.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
// L_S uses the primary color for the status bar and panels, and secondary-colored rounded fields
// and buttons with light text and light strokes.
if (mostCurrent._main._theme.equals("L_S")) { 
// Window calls go through reflection inside try, so a failure such as an API level without
// setStatusBarColor is only logged and the styling below still runs.
try {
_jo = new JavaObject();
_jowindow = new JavaObject();
_jodecorview = new JavaObject();
_jo.InitializeContext(processBA);
_jowindow = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jowindow.RunMethod("addFlags",new Object[]{(Object)(Integer.MIN_VALUE)});
_jowindow.RunMethod("clearFlags",new Object[]{(Object)(67108864)});
_jowindow.RunMethod("setStatusBarColor",new Object[]{(Object)(mostCurrent._main._primary_color)});
_jodecorview = _jowindow.RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// keeps the existing flags and adds the light status bar flag
_jodecorview.RunMethod("setSystemUiVisibility",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (8192),(int) BA.ObjectToNumber(_jodecorview.RunMethod("getSystemUiVisibility",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))))});
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
anywheresoftware.b4a.keywords.Common.LogImpl("76619199",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Five evenly spaced stops, four of them the secondary color, so only the last quarter of the
// height blends into the stroke color.
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{mostCurrent._main._secondary_color,mostCurrent._main._secondary_color,mostCurrent._main._secondary_color,mostCurrent._main._secondary_color,mostCurrent._main._stroke_light_color});
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Panels get a 15 dip corner radius with a 2 dip stroke; _setcornerradii then squares the top
// corners and keeps 15 dip on the bottom ones.
_cd.Initialize2(mostCurrent._main._primary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._panel_faal_re.setBackground(_cd.getObject());
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._panel_faal_re.getObject()),(float) (0),(float) (0),(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._secondary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._button_faal_act_re.setBackground(_cd.getObject());
mostCurrent._button_faal_act_re.setTextColor(mostCurrent._main._text_color_light);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._secondary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._button_faal_guide_re.setBackground(_cd.getObject());
mostCurrent._button_faal_guide_re.setTextColor(mostCurrent._main._text_color_light);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._primary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._panel_faal.setBackground(_cd.getObject());
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._panel_faal.getObject()),(float) (0),(float) (0),(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._secondary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._edittext_faal_name.setBackground(_cd.getObject());
mostCurrent._edittext_faal_name.setTextColor(mostCurrent._main._text_color_light);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._secondary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._edittext_faal_code.setBackground(_cd.getObject());
mostCurrent._edittext_faal_code.setTextColor(mostCurrent._main._text_color_light);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._secondary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._edittext_faal_phone.setBackground(_cd.getObject());
mostCurrent._edittext_faal_phone.setTextColor(mostCurrent._main._text_color_light);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._secondary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._edittext_faal_email.setBackground(_cd.getObject());
mostCurrent._edittext_faal_email.setTextColor(mostCurrent._main._text_color_light);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._secondary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._button_faal_guide.setBackground(_cd.getObject());
mostCurrent._button_faal_guide.setTextColor(mostCurrent._main._text_color_light);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._secondary_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_light_color);
mostCurrent._button_faal_act.setBackground(_cd.getObject());
mostCurrent._button_faal_act.setTextColor(mostCurrent._main._text_color_light);
mostCurrent._edittext_faal_name.setHintColor(mostCurrent._main._stroke_light_color);
mostCurrent._edittext_faal_code.setHintColor(mostCurrent._main._stroke_light_color);
mostCurrent._edittext_faal_phone.setHintColor(mostCurrent._main._stroke_light_color);
mostCurrent._edittext_faal_email.setHintColor(mostCurrent._main._stroke_light_color);
 }else if(mostCurrent._main._theme.equals("D_S")) { 
try {
_jo = new JavaObject();
_jowindow = new JavaObject();
_jodecorview = new JavaObject();
_jo.InitializeContext(processBA);
_jowindow = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jowindow.RunMethod("addFlags",new Object[]{(Object)(Integer.MIN_VALUE)});
_jowindow.RunMethod("clearFlags",new Object[]{(Object)(67108864)});
_jowindow.RunMethod("setStatusBarColor",new Object[]{(Object)(mostCurrent._main._altsurfacecolor)});
// Visibility 0 replaces all system UI flags instead of OR-ing one in as the L_S branch does.
_jowindow.RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setSystemUiVisibility",new Object[]{(Object)(0)});
 } 
       catch (Exception e106) {
			processBA.setLastException(e106);
anywheresoftware.b4a.keywords.Common.LogImpl("76619273",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{mostCurrent._main._text_color_light,mostCurrent._main._text_color_light,mostCurrent._main._text_color_light,mostCurrent._main._text_color_light,mostCurrent._main._stroke_dark_color});
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._altsurfacecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._panel_faal_re.setBackground(_cd.getObject());
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._panel_faal_re.getObject()),(float) (0),(float) (0),(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._text_color_light,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._button_faal_act_re.setBackground(_cd.getObject());
mostCurrent._button_faal_act_re.setTextColor(mostCurrent._main._primary_color);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._text_color_light,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._button_faal_guide_re.setBackground(_cd.getObject());
mostCurrent._button_faal_guide_re.setTextColor(mostCurrent._main._primary_color);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._altsurfacecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._panel_faal.setBackground(_cd.getObject());
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._panel_faal.getObject()),(float) (0),(float) (0),(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._text_color_light,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._edittext_faal_name.setBackground(_cd.getObject());
mostCurrent._edittext_faal_name.setTextColor(mostCurrent._main._primary_color);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._text_color_light,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._edittext_faal_code.setBackground(_cd.getObject());
mostCurrent._edittext_faal_code.setTextColor(mostCurrent._main._primary_color);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._text_color_light,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._edittext_faal_phone.setBackground(_cd.getObject());
mostCurrent._edittext_faal_phone.setTextColor(mostCurrent._main._primary_color);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._text_color_light,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._edittext_faal_email.setBackground(_cd.getObject());
mostCurrent._edittext_faal_email.setTextColor(mostCurrent._main._primary_color);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._text_color_light,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._button_faal_guide.setBackground(_cd.getObject());
mostCurrent._button_faal_guide.setTextColor(mostCurrent._main._primary_color);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._main._text_color_light,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._stroke_dark_color);
mostCurrent._button_faal_act.setBackground(_cd.getObject());
mostCurrent._button_faal_act.setTextColor(mostCurrent._main._primary_color);
mostCurrent._edittext_faal_name.setHintColor(mostCurrent._main._stroke_dark_color);
mostCurrent._edittext_faal_code.setHintColor(mostCurrent._main._stroke_dark_color);
mostCurrent._edittext_faal_phone.setHintColor(mostCurrent._main._stroke_dark_color);
mostCurrent._edittext_faal_email.setHintColor(mostCurrent._main._stroke_dark_color);
 };
return "";
}
}
