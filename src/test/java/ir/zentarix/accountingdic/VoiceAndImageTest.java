/*
 * Tests main's microphone and image buttons with Robolectric. Activities that main starts for a
 * result are answered by answer(), which pops the next started intent and feeds a result back to
 * main. For speech, a resolver is registered for the recognise intent, and the returned texts or a
 * cancel are checked against the translate box and a toast. For images, drawn() paints text onto a
 * bitmap, picture() saves it as a PNG file, and chooseImage() picks the negative side of the file
 * dialog and returns that file. The last test runs TessAPKM directly on a drawn bitmap with a
 * Tesseract model from the host.
 */
package ir.zentarix.accountingdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.speech.RecognizerIntent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import ir.zentarix.ocr.TessAPKM;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics make Canvas drawing and PNG compression produce real pixels, which the OCR test
 * needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceAndImageTest extends AppTestBase {
    /** Answers the activity that main started for a result. */
    private static void answer(int resultCode, Intent data) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each answer()
        // replies to a different started activity. receiveResult matches it to the request code
        // main used.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(main.mostCurrent).receiveResult(started, resultCode, data);
        idle(100);
    }

    @Test
    public void spokenTextFillsTheTranslateBox() throws Exception {
        startMain();
        ResolveInfo recogniser = new ResolveInfo();
        recogniser.activityInfo = new android.content.pm.ActivityInfo();
        recogniser.activityInfo.packageName = "speech";
        recogniser.activityInfo.name = "Recogniser";
        // Without this entry the package manager knows no activity for ACTION_RECOGNIZE_SPEECH, so
        // the recogniser would have no target.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recogniser);
        main.mostCurrent._button_microphone.getObject().performClick();
        idle(600);
        main.mostCurrent.dialog._label_positive_dialog.getObject().performClick();
        // peekNextStartedActivity only looks without removing, so answer() can still pop the same
        // intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        ArrayList<String> texts = new ArrayList<String>();
        texts.add("balance sheet");
        // Recognisers return a list of texts. The one text here is expected to land in the
        // translate box.
        answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, texts));
        assertEquals("balance sheet", main.mostCurrent._edittext_translate.getText());
        // a cancelled recognition only warns
        main.mostCurrent.dialog._label_negative_dialog.getObject().performClick();
        main.mostCurrent._button_microphone.getObject().performClick();
        idle(600);
        main.mostCurrent.dialog._label_negative_dialog.getObject().performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        // A cancelled result carries no intent. main shows the warning toast and keeps the earlier
        // "balance sheet" text.
        answer(Activity.RESULT_CANCELED, null);
        assertEquals("\u0635\u062f\u0627\u06cc\u06cc \u062a\u0634\u062e\u06cc\u0635 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f", ShadowToast.getTextOfLatestToast());
        assertEquals("balance sheet", main.mostCurrent._edittext_translate.getText());
    }

    private static Bitmap drawn(String text) {
        // A 600 by 120 white bitmap with 56 px black anti-aliased text, drawn at x=20 with its
        // baseline at y=80, leaving the text clear enough for Tesseract.
        Bitmap b = Bitmap.createBitmap(600, 120, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        p.setTextSize(56);
        p.setAntiAlias(true);
        c.drawText(text, 20, 80, p);
        return b;
    }

    private Uri picture(String text) throws Exception {
        Bitmap b = drawn(text);
        File f = new File(tmp.getRoot(), "picture.png");
        FileOutputStream out = new FileOutputStream(f);
        // The quality value does not matter for PNG, which is lossless.
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(f);
    }

    private void chooseImage(Uri picture) throws Exception {
        main.mostCurrent._button_file.getObject().performClick();
        idle(600);
        // The negative side of the file dialog selects main.negativeOcrLanguage, which the licence
        // test sets to "eng" and then finds in main._ocrlanguage.
        main.mostCurrent.dialog._label_negative_dialog.getObject().performClick();
        idle(600);
        // The picture comes back as the intent's data Uri, as a file picker would return it.
        answer(Activity.RESULT_OK, new Intent().setData(picture));
        idle(300);
    }

    @Test
    public void textFromAnImageNeedsTheLicence() throws Exception {
        startMain();
        main.negativeOcrLanguage = "eng";
        // unregistered: the box is cleared and the activation form opens
        main.mostCurrent._edittext_translate.setText("old");
        // An unregistered user gets the language set, the old box text cleared and faal opened
        // instead of any recognised text.
        chooseImage(picture("ACCOUNTING LEDGER"));
        assertEquals("eng", main._ocrlanguage);
        assertEquals("", main.mostCurrent._edittext_translate.getText());
        follow(faal.class);
    }

    @Test
    public void theOcrReadsTheWordsOfAPicture() throws Exception {
        // The model goes under ocr/tessdata, and GetTextOcr receives the parent "ocr" folder,
        // matching Tesseract's rule that the data path contains a tessdata folder.
        File tessdata = tmp.newFolder("ocr", "tessdata");
        // The English model is copied from the host's Tesseract 5 install, so this test needs that
        // file on the machine that runs it.
        Files.copy(new File("/usr/share/tesseract-ocr/5/tessdata/eng.traineddata").toPath(), new File(tessdata, "eng.traineddata").toPath());
        // trim() drops the line break that Tesseract puts after the recognised text.
        assertEquals("ACCOUNTING LEDGER", new TessAPKM().GetTextOcr(tessdata.getParent(), "eng", drawn("ACCOUNTING LEDGER"), "", "").trim());
    }
}
