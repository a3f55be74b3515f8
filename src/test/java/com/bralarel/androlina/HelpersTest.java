/*
 * Robolectric tests for the small helpers: toast length and text, title casing, span matching and
 * the chapter-list printer, each checked through its visible output.
 */
package com.bralarel.androlina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void toastShowsTheTextShortOnlyForShortToast() {
        displayToast.Toast(RuntimeEnvironment.getApplication(), "Saved", displayToast.SHORT_TOAST);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Saved", ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());

        // Any duration other than SHORT_TOAST, here 7, gives a LENGTH_LONG toast.
        displayToast.Toast(RuntimeEnvironment.getApplication(), "Saved", 7);
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void toTitleCaseCapitalisesEachWord() {
        // Each word gets its first letter raised and the rest lowered, and the double space is
        // kept as it is.
        assertEquals("Hello  World", ProperCase.toTitleCase("hELLO  wORLD"));
        // Null in gives null out rather than an exception.
        assertNull(ProperCase.toTitleCase(null));
    }

    @Test
    public void setSpanLocationsAddsEachMatchOutsideListedSpans() {
        ArrayList<SpanLocation> spans = new ArrayList<>();
        // spans holds every span found so far, and added gets only this call's new spans. spans is
        // not cleared between the two calls, so the first call's spans block the second.
        ArrayList<SpanLocation> added = new ArrayList<>();
        // Matching ignores case, so "Cat" at 0 and "cat" at 4 both count, and each match is put
        // into both lists.
        Utils.setSpanLocations(spans, added, "cat", "Cat cat");
        assertEquals(List.of("0-3", "4-7"), describe(spans));
        assertEquals(List.of("0-3", "4-7"), describe(added));

        // "at" starts inside [0,3) and [4,7), so neither match is added.
        added.clear();
        Utils.setSpanLocations(spans, added, "at", "Cat cat");
        assertEquals(List.of(), describe(added));
    }

    @Test
    public void readLinePrintsEachLineOrTheErrorWhenTheFileIsMissing() throws Exception {
        // A relative path, so the file lands in the working directory, which is where
        // ReadLine.main finds it.
        File file = new File("chapter_list.txt");
        Files.writeString(file.toPath(), "Chapter 1\nChapter 2\n");
        try {
            // startsWith leaves room for any output printed after the two lines.
            assertTrue(run(false).startsWith("Chapter 1\nChapter 2\n"));
        } finally {
            // Deleted in finally so the second run finds the file missing even if the first
            // assertion fails.
            file.delete();
        }
        // With the file gone, the error text on System.err names the missing file.
        assertTrue(run(true).contains("chapter_list.txt"));
    }

    /**
     * Captures one stream only, err when errors is true and out otherwise. Both streams are
     * restored in finally so a throwing main cannot leave them redirected.
     */
    private static String run(boolean errors) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        if (errors) {
            System.setErr(new PrintStream(captured));
        } else {
            System.setOut(new PrintStream(captured));
        }
        try {
            ReadLine.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return captured.toString();
    }

    /**
     * Turns each span into "start-end", for example 0-3, so lists compare as plain strings.
     */
    private static List<String> describe(List<SpanLocation> spans) {
        List<String> result = new ArrayList<>();
        for (SpanLocation span : spans) {
            result.add(span.getStartIndex() + "-" + span.getEndIndex());
        }
        return result;
    }
}
