/*
 * Test helpers that reach the app's screens as a user would, and flush the main looper after each
 * action so posted work has run before any assertion. launch asks the package manager for the
 * launcher activity instead of naming JHome. tab pages the ViewPager and finds the fragment by its
 * type. tap and click fire item clicks and button presses. install registers a package with the
 * shadow package manager so the app can find it by name.
 */
package aishwarya.ganesh.goodnightwishes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Reaches the app's screens the way a user does: launcher, tabs, taps and buttons. */
final class Screens {
    private Screens() {}

    /** Starts the activity that the manifest's launcher intent names, as Android does. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and the
        // next line would then throw a NullPointerException.
        Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible in that order; idle then runs
        // whatever those steps posted.
        ActivityController<? extends Activity> home = Robolectric.buildActivity(cls, launch).setup();
        idle();
        return home;
    }

    static JHome home() throws Exception {
        return (JHome) launch().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes to the tab at position and returns its fragment. */
    static <T extends Fragment> T tab(JHome home, int position, Class<T> type) {
        // The fragment is found by type among all those the manager holds, and the first match
        // wins. Each tab class must therefore have only one attached instance.
        home.viewPager.setCurrentItem(position);
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps row or cell position of the fragment's list or grid; returns the intent it starts. */
    static Intent tap(Fragment f, int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) f.getView().findViewById(listId);
        // A newly bound cell view stands in for the child on screen. The position is passed as the
        // id, which matches adapters whose getItemId returns the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Gives null when the tap started nothing. Reading the activity removes it from the
        // shadow's queue, so a second call sees the next one.
        return shadowOf(f.getActivity()).getNextStartedActivity();
    }

    /** Presses the button that shows text. */
    static void click(Activity a, String text) {
        // The search starts at this activity's decor view. Dialogs have their own windows and are
        // not searched.
        View b = find(a.getWindow().getDecorView(), text);
        if (b == null) {
            throw new AssertionError("no button " + text);
        }
        b.performClick();
        idle();
    }

    private static View find(View v, String text) {
        // The search is depth-first, visiting children in index order. The first Button whose text
        // equals the given text exactly is returned.
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Only the package name is set, which is enough for a lookup by name such as
        // getPackageInfo to find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
