/*
 * Main screen of the app. onCreate makes the external "Good Night" folder, then builds a five-page
 * ViewPager backed by PagerTest and ties it to the TabLayout so tab taps and swipes select the
 * same page. The options menu dispatches on item id to the features dialog, an about screen, store
 * rating, app sharing, the developer's store search, mail feedback, the contact screen or exit. A
 * back press asks for confirmation in a dialog that can also open the rating page. rateApp and
 * shareApp are shared by the menu, the back dialog and rateFAB.
 */
package aishwarya.ganesh.goodnightwishes;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class JHome extends AppCompatActivity {

    private GridView gridView;
    private ArrayList<String> titles;
    private ArrayList<Integer> images;
    private GridViewAdapter mAdapter;
    FileOutputStream fout;
    /**
     * Absolute path of the folder under external storage; filled in by mkNewDir_SDCard and not
     * changed afterwards in this class.
     */
    String folderPath;
    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        // Runs before any tab is built, so the "Good Night" folder and folderPath exist before the
        // pages load.
        mkNewDir_SDCard();
        viewPager =findViewById(R.id.vp);
        tabLayout =findViewById(R.id.tl);
        tabLayout.addTab(tabLayout.newTab().setText("General"));
        tabLayout.addTab(tabLayout.newTab().setText("Friend"));
        tabLayout.addTab(tabLayout.newTab().setText("Quotes"));
        tabLayout.addTab(tabLayout.newTab().setText("Pet-Animal"));
        tabLayout.addTab(tabLayout.newTab().setText("Message"));
        FragmentManager manager = getSupportFragmentManager();
        // The pager gets the number of tabs just added, which is five.
        PagerTest adapter = new PagerTest(manager,tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, so the labels
        // shown come from PagerTest.getPageTitle, for example "Pets-Images" at position 3.
        tabLayout.setupWithViewPager(viewPager);
        // Moves the selected tab indicator as the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setTabsFromPagerAdapter(adapter);
    }

    public void mkNewDir_SDCard()
    {
        folderPath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/Good Night";
        File f=new File(folderPath);
        // Only the last path segment is created; if the folder already exists nothing happens, and
        // the boolean result of mkdir is not checked.
        if(!f.exists())
        {
            f.mkdir();
        }
    }

    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        // blue bold title text...............
        String hd="<b><font color=#136ad5>Good Night</font></b>";
        TextView lb = new TextView(this);
        lb.setText(Html.fromHtml(hd));
        ab.setTitle(lb.getText());
        ab.setIcon(R.mipmap.gn);
        ab.setMessage("Are you sure that you want to quit?");
        // Yes ends the whole process, not just this activity.
        ab.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                System.exit(0);
                finish();
            }
        });

        // Rate App opens the store page, and the dialog closes as it does for any of its buttons.
        ab.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        rateApp();
                    }
                });
        ab.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.cancel();
            }
        });
        // The dialog is created and shown before styling, because AlertDialog only builds its
        // buttons when shown and getButton returns null before that.
        AlertDialog dg = ab.create();
        dg.show();
        Button nt = dg.getButton(AlertDialog.BUTTON_NEUTRAL);
        nt.setBackgroundResource(R.drawable.round);
        nt.setTextColor(Color.WHITE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.grmenu, menu);
        return true;
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Some pairs of ids (h1 and h6, h2 and h7, h3 and h8) lead to the same action, so two menu
		// entries can share one handler.
		int id=item.getItemId();
        if(id == R.id.h0)
        {
            JFeatures.show(this);
        }
        else if (id == R.id.h9)
        {
            JAishwarya.show(this);
        }
        else if (id == R.id.h1 || id == R.id.h6)
        {
            rateApp();
        }
		else if (id == R.id.h2 || id == R.id.h7)
		{
            shareApp();
        }
        else if (id == R.id.h3 || id == R.id.h8)
        {
            String durl = "http://play.google.com/store/search?q=pub:Sample Developer";

            // If no app can open the store search, the exception is printed and the menu returns
            // normally.
            try {
                Intent st = new Intent(Intent.ACTION_VIEW);
                st.setData(Uri.parse(durl));
                startActivity(st);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        else if(id == R.id.h3f)
        {
            PackageManager pm = getPackageManager();
            try {
                Intent ii=new Intent(Intent.ACTION_SEND);
                ii.setType("text/plain");
                // Throws NameNotFoundException when the mail app is not installed, which skips
                // straight to the dialog below before any intent is started; setPackage then
                // limits the send to that app.
                pm.getPackageInfo("com.google.android.gm", PackageManager.GET_META_DATA);
                ii.setPackage("com.google.android.gm");
                ii.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
                ii.putExtra(Intent.EXTRA_SUBJECT, "Good Night-Feedback");
                startActivity(ii);

            } catch (PackageManager.NameNotFoundException e) {
                AlertDialog.Builder ab = new AlertDialog.Builder(this);
                ab.setMessage("Sorry, Gmail is not installed!\nplease install Gmail in your mobile");
                ab.setTitle("No Gmail");
                ab.setIcon(R.mipmap.gn);
                ab.setPositiveButton("OK",null);
                ab.setCancelable(false);
                ab.show();
            }
            catch (Exception ex)
            {
                System.out.println(ex.getMessage());
            }
        }

        else if (id == R.id.h4)
        {
            try
            {
            Intent ii = new Intent(this,JContactInfo.class);
            // CLEAR_TOP brings an existing contact screen in this task to the front and removes
            // activities above it instead of stacking a new copy.
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(ii);

            }
            catch(Exception ex)
            {

            }
        }

        else if (id == R.id.h5)
		{
            System.exit(0);
            finish();
        }

		return super.onOptionsItemSelected(item);
	}

    /**
     * Takes a View so a layout's onClick attribute can point at it.
     */
    public void rateFAB(View v)
    {
        rateApp();
    }

    public void rateApp()
    {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id="com.example.goodnightwishes";
        // The store URL is the details page prefix plus the package id.
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex)
        {
            ex.printStackTrace();
        }
    }

    public void shareApp ()
    {
        final String link="https://play.google.com/store/apps/details?id=com.example.goodnightwishes";
        try
        {
            Intent isw = new Intent(Intent.ACTION_SEND);
            isw.setType("text/plain");
            // This flag removes the share target from the task when the task is reset from the
            // launcher, so returning to the app shows this screen.
            isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            isw.putExtra(Intent.EXTRA_SUBJECT, "Good Morning");
            isw.putExtra(Intent.EXTRA_TEXT, link);
            startActivity(isw);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
