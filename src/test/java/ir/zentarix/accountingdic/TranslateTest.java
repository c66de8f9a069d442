/*
 * Tests main's translate flow against the local HTTP server from AppTestBase. translate() points
 * both translate URLs at that server, clicks through to the translate dialog and then waits. It
 * waits until the server sees a request or a toast is logged, and then until main._speechstate
 * changes. Each test follows what main opens next: text_meani with the two cards, or faal. It also
 * checks the counter file "Ttst" in the data folder, speech through the device engine, speech
 * through a downloaded clip, and the error toast of the negative side.
 */
package ir.zentarix.accountingdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class TranslateTest extends AppTestBase {
    /**
     * Word typed into the translate box by every call to translate(). JUnit makes a new instance
     * for each test, so it is "asset" again unless a test changes it first, as
     * onlineSpeechDownloadsAndPlaysTheClip does.
     */
    private String typed = "asset";

    /** Types a text, picks a side in the translate dialog and waits for the reply. */
    private ActivityController<text_meani> translate(boolean positive) throws Exception {
        // The server starts only on the first call. Later calls in the same test, such as the
        // rounds of the limit loop, rebuild the same base URL from the running server's port.
        String url = server == null ? startServer() : "http://127.0.0.1:" + server.getAddress().getPort();
        // Cleared on each call so that requests.get(0) in a test is the request of this
        // translation, not one left from an earlier loop round.
        requests.clear();
        // Reset so that the second wait below sees a fresh change: 1 after a successful
        // translation, still 0 after a failed one.
        main._speechstate = 0;
        main.positiveTranslateUrl = url + "/fa";
        main.negativeTranslateUrl = url + "/en";
        // Only /fa gets a reply. The same text is expected on card 0 of text_meani and of
        // dic_meani, and the negative side posts to /en.
        replies.put("/fa", "\u062f\u0627\u0631\u0627\u06cc\u06cc");
        main.mostCurrent._edittext_translate.setText(typed);
        main.mostCurrent._button_translate.getObject().performClick();
        idle(600);
        // The translate button must first open the side dialog; the click on a side label below
        // depends on it.
        assertTrue(main.mostCurrent.dialog._is_showing_dialog());
        (positive ? main.mostCurrent.dialog._label_positive_dialog : main.mostCurrent.dialog._label_negative_dialog).getObject().performClick();
        idle(600);
        // Either a request on the server or a logged toast ends the wait, so the failing side does
        // not need to produce a request for the wait to finish.
        waitFor(() -> !requests.isEmpty() || anywheresoftware.b4a.BA.logs.toString().contains("Toast"), 5000);
        idle(500);
        // Second wait, for the speech state or a toast, before the test reads _speechstate and
        // follows the next activity.
        waitFor(() -> main._speechstate != 0 || anywheresoftware.b4a.BA.logs.toString().contains("Toast"), 3000);
        return null;
    }

    /**
     * Covers one successful translation from request to the tools of the result cards.
     */
    @Test
    public void aTranslationOpensItsCardsAndTheirTools() throws Exception {
        startMain();
        translate(true);
        // The first recorded request is the /fa path followed by the typed word.
        assertEquals("/fa asset", requests.get(0));
        assertEquals(1, main._speechstate);
        assertEquals("asset", main._temptextc);
        // The result appears in a new text_meani: card 0 holds the server's reply and card 1 the
        // typed word.
        ActivityController<text_meani> t = follow(text_meani.class);
        text_meani tm = t.get();
        assertEquals("\u062f\u0627\u0631\u0627\u06cc\u06cc", tm._label_meani_text_0.getText());
        assertEquals("asset", tm._label_meani_text_1.getText());
        // The counter file holds "1" after the first translation of a fresh data folder.
        assertEquals("1", anywheresoftware.b4a.objects.streams.File.ReadString(data.getPath(), "Ttst"));
        // alignment of a card
        tm._button_text_left.getObject().performClick();
        assertEquals(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.LEFT, tm._label_meani_text_1.getObject().getGravity());
        // rate and pitch reach the engine only when the user moves them
        tm._seekbar_speechrate_text_1.setValue(15);
        // offline speech through the device engine
        tm._label_t_meani_speaker_0.getObject().performClick();
        // The pause lets the click reach the TextToSpeech object before its shadow is read.
        idle(100);
        ShadowTextToSpeech tts = shadowOf(tm._tts_google_1.getObject());
        assertEquals("asset", tts.getLastSpokenText());
        // copying is behind the licence check: an unregistered user goes to faal
        tm._label_meani_text_0.getObject().performClick();
        idle(100);
        follow(faal.class);
    }

    /**
     * Checks that the typed text is form-encoded into the speech URL and that the downloaded clip
     * is saved and played.
     */
    @Test
    public void onlineSpeechDownloadsAndPlaysTheClip() throws Exception {
        startMain();
        // The '&', space and '#' show the encoding. "R&D #2" must reach the server as R%26D+%232,
        // with & as %26, the space as + and # as %23.
        typed = "R&D #2";
        translate(true);
        text_meani tm = follow(text_meani.class).get();
        // The assertion below shows how the template is filled. LANG becomes "tl=" with an empty
        // language, and TEXT becomes "q=" with the encoded text, giving /tts?tl=&q=R%26D+%232.
        main._ttsurltemplate = "http://127.0.0.1:" + server.getAddress().getPort() + "/tts?LANG&TEXT";
        main._langplaceholder = "LANG";
        main._textplaceholder = "TEXT";
        replies.put("/tts", "clip");
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow
        // MediaPlayer can prepare and report IsPlaying.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // Drops the /fa request so that index 0 below is the speech request.
        requests.clear();
        tm._label_t_meani_speaker_1.getObject().performClick();
        waitFor(() -> tm.player.IsPlaying(), 5000);
        assertTrue(requests.get(0), requests.get(0).startsWith("/tts?tl=&q=R%26D+%232"));
        // The clip body from /tts is written to 1.vvk in the data folder before it plays.
        assertEquals("clip", anywheresoftware.b4a.objects.streams.File.ReadString(data.getPath(), "1.vvk"));
        assertTrue(tm.player.IsPlaying());
    }

    @Test
    public void eachTranslationCountsUntilTheLimitSendsAnUnregisteredUserToFaal() throws Exception {
        startMain();
        // Each of the first _playlimit translations opens text_meani and raises the counter by
        // one. With a limit of 3 the file reads "1", "2", then "3".
        for (int n = 1; n <= main._playlimit; n++) {
            translate(true);
            follow(text_meani.class);
            assertEquals(String.valueOf(n), anywheresoftware.b4a.objects.streams.File.ReadString(data.getPath(), "Ttst"));
        }
        // One translation past the limit: text_meani finishes at once, faal opens, and the counter
        // stays at _playlimit instead of going up.
        translate(true);
        assertTrue(follow(text_meani.class).get().isFinishing());
        follow(faal.class);
        assertEquals(String.valueOf(main._playlimit), anywheresoftware.b4a.objects.streams.File.ReadString(data.getPath(), "Ttst"));
    }

    @Test
    public void aFailedTranslationToastsAnError() throws Exception {
        startMain();
        // The negative side posts to /en, which has no registered reply, and the test expects the
        // error toast with _speechstate left at 0.
        translate(false);
        assertEquals("\u062e\u0637\u0627 \u0631\u062e \u062f\u0627\u062f", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main._speechstate);
    }
}
