/*
 * Fifth pager tab: shows fifteen fixed good-night messages in a ListView and loads a banner and an
 * interstitial ad. onCreateView inflates the layout, sets up both ads, then build_SMS fills
 * messages and binds it to the list through MyAdapter1. Tapping a row strips the leading number
 * and starts JShareSMS with the text under "lbmsg". onPause, onResume and onDestroy forward the
 * fragment lifecycle to the banner, and the interstitial shows itself as soon as it finishes
 * loading.
 */
package aishwarya.ganesh.goodnightwishes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MessageFragment extends Fragment {

    /**
     * Row texts in list order, filled by build_SMS; the adapter holds this same array, not a copy.
     */
    String[] messages;
    ListView listView;
    AdView bannerAdView;
    private InterstitialAd interstitialAd;

    /**
     * The framework recreates fragments through this no-argument constructor, so any setup belongs
     * in onCreateView instead.
     */
    public MessageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_message, container, false);
        listView =rootView.findViewById(R.id.lb);
        // bannerAdView is assigned here. onPause, onResume and onDestroy call it without a null
        // check, so the view must be created first.
        admob_Banner2(rootView);
        admob_Interstitial2(rootView);
        build_SMS();
        return rootView;
    }

    public void rateFAB(View v)
    {
        rateApp();
    }

    public void rateApp()
    {
        // Opens the app's store page in whatever app handles the URL; when none does, the trace is
        // printed and nothing else happens.
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id="com.example.goodnightwishes";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex)
        {
            ex.printStackTrace();
        }
    }

    public void admob_Banner2(View v)
    {
        bannerAdView=v.findViewById(R.id.ad2);
        AdRequest ad=new AdRequest.Builder().build();
        bannerAdView.loadAd(ad);
        // Every callback is empty, so load failures and clicks have no effect on the fragment.
        bannerAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
            }

            @Override
            public void onAdFailedToLoad(int error)
            {
            }

            @Override
            public void onAdOpened()
            {
            }

            @Override
            public void onAdClosed()
            {
            }

            @Override
            public void onAdLeftApplication()
            {
            }
        });
    }

    @Override
    public void onPause()
    {
        // Pauses the banner's work while the fragment is not in front.
        bannerAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // Restarts the banner when the fragment comes back.
        bannerAdView.resume();
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        // Releases the banner before the fragment goes away.
        bannerAdView.destroy();
        super.onDestroy();
    }

    public void admob_Interstitial2(View v)
    {
        // The interstitial is tied to the host activity, which getActivity returns while
        // onCreateView runs.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Looks up the same R.id.ad2 view as admob_Banner2, and the one AdRequest is passed to
        // both that view and the interstitial.
        AdView adView = v.findViewById(R.id.ad2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener()
        {
            // Shows the interstitial as soon as it has loaded, so it appears without any user
            // action.
            @Override
            public void onAdLoaded()
            {
                displayInterstitial();
            }
        });

    }

    public void displayInterstitial()
    {
        // If nothing has loaded yet the call does nothing.
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    public void build_SMS()
    {
        // These TextViews are never attached to a layout. They only carry the message text copied
        // into messages.
        TextView[] tb=new TextView[15];
        // Creates one TextView per slot so each of the fifteen setText calls below has a target.
        for (int i=0;i<tb.length;i++)
        {
            tb[i]=new TextView(getActivity());
        }
        // Each entry begins with its number and ". ", which the prefix cut in the click listener
        // relies on.
        tb[0].setText("1. One two three\nSet free from worry\nSee moonlight and galaxy\nFeel sweet dreamy Ecstasy\nHave dreams very lovely :-)");
        tb[1].setText("2. Shut Down Your Eyes, Log On Some Memories, Download Some lovely Dreams, Save Some Joys, Delete All Your Sorrows..stress, Have A Nice Sleep :-)");
        tb[2].setText("3. I'm sending a pillow of happy thoughts to create wonderful dreams,\nA blanket of care to comfort you all night and\nA prayer to protect until morning.\nGOOD NIGHT!! SLEEP TIGHT!!");
        tb[3].setText("4. Thousands of stars\nin the sky shine bright,\nbut you are the only shining star in my sight,\nGood night my love :-)");
        tb[4].setText("5. This is our ATD (Any time disturbance) service.\nWe are the experts in disturbing and irritating people at busy hours. Our goal has been achieved.\nGood Night...");
        tb[5].setText("6. If you feel Little bored, Little sick,\nLittle lost, Little sad,\nYou know whats wrong\nYour suffering from lack of Vitamin \"Me\"!\nThat's why, Good Night!");
        tb[6].setText("7. You are the reason why I have sleepless nights.\nYou are the reason why I tend to hold my pillow tight.\nAnd you are the reason I can't sleep without saying Good Night!");
        tb[7].setText("8. Take a deep breath, Stand near the window,\nLook at the sky, There will be two stars twinkling brightly,\nYou know what they are?\nThey are my eyes always taking care of you...\nGood Night:-)");
        tb[8].setText("9. I just sent my to angels to watch over you and protect you but they returned and told me that angels can’t watch over angels. Good Night:-)");
        tb[9].setText("10. A bed of clouds for you to sleep,\nDiamond stars as your bedside lamp,\nAngels from heaven singing lullabies for you,\nMay you sleep peacefully thru out the night.\nGood Night:-)");
        tb[10].setText("11. I wish moon always be full & bright,\nYou always be cool & right,\nWhenever you go to switch off the light,\nRemember that I'm wishing you Good Night...");
        tb[11].setText("12. Never blame a day in ur life.\nGood days give u happiness. Bad days give u experience.\nBoth are essential in life!\nAll are Gods blessings!\nGood night:-)");
        tb[12].setText("13. I won’t take any selfies for the next 12 hours… not because it’ll be dark but because they’ll be without friends like you. Good night:-)");
        tb[13].setText("14. Hold your phone tightly because this text message is a hug in disguise. Good Night:-)");
        tb[14].setText("15. Laughs, smiles, cries, frowns, fights and pranks – I’d have missed all of life’s bestest emotions if it weren’t for a bestie like you. Good Night:-)");
        // Same length as tb, fifteen strings; index j holds the text of tb[j].
        messages=new String[tb.length];
        for (int j=0;j<tb.length;j++)
        {
            messages[j]=tb[j].getText().toString();
        }

        // The adapter shows messages in this order, so list position 0 is the entry starting "1.
        // ".
        MyAdapter1 ad=new MyAdapter1(getActivity(), messages);
        listView.setAdapter(ad);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row's R.id.msg text. getView set it from ds[pos], so it matches
                // messages[position].
                TextView tv=view.findViewById(R.id.msg);
                String sms=tv.getText().toString();
                // The bundle carries the trimmed text to JShareSMS, which reads it in onCreate.
                Bundle b= new Bundle();
                try
                {
                    Intent ss= new Intent(getActivity(),JShareSMS.class);
                    ss.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Drops the "N. " or "NN. " prefix, e.g. "4. Thousands of stars" becomes
                    // "Thousands of stars" and "10. A bed of clouds" becomes "A bed of clouds".
                    b.putString("lbmsg",sms.substring(sms.indexOf(". ")+2));
                    ss.putExtras(b);
                    startActivity(ss);
                }
                catch (Exception ex)
                {
                    // Any failure to start the share screen is only printed to standard output.
                    System.out.println(ex.getMessage());
                }
            }
        });
    }

    /**
     * Feeds the message array to the ListView, reusing row views through ViewHolder1.
     */
    public class MyAdapter1 extends BaseAdapter {
        LayoutInflater lf1;
        Activity act;
        String[] ds;
        public MyAdapter1(Activity activity, String[] texts) {
            this.act=activity;
            // Keeps the passed array itself, so later changes to its elements are seen by getView
            // on the next redraw.
            ds=texts;
        }

        public int getCount()
        {
            // One row per string, fifteen for this fragment.
            return ds.length;
        }

        public Object getItem(int pos)
        {
            return ds[pos];
        }

        public long getItemId(int pos)
        {
            // The position doubles as the row id.
            return pos;
        }

        public View getView(int pos, View cv, ViewGroup vp)
        {
            ViewHolder1 obj;
            // Inflates a row only when the ListView has no view to recycle, and caches its
            // TextView in the tag so lookups run once per row view.
            if (cv == null)
            {
                obj = new ViewHolder1();
                lf1 = act.getLayoutInflater();
                cv=lf1.inflate(R.layout.scrow, null);
                obj.messageView = cv.findViewById(R.id.msg);
                cv.setTag(obj);
            }
            else
            {
                obj = (ViewHolder1) cv.getTag();
            }
            // Always set, since a recycled view still shows the text of the row it held before.
            obj.messageView.setText(ds[pos]);
            return cv;
        }
    }

    /**
     * Holds a row's message TextView so getView avoids findViewById on reused rows.
     */
    static class ViewHolder1
    {
        TextView messageView;
    }
}
