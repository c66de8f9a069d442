/*
 * Tests main's word list. search() types into the search box, and each match is added as a
 * TextView to the panel inside _scrollview_word. shownWords() joins those texts with '|' for
 * one-line assertions. Search modes are chosen by tapping panel_word_search and clicking a row of
 * its list view. Other tests cover the red highlight, the locked rows an unregistered user sees,
 * paging at the bottom of the scroll view, and the way from a tapped word to dic_meani and back to
 * main's favourites.
 */
package ir.zentarix.accountingdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class WordTest extends AppTestBase {
    /**
     * The panel holds one child per listed word, in display order.
     */
    private static ViewGroup words() {
        return main.mostCurrent._scrollview_word.getPanel().getObject();
    }

    private static String shownWords() {
        StringBuilder sb = new StringBuilder();
        // A '|' follows every row, so an empty list gives "" and three rows give
        // "asset|account|audit|".
        for (int i = 0; i < words().getChildCount(); i++) sb.append(((TextView) words().getChildAt(i)).getText()).append('|');
        return sb.toString();
    }

    private static void search(String text) {
        main.mostCurrent._edittext_word_search.setText(text);
        // The pause lets main's text-change handler rebuild the list before it is read.
        idle(100);
    }

    @Test
    public void searchModesListMatchingWordsOfBothColumns() throws Exception {
        startMain();
        search("a");
        assertEquals("asset|account|audit|", shownWords());
        // the matched part is red
        android.text.Spanned first = (android.text.Spanned) ((TextView) words().getChildAt(0)).getText();
        android.text.style.ForegroundColorSpan red = first.getSpans(0, first.length(), android.text.style.ForegroundColorSpan.class)[0];
        assertEquals(0xFFFF0000, red.getForegroundColor());
        assertEquals(1, first.getSpanEnd(red) - first.getSpanStart(red));
        // Tapping the panel opens the mode list. performItemClick(null, 1, 1) selects row 1, and
        // later calls select row 2.
        byTag(main.mostCurrent, "panel_word_search").performClick();
        ((android.widget.ListView) byTag(main.mostCurrent, "listview_word_search")).performItemClick(null, 1, 1);
        search("it");
        // In this mode "it" lists two rows. "debit" ends with a newline and the same glyph that
        // marks "budget" as locked in the next test.
        assertEquals("audit|debit\n" + (char) 61475 + "|", shownWords());
        byTag(main.mostCurrent, "panel_word_search").performClick();
        ((android.widget.ListView) byTag(main.mostCurrent, "listview_word_search")).performItemClick(null, 2, 2);
        search("\u0627\u0628");
        assertEquals("\u062d\u0633\u0627\u0628|", shownWords());
        // The clear label empties the list and shows label_language again.
        byTag(main.mostCurrent, "label_d_word_search").performClick();
        idle(100);
        assertEquals("", shownWords());
        assertEquals(View.VISIBLE, byTag(main.mostCurrent, "label_language").getVisibility());
    }

    @Test
    public void unregisteredUsersSeeOnlyWordsOfTheUnlockedLetter() throws Exception {
        startMain();
        // The first search is in the default mode; the assertions read the rows of the second "t"
        // search, made after choosing row 2.
        search("t");
        // "asset" begins with the unlocked letter a: shown; "budget" does not: locked
        byTag(main.mostCurrent, "panel_word_search").performClick();
        ((android.widget.ListView) byTag(main.mostCurrent, "listview_word_search")).performItemClick(null, 2, 2);
        search("t");
        String shown = shownWords();
        assertTrue(shown, shown.contains("asset|"));
        assertTrue(shown, shown.contains("budget\n" + (char) 61475));
        // the lock glyph is drawn in FontAwesome: the typeface that the spans over it leave, in their order
        android.text.Spanned budget = (android.text.Spanned) ((TextView) words().getChildAt(3)).getText();
        android.text.TextPaint paint = new android.text.TextPaint();
        for (android.text.style.MetricAffectingSpan s : budget.getSpans(budget.length() - 1, budget.length(), android.text.style.MetricAffectingSpan.class))
            s.updateMeasureState(paint);
        assertEquals(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME(), paint.getTypeface());
        // Tapping a locked row opens faal rather than the meaning.
        words().getChildAt(3).performClick();
        idle(600);
        follow(faal.class);
    }

    @Test
    public void pagingLoadsTheNextPageAtTheBottom() throws Exception {
        startMain();
        // With two rows per page, the first search shows only asset and account.
        main._pagesize = 2;
        main.mostCurrent._scrollview_word.setHeight(100);
        search("a");
        idle(100);
        assertEquals("asset|account|", shownWords());
        android.widget.ScrollView sv = main.mostCurrent._scrollview_word.getObject();
        // The scroll view is 100 px high, so scrolling to the panel height minus 100 puts its
        // bottom edge at the end of the list. For a 240 px panel that is y=140, and reaching it
        // loads the next page, which adds audit.
        sv.scrollTo(0, words().getLayoutParams().height - 100);
        idle(100);
        assertEquals("asset|account|audit|", shownWords());
    }

    @Test
    public void aTappedWordOpensItsMeaningAndItsFavouriteShowsInMain() throws Exception {
        ActivityController<main> m = startMain();
        // "asset" matches one row, which is child 0.
        search("asset");
        words().getChildAt(0).performClick();
        idle(600);
        ActivityController<dic_meani> d = follow(dic_meani.class);
        assertEquals("asset", d.get()._label_dic_meani_word.getText());
        assertEquals("\u062f\u0627\u0631\u0627\u06cc\u06cc", d.get()._label_dic_meani_text.getText());
        d.get()._label_dic_meani_fave.getObject().performClick();
        // Key code 4 is KEYCODE_BACK, which closes dic_meani.
        d.get().onKeyDown(4, null);
        idle(100);
        assertTrue(d.get().isFinishing());
        // Pausing and resuming main makes it show the favourite just saved in dic_meani.
        m.pause().resume();
        idle(100);
        ViewGroup faves = main.mostCurrent._scrollview_fave.getPanel().getObject();
        assertEquals(1, faves.getChildCount());
        assertEquals("asset", ((TextView) faves.getChildAt(0)).getText().toString());
        // The "no favourites" label hides once the list has an entry.
        assertFalse(main.mostCurrent._label_nfave.getVisible());
        faves.getChildAt(0).performClick();
        idle(600);
        // Tapping the favourite stores which meaning to show and opens dic_meani again.
        assertEquals("field2", main._selectedmeaning);
        follow(dic_meani.class);
    }
}
