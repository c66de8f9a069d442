/*
 * Tests main's jobs that talk to a server: the update check, the viewpoint form, the announcement
 * marquee, and the connectivity check that runs before the help page opens. A reply is a prefix
 * taken from main's statics followed by '#'-separated fields. Results come from background HTTP
 * work, so each check waits with waitFor before it asserts, and for announcements main's poll
 * delay must pass as well.
 */
package ir.zentarix.accountingdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ServerJobsTest extends AppTestBase {
    /**
     * String.valueOf turns a missing toast (null) into "null", so the equals and startsWith calls
     * inside the polls never throw.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUpdateCheckReportsANewerVersionThenOpensItsLink() throws Exception {
        startMain();
        main._commentgeturl = startServer() + "/update";
        main._commentgetprefix = "UPD";
        main._updatebuttoncaption = "\u062f\u0627\u0646\u0644\u0648\u062f";
        // The fields are the prefix, a version and a link. The installed version name is 1.0, so
        // 2.5 is newer: the label must name 2.5, the button must show the download caption, and
        // the next click must open the link.
        replies.put("/update", "UPD#2.5#https://example.com/app");
        main.mostCurrent._button_update_m.getObject().performClick();
        waitFor(() -> main.mostCurrent._label_update_m.getText().contains("2.5"), 6000);
        assertTrue(main.mostCurrent._label_update_m.getText().startsWith("\u0646\u0633\u062e\u0647 2.5"));
        assertTrue(main.mostCurrent._button_update_m.getText().contains("\u062f\u0627\u0646\u0644\u0648\u062f"));
        main.mostCurrent._button_update_m.getObject().performClick();
        assertEquals("https://example.com/app", nextOpenedUrl());
        // the same version: the latest-version text and the check caption again
        replies.put("/update", "UPD#1.0#https://example.com/app");
        // The button is set back to the check caption built by icon_caption, so the next click
        // runs a new check instead of opening the link. A reply of 1.0, the same version, must
        // then bring back the latest-version text.
        main.mostCurrent._button_update_m.setText(main._icon_caption(0xf17b, "\u0628\u0631\u0631\u0633\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"));
        main.mostCurrent._button_update_m.getObject().performClick();
        waitFor(() -> main.mostCurrent._label_update_m.getText().startsWith("\u0634\u0645\u0627"), 6000);
        assertTrue(main.mostCurrent._button_update_m.getText().contains("\u0628\u0631\u0631\u0633\u06cc"));
    }

    @Test
    public void theViewpointFormChecksEachFieldThenSends() throws Exception {
        startMain();
        String url = startServer();
        main._commentgeturl = url + "/id";
        main._commentposturl = url + "/post";
        main._commentgetprefix = "ID";
        main._commentsuccesstext = "SAVED";
        // The last field of the id reply, 42, must open the post body, as the request check
        // further down expects.
        replies.put("/id", "ID#a#b#42");
        replies.put("/post", "SAVED");
        main m = main.mostCurrent;
        String[] expected = {"\u0628\u0647 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0633\u062a\u0627\u0631\u0647 \u0627\u06cc \u062f\u0647\u06cc\u062f",
                "\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",
                "\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",
                "\u0644\u0637\u0641\u0627 \u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"};
        Runnable[] fill = {() -> m._ratingbar_viewpoint_star.setRating(4), () -> m._edittext_viewpoint_name.setText("Sara"),
                () -> m._edittext_viewpoint_email.setText("sara@example.com"), () -> m._edittext_viewpoint_entry.setText("good")};
        // The email starts out invalid so the third check fails even after the fields before it
        // are filled. Each send must toast the message for the first field that fails, in the
        // order rating, name, email, entry. That field is then filled, so the fifth send passes
        // all four checks.
        m._edittext_viewpoint_email.setText("not-an-email");
        for (int i = 0; i < 4; i++) {
            m._button_viewpoint_send.getObject().performClick();
            final String want = expected[i];
            waitFor(() -> toast().equals(want), 5000);
            assertEquals(want, toast());
            fill[i].run();
        }
        m._button_viewpoint_send.getObject().performClick();
        waitFor(() -> toast().startsWith("\u062f\u06cc\u062f\u06af\u0627\u0647 \u0634\u0645\u0627"), 8000);
        assertEquals("", m._edittext_viewpoint_entry.getText());
        // requests[0] is the id request and requests[1] the post.
        assertTrue(requests.get(1), requests.get(1).startsWith("/post 42") && requests.get(1).contains("Sara") && requests.get(1).contains("good"));
        // a first reply without the prefix, then a post's reply that is not the success text: the progress goes
        m._edittext_viewpoint_entry.setText("good");
        // Each row holds the id reply, the post reply and the expected number of requests. A reply
        // without the prefix stops after one request; a post reply other than the success text
        // comes after two. Either way the progress dialog must close and the entry text must stay.
        for (String[] r : new String[][]{{"XX#a#b#42", "SAVED", "1"}, {"ID#a#b#42", "LATER", "2"}}) {
            replies.put("/id", r[0]);
            replies.put("/post", r[1]);
            requests.clear();
            m._button_viewpoint_send.getObject().performClick();
            waitFor(() -> requests.size() == Integer.parseInt(r[2]), 5000);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);
            assertEquals(Integer.parseInt(r[2]), requests.size());
            assertFalse(r[1], ShadowDialog.getLatestDialog().isShowing());
        }
        assertEquals("good", m._edittext_viewpoint_entry.getText());
    }

    @Test
    public void theAnnouncementStartsTheMarqueeAndItsClickOpensTheLink() throws Exception {
        // main is built without startMain so that the news reply and the marquee statics are set
        // before pollDelayMillis passes.
        main a = Robolectric.buildActivity(main.class).setup().get();
        idle(100);
        giveTestValues();
        main._commentgeturl = startServer() + "/news";
        main._update_prefix = "UP";
        main._reset_prefix = "RESET";
        main._marquee_separator = " - ";
        main._second_info_file_name = "credits";
        main._synced_file_second = "version";
        main._first_info_file_name = "body";
        // After the UP prefix the marquee must show the first field and the third field joined by
        // the separator. The first text after the fifth field must end up in the file named by
        // second_info_file_name.
        replies.put("/news", "UP#News#https://example.com/news#More#0.5#x#first#second#third");
        idle(main.pollDelayMillis + 300);
        waitFor(() -> main.mostCurrent._label_marquee.getText().length() > 0, 5000);
        assertEquals("News - More", main.mostCurrent._label_marquee.getText());
        assertEquals("first", anywheresoftware.b4a.objects.streams.File.ReadString(data.getPath(), main._second_info_file_name));
        // a pass runs from the right edge past the left one over 10 s: on screen part-way, further left later
        idle(3000);
        int partWay = main.mostCurrent._label_marquee.getLeft();
        int screen = anywheresoftware.b4a.keywords.Common.PerXToCurrent(100, main.mostCurrent.activityBA);
        assertTrue(partWay + " of " + screen, partWay > 0 && partWay < screen);
        idle(3000);
        assertTrue(main.mostCurrent._label_marquee.getLeft() < partWay);
        // Clears intents started earlier so that nextOpenedUrl returns the one the marquee click
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.mostCurrent._label_marquee.getObject().performClick();
        assertEquals("https://example.com/news", nextOpenedUrl());
    }

    @Test
    public void aboutOpensTheHelpPageOnlyWhenConnected() throws Exception {
        startMain();
        main._help_url = "https://example.com/help";
        main.mostCurrent._label_about_m.getObject().performClick();
        assertEquals("https://example.com/help", nextOpenedUrl());
        // The .invalid top-level domain is reserved and never resolves, so the check fails and the
        // toast appears instead of the page.
        main._pinghost = "no-such-host.invalid";
        main.mostCurrent._label_about_m.getObject().performClick();
        waitFor(() -> toast().startsWith("\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc"), 8000);
        assertEquals("\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a", toast());
    }
}
