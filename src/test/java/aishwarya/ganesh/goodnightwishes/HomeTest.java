/*
 * Robolectric tests of the JHome screen, each starting from a new launch through Screens.home.
 * They check cell counts and labels in the grid tabs, and the string extras that a tap puts in the
 * JComImgSh intent. They also check the buttons of the back-key dialog and the options-menu items
 * that open dialogs, store pages, share intents, feedback mail or the contact screen. Every result
 * is read from Robolectric's records of the next started activity and the latest AlertDialog, so
 * each check must come right after the action it inspects.
 */
package aishwarya.ganesh.goodnightwishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The image tabs, the quit prompt and the options menu of JHome. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The exact store page that the quit dialog, the rate action, the share actions and two menu
     * items are all compared against.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=com.example.goodnightwishes";
    private JHome home;

    @Before
    public void start() throws Exception {
        // Runs before each test, so every test gets its own JHome. Robolectric also resets its
        // shadow state, such as started activities and the latest dialog, between tests.
        home = Screens.home();
    }

    /**
     * Clicks the item through the activity's shadow, lets posted work run, then pops the next
     * started activity. It returns null when the item started nothing.
     */
    private Intent menu(int id) {
        shadowOf(home).clickMenuItem(id);
        Screens.idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Gives the most recent AlertDialog that Robolectric recorded; the cast requires the app to
     * have shown an android.app.AlertDialog.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void gridsShowLabelledImagesAndATapOpensTheViewer() {
        // Tab 0 must hold ten cells. getView with a null convert view inflates a new cell, so the
        // label is read from a freshly bound view, not one on screen.
        GeneralFragment general = Screens.tab(home, 0, GeneralFragment.class);
        GridView grid = (GridView) general.getView().findViewById(R.id.gd1);
        assertEquals(10, grid.getAdapter().getCount());
        TextView label = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.glabel);
        assertEquals("1. GN1", label.getText().toString());

        // The extras are read with getStringExtra, so img, title and head must have been put as
        // Strings; a value put as an int would read as null here.
        Intent open = Screens.tap(Screens.tab(home, 1, FriendFragment.class), R.id.gd1, 2);
        assertEquals(JComImgSh.class.getName(), open.getComponent().getClassName());
        assertEquals("13", open.getStringExtra("img"));
        assertEquals("fn3", open.getStringExtra("title"));
        assertEquals("Good Night", open.getStringExtra("head"));

        // The Quotes tab has six cells. Tab 3's sixth cell, at position 5, must carry its image
        // number as the string 36.
        assertEquals(6, ((GridView) Screens.tab(home, 2, QuotesFragment.class).getView()
                .findViewById(R.id.gd1)).getAdapter().getCount());
        Intent pet = Screens.tap(Screens.tab(home, 3, AnimalFragment.class), R.id.gd1, 5);
        assertEquals("36", pet.getStringExtra("img"));
    }

    @Test
    public void backKeyAsksBeforeQuitting() {
        // Back must not finish the activity at once but show a dialog whose positive button reads
        // Yes.
        home.onBackPressed();
        AlertDialog quit = dialog();
        assertTrue(quit.isShowing());
        assertEquals("Yes", quit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The negative button only dismisses the dialog: it closes, and no activity is started.
        quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(quit.isShowing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        home.onBackPressed();
        // A second back press shows a new dialog, so dialog() is read again; its neutral button
        // must open the store page.
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void featuresAndAboutDialogs() {
        // Both dialogs use custom views, reached through the shadow's getView and searched by id
        // for their text.
        menu(R.id.h0);
        TextView features = (TextView) shadowOf(dialog()).getView().findViewById(R.id.hd);
        assertTrue(features.getText().toString().contains("VERSION 1.0"));

        menu(R.id.h9);
        String about = ((TextView) shadowOf(dialog()).getView().findViewById(R.id.abt)).getText().toString();
        assertTrue(about, about.contains("Version 1.0"));
        assertTrue(about.contains("support@mail.example"));
    }

    @Test
    public void rateShareAndMoreAppsOpenTheStore() {
        // Both ids in each pair must start the same kind of intent, so each pair is checked in one
        // loop.
        for (int id : new int[] {R.id.h1, R.id.h6}) {
            assertEquals(STORE, menu(id).getDataString());
        }
        // Screens.click searches only the activity's own window for a button with this text.
        Screens.click(home, "Rate App");
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());

        for (int id : new int[] {R.id.h2, R.id.h7}) {
            Intent share = menu(id);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        }
        for (int id : new int[] {R.id.h3, R.id.h8}) {
            // Publisher searches must use plain http, and only the prefix is compared because the
            // publisher name follows it.
            assertTrue(menu(id).getDataString().startsWith("http://play.google.com/store/search?q=pub:"));
        }
    }

    @Test
    public void feedbackGoesToGmailOrSaysItIsMissing() {
        // Without the mail package installed, the item starts nothing and shows a titled dialog
        // instead. After Screens.install, the same item must start an intent pinned to that
        // package, with the feedback address as the first recipient.
        assertEquals(null, menu(R.id.h3f));
        assertEquals("No Gmail", shadowOf(dialog()).getTitle().toString());

        Screens.install("com.google.android.gm");
        Intent mail = menu(R.id.h3f);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void contactInfoOpensItsScreen() {
        Intent contact = menu(R.id.h4);
        assertEquals(JContactInfo.class.getName(), contact.getComponent().getClassName());
        // Robolectric only records started intents, so the contact intent is replayed into a newly
        // built activity to prove that the screen inflates.
        JContactInfo screen = Robolectric.buildActivity(JContactInfo.class, contact).setup().get();
        assertNotNull(screen.findViewById(android.R.id.content));
    }
}
