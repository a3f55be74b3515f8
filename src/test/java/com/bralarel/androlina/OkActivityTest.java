/*
 * Checks that OkActivity's message follows the section name held in Globals when the activity is
 * built.
 */
package com.bralarel.androlina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OkActivityTest {
    @Test
    public void showsTheSectionsTextOrKeepsTheLayoutsOwn() {
        // The test application is the app's Globals, so the cast holds and the value set here is
        // what OkActivity reads.
        Globals globals = (Globals) RuntimeEnvironment.getApplication();
        globals.setSectionName("Idioms");
        assertTrue(message().startsWith("સારું  English બોલવા માટે"));

        globals.setSectionName("NoSuchSection");
        // An unknown section leaves the layout's own ok_message text in place.
        assertEquals(globals.getString(R.string.ok_message), message());
    }

    private static String message() {
        // A fresh activity on each call, so it reads whatever section name is current.
        OkActivity ok = Robolectric.buildActivity(OkActivity.class).setup().get();
        return ((TextView) ok.findViewById(R.id.textMessage)).getText().toString();
    }
}
