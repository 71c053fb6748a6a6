/*
 * Drives tab 4 of a launched JHome, the Message list, and the JShareSMS activity that a tap on it
 * starts. editor replays the tap's intent into a built activity, so every editor test starts from
 * real list content. The checks cover the fifteen rows and the text handed over, the live length
 * counter, the messenger buttons with and without their packages installed, plain SMS and generic
 * sharing, and that the banner view survives a full lifecycle.
 */
package aishwarya.ganesh.goodnightwishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Message tab of JHome and the JShareSMS editor that a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * The text of the fourth row as the editor must receive it, with no leading row number. Its
     * length also drives the counter checks.
     */
    private static final String FOURTH = "Thousands of stars\nin the sky shine bright,\n"
            + "but you are the only shining star in my sight,\nGood night my love :-)";

    /**
     * Launches a new home on each call, taps the given row, and builds JShareSMS from the recorded
     * intent, because Robolectric does not start it by itself.
     */
    private static JShareSMS editor(int position) throws Exception {
        Intent open = Screens.tap(Screens.tab(Screens.home(), 4, MessageFragment.class), R.id.lb, position);
        return Robolectric.buildActivity(JShareSMS.class, open).setup().get();
    }

    @Test
    public void tapOpensTheMessageWithoutItsNumber() throws Exception {
        JHome home = Screens.home();
        MessageFragment tab = Screens.tab(home, 4, MessageFragment.class);
        // Row position 3 is the fourth message, and row 9 is checked only by its opening words.
        assertEquals(15, ((ListView) tab.getView().findViewById(R.id.lb)).getAdapter().getCount());
        Intent fourth = Screens.tap(tab, R.id.lb, 3);
        assertEquals(JShareSMS.class.getName(), fourth.getComponent().getClassName());
        assertEquals(FOURTH, fourth.getStringExtra("lbmsg"));
        assertTrue(Screens.tap(tab, R.id.lb, 9).getStringExtra("lbmsg").startsWith("A bed of clouds"));
    }

    @Test
    public void editorCountsTheTextAsItChanges() throws Exception {
        JShareSMS editor = editor(3);
        EditText text = (EditText) editor.findViewById(R.id.tb);
        TextView length = (TextView) editor.findViewById(R.id.st);
        assertEquals(FOURTH, text.getText().toString());
        assertEquals("Length: " + FOURTH.length(), length.getText().toString());
        // append fires the text watcher, so the counter must grow by exactly three for " xo".
        text.append(" xo");
        assertEquals("Length: " + (FOURTH.length() + 3), length.getText().toString());
    }

    @Test
    public void messengersGetTheTextOrSayTheyAreMissing() throws Exception {
        JShareSMS editor = editor(0);
        // Each row holds the button text, the package to install, and the title of the dialog
        // shown while that package is absent.
        String[][] apps = {
            {"WhatsApp", "com.whatsapp", "No Whatsapp"},
            {"Hike", "com.bsb.hike", "No Hike"},
            {"Messenger", "com.facebook.orca", "No Facebook Messenger"},
        };
        for (String[] app : apps) {
            Screens.click(editor, app[0]);
            // With the package absent, nothing may be started and the titled dialog appears
            // instead.
            assertNull(shadowOf(editor).getNextStartedActivity());
            assertEquals(app[2], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            Screens.install(app[1]);
            Screens.click(editor, app[0]);
            // Once the package is installed, the started intent wraps the send intent in
            // EXTRA_INTENT. That send intent must be pinned to the package and carry row 0's text.
            Intent pinned = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(app[1], pinned.getPackage());
            assertTrue(pinned.getStringExtra(Intent.EXTRA_TEXT).startsWith("One two three"));
        }
    }

    @Test
    public void smsAndAnyAppGetTheEditedText() throws Exception {
        JShareSMS editor = editor(13);
        ((EditText) editor.findViewById(R.id.tb)).setText("Sleep well");
        Screens.click(editor, "SMS");
        Intent sms = shadowOf(editor).getNextStartedActivity();
        // SMS goes through the mms-sms type with the text in sms_body. Share is a text/plain send
        // with no package, so any app may take it.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("Sleep well", sms.getStringExtra("sms_body"));
        Screens.click(editor, "Share");
        Intent any = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, any.getAction());
        assertEquals("text/plain", any.getType());
        assertNull(any.getPackage());
        assertEquals("Sleep well", any.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerStaysThroughTheTabsLifecycle() throws Exception {
        // The controller is kept so that the lifecycle can be driven after the tab has been shown.
        ActivityController<? extends Activity> controller = Screens.launch();
        JHome home = (JHome) controller.get();
        Fragment tab = Screens.tab(home, 4, MessageFragment.class);
        assertTrue(tab.getView().findViewById(R.id.ad2) instanceof com.google.android.gms.ads.AdView);
        // Pausing, resuming, stopping and destroying must not throw, and must start no activity.
        controller.pause().resume().pause().stop().destroy();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
