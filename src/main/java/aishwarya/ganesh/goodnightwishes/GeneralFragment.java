/*
 * Shows ten picture cells in a grid and opens JComImgSh with extras tied to the tapped cell, and
 * also offers a helper that opens the app's store listing. onCreateView builds the parallel label
 * and image lists in prepareList, passes them to GridViewAdapter and installs a click listener
 * that turns the tapped cell's label into a set of extras. rateFAB only forwards to rateApp, which
 * fires an ACTION_VIEW intent for a store details web address and tolerates the case where nothing
 * can open it. The grid path and the rating path share no state.
 */
package aishwarya.ganesh.goodnightwishes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class GeneralFragment extends Fragment {

    private GridView gridView;
    private GridViewAdapter mAdapter;
    /**
     * Labels double as keys: onItemClick compares against these exact strings, including the
     * numeric prefix and the dot.
     */
    private ArrayList<String> generalTitles;
    /**
     * Drawable ids in the same order as generalTitles, so index 9 holds g10 for "10. GN10".
     */
    private ArrayList<Integer> generalImages;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The same layout is used by the other grid fragments; the grid is then found by R.id.gd1
        // inside it, so that id must exist in fragment_general.
        View rootView = inflater.inflate(R.layout.fragment_general, container, false);
        // Must run first: the adapter constructor below receives generalTitles and generalImages,
        // which are null before this call.
        prepareList();
        gridView = rootView.findViewById(R.id.gd1);
        mAdapter = new GridViewAdapter(getActivity(), generalTitles, generalImages);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Matching uses equals on the whole label, so "1. GN1" and "10. GN10" never
                // collide even though one begins with the other's characters.
                String item = mAdapter.getItem(position);

                // No else ends the chain, so a string that matches none of the ten labels causes
                // no action.
                if (item.equals("1. GN1")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        // setFlags replaces, rather than adds to, the intent's flags.
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        // Here "img" runs from "1" to "10" in step with the label number; for
                        // example "7. GN7" sends "7" and "gn7".
                        bb.putString("img", "1");
                        bb.putString("title", "gn1");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        // Exceptions while building or starting the intent are printed to standard
                        // output and otherwise ignored.
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("2. GN2")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "2");
                        bb.putString("title", "gn2");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("3. GN3")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "3");
                        bb.putString("title", "gn3");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("4. GN4")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "4");
                        bb.putString("title", "gn4");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("5. GN5")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "5");
                        bb.putString("title", "gn5");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("6. GN6")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "6");
                        bb.putString("title", "gn6");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("7. GN7")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "7");
                        bb.putString("title", "gn7");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("8. GN8")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "8");
                        bb.putString("title", "gn8");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("9. GN9")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "9");
                        bb.putString("title", "gn9");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("10. GN10")) {

                    try {

                        Intent ii = new Intent(GeneralFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "10");
                        bb.putString("title", "gn10");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Assigns fresh lists on each call, so an adapter created before a later call keeps the
     * earlier list objects. Both lists hold ten entries, and adding a cell needs an entry in each
     * at the same index plus a new branch in onItemClick.
     */
    public void prepareList(){

        generalTitles = new ArrayList<String>();
        generalTitles.add("1. GN1");
        generalTitles.add("2. GN2");
        generalTitles.add("3. GN3");
        generalTitles.add("4. GN4");
        generalTitles.add("5. GN5");
        generalTitles.add("6. GN6");
        generalTitles.add("7. GN7");
        generalTitles.add("8. GN8");
        generalTitles.add("9. GN9");
        generalTitles.add("10. GN10");

        generalImages = new ArrayList<Integer>();
        generalImages.add(R.mipmap.g1);
        generalImages.add(R.mipmap.g2);
        generalImages.add(R.mipmap.g3);
        generalImages.add(R.mipmap.g4);
        generalImages.add(R.mipmap.g5);
        generalImages.add(R.mipmap.g6);
        generalImages.add(R.mipmap.g7);
        generalImages.add(R.mipmap.g8);
        generalImages.add(R.mipmap.g9);
        generalImages.add(R.mipmap.g10);
    }
    /**
     * The View argument is not read; this has the shape of a click handler and hands all the work
     * to rateApp.
     */
    public  void rateFAB(View v){
        rateApp();
    }
    public  void rateApp(){
        // An ACTION_VIEW intent with an https Uri lets the system choose which installed app opens
        // the address.
        Intent ii=new Intent(Intent.ACTION_VIEW);
        String pack_id="com.example.goodnightwishes";
        // The package id is appended as the "id" query parameter of the store details page
        // address.
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try{

            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // intent; that case is caught and its stack trace printed so the fragment keeps
            // running, while other exceptions are not caught here.
            startActivity(ii);
        }
        catch(ActivityNotFoundException ex)
        {
            ex.printStackTrace();
        }

    }

}
