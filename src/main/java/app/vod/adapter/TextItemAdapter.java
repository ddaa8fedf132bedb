/*
 * Shows any list as plain white text rows in the menu_item layout, using each item's string form
 * and no highlight. The inflater is fetched once in the constructor through getSystemService with
 * a name built by decodeString, and getView reuses rows through a TextHolder stored as the view
 * tag. Construction first runs the tamper check and AppBootstrap.init.
 */
package app.vod.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.px.R;

import app.vod.core.AppBootstrap;
import app.vod.core.SecurityCheck;

import java.util.List;

/**
 * 文本项Adapter
 */
public class TextItemAdapter<T> extends BaseAdapter {
    private static short[] xorTable = {4030, 4019, 4011, 4029, 4007, 4006, 3981, 4027, 4028, 4020, 4030, 4019, 4006, 4023, 4000};
    /**
     * Builds a string of length end - start by XORing each xorTable entry from start, inclusive,
     * to end, exclusive, with key and turning the result into a char.
     */
    private static String decodeString(int start, int end, int key) {
        char[] result = new char[end - start];
        for (int i = 0; i < end - start; i++) result[i] = (char)(xorTable[start + i] ^ key);
        return new String(result);
    }
    private Context context;
    private List<T> items;
    private LayoutInflater inflater;

    public TextItemAdapter(Context context, List<T> items) {
        if (SecurityCheck.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppBootstrap.init();
        this.context = context;
        this.items = items;
        // The service name is decoded from all 15 table entries; the returned object is cast to
        // LayoutInflater, so a service of another type would throw ClassCastException here.
        this.inflater = (LayoutInflater) context.getSystemService(decodeString(0, 15, 4050));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextHolder holder;
        if (convertView == null) {
            // Inflating with a null root means the layout params declared on the layout's root
            // element are not applied.
            convertView = inflater.inflate(R.layout.menu_item, null);
            holder = new TextHolder();
            holder.label = convertView.findViewById(com.mmyy.vip.R.id.tv_menu_item);
            convertView.setTag(holder);
        } else {
            holder = (TextHolder) convertView.getTag();
        }

        // The empty-string concatenation turns a null item into the text "null" rather than
        // throwing.
        holder.label.setText("" + items.get(position));
        // The colour is set on every bind so that recycled rows all look the same.
        holder.label.setTextColor(context.getResources().getColor(com.mmyy.vip.R.color.white));

        return convertView;
    }

    static class TextHolder {
        public TextView label;
    }
}
