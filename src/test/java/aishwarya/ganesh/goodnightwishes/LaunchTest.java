/*
 * Starts the app as the launcher would. It checks that JHome shows five tabs with these titles in
 * order, that its ViewPager adapter pages all five, and that a Good Night folder exists in
 * external storage right after launch, before any image is shared.
 */
package aishwarya.ganesh.goodnightwishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.design.widget.TabLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher intent brings up JHome. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsFiveTabsAndMakesTheFolder() throws Exception {
        JHome home = Screens.home();
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tl);
        String[] titles = {"General", "Friend", "Quotes", "Pets-Images", "Message"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(5, home.viewPager.getAdapter().getCount());
        // Other tests rely on this folder already existing, for example ViewerTest deletes it to
        // check that Share recreates it.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Good Night").isDirectory());
    }
}
