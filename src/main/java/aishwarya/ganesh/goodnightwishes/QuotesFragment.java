/*
 * Shows a grid of six quote tiles, each a title paired with an image resource, and opens a detail
 * screen for the tile the user taps. onCreateView inflates the layout, calls prepareList to fill
 * two parallel lists, hands both lists to a GridViewAdapter and then attaches a click listener.
 * The listener compares the adapter's item at the tapped position with each of the six title
 * strings and starts JComImgSh with three string extras: img, title and head. prepareList has to
 * run before the adapter is built, because the adapter is created from the two list fields.
 */
package aishwarya.ganesh.goodnightwishes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class QuotesFragment extends Fragment {
    private GridView gridView;
    /**
     * Titles and images are parallel lists, so the title at index i belongs with the image at
     * index i; both lists are built in prepareList.
     */
    private ArrayList<String> quoteTitles;
    private ArrayList<Integer> quoteImages;

    /**
     * Kept in a field so the click listener can look up the item at a tapped position.
     */
    private GridViewAdapter mAdapter;
    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public QuotesFragment(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_general, container, false);

        // Must come before the adapter is created; until prepareList runs, both list fields are
        // null.
        prepareList();
        gridView = rootView.findViewById(R.id.gd1);
        mAdapter = new GridViewAdapter(getActivity(),quoteTitles,quoteImages);
        gridView.setAdapter(mAdapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Each branch matches the exact title text, number prefix included; an item that
                // equals none of the six strings falls through every branch and the tap does
                // nothing. For example, if the item at position 2 is "3. QN3", the third branch
                // sends img "23" and title "qn3".
                if (mAdapter.getItem(position).equals("1. QN1")) {
                    try {
                        Intent show = new Intent(QuotesFragment.this.getActivity(), JComImgSh.class);
                        // setFlags replaces any flags already on the intent instead of adding to
                        // them.
                        show.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle b = new Bundle();
                        // Only img and title change from branch to branch; head is "Good Night" in
                        // all six.
                        b.putString("img","21");
                        b.putString("title","qn1");
                        b.putString("head","Good Night");
                        show.putExtras(b);
                        QuotesFragment.this.startActivity(show);

                    } catch (Exception e) {
                        // Any exception from building or starting the intent is caught here, and
                        // only its message is printed to standard output, so the grid stays on
                        // screen.
                        System.out.println(e.getMessage());
                    }
                }
                else if (mAdapter.getItem(position).equals("2. QN2")) {
                    try {
                        Intent show = new Intent(QuotesFragment.this.getActivity(), JComImgSh.class);
                        show.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle b = new Bundle();
                        b.putString("img","22");
                        b.putString("title","qn2");
                        b.putString("head","Good Night");
                        show.putExtras(b);
                        QuotesFragment.this.startActivity(show);

                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }
                else if (mAdapter.getItem(position).equals("3. QN3")) {
                    try {
                        Intent show = new Intent(QuotesFragment.this.getActivity(), JComImgSh.class);
                        show.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle b = new Bundle();
                        b.putString("img","23");
                        b.putString("title","qn3");
                        b.putString("head","Good Night");
                        show.putExtras(b);
                        QuotesFragment.this.startActivity(show);

                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }
                else if (mAdapter.getItem(position).equals("4. QN4")) {
                    try {
                        Intent show = new Intent(QuotesFragment.this.getActivity(), JComImgSh.class);
                        show.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle b = new Bundle();
                        b.putString("img","24");
                        b.putString("title","qn4");
                        b.putString("head","Good Night");
                        show.putExtras(b);
                        QuotesFragment.this.startActivity(show);

                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }
                else if (mAdapter.getItem(position).equals("5. QN5")) {
                    try {
                        Intent show = new Intent(QuotesFragment.this.getActivity(), JComImgSh.class);
                        show.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle b = new Bundle();
                        b.putString("img","25");
                        b.putString("title","qn5");
                        b.putString("head","Good Night");
                        show.putExtras(b);
                        QuotesFragment.this.startActivity(show);

                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }
                else if (mAdapter.getItem(position).equals("6. QN6")) {
                    try {
                        Intent show = new Intent(QuotesFragment.this.getActivity(), JComImgSh.class);
                        show.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle b = new Bundle();
                        b.putString("img","26");
                        b.putString("title","qn6");
                        b.putString("head","Good Night");
                        show.putExtras(b);
                        QuotesFragment.this.startActivity(show);

                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }





            }
        });

        // The returned view already holds the adapter and the click listener.
        return rootView;

    }


    /**
     * Each call creates new list objects and assigns them to the two fields. Order matters: a
     * title's place in quoteTitles must match its image's place in quoteImages.
     */
    public void prepareList() {
        quoteTitles = new ArrayList<>();
        quoteTitles.add("1. QN1");
        quoteTitles.add("2. QN2");
        quoteTitles.add("3. QN3");
        quoteTitles.add("4. QN4");
        quoteTitles.add("5. QN5");
        quoteTitles.add("6. QN6");
        quoteImages = new ArrayList<>();
        // R.mipmap.q1 through q6 follow the same order as titles QN1 through QN6.
        quoteImages.add(R.mipmap.q1);
        quoteImages.add(R.mipmap.q2);
        quoteImages.add(R.mipmap.q3);
        quoteImages.add(R.mipmap.q4);
        quoteImages.add(R.mipmap.q5);
        quoteImages.add(R.mipmap.q6);
    }
}
