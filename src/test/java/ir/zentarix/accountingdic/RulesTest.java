/*
 * Tests main's file preparation against the version stamp, the reset of the word search after
 * resume, and whitespace normalisation. The database name points at a bundled asset, so a copy
 * from the assets can be recognised by its byte length.
 */
package ir.zentarix.accountingdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class RulesTest extends AppTestBase {
    @Test
    public void theDatabaseIsCopiedAgainOnlyWhenTheVersionChanges() throws Exception {
        startMain();
        main._database_file_name = "fontawesome.ttf";
        main._legacy_file_name = "old.db";
        String dir = data.getPath();
        // The size is read from src/main/assets relative to the working directory, so the tests
        // must run from the module's directory.
        long assetSize = new java.io.File(new java.io.File("src/main/assets"), "fontawesome.ttf").length();
        // same version, database present: left as it is
        File.WriteString(dir, "fontawesome.ttf", "mine");
        main._prepare_files();
        assertEquals("mine", File.ReadString(dir, "fontawesome.ttf"));
        // another version: the copy from the assets replaces it and the stamp is rewritten
        File.WriteString(dir, "ver", "0old");
        main._prepare_files();
        assertEquals(assetSize, new java.io.File(dir, "fontawesome.ttf").length());
        // After a copy the stamp holds the version code followed by the version name, here "11.0".
        assertEquals("11.0", File.ReadString(dir, "ver"));
        // no stamp: a first run removes the legacy file too
        File.Delete(dir, "ver");
        File.WriteString(dir, "old.db", "x");
        main._prepare_files();
        assertFalse(new java.io.File(dir, "old.db").exists());
        assertTrue(new java.io.File(dir, "ver").exists());
    }

    @Test
    public void resumingAfterAnActivationClearsTheSearch() throws Exception {
        ActivityController<main> c = startMain();
        main.mostCurrent._edittext_word_search.setText("a");
        idle(100);
        // A reset flag of 1 must make the resume empty the search box, leave the word list empty,
        // set the flag back to 0 and set the match flag.
        main._reset_word_search = 1;
        c.pause().resume();
        idle(100);
        assertEquals("", main.mostCurrent._edittext_word_search.getText());
        assertEquals(0, main.mostCurrent._scrollview_word.getPanel().getObject().getChildCount());
        assertEquals(0, main._reset_word_search);
        assertTrue(main._bothmatchflag);
    }

    @Test
    public void recognisedTextIsNormalised() throws Exception {
        startMain();
        // Runs of spaces, newlines and the zero-width non-joiner become one space, and the ends
        // are trimmed.
        assertEquals("balance sheet total", main._normalizespaces("  balance\nsheet \u200c  total "));
    }
}
