/*
 * Backs a list of menu entries from a string array, showing each string in a row's text view.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.oblanex.tikfollow.R;

public class MenuAdapter extends BaseAdapter {
    public Activity activity;
    public String[] items;


    public MenuAdapter(FragmentActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;

    }


    @Override
    public int getCount() {
        return this.items.length;
    }


    @Override
    public Object getItem(int position) {
        return this.items[position];
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the array order stays the
        // same.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view; the text is then set on every
        // call, so a reused row never keeps an old label.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.row_menu_adapter, null);
        }
        ((TextView) convertView.findViewById(R.id.txt_menu_item)).setText(this.items[position]);
        return convertView;
    }
}
