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

/**
 * Grid of eight entries; tapping one opens JComImgSh with that entry's extras. The grid, adapter
 * and lists are rebuilt each time onCreateView runs.
 */
public class FriendFragment extends Fragment {

    private GridView gd;
    private GridViewAdapter mAdapter;
    private ArrayList<String> wf;
    private ArrayList<Integer> wf_img;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Same layout as the other fragments, so gd1 must be present in fragment_general.
        View vw = inflater.inflate(R.layout.fragment_general, container, false);
        // Has to come before the adapter is created, because wf and wf_img are null until
        // prepareList assigns them.
        prepareList();
        gd = vw.findViewById(R.id.gd1);
        mAdapter = new GridViewAdapter(getActivity(), wf, wf_img);
        gd.setAdapter(mAdapter);
        gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Each branch below compares this label by exact text. Renaming an entry in
                // prepareList without changing the matching branch leaves that cell doing nothing
                // when tapped, because there is no final else.
                String item = mAdapter.getItem(position);

                if (item.equals("1. FN1")) {

                    try {

                        Intent ii = new Intent(FriendFragment.this.getActivity(), JComImgSh.class);
                        // setFlags overwrites every flag on the intent; use addFlags to combine
                        // more flags.
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        // "img" is put as a String, not an int, and must be read back with
                        // getString. This fragment uses values 11 to 18, and the title matches the
                        // lowercase label, e.g. "1. FN1" sends "fn1".
                        bb.putString("img", "11");
                        bb.putString("title", "fn1");
                        bb.putString("head", "Good Night");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        // Exceptions from building or starting the intent are printed to standard
                        // output and otherwise ignored.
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

        return vw;
    }

    /**
     * Fills the label and image lists in matching order, so position i in wf pairs with position i
     * in wf_img. Adding a cell means adding to both lists and adding a branch in onItemClick. Each
     * call discards the previous lists.
     */
    public void prepareList(){

        wf = new ArrayList<String>();
        wf.add("1. FN1");
        wf.add("2. FN2");
        wf.add("3. FN3");
        wf.add("4. FN4");
        wf.add("5. FN5");
        wf.add("6. FN6");
        wf.add("7. FN7");
        wf.add("8. FN8");

        wf_img = new ArrayList<Integer>();
        wf_img.add(R.mipmap.f1);
        wf_img.add(R.mipmap.f2);
        wf_img.add(R.mipmap.f3);
        wf_img.add(R.mipmap.f4);
        wf_img.add(R.mipmap.f5);
        wf_img.add(R.mipmap.f6);
        wf_img.add(R.mipmap.f7);
        wf_img.add(R.mipmap.f8);
    }


}
