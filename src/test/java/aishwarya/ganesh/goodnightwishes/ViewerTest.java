/*
 * Opens JComImgSh as a user does: it launches JHome, taps a cell in the chosen tab, and builds the
 * viewer from the recorded intent. The controller is kept so a test can drive the lifecycle. shown
 * reports which mipmap backs the ImageView, so tests can follow Next and Back through a series and
 * off either end, where a toast appears and the image stays. Other tests check that Share copies
 * the image into external storage and offers a chooser, the WhatsApp intent with and without the
 * package, the wallpaper, Up navigation, and the ad views through a lifecycle.
 */
package aishwarya.ganesh.goodnightwishes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Window;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** JComImgSh, opened by a tap on a grid cell of JHome. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * Set by open; only the lifecycle test uses it after open returns.
     */
    private ActivityController<JComImgSh> controller;

    /** Opens the viewer from cell position of the tab at tab, as the user does. */
    private JComImgSh open(int tab, Class<? extends android.support.v4.app.Fragment> type, int position)
            throws Exception {
        Intent open = Screens.tap(Screens.tab(Screens.home(), tab, type), R.id.gd1, position);
        controller = Robolectric.buildActivity(JComImgSh.class, open).setup();
        return controller.get();
    }

    private static int shown(JComImgSh viewer) {
        // Requires the viewer to set the image as the ImageView's background, not its source. The
        // shadow drawable reports the resource id it was created from.
        return shadowOf(((ImageView) viewer.findViewById(R.id.iw)).getBackground()).getCreatedFromResId();
    }

    private static byte[] bytes(InputStream in) throws Exception {
        try (InputStream i = in) {
            // The buffer is sized by available() and filled with a single read, so this assumes
            // the stream reports its full length and delivers it all at once.
            byte[] b = new byte[i.available()];
            i.read(b);
            return b;
        }
    }

    @Test
    public void arrowsStepWithinTheSeries() throws Exception {
        // Cell 6 of the Friend tab shows f7. The first Next shows f8. A second Next toasts and
        // leaves f8 on screen, so f8 is the last image of that series.
        JComImgSh viewer = open(1, FriendFragment.class, 6);
        assertEquals(R.mipmap.f7, shown(viewer));
        Screens.click(viewer, "Next");
        assertEquals(R.mipmap.f8, shown(viewer));
        Screens.click(viewer, "Next");
        assertEquals("Image Unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.f8, shown(viewer));
        Screens.click(viewer, "Back");
        assertEquals(R.mipmap.f7, shown(viewer));
    }

    @Test
    public void backAtTheFirstImageSaysUnavailableAndNextStillWorks() throws Exception {
        // On the first quote, Back toasts and stays on q1. Next then moves to q2, so the failed
        // step left the position unchanged.
        JComImgSh viewer = open(2, QuotesFragment.class, 0);
        Screens.click(viewer, "Back");
        assertEquals("Image Unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.q1, shown(viewer));
        Screens.click(viewer, "Next");
        assertEquals(R.mipmap.q2, shown(viewer));
    }

    @Test
    public void shareCopiesTheImageAndOffersIt() throws Exception {
        // Cell 1 of tab 3 is p2. Share must write its raw bytes, unchanged, to the copy whose name
        // is checked exactly.
        JComImgSh viewer = open(3, AnimalFragment.class, 1);
        Screens.click(viewer, "Share");
        File copy = new File(Environment.getExternalStorageDirectory(), "Good Night/Good Night32.jpg");
        assertArrayEquals(bytes(viewer.getResources().openRawResource(R.mipmap.p2)),
                Files.readAllBytes(copy.toPath()));
        // The started activity is a chooser. Its wrapped send intent carries a file URI of the
        // copy, a fixed caption and the type image/jpg.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(copy), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Happy Night :-)", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/jpg", share.getType());
    }

    @Test
    public void shareMakesAMissingFolderAndSendsNothingItCannotWrite() throws Exception {
        JComImgSh viewer = open(0, GeneralFragment.class, 0);
        File dir = new File(Environment.getExternalStorageDirectory(), "Good Night");
        // Deleting the folder created at launch checks that Share recreates it. The delete
        // succeeds only while the folder is still empty.
        assertTrue(dir.delete());
        Screens.click(viewer, "Share");
        assertTrue(new File(dir, "Good Night1.jpg").isFile());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(viewer).getNextStartedActivity().getAction());
        // A plain file where the folder belongs: the copy cannot be written, so nothing is sent.
        assertTrue(new File(dir, "Good Night1.jpg").delete() && dir.delete() && dir.createNewFile());
        Screens.click(viewer, "Share");
        // The failure is reported only by toast, with no dialog and no exception.
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void whatsAppGetsTheImageOrSaysItIsMissing() throws Exception {
        // Cell 2 of the General tab is g3. Without the package installed, the tap must show a No
        // Whatsapp dialog and start nothing.
        JComImgSh viewer = open(0, GeneralFragment.class, 2);
        Screens.click(viewer, "WhatsApp");
        AlertDialog missing = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Whatsapp", shadowOf(missing).getTitle().toString());
        assertNull(shadowOf(viewer).getNextStartedActivity());

        Screens.install("com.whatsapp");
        Screens.click(viewer, "WhatsApp");
        // Once the package is installed, the started chooser wraps a send intent pinned to it. Its
        // stream is opened through the content resolver and compared byte for byte with g3.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("Sweet Night :-)", share.getStringExtra(Intent.EXTRA_TEXT));
        // Before shareAll the stream is the android.resource URI of the mipmap on screen.
        assertArrayEquals(bytes(viewer.getResources().openRawResource(R.mipmap.g3)), bytes(viewer
                .getContentResolver().openInputStream((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM))));
    }

    @Test
    public void wallpaperIsSetFromTheImage() throws Exception {
        // Cell 9 is the tenth General image, g10. The wallpaper shadow records which resource the
        // wallpaper was set from.
        JComImgSh viewer = open(0, GeneralFragment.class, 9);
        Screens.click(viewer, "Wallpaper");
        assertEquals("Wallpaper is set", ShadowToast.getTextOfLatestToast());
        assertTrue(WallpaperManager.getInstance(viewer).hasResourceWallpaper(R.mipmap.g10));
    }

    @Test
    public void upArrowLeadsHome() throws Exception {
        JComImgSh viewer = open(0, GeneralFragment.class, 0);
        // The home arrow is handled as Up (navigateUpTo, which Robolectric does not carry out),
        // towards the parent that the manifest names.
        assertTrue(viewer.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
        assertEquals(JHome.class.getName(), viewer.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void adsStayOutOfTheWayThroughTheLifecycle() throws Exception {
        JComImgSh viewer = open(0, GeneralFragment.class, 0);
        assertTrue(viewer.findViewById(R.id.ad1) instanceof com.google.android.gms.ads.AdView);
        // Runs the viewer and its AdView through pause, resume, stop and destroy; none of these
        // steps may throw or start an activity.
        controller.pause().resume().pause().stop().destroy();
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }
}
