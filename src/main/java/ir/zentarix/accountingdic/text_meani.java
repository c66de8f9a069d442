/*
 * Shows two texts from main, _temptextb and _temptextc, in two stacked cards inside a scroll view,
 * and lets the user align, copy and speak each one. The local TTS engine speaks a card, or a clip
 * is fetched over HTTP, after a ping check, and played with the media player. onCreate and
 * WaitForLayout build the BA runtime, and afterFirstLayout then raises "globals" and
 * "activity_create", which reach the static underscore methods by event name. Those static
 * handlers act on the shared mostCurrent instance and its wrapper fields. Each card's clip is kept
 * as "0.vvk" or "1.vvk" in main._datadir; it is reused on later taps and deleted whenever the
 * screen is left through its own handlers.
 */
package ir.zentarix.accountingdic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the BA runtime for this screen. The lifecycle overrides below forward to
 * processBA hooks and events, and the static _-prefixed methods hold the screen logic that those
 * events reach.
 */
public class text_meani extends Activity implements B4AActivity {
    /**
     * Reset to 0 by _globals and set to 1 by some speaker branches. It is only tested for 0, just
     * before it is set, so nothing in this class reads it for any other purpose.
     */
    public static int _speechprompted;
    /**
     * Set to false by each onCreate and to true by WaitForLayout just before it calls
     * afterFirstLayout. This makes a WaitForLayout that is still posted return at once after the
     * first successful pass.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause raises activity_pause but leaves processBA unpaused and mostCurrent in
     * place. No code in this class assigns it.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Passed to activity_create as its firstTime argument. It is cleared right after that event,
     * so only the first create in the process sees true.
     */
    static boolean isFirst = true;
    /**
     * The instance that every static handler works on. onCreate and onResume set it, and onPause
     * clears it unless dontPause is set, so handlers that run while the screen is paused would hit
     * null.
     */
    public static text_meani mostCurrent;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes it when it
     * is a different activity, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime, built once by the first onCreate. afterFirstLayout builds a separate
     * activityBA per instance on top of it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress handler exists. It is null until the first key press, so
     * subExists runs only once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * One TTS engine per card: index 0 serves _label_meani_text_0 and index 1 serves
     * _label_meani_text_1. Either engine is stopped before the player starts a downloaded clip.
     */
    public TTS _tts_google_0 = null;
    public TTS _tts_google_1 = null;
    /**
     * Plays the downloaded "0.vvk" or "1.vvk" clip. It is stopped whenever a TTS engine starts
     * speaking or the screen is left.
     */
    public MediaPlayerWrapper player = null;
    public BClipboard clipboard = null;
    public PanelWrapper _panel_text_meani = null;
    public ScrollViewWrapper _scrollview_text_meani = null;
    public PanelWrapper _panel_meani = null;
    public LabelWrapper _label_t_meani_speaker_0 = null;
    public LabelWrapper _label_t_meani_speaker_1 = null;
    public LabelWrapper _label_t_meani_titr = null;
    public LabelWrapper _label_meani_text_0 = null;
    public LabelWrapper _label_meani_text_1 = null;
    public ButtonWrapper _button_text_left = null;
    public ButtonWrapper _button_text_center = null;
    public ButtonWrapper _button_text_right = null;
    public SeekBarWrapper _seekbar_speechrate_text_0 = null;
    public SeekBarWrapper _seekbar_pitch_text_0 = null;
    public SeekBarWrapper _seekbar_speechrate_text_1 = null;
    public SeekBarWrapper _seekbar_pitch_text_1 = null;
    public main _main = null;
    public dic_meani _dic_meani = null;
    public faal _faal = null;
    public settings _settings = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle bundle) {
        // mostCurrent is set before anything else, so the static handlers and the WaitForLayout
        // posted below already see this instance.
        super.onCreate(bundle);
        mostCurrent = this;
        // The first creation in the process builds processBA and registers this class's subs with
        // loadHtSubs. Every later creation reuses processBA and instead finishes a different
        // instance still held in previousOne.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "ir.zentarix.accountingdic",
                    "ir.zentarix.accountingdic.text_meani")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = text_meani.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (text_meani).");
                    activity.finish();
                }
            }
        }
        // The runtime stays marked paused until afterFirstLayout resumes it, so events raised
        // during setup are not treated as coming from a running screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Drops the shared reference to any earlier activityBA; afterFirstLayout publishes the new
        // one once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
        // The BALayout root is kept in the layout field because WaitForLayout polls its width and
        // activityBA is built on it.
        setContentView(this.layout = new BALayout(this));
        // Cleared for this instance so that the WaitForLayout created next is allowed to run
        // afterFirstLayout again.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is passed to the starter helper. When the helper returns true, it is also
        // posted here with a 5 ms delay so that polling for a measured layout begins.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // setup is left to the newer one.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "ir.zentarix.accountingdic", "ir.zentarix.accountingdic.text_meani");
        // Published as a weak reference, so the shared process runtime does not keep this
        // activity's runtime alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids restart from zero for each built screen, before the layout file and its views
        // are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the SHELL event (first time only) and the CREATE event are raised before
        // the normal create so the host can take over, and the activity wrapper is then
        // reinitialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.zentarix.accountingdic.text_meani", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then screen globals must exist before activity_create, because
        // _activity_create uses the wrappers that _globals allocates. Reversing this order would
        // leave those fields null.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (text_meani) Create " + (isFirst ? "(first time)" : "") + " **");
        // Reaches _activity_create with isFirst. isFirst is cleared right afterwards, so later
        // recreations receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because activity_create runs screen code; if this instance is no longer
        // current, it must not mark the runtime resumed or raise activity_resume.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (text_meani) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so that menu items
        // added during create are shown. Errors are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use, so an activity with no items keeps menuItems null and
        // onCreateOptionsMenu then returns false.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. onOptionsItemSelected forwards android.R.id.home to that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, and the registered items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        // Items are added in registration order. Each one gets a listener that raises its
        // lower-cased event name plus "_click", e.g. "Btn_Share" raises "btn_share_click".
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            // The value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM. The
            // setting applies only to items flagged addToBar and is reached by reflection on API
            // 11 and later.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return text_meani.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // Looked up once; without an activity_keypress handler, every key falls through to the
        // default Activity behaviour.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and later, Back is posted to the handler so the keypress event runs after
            // onKeyDown has returned. The key is reported as consumed at once.
            if (kc == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys raise the event synchronously; runDirectly returns true when the handler
            // consumed the key.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result from the handler is treated as consumed, just as true is; only an
            // explicit false lets the system handle the key release.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is applied first, so getIntent returns the new intent inside the onnewintent
        // hook.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises nothing.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Any open message box is dismissed so that it does not outlive the paused screen.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (text_meani) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (text_meani) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // activity_pause gets isFinishing as its userClosed flag: true when the activity is
            // finishing, false when it is only being hidden.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared. Static
        // handlers that run after this point would find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is hidden but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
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
        // Becomes current again. ResumeMessage raises activity_resume only if this instance is
        // still current when the post runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout. In that case afterFirstLayout raises
        // activity_resume itself, so no message is posted here.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results go to processBA first; the hook receives only the request and result codes, not
        // the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Reaches _globals, which allocates fresh wrappers for every view field. It runs before
        // each activity_create.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED and becomes true.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals belong to the package's main class and are reached by reflection.
            // Any failure, such as a missing class or method, is rethrown unchecked and stops
            // setup.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the screen: it loads the layout, starts the player and both TTS engines, applies the
     * usage limit, then builds the two cards and sizes the scroll content to fit them. The
     * Initialize calls must run before any handler below uses these objects.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("text_meani", mostCurrent.activityBA);
        mostCurrent._main._phone.HideKeyboard(mostCurrent._activity);
        // The event prefixes "MP", "Tts_Google_0" and "Tts_Google_1" name the subs the runtime
        // looks for when these objects raise events.
        mostCurrent.player.Initialize2(processBA, "MP");
        mostCurrent._tts_google_0.Initialize(processBA, "Tts_Google_0");
        mostCurrent._tts_google_1.Initialize(processBA, "Tts_Google_1");
        // The counter check runs only when File.Exists for main._aboutfilename equals
        // main._dboflag and _bothmatchflag also equals _dboflag. Any other combination skips it,
        // and the counter stays unchanged.
        if (File.Exists(mostCurrent._main._datadir, mostCurrent._main._aboutfilename) == mostCurrent._main._dboflag) {
            if (mostCurrent._main._bothmatchflag == mostCurrent._main._dboflag) {
                // "Ttst" holds a usage counter; once it reaches the limit the user is sent to faal
                int count = (int) Double.parseDouble(File.ReadString(mostCurrent._main._datadir, "Ttst"));
                // At or above main._playlimit, all playback stops, both stored clips are removed,
                // and the faal screen replaces this one; the cards are still built below. Under
                // the limit, the counter grows by one: with a stored "3" and a limit of 5 it
                // becomes "4". A non-numeric value makes parseDouble throw.
                if (count >= mostCurrent._main._playlimit) {
                    if (mostCurrent.player.IsPlaying()) {
                        mostCurrent.player.Stop();
                    }
                    if (File.Exists(mostCurrent._main._datadir, "0.vvk") == mostCurrent._main._truevalue) {
                        File.Delete(mostCurrent._main._datadir, "0.vvk");
                    }
                    if (File.Exists(mostCurrent._main._datadir, "1.vvk") == mostCurrent._main._truevalue) {
                        File.Delete(mostCurrent._main._datadir, "1.vvk");
                    }
                    mostCurrent._tts_google_0.Stop();
                    mostCurrent._tts_google_1.Stop();
                    Common.StartActivity(processBA, mostCurrent._faal.getObject());
                    mostCurrent._activity.Finish();
                } else {
                    File.WriteString(mostCurrent._main._datadir, "Ttst", BA.NumberToString(count + 1));
                }
            }
        }
        // Both scroll bars of the scroll view are turned off through reflection.
        _setscrollbarsenabled((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._scrollview_text_meani.getObject()), false, false);
        // _y is the running top of the next card, starting at 2% of the screen height.
        long _y = Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        // Old cards are cleared so that recreating the activity does not stack new cards under old
        // ones.
        mostCurrent._scrollview_text_meani.getPanel().RemoveAllViews();
        mostCurrent._scrollview_text_meani.getPanel().GetView(0);
        // Runs exactly twice. The same wrapper fields are re-initialised on each pass, which gives
        // them new views, so after the loop the shared title, speaker and button wrappers point at
        // card 1's views. Handlers tell the cards apart through each view's tag, not through the
        // wrapper.
        for (int _i = 0; _i <= 1; _i++) {
            mostCurrent._panel_meani.Initialize(mostCurrent.activityBA, "Panel_Meani");
            mostCurrent._label_t_meani_speaker_0.Initialize(mostCurrent.activityBA, "Label_T_Meani_Speaker_0");
            mostCurrent._label_t_meani_speaker_1.Initialize(mostCurrent.activityBA, "Label_T_Meani_Speaker_1");
            mostCurrent._label_t_meani_titr.Initialize(mostCurrent.activityBA, "Label_T_Meani_Titr");
            mostCurrent._button_text_left.Initialize(mostCurrent.activityBA, "Button_Text_Left");
            mostCurrent._button_text_center.Initialize(mostCurrent.activityBA, "Button_Text_Center");
            mostCurrent._button_text_right.Initialize(mostCurrent.activityBA, "Button_Text_Right");

            // speaker icon on the first line, caption on the second
            CSBuilder offlineCaption = new CSBuilder().Initialize().Typeface(TypefaceWrapper.getFONTAWESOME())
                    .Size((int) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 5.0))
                    .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61601)) + "\n"));
            // Both font sizes scale with the approximate screen size in inches: at 5.0 the icon is
            // set at 25 and the caption at 15. PopAll closes the styles so that the whole
            // CharSequence is set on the label.
            mostCurrent._label_t_meani_speaker_0.setText(BA.ObjectToCharSequence(offlineCaption
                    .Typeface(TypefaceWrapper.LoadFromAssets("v-b"))
                    .Size((int) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 3.0))
                    .Append(BA.ObjectToCharSequence("\u062a\u0644\u0641\u0638 \u0622\u0641\u0644\u0627\u06cc\u0646"))
                    .PopAll().getObject()));
            mostCurrent._label_t_meani_speaker_0.setGravity(Gravity.CENTER);
            mostCurrent._label_t_meani_speaker_0.setColor(Colors.Transparent);
            CSBuilder onlineCaption = new CSBuilder().Initialize().Typeface(TypefaceWrapper.getFONTAWESOME())
                    .Size((int) (5.0 * Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()))
                    .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61601)) + "\n"));
            mostCurrent._label_t_meani_speaker_1.setText(BA.ObjectToCharSequence(onlineCaption
                    .Typeface(TypefaceWrapper.LoadFromAssets("v-b"))
                    .Size((int) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 3.0))
                    .Append(BA.ObjectToCharSequence("\u062a\u0644\u0641\u0638 \u0622\u0646\u0644\u0627\u06cc\u0646"))
                    .PopAll().getObject()));
            mostCurrent._label_t_meani_speaker_1.setGravity(Gravity.CENTER);
            mostCurrent._label_t_meani_speaker_1.setColor(Colors.Transparent);
            // The title uses the caption size of 3 × screen inches, e.g. 15 on a 5-inch screen.
            mostCurrent._label_t_meani_titr.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 3.0));
            mostCurrent._label_t_meani_titr.setTypeface(TypefaceWrapper.LoadFromAssets("v-b"));
            mostCurrent._label_t_meani_titr.setGravity(Gravity.CENTER);
            mostCurrent._label_t_meani_titr.setColor(Colors.Transparent);

            // The left, centre and right buttons differ only in their glyph; their 6 × screen-inch
            // text size gives 30 on a 5-inch screen.
            mostCurrent._button_text_left.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61494))));
            mostCurrent._button_text_left.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 6.0));
            mostCurrent._button_text_left.setTypeface(TypefaceWrapper.getFONTAWESOME());
            mostCurrent._button_text_left.setGravity(Gravity.CENTER);
            mostCurrent._button_text_left.setColor(Colors.Transparent);

            mostCurrent._button_text_center.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61495))));
            mostCurrent._button_text_center.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 6.0));
            mostCurrent._button_text_center.setTypeface(TypefaceWrapper.getFONTAWESOME());
            mostCurrent._button_text_center.setGravity(Gravity.CENTER);
            mostCurrent._button_text_center.setColor(Colors.Transparent);

            mostCurrent._button_text_right.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61496))));
            mostCurrent._button_text_right.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 6.0));
            mostCurrent._button_text_right.setTypeface(TypefaceWrapper.getFONTAWESOME());
            mostCurrent._button_text_right.setGravity(Gravity.CENTER);
            mostCurrent._button_text_right.setColor(Colors.Transparent);

            // Card 0 gets the translation title, shows main._temptextb and owns the _0 seek bars.
            // Card 1 shows main._temptextc and owns the _1 seek bars, which are created only on
            // that pass.
            if (_i == 0) {
                mostCurrent._label_t_meani_titr.setText(BA.ObjectToCharSequence("\u062a\u0631\u062c\u0645\u0647 \u0644\u063a\u062a \u06cc\u0627 \u0645\u062a\u0646"));
                mostCurrent._label_meani_text_0.Initialize(mostCurrent.activityBA, "Label_Meani_Text_0");
                // The text size comes from main.textSize, so every card follows the same setting
                // in main.
                mostCurrent._label_meani_text_0.setTextSize(mostCurrent._main.textSize);
                mostCurrent._label_meani_text_0.setTypeface(TypefaceWrapper.LoadFromAssets("v-m"));
                mostCurrent._label_meani_text_0.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10)});
                mostCurrent._label_meani_text_0.setGravity(Gravity.CENTER);
                mostCurrent._label_meani_text_0.setSingleLine(false);
                mostCurrent._label_meani_text_0.setText(BA.ObjectToCharSequence(mostCurrent._main._temptextb));
                mostCurrent._label_meani_text_0.setTag(0);
                mostCurrent._seekbar_speechrate_text_0.Initialize(mostCurrent.activityBA, "SeekBar_SpeechRate_Text_0");
                mostCurrent._seekbar_pitch_text_0.Initialize(mostCurrent.activityBA, "SeekBar_Pitch_Text_0");
                mostCurrent._seekbar_speechrate_text_0.setEnabled(true);
                mostCurrent._seekbar_speechrate_text_0.setVisible(true);
                // The range 0–20 with a start of 10 maps through the value/10 handlers to 0.0–2.0,
                // starting at 1.0. Setting the value here is not a user change, so the handlers do
                // not apply it.
                mostCurrent._seekbar_speechrate_text_0.setMax(20);
                mostCurrent._seekbar_speechrate_text_0.setValue(10);
                mostCurrent._seekbar_speechrate_text_0.setColor(Colors.Transparent);
                mostCurrent._seekbar_pitch_text_0.setEnabled(true);
                mostCurrent._seekbar_pitch_text_0.setVisible(true);
                mostCurrent._seekbar_pitch_text_0.setMax(20);
                mostCurrent._seekbar_pitch_text_0.setValue(10);
                mostCurrent._seekbar_pitch_text_0.setColor(Colors.Transparent);
            } else if (_i == 1) {
                mostCurrent._label_t_meani_titr.setText(BA.ObjectToCharSequence("\u0644\u063a\u062a \u06cc\u0627 \u0645\u062a\u0646"));
                mostCurrent._label_meani_text_1.Initialize(mostCurrent.activityBA, "Label_Meani_Text_1");
                mostCurrent._label_meani_text_1.setTextSize(mostCurrent._main.textSize);
                mostCurrent._label_meani_text_1.setTypeface(TypefaceWrapper.LoadFromAssets("v-m"));
                mostCurrent._label_meani_text_1.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10)});
                mostCurrent._label_meani_text_1.setGravity(Gravity.CENTER);
                mostCurrent._label_meani_text_1.setSingleLine(false);
                mostCurrent._label_meani_text_1.setText(BA.ObjectToCharSequence(mostCurrent._main._temptextc));
                mostCurrent._label_meani_text_1.setTag(1);
                mostCurrent._seekbar_speechrate_text_1.Initialize(mostCurrent.activityBA, "SeekBar_SpeechRate_Text_1");
                mostCurrent._seekbar_pitch_text_1.Initialize(mostCurrent.activityBA, "SeekBar_Pitch_Text_1");
                mostCurrent._seekbar_speechrate_text_1.setEnabled(true);
                mostCurrent._seekbar_speechrate_text_1.setVisible(true);
                mostCurrent._seekbar_speechrate_text_1.setMax(20);
                mostCurrent._seekbar_speechrate_text_1.setValue(10);
                mostCurrent._seekbar_speechrate_text_1.setColor(Colors.Transparent);
                mostCurrent._seekbar_pitch_text_1.setEnabled(true);
                mostCurrent._seekbar_pitch_text_1.setVisible(true);
                mostCurrent._seekbar_pitch_text_1.setMax(20);
                mostCurrent._seekbar_pitch_text_1.setValue(10);
                mostCurrent._seekbar_pitch_text_1.setColor(Colors.Transparent);
            }

            // Only the "L_S" and "D_S" themes colour the window and views; any other theme value
            // leaves the layout defaults.
            if (mostCurrent._main._theme.equals("L_S")) {
                try {
                    JavaObject context = new JavaObject();
                    context.InitializeContext(processBA);
                    JavaObject window = context.RunMethodJO("getWindow", (Object[]) Common.Null);
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on, FLAG_TRANSLUCENT_STATUS off
                    window.RunMethod("addFlags", new Object[]{Integer.MIN_VALUE});
                    window.RunMethod("clearFlags", new Object[]{67108864});
                    // The status bar takes main._primary_color in this theme.
                    window.RunMethod("setStatusBarColor", new Object[]{mostCurrent._main._primary_color});
                    JavaObject decorView = window.RunMethodJO("getDecorView", (Object[]) Common.Null);
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    decorView.RunMethod("setSystemUiVisibility", new Object[]{Bit.Or(8192,
                            (int) BA.ObjectToNumber(decorView.RunMethod("getSystemUiVisibility", (Object[]) Common.Null)))});
                } catch (Exception e) {
                    // A failure here, for example on an API level without these window methods, is
                    // only logged, and the card is still styled below.
                    processBA.setLastException(e);
                    Common.LogImpl("710027146", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
                // The five stops are evenly spaced, so the background stays _secondary_color for
                // the top 75% and blends into the stroke colour only over the last quarter.
                GradientDrawable background = new GradientDrawable();
                background.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                        new int[]{mostCurrent._main._secondary_color, mostCurrent._main._secondary_color,
                                mostCurrent._main._secondary_color, mostCurrent._main._secondary_color,
                                mostCurrent._main._stroke_light_color});
                mostCurrent._activity.setBackground(background.getObject());
                ColorDrawable panelBackground = new ColorDrawable();
                // The panel gets a _primary_color fill, a 10 dip corner radius and a 2 dip border
                // in _stroke_light_color.
                panelBackground.Initialize2(mostCurrent._main._primary_color, Common.DipToCurrent(10), Common.DipToCurrent(2), mostCurrent._main._stroke_light_color);
                mostCurrent._panel_meani.setBackground(panelBackground.getObject());
                // setCornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. The values 0,0,25,25,0,0,25,25 (in dip) round the top-right and
                // bottom-left corners and leave the other two square, whatever the parameter names
                // say.
                _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._panel_meani.getObject()), 0.0F, 0.0F, Common.DipToCurrent(25),
                        Common.DipToCurrent(25), 0.0F, 0.0F, Common.DipToCurrent(25), Common.DipToCurrent(25));
                mostCurrent._label_t_meani_titr.setTextColor(mostCurrent._main._text_color_light);
                mostCurrent._label_t_meani_speaker_0.setTextColor(mostCurrent._main._stroke_light_color);
                mostCurrent._label_t_meani_speaker_1.setTextColor(mostCurrent._main._stroke_light_color);
                mostCurrent._button_text_left.setTextColor(mostCurrent._main._stroke_light_color);
                mostCurrent._button_text_center.setTextColor(mostCurrent._main._stroke_light_color);
                mostCurrent._button_text_right.setTextColor(mostCurrent._main._stroke_light_color);
                // Only the current card's text label is styled, because the other card's label
                // wrapper was not initialised on this pass.
                if (_i == 0) {
                    ColorDrawable labelBackground = new ColorDrawable();
                    labelBackground.Initialize2(mostCurrent._main._secondary_color, Common.DipToCurrent(10), Common.DipToCurrent(2), mostCurrent._main._stroke_light_color);
                    mostCurrent._label_meani_text_0.setBackground(labelBackground.getObject());
                    mostCurrent._label_meani_text_0.setTextColor(mostCurrent._main._text_color_light);
                } else if (_i == 1) {
                    ColorDrawable labelBackground = new ColorDrawable();
                    labelBackground.Initialize2(mostCurrent._main._secondary_color, Common.DipToCurrent(10), Common.DipToCurrent(2), mostCurrent._main._stroke_light_color);
                    mostCurrent._label_meani_text_1.setBackground(labelBackground.getObject());
                    mostCurrent._label_meani_text_1.setTextColor(mostCurrent._main._text_color_light);
                }
            } else if (mostCurrent._main._theme.equals("D_S")) {
                try {
                    JavaObject context = new JavaObject();
                    context.InitializeContext(processBA);
                    JavaObject window = context.RunMethodJO("getWindow", (Object[]) Common.Null);
                    window.RunMethod("addFlags", new Object[]{Integer.MIN_VALUE});
                    window.RunMethod("clearFlags", new Object[]{67108864});
                    window.RunMethod("setStatusBarColor", new Object[]{mostCurrent._main._altsurfacecolor});
                    // Writing 0 clears every system UI flag on the decor view, including the
                    // light-status-bar bit that the light theme sets.
                    window.RunMethodJO("getDecorView", (Object[]) Common.Null).RunMethod("setSystemUiVisibility", new Object[]{0});
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("710027190", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
                // Same layout as the light gradient: _text_color_light for the top 75%, shifting
                // into _stroke_dark_color only over the last quarter.
                GradientDrawable background = new GradientDrawable();
                background.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                        new int[]{mostCurrent._main._text_color_light, mostCurrent._main._text_color_light,
                                mostCurrent._main._text_color_light, mostCurrent._main._text_color_light,
                                mostCurrent._main._stroke_dark_color});
                mostCurrent._activity.setBackground(background.getObject());
                ColorDrawable panelBackground = new ColorDrawable();
                panelBackground.Initialize2(mostCurrent._main._altsurfacecolor, Common.DipToCurrent(10), Common.DipToCurrent(2), mostCurrent._main._stroke_dark_color);
                mostCurrent._panel_meani.setBackground(panelBackground.getObject());
                _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._panel_meani.getObject()), 0.0F, 0.0F, Common.DipToCurrent(25),
                        Common.DipToCurrent(25), 0.0F, 0.0F, Common.DipToCurrent(25), Common.DipToCurrent(25));
                mostCurrent._label_t_meani_titr.setTextColor(mostCurrent._main._primary_color);
                mostCurrent._label_t_meani_speaker_0.setTextColor(mostCurrent._main._stroke_dark_color);
                mostCurrent._label_t_meani_speaker_1.setTextColor(mostCurrent._main._stroke_dark_color);
                mostCurrent._button_text_left.setTextColor(mostCurrent._main._stroke_dark_color);
                mostCurrent._button_text_center.setTextColor(mostCurrent._main._stroke_dark_color);
                mostCurrent._button_text_right.setTextColor(mostCurrent._main._stroke_dark_color);
                if (_i == 0) {
                    ColorDrawable labelBackground = new ColorDrawable();
                    labelBackground.Initialize2(mostCurrent._main._text_color_light, Common.DipToCurrent(10), Common.DipToCurrent(2), mostCurrent._main._stroke_dark_color);
                    mostCurrent._label_meani_text_0.setBackground(labelBackground.getObject());
                    mostCurrent._label_meani_text_0.setTextColor(mostCurrent._main._primary_color);
                } else if (_i == 1) {
                    ColorDrawable labelBackground = new ColorDrawable();
                    labelBackground.Initialize2(mostCurrent._main._text_color_light, Common.DipToCurrent(10), Common.DipToCurrent(2), mostCurrent._main._stroke_dark_color);
                    mostCurrent._label_meani_text_1.setBackground(labelBackground.getObject());
                    mostCurrent._label_meani_text_1.setTextColor(mostCurrent._main._primary_color);
                }
            }

            // Each shared control carries the card index as its tag. The click handlers read the
            // tag to decide which label, TTS engine and clip file to use.
            mostCurrent._label_t_meani_speaker_0.setTag(_i);
            mostCurrent._label_t_meani_speaker_1.setTag(_i);
            mostCurrent._button_text_left.setTag(_i);
            mostCurrent._button_text_center.setTag(_i);
            mostCurrent._button_text_right.setTag(_i);

            // The card starts at 1% of the width, at _y, and is 2% narrower than the scroll view;
            // -2 is WRAP_CONTENT, which is overridden later by the explicit setHeight.
            mostCurrent._scrollview_text_meani.getPanel().AddView(mostCurrent._panel_meani.getObject(),
                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA), (int) _y,
                    mostCurrent._scrollview_text_meani.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA), -2);
            // Title at (2% x, 1% y), as wide as the panel and 7% of the height tall. Later rows
            // are offset from the title's height rather than its bottom edge.
            mostCurrent._panel_meani.AddView(mostCurrent._label_t_meani_titr.getObject(),
                    Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                    mostCurrent._panel_meani.getWidth(), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
            // The offline and online speaker labels split the row under the title into two halves;
            // the second starts at half the panel width.
            mostCurrent._panel_meani.AddView(mostCurrent._label_t_meani_speaker_0.getObject(),
                    Common.PerXToCurrent(0.0F, mostCurrent.activityBA), mostCurrent._label_t_meani_titr.getHeight(),
                    (int) (mostCurrent._panel_meani.getWidth() / 2.0), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
            mostCurrent._panel_meani.AddView(mostCurrent._label_t_meani_speaker_1.getObject(),
                    (int) (mostCurrent._panel_meani.getWidth() / 2.0), mostCurrent._label_t_meani_titr.getHeight(),
                    (int) (mostCurrent._panel_meani.getWidth() / 2.0), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));

            if (_i == 0) {
                // The text label has to be added with its final width before its height is
                // measured, because MeasureMultilineTextHeight wraps the text to the label's
                // current width.
                mostCurrent._panel_meani.AddView(mostCurrent._label_meani_text_0.getObject(),
                        Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                        mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                        mostCurrent._label_t_meani_titr.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA), -2);
                // Height is the wrapped height of the trimmed text plus 3% of the screen height:
                // 200 px of text on a 1000 px screen gives 230.
                mostCurrent._label_meani_text_0.setHeight(new StringUtils().MeasureMultilineTextHeight(
                        mostCurrent._label_meani_text_0.getObject(),
                        BA.ObjectToCharSequence(mostCurrent._label_meani_text_0.getText().trim()))
                        + Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                // The button row sits under the title, speaker row and text, plus 1% y. Each
                // button is a third of the panel wide. The centre button starts at the left
                // button's width, so it does not add the left button's 2% x offset.
                int buttonsTop = mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                        + mostCurrent._label_meani_text_0.getHeight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
                mostCurrent._panel_meani.AddView(mostCurrent._button_text_left.getObject(),
                        Common.PerXToCurrent(2.0F, mostCurrent.activityBA), buttonsTop,
                        (int) (mostCurrent._panel_meani.getWidth() / 3.0), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
                mostCurrent._panel_meani.AddView(mostCurrent._button_text_center.getObject(),
                        mostCurrent._button_text_left.getWidth(),
                        mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + mostCurrent._label_meani_text_0.getHeight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                        (int) (mostCurrent._panel_meani.getWidth() / 3.0), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
                mostCurrent._panel_meani.AddView(mostCurrent._button_text_right.getObject(),
                        mostCurrent._button_text_left.getWidth() + mostCurrent._button_text_center.getWidth(),
                        mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + mostCurrent._label_meani_text_0.getHeight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                        (int) (mostCurrent._panel_meani.getWidth() / 3.0), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
                // The speech-rate bar, and under it the pitch bar, are as wide as the text label
                // and 3% y tall each.
                mostCurrent._panel_meani.AddView(mostCurrent._seekbar_speechrate_text_0.getObject(),
                        Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                        mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + mostCurrent._label_meani_text_0.getHeight() + mostCurrent._button_text_left.getHeight()
                                + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                        mostCurrent._label_meani_text_0.getWidth(), Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                mostCurrent._panel_meani.AddView(mostCurrent._seekbar_pitch_text_0.getObject(),
                        Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                        mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + mostCurrent._label_meani_text_0.getHeight() + mostCurrent._button_text_left.getHeight()
                                + mostCurrent._seekbar_speechrate_text_0.getHeight()
                                + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                        mostCurrent._label_meani_text_0.getWidth(), Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                // On a 1000 px screen with a 230 px text: 70 + 70 + 230 + 70 + 30 + 30 + 20 = 520
                // px.
                mostCurrent._panel_meani.setHeight(mostCurrent._label_t_meani_titr.getHeight()
                        + mostCurrent._label_t_meani_speaker_0.getHeight() + mostCurrent._label_meani_text_0.getHeight()
                        + mostCurrent._button_text_left.getHeight() + mostCurrent._seekbar_speechrate_text_0.getHeight()
                        + mostCurrent._seekbar_pitch_text_0.getHeight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                // For card 0, _y is replaced rather than added to: 520 + 40 puts card 1 at 560.
                // Card 0 ends at 20 + 520 = 540, which leaves a 20 px gap.
                _y = mostCurrent._panel_meani.getHeight() + Common.PerYToCurrent(4.0F, mostCurrent.activityBA);
            } else if (_i == 1) {
                // Card 1 uses the same geometry as card 0, with its own label and seek bars, and
                // the speaker-row height taken from _label_t_meani_speaker_0.
                mostCurrent._panel_meani.AddView(mostCurrent._label_meani_text_1.getObject(),
                        Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                        mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                        mostCurrent._label_t_meani_titr.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA), -2);
                mostCurrent._label_meani_text_1.setHeight(new StringUtils().MeasureMultilineTextHeight(
                        mostCurrent._label_meani_text_1.getObject(),
                        BA.ObjectToCharSequence(mostCurrent._label_meani_text_1.getText().trim()))
                        + Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                int buttonsTop = mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                        + mostCurrent._label_meani_text_1.getHeight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
                mostCurrent._panel_meani.AddView(mostCurrent._button_text_left.getObject(),
                        Common.PerXToCurrent(2.0F, mostCurrent.activityBA), buttonsTop,
                        (int) (mostCurrent._panel_meani.getWidth() / 3.0), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
                mostCurrent._panel_meani.AddView(mostCurrent._button_text_center.getObject(),
                        mostCurrent._button_text_left.getWidth(),
                        mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + mostCurrent._label_meani_text_1.getHeight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                        (int) (mostCurrent._panel_meani.getWidth() / 3.0), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
                mostCurrent._panel_meani.AddView(mostCurrent._button_text_right.getObject(),
                        mostCurrent._button_text_left.getWidth() + mostCurrent._button_text_center.getWidth(),
                        mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + mostCurrent._label_meani_text_1.getHeight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                        (int) (mostCurrent._panel_meani.getWidth() / 3.0), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
                mostCurrent._panel_meani.AddView(mostCurrent._seekbar_speechrate_text_1.getObject(),
                        Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(1.0F, mostCurrent.activityBA) + mostCurrent._label_t_meani_titr.getHeight()
                                + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + mostCurrent._label_meani_text_1.getHeight() + mostCurrent._button_text_left.getHeight(),
                        mostCurrent._label_meani_text_1.getWidth(), Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                mostCurrent._panel_meani.AddView(mostCurrent._seekbar_pitch_text_1.getObject(),
                        Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                        mostCurrent._label_t_meani_titr.getHeight() + mostCurrent._label_t_meani_speaker_0.getHeight()
                                + mostCurrent._label_meani_text_1.getHeight() + mostCurrent._button_text_left.getHeight()
                                + mostCurrent._seekbar_speechrate_text_1.getHeight()
                                + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                        mostCurrent._label_meani_text_1.getWidth(), Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                mostCurrent._panel_meani.setHeight(mostCurrent._label_t_meani_titr.getHeight()
                        + mostCurrent._label_t_meani_speaker_0.getHeight() + mostCurrent._label_meani_text_1.getHeight()
                        + mostCurrent._button_text_left.getHeight() + mostCurrent._seekbar_speechrate_text_1.getHeight()
                        + mostCurrent._seekbar_pitch_text_1.getHeight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                // For card 1, the height is added to _y, so _y ends just below the second card
                // plus a 4% y margin.
                _y = _y + mostCurrent._panel_meani.getHeight() + Common.PerYToCurrent(4.0F, mostCurrent.activityBA);
            }
        }
        // Sets the scroll panel's height to the final _y, so the scroll range covers both cards.
        mostCurrent._scrollview_text_meani.getPanel().setHeight((int) _y);
        return "";
    }

    /**
     * Handles Back only. Returning true tells HandleKeyDelayed that the key was consumed, so it
     * does not finish the activity a second time. Any other key returns false and goes to default
     * handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            // Playback stops and both stored clips are deleted before leaving, so the next visit
            // downloads fresh clips.
            if (mostCurrent.player.IsPlaying()) {
                mostCurrent.player.Stop();
            }
            if (File.Exists(mostCurrent._main._datadir, "0.vvk") == mostCurrent._main._truevalue) {
                File.Delete(mostCurrent._main._datadir, "0.vvk");
            }
            if (File.Exists(mostCurrent._main._datadir, "1.vvk") == mostCurrent._main._truevalue) {
                File.Delete(mostCurrent._main._datadir, "1.vvk");
            }
            mostCurrent._tts_google_0.Stop();
            mostCurrent._tts_google_1.Stop();
            mostCurrent._activity.Finish();
            return true;
        }
        return false;
    }

    /**
     * Centres the card's text both ways. The button's tag selects the card, so the same handler
     * serves both cards.
     */
    public static String _button_text_center_click() throws Exception {
        ButtonWrapper _sw = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(mostCurrent.activityBA));
        // The tag is the card index 0 or 1 set while building the screen; any other value animates
        // the button without changing a label.
        int _i = (int) BA.ObjectToNumber(_sw.getTag());
        AnimationWrapper _anim = new AnimationWrapper();
        // Scales the button from full size down to zero around its centre in 200 ms. Repeat count
        // 1 with mode 2 (Animation.REVERSE) plays it back up, for a 400 ms pulse in all.
        _anim.InitializeScaleCenter(mostCurrent.activityBA, mostCurrent._main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F, _sw.getObject());
        _anim.setDuration(200L);
        _anim.setRepeatCount(1);
        _anim.setRepeatMode(2);
        _anim.Start(_sw.getObject());
        if (_i == 0) {
            mostCurrent._label_meani_text_0.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER));
        } else if (_i == 1) {
            mostCurrent._label_meani_text_1.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER));
        }
        return "";
    }

    public static String _button_text_left_click() throws Exception {
        ButtonWrapper _sw = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(mostCurrent.activityBA));
        int _i = (int) BA.ObjectToNumber(_sw.getTag());
        AnimationWrapper _anim = new AnimationWrapper();
        _anim.InitializeScaleCenter(mostCurrent.activityBA, mostCurrent._main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F, _sw.getObject());
        _anim.setDuration(200L);
        _anim.setRepeatCount(1);
        _anim.setRepeatMode(2);
        _anim.Start(_sw.getObject());
        if (_i == 0) {
            // Gravity.CENTER (17) OR-ed with Gravity.LEFT (3) gives 19, which keeps vertical
            // centring and aligns the text to the left edge.
            mostCurrent._label_meani_text_0.setGravity(Bit.Or(Gravity.CENTER, Gravity.LEFT));
        } else if (_i == 1) {
            mostCurrent._label_meani_text_1.setGravity(Bit.Or(Gravity.CENTER, Gravity.LEFT));
        }
        return "";
    }

    public static String _button_text_right_click() throws Exception {
        ButtonWrapper _sw = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(mostCurrent.activityBA));
        int _i = (int) BA.ObjectToNumber(_sw.getTag());
        AnimationWrapper _anim = new AnimationWrapper();
        _anim.InitializeScaleCenter(mostCurrent.activityBA, mostCurrent._main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F, _sw.getObject());
        _anim.setDuration(200L);
        _anim.setRepeatCount(1);
        _anim.setRepeatMode(2);
        _anim.Start(_sw.getObject());
        if (_i == 0) {
            // Gravity.CENTER (17) OR-ed with Gravity.RIGHT (5) gives 21, which keeps vertical
            // centring and aligns the text to the right edge.
            mostCurrent._label_meani_text_0.setGravity(Bit.Or(Gravity.CENTER, Gravity.RIGHT));
        } else if (_i == 1) {
            mostCurrent._label_meani_text_1.setGravity(Bit.Or(Gravity.CENTER, Gravity.RIGHT));
        }
        return "";
    }

    /**
     * Starts the ping check at once and returns a wrapper that callers pass to
     * WaitFor("complete"); the boolean result reaches them in that event.
     */
    public static Common.ResumableSubWrapper _checkconnected() throws Exception {
        ResumableSub_CheckConnected rsub = new ResumableSub_CheckConnected(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Gives every view and media field a new, uninitialised wrapper. _activity_create must
     * initialise them before use, and any earlier instance's wrappers are replaced.
     */
    public static String _globals() throws Exception {
        mostCurrent._tts_google_0 = new TTS();
        mostCurrent._tts_google_1 = new TTS();
        mostCurrent.player = new MediaPlayerWrapper();
        _speechprompted = 0;
        mostCurrent.clipboard = new BClipboard();
        mostCurrent._panel_text_meani = new PanelWrapper();
        mostCurrent._scrollview_text_meani = new ScrollViewWrapper();
        mostCurrent._panel_meani = new PanelWrapper();
        mostCurrent._label_t_meani_speaker_0 = new LabelWrapper();
        mostCurrent._label_t_meani_speaker_1 = new LabelWrapper();
        mostCurrent._label_t_meani_titr = new LabelWrapper();
        mostCurrent._label_meani_text_0 = new LabelWrapper();
        mostCurrent._label_meani_text_1 = new LabelWrapper();
        mostCurrent._button_text_left = new ButtonWrapper();
        mostCurrent._button_text_center = new ButtonWrapper();
        mostCurrent._button_text_right = new ButtonWrapper();
        mostCurrent._seekbar_speechrate_text_0 = new SeekBarWrapper();
        mostCurrent._seekbar_pitch_text_0 = new SeekBarWrapper();
        mostCurrent._seekbar_speechrate_text_1 = new SeekBarWrapper();
        mostCurrent._seekbar_pitch_text_1 = new SeekBarWrapper();
        return "";
    }

    /**
     * Starts the download sub and returns as soon as the request is queued. Saving and playing the
     * clip happen later in the jobdone path of ResumableSub_Gvoi.
     */
    public static void _download_tts(String _cttext, String _ctvoice, String _cnum) throws Exception {
        new ResumableSub_Gvoi(null, _cttext, _ctvoice, _cnum).resume(processBA, null);
    }

    /**
     * When File.Exists for main._aboutfilename and main._bothmatchflag both equal main._truevalue,
     * a tap copies the card text to the clipboard and shows a toast. In every other case the tap
     * stops all audio, deletes both clips and replaces this screen with faal.
     */
    public static String _label_meani_text_0_click() throws Exception {
        if (File.Exists(mostCurrent._main._datadir, mostCurrent._main._aboutfilename) == mostCurrent._main._truevalue) {
            if (mostCurrent._main._bothmatchflag == mostCurrent._main._truevalue) {
                // The clipboard is cleared before the label text is written, so only this card's
                // text is held.
                mostCurrent.clipboard.clrText(mostCurrent.activityBA);
                mostCurrent.clipboard.setText(mostCurrent.activityBA, mostCurrent._label_meani_text_0.getText());
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u06a9\u067e\u06cc \u0634\u062f"), false);
                return "";
            }
        }
        if (mostCurrent.player.IsPlaying()) {
            mostCurrent.player.Stop();
        }
        if (File.Exists(mostCurrent._main._datadir, "0.vvk") == mostCurrent._main._truevalue) {
            File.Delete(mostCurrent._main._datadir, "0.vvk");
        }
        if (File.Exists(mostCurrent._main._datadir, "1.vvk") == mostCurrent._main._truevalue) {
            File.Delete(mostCurrent._main._datadir, "1.vvk");
        }
        mostCurrent._tts_google_0.Stop();
        mostCurrent._tts_google_1.Stop();
        Common.StartActivity(processBA, mostCurrent._faal.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Same as the card 0 handler, except that it copies _label_meani_text_1.
     */
    public static String _label_meani_text_1_click() throws Exception {
        if (File.Exists(mostCurrent._main._datadir, mostCurrent._main._aboutfilename) == mostCurrent._main._truevalue) {
            if (mostCurrent._main._bothmatchflag == mostCurrent._main._truevalue) {
                mostCurrent.clipboard.clrText(mostCurrent.activityBA);
                mostCurrent.clipboard.setText(mostCurrent.activityBA, mostCurrent._label_meani_text_1.getText());
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u06a9\u067e\u06cc \u0634\u062f"), false);
                return "";
            }
        }
        if (mostCurrent.player.IsPlaying()) {
            mostCurrent.player.Stop();
        }
        if (File.Exists(mostCurrent._main._datadir, "0.vvk") == mostCurrent._main._truevalue) {
            File.Delete(mostCurrent._main._datadir, "0.vvk");
        }
        if (File.Exists(mostCurrent._main._datadir, "1.vvk") == mostCurrent._main._truevalue) {
            File.Delete(mostCurrent._main._datadir, "1.vvk");
        }
        mostCurrent._tts_google_0.Stop();
        mostCurrent._tts_google_1.Stop();
        Common.StartActivity(processBA, mostCurrent._faal.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Offline speech: main._speechstate picks the language pair and the tag picks the card. The
     * text spoken is main._temptextb or _temptextc, not the label text, although the empty check
     * reads the label. Speech states other than 1 and 2 do nothing but play the animation.
     */
    public static String _label_t_meani_speaker_0_click() throws Exception {
        LabelWrapper _se = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA));
        // The tag is the card index that the build loop wrote onto each speaker label.
        int _sen = (int) BA.ObjectToNumber(_se.getTag());
        AnimationWrapper _ani = new AnimationWrapper();
        _ani.InitializeScaleCenter(mostCurrent.activityBA, mostCurrent._main.serviceName, 1.0F, 1.0F, 0.0F, 0.0F, _se.getObject());
        _ani.setDuration(200L);
        _ani.setRepeatCount(1);
        _ani.setRepeatMode(2);
        _ani.Start(_se.getObject());
        // offline speech through the device TTS engine
        if (mostCurrent._main._speechstate == 1) {
            if (_sen == 0) {
                if (mostCurrent._label_meani_text_0.getText().trim().length() > 0) {
                    // The return value of SetLanguage decides the language. When it equals
                    // main._dboflag, the engine is switched to main._thumbnailpath. Otherwise the
                    // main._imagecachepath language already set is used.
                    if (mostCurrent._tts_google_0.SetLanguage(mostCurrent._main._imagecachepath, mostCurrent._main.serviceName) == mostCurrent._main._dboflag) {
                        mostCurrent._tts_google_0.SetLanguage(mostCurrent._main._thumbnailpath, mostCurrent._main.serviceName);
                        // Speak with true clears the engine's queue, so repeated taps restart the
                        // text instead of queuing it. The player is stopped afterwards so that
                        // only one source is heard.
                        mostCurrent._tts_google_0.Speak(mostCurrent._main._temptextb, true);
                        if (mostCurrent.player.IsPlaying()) {
                            mostCurrent.player.Stop();
                        }
                        if (_speechprompted == 0) {
                            _speechprompted = 1;
                        }
                    } else {
                        mostCurrent._tts_google_0.SetLanguage(mostCurrent._main._imagecachepath, mostCurrent._main.serviceName);
                        mostCurrent._tts_google_0.Speak(mostCurrent._main._temptextb, true);
                        if (mostCurrent.player.IsPlaying()) {
                            mostCurrent.player.Stop();
                        }
                    }
                } else {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"), false);
                }
            } else if (_sen == 1) {
                if (mostCurrent._label_meani_text_1.getText().trim().length() > 0) {
                    // Card 1 in state 1 uses the other pair: main._configtext is tried first, and
                    // main._datapath is used when the result equals _dboflag.
                    if (mostCurrent._tts_google_1.SetLanguage(mostCurrent._main._configtext, mostCurrent._main.serviceName) == mostCurrent._main._dboflag) {
                        mostCurrent._tts_google_1.SetLanguage(mostCurrent._main._datapath, mostCurrent._main.serviceName);
                        mostCurrent._tts_google_1.Speak(mostCurrent._main._temptextc, true);
                        if (mostCurrent.player.IsPlaying()) {
                            mostCurrent.player.Stop();
                        }
                    } else {
                        mostCurrent._tts_google_1.SetLanguage(mostCurrent._main._configtext, mostCurrent._main.serviceName);
                        mostCurrent._tts_google_1.Speak(mostCurrent._main._temptextc, true);
                        if (mostCurrent.player.IsPlaying()) {
                            mostCurrent.player.Stop();
                        }
                    }
                } else {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"), false);
                }
            }
        } else if (mostCurrent._main._speechstate == 2) {
            // State 2 swaps the pairs: card 0 uses _configtext/_datapath and card 1 uses
            // _imagecachepath/_thumbnailpath.
            if (_sen == 0) {
                if (mostCurrent._label_meani_text_0.getText().trim().length() > 0) {
                    if (mostCurrent._tts_google_0.SetLanguage(mostCurrent._main._configtext, mostCurrent._main.serviceName) == mostCurrent._main._dboflag) {
                        mostCurrent._tts_google_0.SetLanguage(mostCurrent._main._datapath, mostCurrent._main.serviceName);
                        mostCurrent._tts_google_0.Speak(mostCurrent._main._temptextb, true);
                        if (mostCurrent.player.IsPlaying()) {
                            mostCurrent.player.Stop();
                        }
                    } else {
                        mostCurrent._tts_google_0.SetLanguage(mostCurrent._main._configtext, mostCurrent._main.serviceName);
                        mostCurrent._tts_google_0.Speak(mostCurrent._main._temptextb, true);
                        if (mostCurrent.player.IsPlaying()) {
                            mostCurrent.player.Stop();
                        }
                    }
                } else {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"), false);
                }
            } else if (_sen == 1) {
                if (mostCurrent._label_meani_text_1.getText().trim().length() > 0) {
                    if (mostCurrent._tts_google_1.SetLanguage(mostCurrent._main._imagecachepath, mostCurrent._main.serviceName) == mostCurrent._main._dboflag) {
                        mostCurrent._tts_google_1.SetLanguage(mostCurrent._main._thumbnailpath, mostCurrent._main.serviceName);
                        mostCurrent._tts_google_1.Speak(mostCurrent._main._temptextc, true);
                        if (mostCurrent.player.IsPlaying()) {
                            mostCurrent.player.Stop();
                        }
                        if (_speechprompted == 0) {
                            _speechprompted = 1;
                        }
                    } else {
                        mostCurrent._tts_google_1.SetLanguage(mostCurrent._main._imagecachepath, mostCurrent._main.serviceName);
                        mostCurrent._tts_google_1.Speak(mostCurrent._main._temptextc, true);
                        if (mostCurrent.player.IsPlaying()) {
                            mostCurrent.player.Stop();
                        }
                    }
                } else {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"), false);
                }
            }
        }
        return "";
    }

    /**
     * Online speech runs as a resumable sub because it has to wait for the ping result before
     * deciding what to do.
     */
    public static void _label_t_meani_speaker_1_click() throws Exception {
        new ResumableSub_Label_T_Meani_Speaker_1_Click(null).resume(processBA, null);
    }

    public static String _seekbar_pitch_text_0_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (_userchanged) {
            // The bar value is divided by 10: a value of 15 gives pitch 1.5, and the range 0–20
            // gives 0.0–2.0. Programmatic changes are ignored.
            mostCurrent._tts_google_0.setPitch((float) (_value / (double) 10));
        }
        return "";
    }

    public static String _seekbar_pitch_text_1_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (_userchanged) {
            mostCurrent._tts_google_1.setPitch((float) (_value / (double) 10));
        }
        return "";
    }

    /**
     * Speech rate uses the same value/10 mapping: 10 is normal speed and 20 is 2.0.
     */
    public static String _seekbar_speechrate_text_0_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (_userchanged) {
            mostCurrent._tts_google_0.setSpeechRate((float) (_value / (double) 10));
        }
        return "";
    }

    public static String _seekbar_speechrate_text_1_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (_userchanged) {
            mostCurrent._tts_google_1.setSpeechRate((float) (_value / (double) 10));
        }
        return "";
    }

    /**
     * Sets per-corner radii on the view's background through reflection. The eight floats are
     * passed in order as the x,y pairs of top-left, top-right, bottom-right and bottom-left,
     * whatever their names.
     */
    public static String _setcornerradii(ConcreteViewWrapper _v, float _topleft, float _topright, float _topbottom,
            float _topbottom1, float _bottomleft, float _bottomright, float _bottomright1, float _bottomleft1) throws Exception {
        try {
            JavaObject background = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getBackground());
            // Any background that is a Drawable passes the check; a background without a
            // setCornerRadii method throws, and the exception is only logged.
            if (_v.getBackground() instanceof Drawable
                    || _v.getBackground() instanceof android.graphics.drawable.GradientDrawable) {
                background.RunMethod("setCornerRadii", new Object[]{new float[]{_topleft, _topright, _topbottom,
                        _topbottom1, _bottomleft, _bottomright, _bottomright1, _bottomleft1}});
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("710158087", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Turns each scroll-bar direction on or off by reflection on the wrapped view.
     */
    public static String _setscrollbarsenabled(ConcreteViewWrapper _v, boolean _vertical, boolean _horizontal) throws Exception {
        try {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()))
                    .RunMethod("setVerticalScrollBarEnabled", new Object[]{_vertical});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("710092549", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // A separate try block, so a failure on the vertical setting does not skip the horizontal
        // one.
        try {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()))
                    .RunMethod("setHorizontalScrollBarEnabled", new Object[]{_horizontal});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("710092555", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    // Turns line breaks and zero-width non-joiners into spaces and collapses repeated spaces
    public static String _cleantext(String _text) throws Exception {
        String result = _text.trim().replace("\n", " ").replace("\u200c", " ");
        // Each pass halves runs of spaces, so the loop stops only once no double space is left.
        while (result.contains("  ")) {
            result = result.replace("  ", " ");
        }
        return result.trim();
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static void _complete(boolean _success, int _exitcode, String _stdout, String _stderr) throws Exception {
    }

    public static void _jobdone(httpjob _job) throws Exception {
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * The online speaker click as a state machine. Each case sets the next state; the loop runs
     * until a case breaks out of the switch, which happens on state -1 or after the wait starts.
     * WaitFor suspends the sub, and the runtime calls resume again with the ping result.
     */
    public static class ResumableSub_Label_T_Meani_Speaker_1_Click extends BA.ResumableSub {
        LabelWrapper _se = null;
        int _sen = 0;
        AnimationWrapper _ani = null;
        /**
         * The ping outcome, filled in from result[0] when the sub resumes in state 161.
         */
        boolean _connected = false;
        text_meani parent;

        public ResumableSub_Label_T_Meani_Speaker_1_Click(text_meani parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    // Entry state: reads the tapped label's card index, runs the same 400 ms pulse
                    // as the offline label, then starts the ping check.
                    case 0:
                        state = 1;
                        _se = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) Common.Sender(text_meani.mostCurrent.activityBA));
                        _sen = (int) BA.ObjectToNumber(_se.getTag());
                        _ani = new AnimationWrapper();
                        _ani.InitializeScaleCenter(text_meani.mostCurrent.activityBA, text_meani.mostCurrent._main.serviceName,
                                1.0F, 1.0F, 0.0F, 0.0F, _se.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        _ani.setRepeatMode(2);
                        _ani.Start(_se.getObject());
                        Common.WaitFor("complete", text_meani.processBA, this, text_meani._checkconnected());
                        // State 161 is where the "complete" event resumes the sub; the break below
                        // leaves resume until then.
                        state = 161;
                        break;
                    case 1:
                        state = 160;
                        // Without a connection, the sub jumps to state 159, which shows a toast
                        // and ends; nothing is downloaded or played.
                        if (_connected) {
                            state = 3;
                            continue;
                        }
                        state = 159;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        // online speech: 1 and 2 select the language pair
                        state = 157;
                        // Speech states other than 1 and 2 go straight to 157 and end without any
                        // playback.
                        if (text_meani.mostCurrent._main._speechstate == 1) {
                            state = 6;
                            continue;
                        }
                        if (text_meani.mostCurrent._main._speechstate == 2) {
                            state = 82;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 80;
                        if (_sen == 0) {
                            state = 9;
                            continue;
                        }
                        if (_sen == 1) {
                            state = 47;
                        }
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 45;
                        if (text_meani.mostCurrent._label_meani_text_0.getText().trim().length() > 0) {
                            state = 12;
                            continue;
                        }
                        state = 44;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    // SetLanguage is used only as a test here, to pick the voice for the clip
                    // request; in state 1 it mirrors the offline choice between _imagecachepath
                    // and _thumbnailpath for card 0.
                    case 13:
                        state = 42;
                        if (text_meani.mostCurrent._tts_google_0.SetLanguage(text_meani.mostCurrent._main._imagecachepath,
                                text_meani.mostCurrent._main.serviceName) == text_meani.mostCurrent._main._dboflag) {
                            state = 15;
                            continue;
                        }
                        state = 31;
                        continue;
                    case 15:
                        state = 16;
                        continue;
                    // The outcome of File.Exists for "0.vvk" compared with main._dboflag chooses
                    // between fetching the clip, with a progress dialog, and playing the stored
                    // file.
                    case 16:
                        state = 29;
                        if (File.Exists(text_meani.mostCurrent._main._datadir, "0.vvk") == text_meani.mostCurrent._main._dboflag) {
                            state = 18;
                            continue;
                        }
                        state = 24;
                        continue;
                    case 18:
                        state = 19;
                        Common.ProgressDialogShow2(text_meani.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."), true);
                        // The download saves "0.vvk" and plays it when done; in this branch the
                        // sub continues at once and sets _speechprompted without waiting for the
                        // download.
                        text_meani._download_tts(text_meani.mostCurrent._main._temptextb, text_meani.mostCurrent._main._thumbnailpath, "0");
                        continue;
                    case 19:
                        state = 22;
                        if (text_meani._speechprompted == 0) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        text_meani._speechprompted = 1;
                        continue;
                    case 22:
                        state = 29;
                        continue;
                    case 24:
                        state = 25;
                        continue;
                    // A stored clip is played only if the player is idle; both TTS engines are
                    // stopped first, so that only the clip is heard.
                    case 25:
                        state = 28;
                        if (!text_meani.mostCurrent.player.IsPlaying()) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        text_meani.mostCurrent._tts_google_0.Stop();
                        text_meani.mostCurrent._tts_google_1.Stop();
                        text_meani.mostCurrent.player.Load(text_meani.mostCurrent._main._datadir, "0.vvk");
                        text_meani.mostCurrent.player.Play();
                        continue;
                    case 28:
                        state = 29;
                        continue;
                    case 29:
                        state = 42;
                        continue;
                    case 31:
                        state = 32;
                        continue;
                    case 32:
                        state = 41;
                        if (File.Exists(text_meani.mostCurrent._main._datadir, "0.vvk") == text_meani.mostCurrent._main._dboflag) {
                            state = 34;
                            continue;
                        }
                        state = 36;
                        continue;
                    case 34:
                        state = 41;
                        Common.ProgressDialogShow2(text_meani.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."), true);
                        // Same fetch for card 0, with the voice main._imagecachepath, when
                        // SetLanguage did not return _dboflag.
                        text_meani._download_tts(text_meani.mostCurrent._main._temptextb, text_meani.mostCurrent._main._imagecachepath, "0");
                        continue;
                    case 36:
                        state = 37;
                        continue;
                    case 37:
                        state = 40;
                        if (!text_meani.mostCurrent.player.IsPlaying()) {
                            state = 39;
                        }
                        continue;
                    case 39:
                        state = 40;
                        text_meani.mostCurrent._tts_google_0.Stop();
                        text_meani.mostCurrent._tts_google_1.Stop();
                        text_meani.mostCurrent.player.Load(text_meani.mostCurrent._main._datadir, "0.vvk");
                        text_meani.mostCurrent.player.Play();
                        continue;
                    case 40:
                        state = 41;
                        continue;
                    case 41:
                        state = 42;
                        continue;
                    case 42:
                        state = 45;
                        continue;
                    case 44:
                        state = 45;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"), false);
                        continue;
                    case 45:
                        state = 80;
                        continue;
                    case 47:
                        state = 48;
                        continue;
                    case 48:
                        state = 79;
                        if (text_meani.mostCurrent._label_meani_text_1.getText().trim().length() > 0) {
                            state = 50;
                            continue;
                        }
                        state = 78;
                        continue;
                    case 50:
                        state = 51;
                        continue;
                    case 51:
                        state = 76;
                        // Card 1 in state 1 tests main._configtext; when the result equals
                        // _dboflag, main._datapath becomes the voice for the "1.vvk" clip.
                        if (text_meani.mostCurrent._tts_google_1.SetLanguage(text_meani.mostCurrent._main._configtext,
                                text_meani.mostCurrent._main.serviceName) == text_meani.mostCurrent._main._dboflag) {
                            state = 53;
                            continue;
                        }
                        state = 65;
                        continue;
                    case 53:
                        state = 54;
                        continue;
                    case 54:
                        state = 63;
                        if (File.Exists(text_meani.mostCurrent._main._datadir, "1.vvk") == text_meani.mostCurrent._main._dboflag) {
                            state = 56;
                            continue;
                        }
                        state = 58;
                        continue;
                    case 56:
                        state = 63;
                        Common.ProgressDialogShow2(text_meani.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."), true);
                        text_meani._download_tts(text_meani.mostCurrent._main._temptextc, text_meani.mostCurrent._main._datapath, "1");
                        continue;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 62;
                        if (!text_meani.mostCurrent.player.IsPlaying()) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        text_meani.mostCurrent._tts_google_0.Stop();
                        text_meani.mostCurrent._tts_google_1.Stop();
                        text_meani.mostCurrent.player.Load(text_meani.mostCurrent._main._datadir, "1.vvk");
                        text_meani.mostCurrent.player.Play();
                        continue;
                    case 62:
                        state = 63;
                        continue;
                    case 63:
                        state = 76;
                        continue;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 75;
                        if (File.Exists(text_meani.mostCurrent._main._datadir, "1.vvk") == text_meani.mostCurrent._main._dboflag) {
                            state = 68;
                            continue;
                        }
                        state = 70;
                        continue;
                    case 68:
                        state = 75;
                        Common.ProgressDialogShow2(text_meani.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."), true);
                        text_meani._download_tts(text_meani.mostCurrent._main._temptextc, text_meani.mostCurrent._main._configtext, "1");
                        continue;
                    case 70:
                        state = 71;
                        continue;
                    case 71:
                        state = 74;
                        if (!text_meani.mostCurrent.player.IsPlaying()) {
                            state = 73;
                        }
                        continue;
                    case 73:
                        state = 74;
                        text_meani.mostCurrent._tts_google_0.Stop();
                        text_meani.mostCurrent._tts_google_1.Stop();
                        text_meani.mostCurrent.player.Load(text_meani.mostCurrent._main._datadir, "1.vvk");
                        text_meani.mostCurrent.player.Play();
                        continue;
                    case 74:
                        state = 75;
                        continue;
                    case 75:
                        state = 76;
                        continue;
                    case 76:
                        state = 79;
                        continue;
                    case 78:
                        state = 79;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"), false);
                        continue;
                    case 79:
                        state = 80;
                        continue;
                    case 80:
                        state = 157;
                        continue;
                    // Speech state 2 runs the same fetch-or-play steps with the language pairs
                    // swapped between the cards, as in the offline handler.
                    case 82:
                        state = 83;
                        continue;
                    case 83:
                        state = 156;
                        if (_sen == 0) {
                            state = 85;
                            continue;
                        }
                        if (_sen == 1) {
                            state = 119;
                        }
                        continue;
                    case 85:
                        state = 86;
                        continue;
                    case 86:
                        state = 117;
                        if (text_meani.mostCurrent._label_meani_text_0.getText().trim().length() > 0) {
                            state = 88;
                            continue;
                        }
                        state = 116;
                        continue;
                    case 88:
                        state = 89;
                        continue;
                    case 89:
                        // Card 0 in state 2: _configtext is tested, and the voice is _datapath
                        // when the result equals _dboflag, otherwise _configtext.
                        state = 114;
                        if (text_meani.mostCurrent._tts_google_0.SetLanguage(text_meani.mostCurrent._main._configtext,
                                text_meani.mostCurrent._main.serviceName) == text_meani.mostCurrent._main._dboflag) {
                            state = 91;
                            continue;
                        }
                        state = 103;
                        continue;
                    case 91:
                        state = 92;
                        continue;
                    case 92:
                        state = 101;
                        if (File.Exists(text_meani.mostCurrent._main._datadir, "0.vvk") == text_meani.mostCurrent._main._dboflag) {
                            state = 94;
                            continue;
                        }
                        state = 96;
                        continue;
                    case 94:
                        state = 101;
                        Common.ProgressDialogShow2(text_meani.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."), true);
                        text_meani._download_tts(text_meani.mostCurrent._main._temptextb, text_meani.mostCurrent._main._datapath, "0");
                        continue;
                    case 96:
                        state = 97;
                        continue;
                    case 97:
                        state = 100;
                        if (!text_meani.mostCurrent.player.IsPlaying()) {
                            state = 99;
                        }
                        continue;
                    case 99:
                        state = 100;
                        text_meani.mostCurrent._tts_google_0.Stop();
                        text_meani.mostCurrent._tts_google_1.Stop();
                        text_meani.mostCurrent.player.Load(text_meani.mostCurrent._main._datadir, "0.vvk");
                        text_meani.mostCurrent.player.Play();
                        continue;
                    case 100:
                        state = 101;
                        continue;
                    case 101:
                        state = 114;
                        continue;
                    case 103:
                        state = 104;
                        continue;
                    case 104:
                        state = 113;
                        if (File.Exists(text_meani.mostCurrent._main._datadir, "0.vvk") == text_meani.mostCurrent._main._dboflag) {
                            state = 106;
                            continue;
                        }
                        state = 108;
                        continue;
                    case 106:
                        state = 113;
                        Common.ProgressDialogShow2(text_meani.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."), true);
                        text_meani._download_tts(text_meani.mostCurrent._main._temptextb, text_meani.mostCurrent._main._configtext, "0");
                        continue;
                    case 108:
                        state = 109;
                        continue;
                    case 109:
                        state = 112;
                        if (!text_meani.mostCurrent.player.IsPlaying()) {
                            state = 111;
                        }
                        continue;
                    case 111:
                        state = 112;
                        text_meani.mostCurrent._tts_google_0.Stop();
                        text_meani.mostCurrent._tts_google_1.Stop();
                        text_meani.mostCurrent.player.Load(text_meani.mostCurrent._main._datadir, "0.vvk");
                        text_meani.mostCurrent.player.Play();
                        continue;
                    case 112:
                        state = 113;
                        continue;
                    case 113:
                        state = 114;
                        continue;
                    case 114:
                        state = 117;
                        continue;
                    case 116:
                        state = 117;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"), false);
                        continue;
                    case 117:
                        state = 156;
                        continue;
                    case 119:
                        state = 120;
                        continue;
                    case 120:
                        state = 155;
                        if (text_meani.mostCurrent._label_meani_text_1.getText().trim().length() > 0) {
                            state = 122;
                            continue;
                        }
                        state = 154;
                        continue;
                    case 122:
                        state = 123;
                        continue;
                    // Card 1 in state 2: _imagecachepath is tested, and the voice is
                    // _thumbnailpath when the result equals _dboflag, otherwise _imagecachepath.
                    case 123:
                        state = 152;
                        if (text_meani.mostCurrent._tts_google_1.SetLanguage(text_meani.mostCurrent._main._imagecachepath,
                                text_meani.mostCurrent._main.serviceName) == text_meani.mostCurrent._main._dboflag) {
                            state = 125;
                            continue;
                        }
                        state = 141;
                        continue;
                    case 125:
                        state = 126;
                        continue;
                    case 126:
                        state = 139;
                        if (File.Exists(text_meani.mostCurrent._main._datadir, "1.vvk") == text_meani.mostCurrent._main._dboflag) {
                            state = 128;
                            continue;
                        }
                        state = 134;
                        continue;
                    case 128:
                        state = 129;
                        Common.ProgressDialogShow2(text_meani.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."), true);
                        // Only the branches that use the _thumbnailpath voice set _speechprompted
                        // after starting a download.
                        text_meani._download_tts(text_meani.mostCurrent._main._temptextc, text_meani.mostCurrent._main._thumbnailpath, "1");
                        continue;
                    case 129:
                        state = 132;
                        if (text_meani._speechprompted == 0) {
                            state = 131;
                        }
                        continue;
                    case 131:
                        state = 132;
                        text_meani._speechprompted = 1;
                        continue;
                    case 132:
                        state = 139;
                        continue;
                    case 134:
                        state = 135;
                        continue;
                    case 135:
                        state = 138;
                        if (!text_meani.mostCurrent.player.IsPlaying()) {
                            state = 137;
                        }
                        continue;
                    case 137:
                        state = 138;
                        text_meani.mostCurrent._tts_google_0.Stop();
                        text_meani.mostCurrent._tts_google_1.Stop();
                        text_meani.mostCurrent.player.Load(text_meani.mostCurrent._main._datadir, "1.vvk");
                        text_meani.mostCurrent.player.Play();
                        continue;
                    case 138:
                        state = 139;
                        continue;
                    case 139:
                        state = 152;
                        continue;
                    case 141:
                        state = 142;
                        continue;
                    case 142:
                        state = 151;
                        if (File.Exists(text_meani.mostCurrent._main._datadir, "1.vvk") == text_meani.mostCurrent._main._dboflag) {
                            state = 144;
                            continue;
                        }
                        state = 146;
                        continue;
                    case 144:
                        state = 151;
                        Common.ProgressDialogShow2(text_meani.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."), true);
                        text_meani._download_tts(text_meani.mostCurrent._main._temptextc, text_meani.mostCurrent._main._imagecachepath, "1");
                        continue;
                    case 146:
                        state = 147;
                        continue;
                    case 147:
                        state = 150;
                        if (!text_meani.mostCurrent.player.IsPlaying()) {
                            state = 149;
                        }
                        continue;
                    case 149:
                        state = 150;
                        text_meani.mostCurrent._tts_google_0.Stop();
                        text_meani.mostCurrent._tts_google_1.Stop();
                        text_meani.mostCurrent.player.Load(text_meani.mostCurrent._main._datadir, "1.vvk");
                        text_meani.mostCurrent.player.Play();
                        continue;
                    case 150:
                        state = 151;
                        continue;
                    case 151:
                        state = 152;
                        continue;
                    case 152:
                        state = 155;
                        continue;
                    case 154:
                        state = 155;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a"), false);
                        continue;
                    case 155:
                        state = 156;
                        continue;
                    case 156:
                        state = 157;
                        continue;
                    case 157:
                        state = 160;
                        continue;
                    // Reached only when the ping reported no connection.
                    case 159:
                        state = 160;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"), false);
                        continue;
                    // Every branch ends here; state -1 then breaks out of the switch, and the sub
                    // finishes.
                    case 160:
                        state = -1;
                        continue;
                    // Resume point after the ping: result[0] is the Boolean that
                    // ResumableSub_CheckConnected returned. State 1 then decides whether to
                    // continue.
                    case 161:
                        state = 1;
                        _connected = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
                // Leaves resume after a break from the switch: at state -1 the sub is done, and
                // after WaitFor it waits for the next call.
                return;
            }
        }
    }

    /**
     * Downloads a spoken clip and stores it as "<cnum>.vvk" in main._datadir, then plays it if the
     * player is idle. _cnum is "0" or "1", matching the card that asked for it.
     */
    public static class ResumableSub_Gvoi extends BA.ResumableSub {
        httpjob _htj = null;
        httpjob _job = null;
        File.OutputStreamWrapper _out_mp3 = null;
        text_meani parent;
        String _cttext;
        String _ctvoice;
        String _cnum;

        public ResumableSub_Gvoi(text_meani parent, String _cttext, String _ctvoice, String _cnum) {
            this.parent = parent;
            this._cttext = _cttext;
            this._ctvoice = _ctvoice;
            this._cnum = _cnum;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop and try re-enter the state machine after an exception. catchState
            // names the state to jump to, and 0 means the exception is rethrown to the caller.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                // Stops the service named by main.serviceName before starting the
                                // request.
                                Common.StopService(text_meani.processBA, text_meani.mostCurrent._main.serviceName);
                                (_htj = new httpjob())._initialize(text_meani.processBA, "Voice_Google", text_meani.getObject());
                                // fill the language and the cleaned text into the request template
                                _htj._download(text_meani.mostCurrent._main._ttsurltemplate
                                        .replace(text_meani.mostCurrent._main._langplaceholder, "tl=" + _ctvoice)
                                        .replace(text_meani.mostCurrent._main._textplaceholder, "q=" + java.net.URLEncoder.encode(text_meani._cleantext(_cttext), "UTF-8")));
                                // The request times out after 60000 ms, i.e. 60 seconds, and then
                                // completes as a failed job.
                                _htj._getrequest().setTimeout(60000);
                                // WaitFor registers this sub for the job's "jobdone" event; the
                                // return below suspends it until that event arrives in state 21.
                                Common.WaitFor("jobdone", text_meani.processBA, this, _htj);
                                state = 21;
                                return;
                            // A failed job goes to state 19, which hides the dialog and shows an
                            // error toast. A successful job moves on to check its name.
                            case 1:
                                state = 20;
                                if (_job._success) {
                                    state = 3;
                                    continue;
                                }
                                state = 19;
                                continue;
                            case 3:
                                state = 4;
                                continue;
                            case 4:
                                state = 17;
                                // Only a job named "Voice_Google", the name given when it was
                                // created, saves a clip; any other name goes straight to release.
                                if (_job._jobname.equals("Voice_Google")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            // From here any exception jumps to state 15, so a failed write is
                            // cleaned up instead of leaving a partial file.
                            case 7:
                                state = 16;
                                catchState = 15;
                                state = 9;
                                continue;
                            case 9:
                                state = 10;
                                catchState = 15;
                                // false opens the file without append, so an older clip with the
                                // same number is overwritten.
                                _out_mp3 = File.OpenOutput(text_meani.mostCurrent._main._datadir, _cnum + ".vvk", false);
                                // Copies the whole response body into the clip file before the
                                // stream is closed and the dialog hidden.
                                File.Copy2(_job._getinputstream().getObject(), _out_mp3.getObject());
                                _out_mp3.Close();
                                Common.ProgressDialogHide();
                                continue;
                            // A clip that is already playing is not interrupted; the new file is
                            // simply kept for the next tap.
                            case 10:
                                state = 13;
                                if (!text_meani.mostCurrent.player.IsPlaying()) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                state = 13;
                                text_meani.mostCurrent._tts_google_0.Stop();
                                text_meani.mostCurrent._tts_google_1.Stop();
                                text_meani.mostCurrent.player.Load(text_meani.mostCurrent._main._datadir, _cnum + ".vvk");
                                text_meani.mostCurrent.player.Play();
                                continue;
                            case 13:
                                state = 16;
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                // A clip that failed midway is closed and deleted, so the next tap
                                // downloads it again.
                                if (_out_mp3 != null) _out_mp3.Close();
                                // Deleting the clip matters because the speaker handler chooses
                                // between download and playback by whether this file exists.
                                File.Delete(text_meani.mostCurrent._main._datadir, _cnum + ".vvk");
                                Common.ProgressDialogHide();
                                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f"), false);
                                Common.LogImpl("710354711", BA.ObjectToString(Common.LastException(text_meani.mostCurrent.activityBA)), 0);
                                continue;
                            case 16:
                                state = 17;
                                catchState = 0;
                                continue;
                            case 17:
                                state = 20;
                                continue;
                            // A failed HTTP job saves nothing; only the progress dialog is closed
                            // and an error toast shown.
                            case 19:
                                state = 20;
                                Common.ProgressDialogHide();
                                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f"), false);
                                continue;
                            // Every path ends here, and the job is released once, whether the
                            // download succeeded or failed.
                            case 20:
                                state = -1;
                                _job._release();
                                continue;
                            // Resume point for "jobdone": result[0] is the finished job, inspected
                            // from state 1 on.
                            case 21:
                                state = 1;
                                _job = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions thrown outside a protected block are rethrown to the runtime.
                    // Inside one, the sub records the exception and resumes at the catch state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    text_meani.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Resumable check for network access: it runs one ping in a shell and returns a Boolean to the
     * sub waiting on "complete".
     */
    public static class ResumableSub_CheckConnected extends BA.ResumableSub {
        Phone _p = null;
        boolean _success = false;
        int _exitvalue = 0;
        String _stdout = "";
        String _stderr = "";
        text_meani parent;

        public ResumableSub_CheckConnected(text_meani parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    // Entry state: the ping starts asynchronously, and the sub waits in state 7
                    // for its results.
                    case 0:
                        state = 1;
                        _p = new Phone();
                        // a single ping tells whether the network is reachable
                        Common.WaitFor("complete", text_meani.processBA, this, Phone.ShellAsync(text_meani.processBA, "ping",
                                new String[]{"-c", "1", text_meani.mostCurrent._main._pinghost}));
                        // State 7 is where the shell's completion resumes the sub, with its
                        // success flag, exit code, stdout and stderr.
                        state = 7;
                        return;
                    case 1:
                        state = 6;
                        // True only if stderr is empty, the exit code is 0 and the stdout test
                        // against "Destination Host Unreachable" equals main._dboflag; anything
                        // else, such as exit code 1 or 2 from ping, gives false.
                        if (_stderr.equals("")
                                && _exitvalue == 0
                                && _stdout.contains("Destination Host Unreachable") == text_meani.mostCurrent._main._dboflag) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 5:
                        state = 6;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 1;
                        // The four result slots are stored in the fields that state 1 tests; the
                        // success flag is stored but not part of the test.
                        _success = (Boolean) result[0];
                        _exitvalue = (Integer) result[1];
                        _stdout = (String) result[2];
                        _stderr = (String) result[3];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Posted by onResume to raise activity_resume after the current message has finished. It holds
     * a weak reference, so a queued message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            text_meani current = text_meani.mostCurrent;
            // The resume is raised only if the instance that posted the message is still current.
            // A pause or a newer instance in between makes the message do nothing.
            if (current != null && current == activity.get()) {
                text_meani.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (text_meani) Resume **");
                if (current != text_meani.mostCurrent) {
                    return;
                }
                text_meani.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress either synchronously or from a post (for Back on newer APIs), and
     * then applies the default Back action when the handler declines the key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) text_meani.processBA.raiseEvent2(text_meani.this._activity, false,
                    "activity_keypress", false, keyCode);
            // A null result counts as handled. Only an explicit false lets Back finish the
            // activity, and lets other keys return false for default processing.
            if (handled != null && !handled) {
                if (keyCode == KeyCodes.KEYCODE_BACK) {
                    text_meani.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Binds one menu item to its lower-cased event name; clicks raise "<name>_click" with the item
     * title as the sender and are always reported as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            text_meani.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Re-posts itself every 5 ms until the root layout has a width, then runs afterFirstLayout for
     * the current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Once a pass has completed, any WaitForLayout still posted returns without doing
            // anything.
            if (text_meani.afterFirstLayout) {
                return;
            }
            // With no current instance, for example after a pause, polling stops, and
            // afterFirstLayout does not run from this post.
            if (text_meani.mostCurrent == null) {
                return;
            }
            // A width of 0 means the view has not been measured yet, so the check is tried again 5
            // ms later.
            if (text_meani.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is written into the layout params, which fixes the root size
            // before views are placed by percentage.
            text_meani.mostCurrent.layout.getLayoutParams().height = text_meani.mostCurrent.layout.getHeight();
            text_meani.mostCurrent.layout.getLayoutParams().width = text_meani.mostCurrent.layout.getWidth();
            // The flag is set before afterFirstLayout runs, so a second queued poll cannot start
            // setup again.
            text_meani.afterFirstLayout = true;
            text_meani.mostCurrent.afterFirstLayout();
        }
    }
}
