/*
 * Shared Robolectric harness: it resets the app's static process state before each test, gives
 * each test its own temporary data folder, and runs a local HTTP server that records requests and
 * answers from a map. It also has looper-clock helpers and lookups for started activities, opened
 * URLs and visible text. A test usually calls startMain, which builds main, lets its start run,
 * gives main's statics test values and a generated database, then waits past main's poll delay.
 * The activities keep their state in static fields, so resetProcess must run first or one test's
 * activity and globals would reach the next.
 */
package ir.zentarix.accountingdic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.time.Duration;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app's activities as a phone would, with the hidden globals given test values. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected File data;

    /**
     * Uses reflection to set processBA and mostCurrent to null and isFirst to true on every
     * activity class, and main's processGlobalsRun to false. applicationContext is also cleared,
     * so the statics hold the values of a process where no activity has been built yet.
     */
    @Before
    public void resetProcess() throws Exception {
        for (Class<?> c : new Class<?>[]{main.class, faal.class, text_meani.class, dic_meani.class, settings.class}) {
            c.getField("processBA").set(null, null);
            c.getField("mostCurrent").set(null, null);
            java.lang.reflect.Field f = c.getDeclaredField("isFirst");
            f.setAccessible(true);
            f.set(null, true);
        }
        java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
        BA.applicationContext = null;
        // A new folder for each test, removed by the TemporaryFolder rule afterwards;
        // giveTestValues points main's data and database directories at it.
        data = tmp.newFolder("data");
        // frames only when the clock moves, so that an animation takes its time as on a phone
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    /** A local server standing in for the app's servers: a reply per path, 404 elsewhere. */
    protected HttpServer server;
    /**
     * replies maps a request path, without its query, to a reply body; requests logs each request
     * as URI, space and body, in the order they arrive. The server thread writes the log and tests
     * read it through waitFor.
     */
    protected final Map<String, String> replies = new HashMap<String, String>();
    protected final List<String> requests = new ArrayList<String>();

    protected String startServer() throws Exception {
        // Port 0 lets the system choose a free port, so callers must use the returned base URL.
        // Every request is logged first and then answered from replies.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            requests.add(ex.getRequestURI() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String r = replies.get(ex.getRequestURI().getPath());
            byte[] b = r == null ? new byte[0] : r.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body: an unmapped path gets 404 with no body, and a mapped
            // empty reply gets 200 with no body.
            ex.sendResponseHeaders(r == null ? 404 : 200, b.length == 0 ? -1 : b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for exchanges still open; the server is null in tests
        // that never started one.
        if (server != null) server.stop(0);
    }

    /**
     * Moves the paused main looper's clock in 50 ms steps for t from 0 through ms inclusive, so
     * idle(600) makes 13 steps, 650 ms in all. A 2 ms real sleep after each step gives background
     * threads time to post their results.
     */
    protected static void idle(long ms) {
        for (long t = 0; t <= ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for work on other threads (shell, HTTP) to post its result, up to ms. */
    protected static void waitFor(java.util.function.BooleanSupplier done, long ms) throws InterruptedException {
        // Polls until the condition holds or the real-time deadline passes, pairing each 20 ms
        // sleep with 20 ms of looper time. A timeout does not fail the test, so callers assert
        // after the wait.
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** A database with the two tables that the app reads. */
    protected void makeDatabase(File file) {
        // The word table gets rows numbered 1 to 6, with the English word in field2, its
        // translation in field3 and an empty field4. The guide table gets one row whose text
        // contains '#' and whose blob is a PNG.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE word (field1 INTEGER, field2 TEXT, field3 TEXT, field4 TEXT)");
        db.execSQL("CREATE TABLE guide (field2 TEXT, field3 BLOB)");
        String[][] rows = {{"asset", "\u062f\u0627\u0631\u0627\u06cc\u06cc"}, {"account", "\u062d\u0633\u0627\u0628"},
                {"audit", "\u062d\u0633\u0627\u0628\u0631\u0633\u06cc"}, {"budget", "\u0628\u0648\u062f\u062c\u0647"},
                {"cash", "\u0648\u062c\u0647 \u0646\u0642\u062f"}, {"debit", "\u0628\u062f\u0647\u06a9\u0627\u0631"}};
        for (int i = 0; i < rows.length; i++)
            db.execSQL("INSERT INTO word VALUES (?, ?, ?, '')", new Object[]{i + 1, rows[i][0], rows[i][1]});
        db.execSQL("INSERT INTO guide VALUES (?, ?)", new Object[]{"Guide # text", png()});
        db.close();
    }

    /**
     * Creates a 4 by 4 ARGB bitmap and compresses it to PNG bytes, the image data stored in the
     * guide row's BLOB column.
     */
    private static byte[] png() {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Gives main's hidden globals test values once its process globals have run. */
    protected void giveTestValues() throws Exception {
        main._datadir = data.getPath();
        main._db_dir = data.getPath();
        main._database_file_name = "dic.db";
        main._version_file_name = "ver";
        main._aboutfilename = "licence";
        main._assets_subdir = "tessdata";
        main._assets_file_filter = ".traineddata";
        main._pinghost = "127.0.0.1";
        main.dicKeyA = "a";
        main.dicKeyB = "\u062d";
        main._app_title = "Accounting Dictionary";
        main._flagkey = "Ttst";
        BA.applicationContext.getPackageManager();
        // The version stamp is the version code followed by the version name, the same text
        // RulesTest expects after a copy ("11.0"). Writing it here makes the stamp match the
        // installed version.
        anywheresoftware.b4a.objects.streams.File.WriteString(data.getPath(), "ver",
                anywheresoftware.b4a.keywords.B4AApplication.getVersionCode() + anywheresoftware.b4a.keywords.B4AApplication.getVersionName());
        makeDatabase(new File(data, "dic.db"));
    }

    /** Starts main and runs it through the splash to the main screen. */
    protected ActivityController<main> startMain() throws Exception {
        // setup creates, starts and resumes main. idle(100) lets the work posted during start run
        // before the test values are set. Waiting pollDelayMillis plus 500 ms then lets main's
        // delayed step run with those values.
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        idle(100);
        giveTestValues();
        idle(main.pollDelayMillis + 500);
        return c;
    }

    /**
     * Takes started intents off the queue, dropping those for other classes, until it finds one
     * for cls. It builds the activity from that same intent so any extras reach it, and throws
     * AssertionError if no such intent exists.
     */
    protected static <T extends Activity> ActivityController<T> follow(Class<T> cls) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (i != null && !cls.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName()))
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) throw new AssertionError("not started: " + cls.getSimpleName());
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        idle(100);
        return c;
    }

    /** The address of the next page that the app opened, waiting up to 5 s for it. */
    protected static String nextOpenedUrl() throws InterruptedException {
        // peek leaves the intent in the queue so the get call below takes it. getDataString
        // returns the intent's data URI, here the opened address. If nothing was started within 5
        // s, the get returns null and the call fails.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    protected static View byTag(Activity a, String tag) {
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    /** The texts of the visible text views under v. */
    protected static String texts(View v) {
        // Walks the views depth first and puts each TextView's text on its own line. A view that
        // is not VISIBLE, whether INVISIBLE or GONE, hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
