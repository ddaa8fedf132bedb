/*
 * Supplies the rows of a player options menu from a generic list, where the integer mode decides
 * both how each row is labelled and which static selection index on VideoController marks the
 * highlighted row. Each row reuses the menu_item layout through a ViewHolder kept as the view's
 * tag. Each row is first coloured white and turns to text_focus when its position equals the
 * current index for the mode. Construction runs the tamper check and AppBootstrap.init before
 * storing its arguments.
 */
package app.vod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.px.R;
import com.yule.video.vod.domain.VideoInfo;
import com.yule.video.vod.player.controller.VideoController;

import app.vod.core.AppBootstrap;
import app.vod.core.SecurityCheck;

import java.util.List;

/**
 * 播放选项控制菜单Adapter
 */
public class MenuItemAdapter<T> extends BaseAdapter{
    private Context context;
    private List<T> items;
    /**
     * Mode 0 expects VideoInfo items; modes 1 to 6 each read one VideoController index; any other
     * mode keeps the current index at 0.
     */
    private int mode;

    public MenuItemAdapter(Context context, List<T> items, int mode) {
        // When SecurityCheck.isTampered returns true the process is killed before any field is
        // assigned.
        if (SecurityCheck.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppBootstrap.init();
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // items is used without a null check, so a null list throws here.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only new rows inflate and look up the label; recycled rows get their holder back from
        // the tag set below.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false);

            holder = new ViewHolder();
            holder.label =  convertView.findViewById(com.mmyy.vip.R.id.tv_menu_item);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // mode 0 lists VideoInfo entries, other modes show the item's string form
        if (mode == 0) {
            // The cast throws ClassCastException if a mode 0 list holds anything but VideoInfo;
            // the empty-string concatenation shows a null title as the text "null".
            holder.label.setText(""+((VideoInfo) items.get(position)).title);
        }else {
            holder.label.setText(""+items.get(position));
        }

        // Reset to white on every bind, because a recycled view may still carry the focus colour
        // from the row it showed before.
        holder.label.setTextColor(context.getResources().getColor(com.mmyy.vip.R.color.white));
        // index currently selected in the player for this menu mode
        int currentIndex = 0;
        // The index is read during each bind, so a change in VideoController shows only once rows
        // are rebound. For example, mode 5 with currentSpeedIndex 2 highlights the third row.
        switch (mode){
            case 0:
                currentIndex = VideoController.currentVideoIndex;
                break;
            case 1:
                currentIndex = VideoController.currentScreenIndex;
                break;
            case 2:
                currentIndex = VideoController.currentAspectRatioIndex;
                break;
            case 3:
                currentIndex = VideoController.currentLoopIndex;
                break;
            case 4:
                currentIndex = VideoController.currentPlayIndex;
                break;
            case 5:
                currentIndex = VideoController.currentSpeedIndex;
                break;
            case 6:
                currentIndex = VideoController.currentHistoryIndex;
                break;
        }

        if(currentIndex == position){
            holder.label.setTextColor(context.getResources().getColor(com.mmyy.vip.R.color.text_focus));
        }

        convertView.setBackgroundResource(android.R.color.transparent);// 重画item的背景图片为默认（透明）

        return convertView;
    }

    /**
     * Caches the label lookup so recycled rows skip findViewById.
     */
    static class ViewHolder{
        TextView label;
    }
}
