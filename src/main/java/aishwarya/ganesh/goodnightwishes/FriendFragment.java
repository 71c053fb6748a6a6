/*
 * Presents eight picture cells in a grid and launches JComImgSh with per-cell extras when a cell
 * is tapped. onCreateView inflates the shared fragment_general layout, builds the label and image
 * lists, binds them through GridViewAdapter and then registers a click listener. That listener
 * gets the tapped cell's string from the adapter and runs the matching branch, which packs "img",
 * "title" and "head" into a Bundle and starts the activity. The fragment holds no state beyond the
 * grid view, the adapter and the two lists.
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

public class FriendFragment extends Fragment {

    private GridView gridView;
    private GridViewAdapter mAdapter;
    /**
     * Cell labels, each of which must equal one of the literal strings tested in onItemClick
     * character for character, or that cell does nothing when tapped.
     */
    private ArrayList<String> friendTitles;
    /**
     * Mipmap resource ids kept in step with friendTitles by index.
     */
    private ArrayList<Integer> friendImages;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is added by the fragment machinery.
        View rootView = inflater.inflate(R.layout.fragment_general, container, false);
        // Has to come before the adapter is created, because friendTitles and friendImages are null
        // until prepareList assigns them.
        prepareList();
        gridView = rootView.findViewById(R.id.gd1);
        mAdapter = new GridViewAdapter(getActivity(), friendTitles, friendImages);
        gridView.setAdapter(mAdapter);
        // The listener reads the mAdapter field at tap time rather than a copy taken here, so it
        // uses whichever adapter the field holds when the tap happens.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Lookup is by label text, not by index: a tap on the cell whose string is "3.
                // FN3" takes the third branch wherever that label sits in the list.
                String item = mAdapter.getItem(position);

                if (item.equals("1. FN1")) {

                    try {

                        Intent ii = new Intent(FriendFragment.this.getActivity(), JComImgSh.class);
                        // setFlags overwrites any flags already on the intent.
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        // In this fragment "img" runs from "11" to "18" and "title" from "fn1" to
                        // "fn8", one pair per label; when editing a branch, keep its pair in step
                        // with its label.
                        bb.putString("img", "11");
                        bb.putString("title", "fn1");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        // A failure to build or start the intent is printed to standard output and
                        // swallowed, leaving the grid unchanged.
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("2. FN2")) {

                    try {

                        Intent ii = new Intent(FriendFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "12");
                        bb.putString("title", "fn2");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("3. FN3")) {

                    try {

                        Intent ii = new Intent(FriendFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "13");
                        bb.putString("title", "fn3");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("4. FN4")) {

                    try {

                        Intent ii = new Intent(FriendFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "14");
                        bb.putString("title", "fn4");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("5. FN5")) {

                    try {

                        Intent ii = new Intent(FriendFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "15");
                        bb.putString("title", "fn5");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("6. FN6")) {

                    try {

                        Intent ii = new Intent(FriendFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "16");
                        bb.putString("title", "fn6");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("7. FN7")) {

                    try {

                        Intent ii = new Intent(FriendFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "17");
                        bb.putString("title", "fn7");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("8. FN8")) {

                    // Last branch: the chain has no else, so any label other than these eight
                    // produces no action.
                    try {

                        Intent ii = new Intent(FriendFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "18");
                        bb.putString("title", "fn8");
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
     * Fills the label and image lists in matching order, so position i in friendTitles pairs with
     * position i in friendImages. Adding a cell means adding to both lists and adding a branch in
     * onItemClick. Each call discards the previous lists.
     */
    public void prepareList(){

        friendTitles = new ArrayList<String>();
        friendTitles.add("1. FN1");
        friendTitles.add("2. FN2");
        friendTitles.add("3. FN3");
        friendTitles.add("4. FN4");
        friendTitles.add("5. FN5");
        friendTitles.add("6. FN6");
        friendTitles.add("7. FN7");
        friendTitles.add("8. FN8");

        // Resource ids go in the same order as the labels above, so f1 pairs with "1. FN1" and f8
        // with "8. FN8".
        friendImages = new ArrayList<Integer>();
        friendImages.add(R.mipmap.f1);
        friendImages.add(R.mipmap.f2);
        friendImages.add(R.mipmap.f3);
        friendImages.add(R.mipmap.f4);
        friendImages.add(R.mipmap.f5);
        friendImages.add(R.mipmap.f6);
        friendImages.add(R.mipmap.f7);
        friendImages.add(R.mipmap.f8);
    }


}
