// Stand-in for B4A's Phone library (outside code): shell commands, the keyboard, speech recognition
// through the recogniser activity, and the content chooser.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.speech.RecognizerIntent;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class Phone {
    /** Runs the command off the UI thread, then raises "complete"(success, exit code, stdout, stderr). */
    public static Object ShellAsync(final BA ba, final String command, final String[] args) {
        final Object sender = new Object();
        new Thread(new Runnable() {
            public void run() {
                Object[] result;
                try {
                    String[] cmd = new String[args.length + 1];
                    cmd[0] = command;
                    System.arraycopy(args, 0, cmd, 1, args.length);
                    Process p = new ProcessBuilder(cmd).start();
                    p.getOutputStream().close();
                    String out = read(p.getInputStream()), err = read(p.getErrorStream());
                    int code = p.waitFor();
                    result = new Object[]{true, code, out, err};
                } catch (Exception e) {
                    result = new Object[]{false, -1, "", String.valueOf(e)};
                }
                ba.raiseEventFromDifferentThread(sender, null, 0, "complete", true, result);
            }
        }).start();
        return sender;
    }
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        File.Copy2(in, out);
        return out.toString("UTF-8");
    }

    public static void HideKeyboard(ActivityWrapper activity) {
        Activity a = activity.activity();
        InputMethodManager im = (InputMethodManager) a.getSystemService(Activity.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Empty in this stub, unlike the Phone library, whose PhoneWakeState offers KeepAlive and
     * PartialLock with methods that release them.
     */
    public static class PhoneWakeState {
    }

    /** Raises "<prefix>_Result"(success, texts) with the recogniser activity's texts. */
    public static class VoiceRecognition {
        private String eventName, prompt = "", language = "";

        public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }
        public boolean IsSupported() {
            return !BA.applicationContext.getPackageManager().queryIntentActivities(
                    new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        }
        public void setPrompt(String prompt) { this.prompt = prompt; }
        public void setLanguage(String language) { this.language = language; }
        public void Listen(final BA ba) {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            i.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
            if (language.length() > 0) i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            ba.startActivityForResult(new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    anywheresoftware.b4a.objects.collections.List texts = new anywheresoftware.b4a.objects.collections.List();
                    texts.Initialize();
                    ArrayList<String> r = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (r != null) for (String s : r) texts.Add(s);
                    boolean ok = resultCode == Activity.RESULT_OK && texts.getSize() > 0;
                    ba.raiseEvent(VoiceRecognition.this, eventName + "_result", ok, texts);
                }
            }, i);
        }
    }

    /** Raises "<prefix>_Result"(success, dir, file name); the chosen content is copied into the cache folder. */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }
        public void Show(final BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    Uri uri = data == null ? null : data.getData();
                    if (resultCode != Activity.RESULT_OK || uri == null) {
                        ba.raiseEvent(ContentChooser.this, eventName + "_result", false, "", "");
                        return;
                    }
                    try {
                        // Copies the chosen content into the cache folder under its display name
                        // and reports that folder and name; the Phone library instead reports the
                        // content URI itself as the file name and copies nothing.
                        String dir = BA.applicationContext.getCacheDir().getAbsolutePath(), name = "chosen";
                        Cursor c = BA.applicationContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                        if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
                        if (c != null) c.close();
                        File.Copy2(BA.applicationContext.getContentResolver().openInputStream(uri),
                                new java.io.FileOutputStream(new java.io.File(dir, name)));
                        ba.raiseEvent(ContentChooser.this, eventName + "_result", true, dir, name);
                    } catch (Exception e) {
                        ba.setLastException(e);
                        ba.raiseEvent(ContentChooser.this, eventName + "_result", false, "", "");
                    }
                }
            }, Intent.createChooser(i, title));
        }
    }
}
