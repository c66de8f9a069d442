package ir.zentarix.accountingdic;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;

import flm.b4a.ratingbar.RatingBar;

public class main extends Activity implements B4AActivity{
	public static String _apptitle = "";
	public static String _backupdir = "";
	public static String _servicename = "";
	public static String _commentgetquerymiddle = "";
	public static String _commentgetparama = "";
	public static String _commentserverurl = "";
	public static String _commentid = "";
	public static String _h_txt = "";
	public static String _e_txt = "";
	public static String _s_txt = "";
	public static String _viewpointkey = "";
	public static String _v_txt = "";
	public static String _l_txt_b = "";
	public static String _l_txt_c = "";
	public static boolean _dbopenflag;
	public static String _networkoperator = "";
	public static String _deviceid_4 = "";
	public static String _key_lenght = "";
	public static String _manufacturer = "";
	public static String _app_id = "";
	public static String _deviceid = "";
	public static String _commentpostpath = "";
	public static String _commentgeturl = "";
	public static String _commentgetprefix = "";
	public static String _commentposturl = "";
	public static String[] _commentparts;
	public static String _commentgetparamkey = "";
	public static String _commentsuccesstext = "";
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
	public RatingBar _ratingbar_viewpoint_star = null;
	public EditTextWrapper _edittext_viewpoint_name = null;
	public EditTextWrapper _edittext_viewpoint_email = null;
	public EditTextWrapper _edittext_viewpoint_site = null;
	public EditTextWrapper _edittext_viewpoint_entry = null;
	public ButtonWrapper _button_viewpoint_send = null;

// Send-button handler of the viewpoint form: animates the button, checks the connection
// and the inputs, fetches the comment id and then posts the viewpoint.
public static class ResumableSub_Button_Viewpoint_Send_Click extends BA.ResumableSub {
public ResumableSub_Button_Viewpoint_Send_Click(main parent) {
this.parent = parent;
}
main parent;
AnimationWrapper _ani = null;
boolean _connected = false;
httpjob _htj = null;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each Sleep or WaitFor sets the next state and returns; the framework calls resume again
    // later, so the loop picks up at that state. "if (true) break" leaves the switch only, and the
    // loop then runs the newly set state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ani = new AnimationWrapper();
// The view is scaled from 1 down to 0 around its centre. With REPEAT_REVERSE and one repeat it
// shrinks for 200 ms and grows back for 200 ms, 400 ms in all, so the 500 ms Sleep lets the
// animation finish before any dialog or toast appears.
_ani.InitializeScaleCenter(mostCurrent.activityBA,parent.mostCurrent._servicename,(float) (1),(float) (1),0,0,(android.view.View)(parent.mostCurrent._button_viewpoint_send.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(parent.mostCurrent._button_viewpoint_send.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 51;
return;
case 51:
this.state = 1;
;
// checkConnected completes with a single Boolean, which arrives in result[0] when the code resumes
// at state 52.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent.checkConnected());
this.state = 52;
return;
case 52:
this.state = 1;
// A cast failure here would mean the checkConnected signature changed.
_connected = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 50;
if (_connected) { 
this.state = 3;
}else {
this.state = 49;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 47;
// All four conditions must hold before any request is sent: a rating above zero, an email accepted
// by _verify_email, and a name and entry that are not blank after trimming. Otherwise the code
// drops to the per-field toasts at state 36.
if (parent.mostCurrent._ratingbar_viewpoint_star.getRating()>0 && parent._verify_email(parent.mostCurrent._edittext_viewpoint_email.getText().trim()) && parent.mostCurrent._edittext_viewpoint_name.getText().trim().equals("") == false && parent.mostCurrent._edittext_viewpoint_entry.getText().trim().equals("") == false) { 
this.state = 6;
}else {
this.state = 36;
}if (true) break;

case 6:
this.state = 7;
// The progress dialog is non-cancelable, so every branch that leaves the request path must call
// ProgressDialogHide.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f .."),anywheresoftware.b4a.keywords.Common.False);
// The service is stopped before each request. The same call is repeated before the second post.
anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.mostCurrent._servicename);
_htj = new httpjob();
// The job name "CommentGet" is checked again at state 10. A response whose name does not match
// skips both the post and the toasts.
_htj._initialize(processBA,"CommentGet",main.getObject());
_htj.PostString(parent.mostCurrent._commentgeturl,parent.mostCurrent._commentserverurl+parent.mostCurrent._commentgetparamkey+parent.mostCurrent._commentgetquerymiddle+parent.mostCurrent._apptitle+parent.mostCurrent._key_lenght+parent.mostCurrent._deviceid_4);
// Timeout in milliseconds: 60000 ms is 60 seconds per request.
_htj.GetRequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_htj));
this.state = 53;
return;
case 53:
this.state = 7;
_job = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 34;
if (_job.Success) { 
this.state = 9;
}else {
this.state = 33;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 31;
if ((_job.JobName).equals("CommentGet")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 30;
// A body without the expected prefix ends the flow silently, and the progress dialog stays on
// screen.
if (_job.GetString().startsWith(parent.mostCurrent._commentgetprefix)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// The reply is split on "#". Index 3 is read below, so the body must hold at least four
// "#"-separated fields; with fewer, an ArrayIndexOutOfBoundsException is thrown.
parent.mostCurrent._commentparts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job.GetString());
anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.mostCurrent._servicename);
_htj = new httpjob();
_htj._initialize(processBA,"comment",main.getObject());
// The post body is built by plain concatenation in a fixed order. User input is trimmed but not
// escaped, so reordering any of these pieces changes what the server receives. The rating goes
// through BA.NumberToString; for example, a rating of 4.0 is sent as "4".
_htj.PostString(parent.mostCurrent._commentposturl,parent.mostCurrent._commentserverurl+parent.mostCurrent._commentpostpath+parent.mostCurrent._commentid+parent.mostCurrent._commentparts[(int) (3)]+parent.mostCurrent._h_txt+parent.mostCurrent._edittext_viewpoint_name.getText().trim()+parent.mostCurrent._e_txt+parent.mostCurrent._edittext_viewpoint_email.getText().trim()+parent.mostCurrent._s_txt+parent.mostCurrent._edittext_viewpoint_site.getText().trim()+parent.mostCurrent._viewpointkey+parent.mostCurrent._edittext_viewpoint_entry.getText().trim()+parent.mostCurrent._v_txt+parent.mostCurrent._manufacturer+parent.mostCurrent._backupdir+parent.mostCurrent._app_id+parent.mostCurrent._commentgetparama+parent.mostCurrent._deviceid+parent.mostCurrent._l_txt_b+parent.mostCurrent._networkoperator+parent.mostCurrent._l_txt_c+BA.NumberToString(parent.mostCurrent._ratingbar_viewpoint_star.getRating())+parent.mostCurrent._key_lenght+parent.mostCurrent._deviceid_4);
_htj.GetRequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_htj));
this.state = 54;
return;
case 54:
this.state = 16;
_job = (httpjob) result[0];
;
if (true) break;

case 16:
this.state = 29;
if (_job.Success) { 
this.state = 18;
}else {
this.state = 28;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 26;
// This must match the "comment" name given when the job was initialized above.
if ((_job.JobName).equals("comment")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 25;
// Only an exact match of the trimmed body with _commentsuccesstext counts as success. Any other
// successful reply leaves the dialog showing and shows no toast.
if ((_job.GetString().trim()).equals(parent.mostCurrent._commentsuccesstext)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only the entry text is cleared. The name, email and site stay filled for another submission.
parent.mostCurrent._edittext_viewpoint_entry.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u06cc\u062f\u06af\u0627\u0647 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 29;
;
 if (true) break;

// The second request failed at the HTTP level, so the dialog is hidden before the error toast.
case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 29:
this.state = 30;
;
_job.Release();
 if (true) break;

case 30:
this.state = 31;
;
 if (true) break;

case 31:
this.state = 34;
;
 if (true) break;

// The first request failed at the HTTP level, so the dialog is hidden before the error toast.
case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 34:
this.state = 47;
;
_job.Release();
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 46;
// These checks run in the same order as the combined test at state 4, so only the first failing
// field gets a toast.
if (parent.mostCurrent._ratingbar_viewpoint_star.getRating()==0) { 
this.state = 39;
}else if(parent.mostCurrent._edittext_viewpoint_name.getText().trim().equals("")) { 
this.state = 41;
}else if(parent._verify_email(parent.mostCurrent._edittext_viewpoint_email.getText().trim())==parent._dbopenflag) { 
this.state = 43;
}else if(parent.mostCurrent._edittext_viewpoint_entry.getText().trim().equals("")) { 
this.state = 45;
}if (true) break;

case 39:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0647 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0633\u062a\u0627\u0631\u0647 \u0627\u06cc \u062f\u0647\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 41:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 43:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 46:
this.state = 47;
;
 if (true) break;

case 47:
this.state = 50;
;
 if (true) break;

// Without a connection no dialog was shown, so nothing needs hiding here.
case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 50:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
