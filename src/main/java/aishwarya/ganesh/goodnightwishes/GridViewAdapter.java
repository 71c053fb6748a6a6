/*
 * Binds two parallel lists to grid cells: labels alone decides the count and the item, while
 * images must hold at least as many resource ids, because getView reads images.get(pos) for every
 * label position.
 */
package aishwarya.ganesh.goodnightwishes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the four image tabs. Cell i shows image i and label i; cells are recycled through a
 * ViewHolder kept in each cell's tag.
 */
public class GridViewAdapter extends BaseAdapter {
    LayoutInflater lf;
    Activity act;
    ArrayList<String> labels;
    ArrayList<Integer> images;

    public GridViewAdapter(Activity activity, ArrayList<String> labels, ArrayList<Integer> images) {
        this.act=activity;
        this.labels=labels;
        this.images=images;
    }

    public int getCount()
    {
        // The count follows labels only, so a shorter images list makes getView throw
        // IndexOutOfBoundsException for the positions it lacks.
        return labels.size();
    }

    public String getItem(int pos)
    {
        return labels.get(pos);
    }

    public long getItemId(int pos)
    {
        return pos;
    }

    public View getView(int pos, View cv, ViewGroup vp)
    {
        ViewHolder obj;
        if (cv == null)
        {
            obj = new ViewHolder();
            // The inflater is fetched from the activity each time a fresh cell is needed and kept
            // in lf. Inflating with a null root leaves the layout's own layout params unapplied
            // until the GridView adds the cell.
            lf = act.getLayoutInflater();
            cv=lf.inflate(R.layout.grid_item, null);
            obj.imageView = cv.findViewById(R.id.gimg);
            obj.labelView = cv.findViewById(R.id.glabel);
            cv.setTag(obj);
        }
        else
        {
            // A recycled view was made by an earlier call of this method, so its tag is the holder
            // that was stored when it was inflated.
            obj = (ViewHolder) cv.getTag();
        }
        // Both views are rebound on every call, because a recycled cell still shows the image and
        // label of the position it last held.
        obj.imageView.setImageResource(images.get(pos));
        obj.labelView.setText(labels.get(pos));
        return cv;
    }

    static class ViewHolder
    {
        ImageView imageView;
        TextView labelView;
    }
}
