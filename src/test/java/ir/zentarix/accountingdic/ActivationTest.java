/*
 * Drives the activation screen, faal, which is opened from main's activation label, and checks the
 * licence requests it sends to the local HTTP server that AppTestBase starts. Each test sets
 * main's static request and reply strings before clicking, because the asserted request bodies and
 * toasts are built from those statics. A refused attempt is judged by what did not happen: no
 * licence file appears in the data folder, and the match flag stays false after main re-reads its
 * data.
 */
package ir.zentarix.accountingdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The licence server here is a local stand-in that always refuses. */
public class ActivationTest extends AppTestBase {
    /**
     * Clicking the label should make main start faal. idle(600) moves the looper clock about 650
     * ms. follow then finds the started intent and builds faal from it, and fails the test if no
     * such intent was started.
     */
    private static faal openFaal() {
        main.mostCurrent._label_app_active.getObject().performClick();
        idle(600);
        return follow(faal.class).get();
    }

    @Test
    public void anActivationRequestThatTheServerRefusesActivatesNothing() throws Exception {
        startMain();
        main._commentgeturl = startServer() + "/licence";
        main._reply_ac_message = "REFUSED";
        main._reply_ac_success = "ACTIVATED";
        main._reply_ac_warning = "WARNING";
        // The reply is the refuse prefix, a '#', and then a message; the test expects that
        // message, unchanged, as the latest toast.
        replies.put("/licence", "REFUSED#\u06a9\u062f \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a");
        faal f = openFaal();
        f._edittext_faal_name.setText("user");
        f._edittext_faal_code.setText("1234");
        f._edittext_faal_email.setText("user@example.com");
        f._button_faal_act.getObject().performClick();
        idle(600);
        // The HTTP work runs off the main thread and posts its result back to the looper, so the
        // test polls until the code field has been emptied before it asserts.
        waitFor(() -> "".equals(f._edittext_faal_code.getText()), 5000);
        assertTrue(requests.get(0), requests.get(0).startsWith("/licence "));
        assertEquals("\u06a9\u062f \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a", ShadowToast.getTextOfLatestToast());
        assertFalse(new java.io.File(data, main._aboutfilename).exists());
        main._init_data();
        assertFalse(main._bothmatchflag);
    }

    @Test
    public void theRenewRequestCountsAndTheGuideOpensItsLink() throws Exception {
        startMain();
        main._commentgeturl = startServer() + "/licence";
        main._request_renew = "RENEW";
        main._count_key = "&n=";
        main._flagkey = "Ttst";
        main._guide_url = "https://example.com/faq";
        replies.put("/licence", "REFUSED");
        faal f = openFaal();
        f._button_faal_act_re.getObject().performClick();
        waitFor(() -> !requests.isEmpty(), 5000);
        // Each logged request is the URI, a space, then the body; here the body is the renew text,
        // the count key followed by 0, and then the app title.
        assertEquals("/licence RENEW&n=0Accounting Dictionary", requests.get(0));
        f._button_faal_guide.getObject().performClick();
        assertEquals("https://example.com/faq", nextOpenedUrl());
    }

    @Test
    public void aNameIsRequiredBeforeAnyRequest() throws Exception {
        startMain();
        main._command_text_a = "name?";
        main._commentgeturl = startServer() + "/licence";
        faal f = openFaal();
        f._button_faal_act.getObject().performClick();
        idle(600);
        // With the name field left empty, the click must show the configured prompt as a toast;
        // the empty request log proves nothing was sent.
        waitFor(() -> "name?".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
        assertTrue(requests.isEmpty());
    }

    @Test
    public void aForgedLicenceFileDoesNotRegister() throws Exception {
        startMain();
        main._client_id = "device-1";
        main._crypt_password = "secret";
        // Arbitrary text is written where the licence file is read; even with a client id and
        // password set, init_data must not set the match flag.
        anywheresoftware.b4a.objects.streams.File.WriteString(data.getPath(), main._aboutfilename, "forged");
        main._init_data();
        assertFalse(main._bothmatchflag);
    }
}
