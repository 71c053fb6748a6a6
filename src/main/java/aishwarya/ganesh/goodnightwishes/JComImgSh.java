/*
 * Shows one greeting image picked by a numeric index from the launching Intent, and lets the user
 * step through that image's group, share it, or set it as wallpaper. showImg is the one place that
 * turns an index into the shown resource, the caption text, a share URI and a wallpaper resource
 * id. The share and wallpaper actions read those fields. Navigation keeps two string keys, pcap
 * and ncap, such as "gn3", which backarrow and nextarrow turn into the next showImg index.
 * shareAll first copies the current image to external storage through save_coffeeGM and then sends
 * that file, while whats sends whatever shareUri holds at the time; banner and interstitial ads
 * load during onCreate.
 */
package aishwarya.ganesh.goodnightwishes;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Images fall into four groups by index: 1–10 use the g resources, 11–18 the f resources, 21–26
 * the q resources and 31–36 the p resources. The navigation keys map onto them as gnN to N, fnN to
 * 10+N, qnN to 20+N and pnN to 30+N. For example "qn4" corresponds to index 24 and resource q4.
 */
public class JComImgSh extends AppCompatActivity {
    ImageView imageView;
    Bundle extras;
    /**
     * saveDir is "<external storage>/Good Night". It is set at the end of onCreate, and
     * save_coffeeGM writes every copy into it.
     */
    String caption, saveDir;
    FileOutputStream fout;
    /**
     * Navigation cursors. Both start as the "title" extra, and after any successful arrow move
     * both hold the key of the image on screen. At a group end only the cursor for that direction
     * is cleared to "", so more taps that way match no key and do nothing, while the other
     * direction still works.
     */
    String ncap, pcap;
    String udir;
    /**
     * Holds an android.resource URI set by showImg until shareAll replaces it with a file URI for
     * the saved copy. That file URI stays until the next showImg call, so whats sends the copy
     * after a share and the resource otherwise.
     */
    Uri shareUri;
    /**
     * Result of the most recent save_coffeeGM call, which shareAll reads straight after calling
     * it.
     */
    boolean saved;
    private InterstitialAd interstitialAd;
    private GoogleApiClient client;
    /**
     * Banner view looked up in adMob_BannerAds. The pause, resume and destroy overrides use it
     * without a null check, so it must be assigned in onCreate first.
     */
    AdView bannerAdView;
    /**
     * Sent as EXTRA_TEXT with every share. It stays empty until showImg recognises an index.
     */
    String captionText = "";
    /**
     * Same number as the last index accepted by showImg. A value of 0 means no image has been
     * shown, and shareAll then has nothing to copy.
     */
    int imageIndex = 0;
    String filePath1, filePath2, head;
    /**
     * Resource id that wall hands to WallpaperManager. It stays 0 until showImg recognises an
     * index.
     */
    int wallpaperResId = 0;
    /**
     * Ads are set up before the extras are read, and bannerAdView is assigned during that setup,
     * so the lifecycle overrides below can rely on it once onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageshare);
        // The layout supplies the iw image view that showImg paints and the ad1 banner view used
        // by both ad methods.
        imageView = findViewById(R.id.iw);

        adMob_BannerAds();
        adMobInterstitial();

        // The Intent supplies three strings: "img" is the image index as text, "title" is the
        // starting navigation key, and "head" is a path. The index and the key are read
        // separately, so if they disagree the arrows step from the key's position, not from the
        // image first shown.
        extras = getIntent().getExtras();
        caption = extras.getString("title");
        head = extras.getString("head");
        // Both cursors begin at the same key. For example, title "fn3" lets back go to index 12
        // and next go to index 14.
        ncap = pcap = caption;

        File file = new File(head);
        String fname = file.getName();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // "img" is compared as a string. Any text not listed below shows no image and leaves
        // imageIndex at 0, captionText empty, shareUri null and wallpaperResId at 0.
        if (extras != null){
            if (extras.getString("img").equals("1")) {
                showImg(1);
            } else if (extras.getString("img").equals("2")) {
                showImg(2);
            } else if (extras.getString("img").equals("3")) {
                showImg(3);
            } else if (extras.getString("img").equals("4")) {
                showImg(4);
            } else if (extras.getString("img").equals("5")) {
                showImg(5);
            } else if (extras.getString("img").equals("6")) {
                showImg(6);
            } else if (extras.getString("img").equals("7")) {
                showImg(7);
            } else if (extras.getString("img").equals("8")) {
                showImg(8);
            } else if (extras.getString("img").equals("9")) {
                showImg(9);
            } else if (extras.getString("img").equals("10")) {
                showImg(10);
            }
            // Each group has its own if chain. A given value matches at most one of them, so at
            // most one showImg call happens here. This chain covers the f group, 11–18.
            if (extras.getString("img").equals("11")) {
                showImg(11);
            } else if (extras.getString("img").equals("12")) {
                showImg(12);
            } else if (extras.getString("img").equals("13")) {
                showImg(13);
            } else if (extras.getString("img").equals("14")) {
                showImg(14);
            } else if (extras.getString("img").equals("15")) {
                showImg(15);
            } else if (extras.getString("img").equals("16")) {
                showImg(16);
            } else if (extras.getString("img").equals("17")) {
                showImg(17);
            } else if (extras.getString("img").equals("18")) {
                showImg(18);
            }
            // The q group, 21–26. Indices 19 and 20 appear nowhere, so those strings show nothing.
            if (extras.getString("img").equals("21")) {
                showImg(21);
            } else if (extras.getString("img").equals("22")) {
                showImg(22);
            } else if (extras.getString("img").equals("23")) {
                showImg(23);
            } else if (extras.getString("img").equals("24")) {
                showImg(24);
            } else if (extras.getString("img").equals("25")) {
                showImg(25);
            } else if (extras.getString("img").equals("26")) {
                showImg(26);
            }
            // The p group, 31–36.
            if (extras.getString("img").equals("31")) {
                showImg(31);
            } else if (extras.getString("img").equals("32")) {
                showImg(32);
            } else if (extras.getString("img").equals("33")) {
                showImg(33);
            } else if (extras.getString("img").equals("34")) {
                showImg(34);
            } else if (extras.getString("img").equals("35")) {
                showImg(35);
            } else if (extras.getString("img").equals("36")) {
                showImg(36);
            }
            // saveDir is set only here, after the image is shown. shareAll depends on it through
            // save_coffeeGM.
            saveDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Good Night";
        }
    }
    /**
     * Loads a banner into the ad1 view. Every callback in the listener is empty, so ad events have
     * no visible effect on this screen.
     */
    public void adMob_BannerAds(){
        bannerAdView=findViewById(R.id.ad1);
        AdRequest ad=new AdRequest.Builder().build();
        bannerAdView.loadAd(ad);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes load

            }

            @Override
            public void onAdFailedToLoad(int errorcode) {

                // Code to be executed when an ad request failed

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay

            }

            @Override
            public void onAdClosed() {

                // Code to be executed when the user has done with the ad and related activity
                //and returns to the application

            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app

            }
        });
    }
    /**
     * The pause, resume and destroy overrides forward each step to the banner view, calling it
     * before the matching superclass method.
     */
    @Override
    public void onPause() {
        bannerAdView.pause();
        super.onPause();
    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        bannerAdView.resume();
        super.onResume();
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        bannerAdView.destroy();
        super.onDestroy();
    }
    /**
     * Builds one AdRequest and uses it for the interstitial and for the ad1 banner view.
     */
    public void adMobInterstitial(){
        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(JComImgSh.this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // This is the same ad1 view that adMob_BannerAds already loaded. Calling loadAd on it
        // again here sends a second banner request.
        AdView adView = findViewById(R.id.ad1);

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Banner Ads
        adView.loadAd(adRequest);

        // Load the Interstitial Ad
        interstitialAd.loadAd(adRequest);

        // The interstitial is shown as soon as it finishes loading, so it pops up by itself while
        // this screen is open, not in response to a button.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        // show is called only once the ad has loaded. Before that, a call does nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void showImg(int i) {
        if(i==1) {
            imageView.setBackgroundResource(R.mipmap.g1);
            captionText = "Happy Night :-)";
            imageIndex = 1;
            // The URI names the resource by its numeric id from R, not by its file name.
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g1);
            wallpaperResId = R.mipmap.g1;
        }else if(i==2) {
            imageView.setBackgroundResource(R.mipmap.g2);
            captionText = "Happy Night :-)";
            imageIndex=2;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g2);
            wallpaperResId = R.mipmap.g2;
        }else if(i==3) {
            imageView.setBackgroundResource(R.mipmap.g3);
            captionText = "Sweet Night :-)";
            imageIndex=3;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g3);
            wallpaperResId = R.mipmap.g3;
        } else if(i==4) {
            imageView.setBackgroundResource(R.mipmap.g4);
            captionText = "Happy Night :-)";
            imageIndex=4;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g4);
            wallpaperResId = R.mipmap.g4;
        } else if(i==5) {
            imageView.setBackgroundResource(R.mipmap.g5);
            captionText = "Happy Night :-)";
            imageIndex=5;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g5);
            wallpaperResId = R.mipmap.g5;
        } else if(i==6) {
            imageView.setBackgroundResource(R.mipmap.g6);
            captionText = "Happy Night :-)";
            imageIndex=6;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g6);
            wallpaperResId = R.mipmap.g6;
        } else if(i==7) {
            imageView.setBackgroundResource(R.mipmap.g7);
            captionText = "Happy Night :-)";
            imageIndex=7;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g7);
            wallpaperResId = R.mipmap.g7;
        } else if(i==8) {
            imageView.setBackgroundResource(R.mipmap.g8);
            captionText = "Happy Night :-)";
            imageIndex=8;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g8);
            wallpaperResId = R.mipmap.g8;
        } else if(i==9) {
            imageView.setBackgroundResource(R.mipmap.g9);
            captionText = "Happy Night :-)";
            imageIndex=9;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g9);
            wallpaperResId = R.mipmap.g9;
        } else if(i==10) {
            imageView.setBackgroundResource(R.mipmap.g10);
            captionText = "Sweet Night :-)";
            imageIndex=10;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.g10);
            wallpaperResId = R.mipmap.g10;
        }
        else if(i==11) {
            imageView.setBackgroundResource(R.mipmap.f1);
            captionText = "Happy Night :-)";
            imageIndex=11;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.f1);
            wallpaperResId = R.mipmap.f1;

        }else if(i==12) {
            imageView.setBackgroundResource(R.mipmap.f2);
            captionText = "Happy Night :-)";
            imageIndex=12;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.f2);
            wallpaperResId = R.mipmap.f2;
        }else if(i==13) {
            imageView.setBackgroundResource(R.mipmap.f3);
            captionText = "Happy Night :-)";
            imageIndex=13;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.f3);
            wallpaperResId = R.mipmap.f3;
        } else if(i==14) {
            imageView.setBackgroundResource(R.mipmap.f4);
            captionText = "Happy Night :-)";
            imageIndex=14;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.f4);
            wallpaperResId = R.mipmap.f4;
        } else if(i==15) {
            imageView.setBackgroundResource(R.mipmap.f5);
            captionText = "Happy Night :-)";
            imageIndex=15;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.f5);
            wallpaperResId = R.mipmap.f5;
        } else if(i==16) {
            imageView.setBackgroundResource(R.mipmap.f6);
            captionText = "Happy Night :-)";
            imageIndex=16;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.f6);
            wallpaperResId = R.mipmap.f6;
        } else if(i==17) {
            imageView.setBackgroundResource(R.mipmap.f7);
            captionText = "Happy Night :-)";
            imageIndex=17;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.f7);
            wallpaperResId = R.mipmap.f7;
        } else if(i==18) {
            imageView.setBackgroundResource(R.mipmap.f8);
            captionText = "Happy Night :-)";
            imageIndex=18;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.f8);
            wallpaperResId = R.mipmap.f8;
        }
        else if(i==21) {
            imageView.setBackgroundResource(R.mipmap.q1);
            captionText = "Happy Night :-)";
            imageIndex=21;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.q1);
            wallpaperResId = R.mipmap.q1;
        } else if(i==22) {
            imageView.setBackgroundResource(R.mipmap.q2);
            captionText = "Happy Night :-)";
            imageIndex=22;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.q2);
            wallpaperResId = R.mipmap.q2;
        } else if(i==23) {
            imageView.setBackgroundResource(R.mipmap.q3);
            captionText = "Happy Night :-)";
            imageIndex=23;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.q3);
            wallpaperResId = R.mipmap.q3;
        }else if(i==24) {
            imageView.setBackgroundResource(R.mipmap.q4);
            captionText = "Happy Night :-)";
            imageIndex=24;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.q4);
            wallpaperResId = R.mipmap.q4;
        }else if(i==25) {
            imageView.setBackgroundResource(R.mipmap.q5);
            captionText = "Happy Night :-)";
            imageIndex=25;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.q5);
            wallpaperResId = R.mipmap.q5;
        }else if(i==26) {
            imageView.setBackgroundResource(R.mipmap.q6);
            captionText = "Happy Night :-)";
            imageIndex=26;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.q6);
            wallpaperResId = R.mipmap.q6;
        } else if(i==31) {
            imageView.setBackgroundResource(R.mipmap.p1);
            captionText = "Happy Night :-)";
            imageIndex=31;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.p1);
            wallpaperResId = R.mipmap.p1;
        } else if(i==32) {
            imageView.setBackgroundResource(R.mipmap.p2);
            captionText = "Happy Night :-)";
            imageIndex=32;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.p2);
            wallpaperResId = R.mipmap.p2;
        }else if(i==33) {
            imageView.setBackgroundResource(R.mipmap.p3);
            captionText = "Happy Night :-)";
            imageIndex=33;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.p3);
            wallpaperResId = R.mipmap.p3;
        }else if(i==34) {
            imageView.setBackgroundResource(R.mipmap.p4);
            captionText = "Happy Night :-)";
            imageIndex=34;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.p4);
            wallpaperResId = R.mipmap.p4;
        }else if(i==35) {
            imageView.setBackgroundResource(R.mipmap.p5);
            captionText = "Happy Night :-)";
            imageIndex=35;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.p5);
            wallpaperResId = R.mipmap.p5;
        }else if(i==36) {
            imageView.setBackgroundResource(R.mipmap.p6);
            captionText = "Happy Night :-)";
            imageIndex=36;
            shareUri = Uri.parse("android.resource://aishwarya.ganesh.goodnightwishes/" + R.mipmap.p6);
            wallpaperResId = R.mipmap.p6;
        }
    }

    /* To share on Whatsapp when whatsapp button is clicked */
    public void whats(View v){
        // getPackageInfo serves only as a presence check. It throws NameNotFoundException when
        // WhatsApp is not installed, which jumps to the dialog before any share starts.
        PackageManager pm=getPackageManager();
        try{
            Intent ii = new Intent(Intent.ACTION_SEND);
            // Each setType replaces the one before it, so the Intent goes out as image/jpg and
            // carries both the caption text and the stream.
            ii.setType("image/jpg");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            // setPackage limits the chooser to activities in the WhatsApp package.
            ii.setPackage("com.whatsapp");
            ii.putExtra(Intent.EXTRA_TEXT, captionText);
            ii.setType("text/plain");
            // shareUri is whatever was set last: the resource URI from showImg, or the saved file
            // URI if shareAll has run since.
            ii.putExtra(Intent.EXTRA_STREAM, shareUri);
            ii.setType("image/jpg");
            startActivity(Intent.createChooser(ii, "Share via whatsapp"));


        }catch(PackageManager.NameNotFoundException e)
        {
            // A dialog with a single OK button. setCancelable(false) means Back or a tap outside
            // will not dismiss it; only OK will.
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Whatsapp is not installed!\nplease install whatsapp in your mobile");
            ab.setTitle("No Whatsapp");
            ab.setIcon(R.mipmap.gn);
            ab.setPositiveButton("OK",null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex){
            // Any other failure is printed to standard output, and the tap has no visible effect.
            System.out.println(ex.getMessage());
        }
    }

    /* Setting the image on wallpaper when wall button is clicked  */
    public void wall(View v){
        // Sets the system wallpaper from the current image's resource id. The toast appears only
        // after setResource returns. On IOException the stack trace is printed and no message is
        // shown.
        WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
        try {
            wm.setResource(wallpaperResId);
            Toast.makeText(this,"Wallpaper is set", 3000).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /* Displaying previous image when back arrow is clicked */
    public void backarrow(View v){
        // Moves one image back within the current group, based on pcap. Each group has its own
        // else-if chain, and after a move the new key is still in the same group, so the later
        // chains find no match and each tap takes one step. For example, pcap "pn4" shows index 33
        // and sets both keys to "pn3".
        if (pcap.equals("gn1"))
        {
            // At a group's first image, back shows a toast and clears pcap. Further back taps then
            // do nothing until next sets pcap again. ncap keeps its key, so next still works.
            Toast tm=Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
            tm.show();
            pcap="";
        }else if (pcap.equals("gn2"))
        {
            // Both cursors move to the new key, so either arrow continues from the image now
            // shown.
            showImg(1);
            pcap="gn1";
            ncap="gn1";
        }else if (pcap.equals("gn3"))
        {
            showImg(2);
            pcap="gn2";
            ncap="gn2";
        }else if (pcap.equals("gn4"))
        {
            showImg(3);
            pcap="gn3";
            ncap="gn3";
        }else if (pcap.equals("gn5"))
        {
            showImg(4);
            pcap="gn4";
            ncap="gn4";
        }else if (pcap.equals("gn6"))
        {
            showImg(5);
            pcap="gn5";
            ncap="gn5";
        }else if (pcap.equals("gn7"))
        {
            showImg(6);
            pcap="gn6";
            ncap="gn6";
        }else if (pcap.equals("gn8"))
        {
            showImg(7);
            pcap="gn7";
            ncap="gn7";
        }else if (pcap.equals("gn9"))
        {
            showImg(8);
            pcap="gn8";
            ncap="gn8";
        }else if (pcap.equals("gn10"))
        {
            showImg(9);
            pcap="gn9";
            ncap="gn9";
        }
        // The f keys run from fn1 to fn8, and stepping back shows indices 11–17.
        if (pcap.equals("fn1"))
        {
            Toast tm=Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
            tm.show();
            pcap="";
        }else if (pcap.equals("fn2"))
        {
            showImg(11);
            pcap="fn1";
            ncap="fn1";
        }else if (pcap.equals("fn3"))
        {
            showImg(12);
            pcap="fn2";
            ncap="fn2";
        }else if (pcap.equals("fn4"))
        {
            showImg(13);
            pcap="fn3";
            ncap="fn3";
        }else if (pcap.equals("fn5"))
        {
            showImg(14);
            pcap="fn4";
            ncap="fn4";
        }else if (pcap.equals("fn6"))
        {
            showImg(15);
            pcap="fn5";
            ncap="fn5";
        }else if (pcap.equals("fn7"))
        {
            showImg(16);
            pcap="fn6";
            ncap="fn6";
        }else if (pcap.equals("fn8"))
        {
            showImg(17);
            pcap="fn7";
            ncap="fn7";
        }
        // The q keys run from qn1 to qn6, and stepping back shows indices 21–25.
        if (pcap.equals("qn1"))
        {
            Toast tm=Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
            tm.show();
            pcap="";
        }else if (pcap.equals("qn2"))
        {
            showImg(21);
            pcap="qn1";
            ncap="qn1";
        }else if (pcap.equals("qn3"))
        {
            showImg(22);
            pcap="qn2";
            ncap="qn2";
        }else if (pcap.equals("qn4"))
        {
            showImg(23);
            pcap="qn3";
            ncap="qn3";
        }else if (pcap.equals("qn5"))
        {
            showImg(24);
            pcap="qn4";
            ncap="qn4";
        }else if (pcap.equals("qn6"))
        {
            showImg(25);
            pcap="qn5";
            ncap="qn5";
        }
        // The p keys run from pn1 to pn6, and stepping back shows indices 31–35.
        if (pcap.equals("pn1"))
        {
            Toast tm=Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
            tm.show();
            pcap="";
        }else if (pcap.equals("pn2"))
        {
            showImg(31);
            pcap="pn1";
            ncap="pn1";
        }else if (pcap.equals("pn3"))
        {
            showImg(32);
            pcap="pn2";
            ncap="pn2";
        }else if (pcap.equals("pn4"))
        {
            showImg(33);
            pcap="pn3";
            ncap="pn3";
        }else if (pcap.equals("pn5"))
        {
            showImg(34);
            pcap="pn4";
            ncap="pn4";
        }else if (pcap.equals("pn6"))
        {
            showImg(35);
            pcap="pn5";
            ncap="pn5";
        }
    }

    /* Displaying next image when next arrow is clicked */
    public void nextarrow(View v){
        // Moves one image forward, based on ncap. The g and f groups each have their own chain,
        // and the q and p keys share one. Any key matches only one chain, and the new key stays in
        // its group, so each tap moves one step. For example, ncap "gn9" shows index 10 and sets
        // both keys to "gn10".
        if (ncap.equals("gn1"))
        {
            showImg(2);
            pcap="gn2";
            ncap="gn2";
        }else if (ncap.equals("gn2"))
        {
            showImg(3);
            pcap="gn3";
            ncap="gn3";
        }else if (ncap.equals("gn3"))
        {
            showImg(4);
            pcap="gn4";
            ncap="gn4";
        }else if (ncap.equals("gn4"))
        {
            showImg(5);
            pcap="gn5";
            ncap="gn5";
        }else if (ncap.equals("gn5"))
        {
            showImg(6);
            pcap="gn6";
            ncap="gn6";
        }else if (ncap.equals("gn6"))
        {
            showImg(7);
            pcap="gn7";
            ncap="gn7";
        }else if (ncap.equals("gn7"))
        {
            showImg(8);
            pcap="gn8";
            ncap="gn8";
        }else if (ncap.equals("gn8"))
        {
            showImg(9);
            pcap="gn9";
            ncap="gn9";
        }else if (ncap.equals("gn9"))
        {
            showImg(10);
            pcap="gn10";
            ncap="gn10";
        }else if (ncap.equals("gn10"))
        {
            // At a group's last image (gn10, fn8, qn6 or pn6), next shows a toast and clears ncap,
            // so next does nothing until back sets it again. pcap still holds the last key, so
            // back from there works.
            Toast tm=Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
            tm.show();
            ncap="";
        }
        if (ncap.equals("fn1"))
        {
            // fnN moves forward to index 11+N, so "fn1" shows index 12.
            showImg(12);
            pcap="fn2";
            ncap="fn2";
        }else if (ncap.equals("fn2"))
        {
            showImg(13);
            pcap="fn3";
            ncap="fn3";
        }else if (ncap.equals("fn3"))
        {
            showImg(14);
            pcap="fn4";
            ncap="fn4";
        }else if (ncap.equals("fn4"))
        {
            showImg(15);
            pcap="fn5";
            ncap="fn5";
        }else if (ncap.equals("fn5"))
        {
            showImg(16);
            pcap="fn6";
            ncap="fn6";
        }else if (ncap.equals("fn6"))
        {
            showImg(17);
            pcap="fn7";
            ncap="fn7";
        }else if (ncap.equals("fn7"))
        {
            showImg(18);
            pcap="fn8";
            ncap="fn8";
        }else if (ncap.equals("fn8"))
        {
            Toast tm=Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
            tm.show();
            ncap="";
        }
        if (ncap.equals("qn1"))
        {
            // qnN moves forward to index 21+N, so "qn1" shows index 22.
            showImg(22);
            pcap="qn2";
            ncap="qn2";
        }else if (ncap.equals("qn2"))
        {
            showImg(23);
            pcap="qn3";
            ncap="qn3";
        }else if (ncap.equals("qn3"))
        {
            showImg(24);
            pcap="qn4";
            ncap="qn4";
        }else if (ncap.equals("qn4"))
        {
            showImg(25);
            pcap="qn5";
            ncap="qn5";
        }else if (ncap.equals("qn5"))
        {
            showImg(26);
            pcap="qn6";
            ncap="qn6";
        }else if (ncap.equals("qn6"))
        {
            Toast tm=Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
            tm.show();
            ncap="";
        }else if (ncap.equals("pn1"))
        {
            // The p keys continue the q chain as more else-if branches. pnN moves forward to index
            // 31+N, so "pn1" shows index 32.
            showImg(32);
            pcap="pn2";
            ncap="pn2";
        }else if (ncap.equals("pn2"))
        {
            showImg(33);
            pcap="pn3";
            ncap="pn3";
        }else if (ncap.equals("pn3"))
        {
            showImg(34);
            pcap="pn4";
            ncap="pn4";
        }else if (ncap.equals("pn4"))
        {
            showImg(35);
            pcap="pn5";
            ncap="pn5";
        }else if (ncap.equals("pn5"))
        {
            showImg(36);
            pcap="pn6";
            ncap="pn6";
        }else if (ncap.equals("pn6"))
        {
            Toast tm=Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
            tm.show();
            ncap="";
        }
    }

    /* To share image, when share button is clicked */
    public void shareAll(View v){
        // Copies the current image to external storage and points shareUri at that copy. The file
        // number equals imageIndex. For example, index 14 writes f4 as "Good Night14.jpg" inside
        // saveDir. With imageIndex 0, nothing is written or shared.
        if(imageIndex==1){
            save_coffeeGM(R.mipmap.g1, "Good Night1");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night1.jpg"));
        }else if(imageIndex==2){
            save_coffeeGM(R.mipmap.g2, "Good Night2");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night2.jpg"));
        }else if(imageIndex==3){
            save_coffeeGM(R.mipmap.g3, "Good Night3");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night3.jpg"));
        }else if(imageIndex==4){
            save_coffeeGM(R.mipmap.g4, "Good Night4");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night4.jpg"));
        }else if(imageIndex==5){
            save_coffeeGM(R.mipmap.g5, "Good Night5");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night5.jpg"));
        }else if(imageIndex==6){
            save_coffeeGM(R.mipmap.g6, "Good Night6");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night6.jpg"));
        }else if(imageIndex==7){
            save_coffeeGM(R.mipmap.g7, "Good Night7");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night7.jpg"));
        }else if(imageIndex==8){
            save_coffeeGM(R.mipmap.g8, "Good Night8");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night8.jpg"));
        }else if(imageIndex==9){
            save_coffeeGM(R.mipmap.g9, "Good Night9");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night9.jpg"));
        }else if(imageIndex==10){
            save_coffeeGM(R.mipmap.g10, "Good Night10");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night10.jpg"));
        }else if(imageIndex==11){
            save_coffeeGM(R.mipmap.f1, "Good Night11");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night11.jpg"));
        }else if(imageIndex==12){
            save_coffeeGM(R.mipmap.f2, "Good Night12");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night12.jpg"));
        }else if(imageIndex==13){
            save_coffeeGM(R.mipmap.f3, "Good Night13");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night13.jpg"));
        }else if(imageIndex==14){
            save_coffeeGM(R.mipmap.f4, "Good Night14");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night14.jpg"));
        }else if(imageIndex==15){
            save_coffeeGM(R.mipmap.f5, "Good Night15");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night15.jpg"));
        }else if(imageIndex==16){
            save_coffeeGM(R.mipmap.f6, "Good Night16");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night16.jpg"));
        }else if(imageIndex==17){
            save_coffeeGM(R.mipmap.f7, "Good Night17");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night17.jpg"));
        }else if(imageIndex==18){
            save_coffeeGM(R.mipmap.f8, "Good Night18");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night18.jpg"));
        }
        else if(imageIndex==21){
            save_coffeeGM(R.mipmap.q1, "Good Night21");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night21.jpg"));
        }else if(imageIndex==22){
            save_coffeeGM(R.mipmap.q2, "Good Night22");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night22.jpg"));
        }else if(imageIndex==23){
            save_coffeeGM(R.mipmap.q3, "Good Night23");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night23.jpg"));
        }else if(imageIndex==24){
            save_coffeeGM(R.mipmap.q4, "Good Night24");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night24.jpg"));
        }else if(imageIndex==25){
            save_coffeeGM(R.mipmap.q5, "Good Night25");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night25.jpg"));
        }else if(imageIndex==26){
            save_coffeeGM(R.mipmap.q6, "Good Night26");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night26.jpg"));
        }
        else if(imageIndex==31){
            save_coffeeGM(R.mipmap.p1, "Good Night31");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night31.jpg"));
        }else if(imageIndex==32){
            save_coffeeGM(R.mipmap.p2, "Good Night32");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night32.jpg"));
        }else if(imageIndex==33){
            save_coffeeGM(R.mipmap.p3, "Good Night33");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night33.jpg"));
        }else if(imageIndex==34){
            save_coffeeGM(R.mipmap.p4, "Good Night34");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night34.jpg"));
        }else if(imageIndex==35){
            save_coffeeGM(R.mipmap.p5, "Good Night35");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night35.jpg"));
        }else if(imageIndex==36){
            save_coffeeGM(R.mipmap.p6, "Good Night36");
            shareUri = Uri.fromFile(new File(saveDir+"/Good Night36.jpg"));
        }
        // save_coffeeGM catches its own errors and clears saved, so a failed copy is not shared.
        if(!saved){
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        try {

            // The Intent carries the caption as EXTRA_TEXT and the file URI as EXTRA_STREAM. The
            // second setType overrides the first, so it is sent as image/jpg to whichever app the
            // user picks in the chooser.
            Intent ii = new Intent(Intent.ACTION_SEND);

            ii.putExtra(Intent.EXTRA_TEXT, captionText);
            ii.setType("text/plain");
            ii.putExtra(Intent.EXTRA_STREAM, shareUri);
            ii.setType("image/jpg");

            startActivity(Intent.createChooser(ii, "share"));
        }catch (Exception ex){
            // A failure to start the chooser is printed and otherwise ignored. The file written
            // above stays in saveDir.
            ex.printStackTrace();
        }
    }

    /**
     * Streams a raw resource into saveDir/fn.jpg, making saveDir if it is missing. Any exception
     * is printed and swallowed; saved tells callers whether the copy was written.
     */
    public void save_coffeeGM(int resource,String fn){
        InputStream is=null;
        byte[] buf;
        int c;

        // saved is cleared before any work, so an exception at any later step leaves it false for
        // shareAll to see.
        saved=false;
        try{
            // mkdirs returns false both when the folder already exists and when it cannot be made,
            // and that result is ignored. A real failure shows up as an exception from the
            // FileOutputStream constructor instead.
            new File(saveDir).mkdirs();
            is=getResources().openRawResource(resource);
            // An existing file with the same name is overwritten, so sharing the same index again
            // reuses one file. For example, "Good Night14" always maps to the same path.
            fout=new FileOutputStream( new File(saveDir+"/"+ fn + ".jpg"));
            // The buffer size comes from available(). The loop writes exactly the c bytes each
            // read returns and stops when read reports -1 at the end of the resource.
            buf=new byte[is.available()];
            while((c=is.read(buf))!=-1)
                fout.write(buf,0,c);
            // Set only after the whole resource has been copied without an exception.
            saved=true;
        }
        catch(Exception ex){
            System.out.println(ex.getMessage());
        }
        finally{
            // Both streams are closed here whether or not the copy succeeded. A failure while
            // closing is printed but leaves saved as it was.
            try{
                if(is!=null) is.close();
                if(fout!=null) fout.close();
            }catch(IOException ex){
                System.out.println(ex.getMessage());
            }
        }
    }
}
