package ir.zentarix.accountingdic;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import java.lang.ref.WeakReference;

// Main activity: refreshes the word and favourite lists on resume, checks the server
// for updates and shows the marquee text.
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;


	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    BALayout layout;

    public ScrollViewWrapper _scrollview_word = null;
public EditTextWrapper _edittext_word_search = null;
public LabelWrapper _label_word_search = null;
public ListViewWrapper _listview_word_search = null;
public LabelWrapper _label_marquee = null;
public ScrollViewWrapper _scrollview_fave = null;
public static long _top_fave = 0L;

public static long _top_word = 0L;

public static String _app_name = "";
public static int _restart_pending = 0;
public static String _post_detail_key = "";
public static String _service_name = "";
public static int _reload_fave = 0;
public static int _shown_word_count = 0;
public static String _data_dir = "";
public static String _status_file = "";
public static String _post_app_key = "";
public static String _post_option_key = "";
public static String _post_head = "";
public static String _post_info_key = "";
public static String _marquee_separator = "";
public static String _post_extra_key = "";
public static String _post_mode_key = "";
public static String[] _shared_words = null;
public static boolean _status_flag = false;
public static int _mode_registered = 0;
public static String _dn_default = "";
public static int _reset_word_search = 0;
public static String _synced_file_first = "";
public static String _synced_file_second = "";
public static String _synced_file_third = "";
public static String _de_default = "";
public static int _mode_unregistered = 0;
public static boolean _flag_true = false;
public static boolean _flag_false = false;
public static String _post_tail_value = "";
public static String _post_tail_key = "";
public static String _post_info_value = "";
public static String _post_extra_value = "";
public static String _post_detail_value = "";
public static String _post_option_value = "";
public static int _request_mode = 0;
public static String _server_url = "";
public static String[] _response_parts = null;
public static String _update_prefix = "";
public static String _reset_prefix = "";
public static String _post_id = "";
public static String[] _marquee_parts = null;
public static int _start_stage = 0;
public static int _word_page = 0;

    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			// This skips the resume when the activity that posted the message is no longer the
			// current one, or has been garbage collected.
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

	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		     // A null result (no handler) or true means the key was consumed. Otherwise the back
		     // key (code 4) closes the activity.
		     if (res == null || res == true) {
			    return true;
		     }
		     else if (keyCode == 4) {
				 finish();
				 return true;
			 }
		    return false;
		}
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            // The layout is polled every 5 ms until it has a width. Its measured size is then
            // fixed into its layout params, so afterFirstLayout sees the final dimensions once.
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
					// A pending restart clears every view and rebuilds the screen from stage 0.
					// Sleep(0) lets the resume finish before the rebuild.
					if (parent._restart_pending==1) { 
						 this.state = 3;
					}if (true) break;
				case 3:
					this.state = 4;
					anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
					this.state = 16;
					return;
				case 16:
					this.state = 4;
					parent._restart_pending = (int) (0);
					parent.mostCurrent._activity.RemoveAllViews();
					parent._start_stage = (int) (0);
					_start_all();
					if (true) break;

				case 4:
					this.state = 7;
					// A search reset hides the results list, clears the word panel and its text
					// box, and restarts paging at page 1. The top offset starts at 2% of the
					// screen height.
					if (parent._reset_word_search==1) { 
						 this.state = 6;
					}if (true) break;
				case 6:
					this.state = 7;
					parent._status_flag = parent._flag_true;
					parent.mostCurrent._listview_word_search.setVisible(anywheresoftware.b4a.keywords.Common.False);
					parent.mostCurrent._label_word_search.setText(BA.ObjectToCharSequence("\u062c\u0633\u062a\u062c\u0648 \u0627\u0632 \u0627\u0628\u062a\u062f\u0627 \u0639\u0628\u0627\u0631\u062a"));
					parent.mostCurrent._scrollview_word.getPanel().RemoveAllViews();
					parent.mostCurrent._scrollview_word.setScrollPosition((int) (0));
					parent._top_word = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
					parent._shown_word_count = (int) (0);
					parent._word_page = (int) (1);
					parent.mostCurrent._edittext_word_search.setText(BA.ObjectToCharSequence(""));
					loadAboutText();
					parent._reset_word_search = (int) (0);
					if (true) break;

				case 7:
					this.state = 10;
					// Favourites are reloaded only when _reload_fave is 1. The flag is cleared
					// first, then the panel is rebuilt from a 2% top offset.
					if (parent._reload_fave==1) { 
						 this.state = 9;
					}if (true) break;
				case 9:
					this.state = 10;
					parent._reload_fave = (int) (0);
					parent.mostCurrent._scrollview_fave.getPanel().RemoveAllViews();
					parent.mostCurrent._scrollview_fave.setScrollPosition((int) (0));
					parent._top_fave = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
					loadFaveWords();
					if (true) break;

				case 10:
					this.state = 15;
					// Reading the starting intent may throw, for example when it carries no
					// PROCESS_TEXT extra. Such an error is logged in state 14 and does not end the
					// resume.
					this.catchState = 14;
					this.state = 12;
					if (true) break;

				case 12:
					this.state = 15;
					this.catchState = 14;
					startIntent = new anywheresoftware.b4j.object.JavaObject();
					startIntent = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.GetStartingIntent().getObject()));
					// split the text handed over by the "process text" selection menu into words
					parent._shared_words = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(startIntent.RunMethod("getStringExtra",new Object[]{"android.intent.extra.PROCESS_TEXT"})));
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
				// Errors outside the guarded block (catchState 0) are rethrown. Inside it, control
				// moves to the catch state and the exception is stored for LastException.
				if (catchState == 0)
					throw e;
				state = catchState;
				processBA.setLastException(e);
			}
			}
		}
	}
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
					// The service is stopped first so it does not run alongside this check.
					anywheresoftware.b4a.keywords.Common.StopService(processBA,parent._service_name);
					(httpRequest = new httpjob())._initialize(processBA,"sads",getObject());
					if (true) break;

				case 1:
					this.state = 6;
					// A request is sent only when the status file's existence agrees with
					// _status_flag. If they disagree, no PostRequest is made, yet the wait for
					// "jobdone" below still runs on the uninitialised request.
					if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._data_dir,parent._status_file)==parent._flag_true && parent._status_flag==parent._flag_true) { 
						 this.state = 3;
					}
					else if(anywheresoftware.b4a.keywords.Common.File.Exists(parent._data_dir,parent._status_file)==parent._flag_false && parent._status_flag==parent._flag_false) { 
						 this.state = 5;
					}if (true) break;

				case 3:
					this.state = 6;
					parent._request_mode = parent._mode_registered;
					// The registered request carries the extra, info, detail and option pairs. The
					// unregistered one below sends only the id, mode, app name and tail pairs.
					httpRequest.PostRequest(parent._server_url,parent._post_head+parent._post_id+parent._post_mode_key+BA.NumberToString(parent._request_mode)+parent._post_app_key+parent._app_name+parent._post_extra_key+parent._post_extra_value+parent._post_info_key+parent._post_info_value+parent._post_detail_key+parent._post_detail_value+parent._post_option_key+parent._post_option_value+parent._post_tail_key+parent._post_tail_value);
					if (true) break;

				case 5:
					this.state = 6;
					parent._request_mode = parent._mode_unregistered;
					httpRequest.PostRequest(parent._server_url,parent._post_head+parent._post_id+parent._post_mode_key+BA.NumberToString(parent._request_mode)+parent._post_app_key+parent._app_name+parent._post_tail_key+parent._post_tail_value);
					if (true) break;

				case 6:
					this.state = 7;
					// This 60 second timeout must be set before WaitFor, because the request
					// starts running once the sub yields.
					httpRequest.GetRequest().setTimeout((int) (60000));
					anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(httpRequest));
					this.state = 44;
					return;
				case 44:
					this.state = 7;
					responseJob = (httpjob) result[0];
					if (true) break;

				case 7:
					this.state = 43;
					if (responseJob.isDone) { 
						 this.state = 9;
					}if (true) break;

				case 9:
					this.state = 10;
					if (true) break;

				case 10:
					this.state = 42;
					if ((responseJob.jobName).equals("sads")) { 
						 this.state = 12;
					}if (true) break;

				case 12:
					this.state = 13;
					if (true) break;

				case 13:
					this.state = 41;
					// Only replies beginning with the reset or update prefix are processed. Any
					// other reply skips to state 43, where the job is released.
					if (responseJob.GetString().startsWith(parent._reset_prefix) || responseJob.GetString().startsWith(parent._update_prefix)) { 
						 this.state = 15;
					}if (true) break;

				case 15:
					this.state = 16;
					parent._response_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",responseJob.GetString());
					if (true) break;

				case 16:
					this.state = 19;
					// A reply starting with the reset prefix removes the registration status file
					// and the three synced files, then rewrites "dn" and "de" with their defaults,
					// so the next check takes the unregistered branch.
					if ((parent._response_parts[(int) (0)]).equals(parent._reset_prefix)) { 
						 this.state = 18;
					}if (true) break;

				case 18:
					this.state = 19;
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._data_dir,parent._status_file);
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._data_dir,parent._synced_file_second);
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._data_dir,parent._synced_file_first);
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._data_dir,parent._synced_file_third);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._data_dir,"dn",parent._dn_default);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._data_dir,"de",parent._de_default);
					parent._status_flag = parent._flag_false;
					loadAboutText();
					if (true) break;

				case 19:
					this.state = 22;
					if ((parent._response_parts[(int) (0)]).equals(parent._update_prefix)) { 
						 this.state = 21;
					}if (true) break;

				case 21:
					this.state = 22;
					// An update reply must have at least nine '#'-separated fields, since fields 6
					// to 8 are written to the synced files.
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._data_dir,parent._synced_file_first,parent._response_parts[(int) (6)]);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._data_dir,parent._synced_file_second,parent._response_parts[(int) (7)]);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._data_dir,parent._synced_file_third,parent._response_parts[(int) (8)]);
					loadAboutText();
					if (true) break;

				case 22:
					this.state = 37;
					// Fields 0 to 5 must all be non-empty before the reply is stored as the
					// announcement. Otherwise any stored "sads" file is deleted, and no marquee is
					// shown from an old reply. A reply with fewer than six fields throws here, and
					// this sub has no catch state.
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
					// Field 1 is replaced with the update notice and field 2 with field 5. These
					// are plain text replacements on the whole reply, so every occurrence is
					// changed, including matches inside other fields.
					replacedText = responseJob.GetString().replace(parent._response_parts[(int) (1)],"\u0646\u0633\u062e\u0647 "+parent._response_parts[(int) (4)]+" "+parent._app_name+" \u0628\u0627 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.").replace(parent._response_parts[(int) (2)],parent._response_parts[(int) (5)]);
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._data_dir,"sads",replacedText);
					if (true) break;

				case 29:
					this.state = 30;
					anywheresoftware.b4a.keywords.Common.File.WriteString(parent._data_dir,"sads",responseJob.GetString());
					if (true) break;

				case 30:
					this.state = 37;
					if (true) break;

				case 32:
					this.state = 33;
					if (true) break;

				case 33:
					this.state = 36;
					if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._data_dir,"sads")==parent._flag_true) { 
						 this.state = 35;
					}if (true) break;

				case 35:
					this.state = 36;
					anywheresoftware.b4a.keywords.Common.File.Delete(parent._data_dir,"sads");
					if (true) break;

				case 36:
					this.state = 37;
					if (true) break;

				case 37:
					this.state = 40;
					if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._data_dir,"sads")==parent._flag_true) { 
						 this.state = 39;
					}if (true) break;

				case 39:
					this.state = 40;
					parent._marquee_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",anywheresoftware.b4a.keywords.Common.File.ReadString(parent._data_dir,"sads"));
					// The marquee reads fields 1 and 3 of the stored reply, so a stored file with
					// fewer than four '#'-separated fields throws here.
					parent.mostCurrent._label_marquee.setText(BA.ObjectToCharSequence(parent._marquee_parts[(int) (1)]+parent._marquee_separator+parent._marquee_parts[(int) (3)]));
					startMarquee((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent.mostCurrent._label_marquee.getObject()));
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
					// The job is released on every path that reaches state 43, including replies
					// with an unknown prefix or a failed job.
					responseJob.Release();
					if (true) break;
			}
			}
		}
	}
}
