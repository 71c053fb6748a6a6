/*
 * Shows a grid of six picture cells and, when one is tapped, opens JComImgSh with extras chosen
 * for that cell. onCreateView first calls prepareList to build two parallel lists, one of labels
 * and one of image resource ids, then hands both to a GridViewAdapter and attaches a click
 * listener. The listener asks the adapter for the string at the tapped position and compares it
 * with the same literal labels that prepareList added, so the labels act as the keys that select
 * the extras. Every branch sends the same "head" value and differs only in "img" and "title".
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

public class AnimalFragment extends Fragment {

    private GridView gridView;
    private GridViewAdapter mAdapter;
    /**
     * Labels shown in the grid, which are also the keys onItemClick matches against; changing a
     * label here without changing its branch leaves that cell with no tap action.
     */
    private ArrayList<String> animalTitles;
    /**
     * Image resource ids paired with animalTitles by index, so both lists must keep the same
     * length and order.
     */
    private ArrayList<Integer> animalImages;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_general, container, false);
        // Must run before the adapter is built, since animalTitles and animalImages stay null until
        // this call fills them.
        prepareList();
        gridView = rootView.findViewById(R.id.gd1);
        mAdapter = new GridViewAdapter(getActivity(), animalTitles, animalImages);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The branch is chosen by the string the adapter returns, not by position, so
                // reordering animalTitles does not change which extras a given label sends.
                String item = mAdapter.getItem(position);

                if (item.equals("1. PN1")) {

                    try {

                        Intent ii = new Intent(AnimalFragment.this.getActivity(), JComImgSh.class);
                        // setFlags replaces any flags the intent already had instead of adding to
                        // them.
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        // All three extras are stored as strings under fixed keys, so the
                        // receiving side must use these exact key names.
                        bb.putString("img", "31");
                        bb.putString("title", "pn1");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        // Any exception from building or starting the intent is printed to
                        // standard output, and the tap then has no further effect.
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("2. PN2")) {

                    try {

                        Intent ii = new Intent(AnimalFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "32");
                        bb.putString("title", "pn2");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("3. PN3")) {

                    try {

                        Intent ii = new Intent(AnimalFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "33");
                        bb.putString("title", "pn3");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("4. PN4")) {

                    try {

                        Intent ii = new Intent(AnimalFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "34");
                        bb.putString("title", "pn4");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("5. PN5")) {

                    try {

                        Intent ii = new Intent(AnimalFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "35");
                        bb.putString("title", "pn5");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }

                } else if (item.equals("6. PN6")) {

                    try {

                        Intent ii = new Intent(AnimalFragment.this.getActivity(), JComImgSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "36");
                        bb.putString("title", "pn6");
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
     * Assigns new list objects to both fields on each call; an adapter built before a later call
     * still holds the earlier objects. Both lists hold six entries in matching order, for example
     * p3 at index 2 pairs with "3. PN3".
     */
    public void prepareList(){

        animalTitles = new ArrayList<String>();
        animalTitles.add("1. PN1");
        animalTitles.add("2. PN2");
        animalTitles.add("3. PN3");
        animalTitles.add("4. PN4");
        animalTitles.add("5. PN5");
        animalTitles.add("6. PN6");

        animalImages = new ArrayList<Integer>();
        animalImages.add(R.mipmap.p1);
        animalImages.add(R.mipmap.p2);
        animalImages.add(R.mipmap.p3);
        animalImages.add(R.mipmap.p4);
        animalImages.add(R.mipmap.p5);
        animalImages.add(R.mipmap.p6);
    }


}
