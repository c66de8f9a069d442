package ir.zentarix.accountingdic;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;

/**
 * Activity that hosts the update screen; the static string fields are shared, process-wide
 * settings read by the update flow.
 */
public class main extends Activity implements B4AActivity{
    public static String _apptitle = "";
    public static String _servicename = "";
    /**
     * Combined with the other request fields into one POST body: server url, product code, query
     * middle, app title, language key, then suffix, in that order.
     */
    public static String _commentgetquerymiddle = "";
    public static String _commentserverurl = "";
    public static String _updatebuttoncaption = "";
    public static String _endsuffixkey = "";
    public static String _entrylanguagekey = "";
    public static String _commentgeturl = "";
    /**
     * Filled by splitting the server reply on "#"; index 1 is compared as the latest version and
     * index 2 is opened as a link, so the reply needs at least three parts.
     */
    public static String[] _updateinfoparts;
    public static String _commentgetprefix = "";
    public static String _updateproductcode = "";
    public static main mostCurrent;
    public static BA processBA;
    BA activityBA;
public anywheresoftware.b4a.objects.ButtonWrapper _button_update_m = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_update_m = null;

// Update button click: checks the connection, asks the server for the latest version
// and either shows the result or opens the download page.
public static class ResumableSub_Button_Update_M_Click extends BA.ResumableSub {
public ResumableSub_Button_Update_M_Click(ir.zentarix.accountingdic.main parent) {
this.parent = parent;
}
ir.zentarix.accountingdic.main parent;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
boolean _connected = false;
httpjob _htj = null;
httpjob _job = null;
CSBuilder _csb = null;
anywheresoftware.b4a.objects.IntentWrapper _inte = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before returning or breaking, so the loop re-enters at the
    // right step when Sleep or WaitFor resumes this sub with a result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
// Both scale ranges are zero, which shrinks the button to nothing and back, given the reverse
// repeat mode with one repeat.
_ani.InitializeScaleCenter(main.mostCurrent.activityBA,ir.zentarix.accountingdic.main._servicename,(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(main.mostCurrent._button_update_m.getObject()));
_ani.setDuration((long) (200));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode((int) (2));
_ani.Start((android.view.View)(main.mostCurrent._button_update_m.getObject()));
// 500 ms matches the animation: 200 ms forward plus 200 ms reversed, with a margin before the
// connection check begins.
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (500));
this.state = 33;
return;
case 33:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, ir.zentarix.accountingdic.main._checkconnected());
this.state = 34;
return;
case 34:
this.state = 1;
// Result of _checkconnected, delivered through the "complete" event.
_connected = (Boolean) result[0];
if (true) break;

case 1:
this.state = 32;
if (_connected) { 
this.state = 3;
}else {
this.state = 31;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 29;
// The button caption acts as the mode: the check caption starts a server query, the download
// caption opens the stored link.
if (main.mostCurrent._button_update_m.getText().contains("بررسی بروزرسانی")) { 
this.state = 6;
}else {
if (main.mostCurrent._button_update_m.getText().contains(_updatebuttoncaption)) { 
this.state = 28;
}}
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(main.mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید .."),anywheresoftware.b4a.keywords.Common.False);
// Stops the service named by _servicename before the request; the same name also appears as the
// animation event name above.
anywheresoftware.b4a.keywords.Common.StopService(processBA,ir.zentarix.accountingdic.main._servicename);
_htj = new httpjob();
_htj._initialize(processBA,"updateapp",ir.zentarix.accountingdic.main.getObject());
_htj.PostString(_commentgeturl,_commentserverurl+_updateproductcode+_commentgetquerymiddle+_apptitle+_entrylanguagekey+_endsuffixkey);
// Timeout is 60000 ms, one minute, before the job fails and reaches the error branch.
_htj.GetRequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_htj));
this.state = 35;
return;
case 35:
this.state = 7;
_job = (httpjob) result[0];
if (true) break;

case 7:
this.state = 26;
if (_job.Success) { 
this.state = 9;
}else {
this.state = 25;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 23;
if (_job.JobName.equals("updateapp")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 22;
// A reply without the expected prefix leaves the dialog open until the shared cleanup step hides
// it, and the screen shows no message.
if (_job.GetString().startsWith(_commentgetprefix)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
main._updateinfoparts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_job.GetString());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 16:
this.state = 21;
// Versions are compared as doubles, so "1.10" counts as lower than "1.9"; a part that is not a
// number throws NumberFormatException.
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Application.getVersionName())<Double.parseDouble(main._updateinfoparts[(int) (1)])) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
main.mostCurrent._label_update_m.setText(BA.ObjectToCharSequence(("نسخه "+main._updateinfoparts[(int) (1)]+" منتشر شده است.\n"+"لطفا نسخه جدید برنامه "+_apptitle+" را دانلود و نصب نمایید.\n\n"+"برای دانلود نسخه جدید برنامه می توانید بر روی دکمه (دانلود نسخه جدید) کلیک کنید تا از طریق مرورگر اینترنت، وارد صفحه اصلی دانلود برنامه در وبسایت ما (استودیو نمونه) شوید و نسخه جدید آن را به صورت مستقیم دانلود و نصب نمایید.")));
_csb = new CSBuilder();
// The icon is drawn at five times and the caption at three times the approximate screen size; the
// caption must equal _updatebuttoncaption so the next click takes the download branch.
main.mostCurrent._button_update_m.setText(BA.ObjectToCharSequence(_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf14c)))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence(_updatebuttoncaption)).PopAll().getObject()));
 if (true) break;

case 20:
this.state = 21;
main.mostCurrent._label_update_m.setText(BA.ObjectToCharSequence(("شما در حال استفاده از آخرین نسخه نرم افزار "+_apptitle+" هستید.\n\n"+"لطفا از طریق بخش (ثبت نظرات) این برنامه، دیدگاه خود را نسبت به نسخه فعلی برنامه و همچنین امکانات نرم افزار و انتظارات شما از نسخه جدید برنامه که در حال طراحی و ساخت می باشد ثبت نمایید. نظرات و پیشنهادات شما در عملکرد و ساخت نسخه جدید برنامه تاثیر مستقیم دارد. با این کار همچنین می توانید از امتیاز بیشتر جهت پشتیبانی و خدمات برنامه بهرمند شوید. متشکریم.")));
_csb = new CSBuilder();
// Restores the check caption so a later click queries the server again.
main.mostCurrent._button_update_m.setText(BA.ObjectToCharSequence(_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf17b)))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence("بررسی بروزرسانی")).PopAll().getObject()));
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 26;
 if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
main.mostCurrent._label_update_m.setText(BA.ObjectToCharSequence(("خطا رخ داد")));
_csb = new CSBuilder();
main.mostCurrent._button_update_m.setText(BA.ObjectToCharSequence(_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*5)).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf17b)))+"\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("v-b")).Size((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()*3)).Append(BA.ObjectToCharSequence("بررسی بروزرسانی")).PopAll().getObject()));
 if (true) break;

case 26:
this.state = 29;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Every finished job reaches this step, success or failure, so the job is released exactly once
// per query.
_job.Release();
 if (true) break;

case 28:
this.state = 29;
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
// Uses the link from the last successful reply; this branch runs only after a newer version was
// reported, which set the download caption.
_inte.Initialize2(_updateinfoparts[(int) (2)],(int) (0));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 if (true) break;

case 29:
this.state = 32;
 if (true) break;

case 31:
this.state = 32;
// No connection: shows a toast only and leaves the button text unchanged.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 32:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
