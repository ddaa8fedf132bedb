/*
 * Feeds a RecyclerView of category titles and reports focus and click events by position to an
 * OnTypeSelectListener. The item count stays 0 until setTypes supplies the list, the selected
 * position and a focus flag, and then rebinds everything. When focus is not suppressed, binding
 * requests focus on the selected row and clears it on the others. A row gaining focus calls
 * onTypeFocused, and a click calls onTypeClicked.
 */
package app.vod.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.px.R;
import com.yule.video.vod.domain.VodTypeBean;

import app.vod.core.AppBootstrap;
import app.vod.core.SecurityCheck;

import java.util.ArrayList;

public class VodTypeAdapter extends RecyclerView.Adapter<VodTypeAdapter.TypeHolder> {

    private Context context;
    private ArrayList<VodTypeBean> types;
    private int selected = 0;
    private OnTypeSelectListener listener;
    /**
     * Starts as true, so no row moves focus before setTypes sets it.
     */
    private boolean suppressFocus = true;

    public VodTypeAdapter(Context context, OnTypeSelectListener listener){
        if (SecurityCheck.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppBootstrap.init();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which lets the view lay out before setTypes is called.
        return types==null?0:types.size();
    }

    @Override
    public void onBindViewHolder(final TypeHolder holder, @SuppressLint("RecyclerView") final int position){
        holder.title.setText(types.get(position).getName());

        // Focus is moved only when the last setTypes asked for it; otherwise binding leaves focus
        // where the user put it.
        if (!suppressFocus) {
            if(position == selected){
                holder.itemView.requestFocus();
            }else {
                holder.itemView.clearFocus();
            }
        }

        // Each bind replaces the listener, and it reports the bind-time position, which stays
        // current because setTypes rebinds every row.
        holder.itemView.setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(hasFocus){
                            listener.onTypeFocused(position);
                        }
                    }
                }
        );
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vod_type_item, parent, false);
        return new TypeHolder(view);
    }

    class TypeHolder extends RecyclerView.ViewHolder{
        TextView title;
        public TypeHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(com.mmyy.vip.R.id.home_title);
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getBindingAdapterPosition gives RecyclerView.NO_POSITION (-1) when
                            // the holder is no longer bound, and the listener receives that value
                            // as it is.
                            listener.onTypeClicked(getBindingAdapterPosition());
                        }
                    }
                );
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTypes(ArrayList<VodTypeBean> types, int selected, boolean suppressFocus){
        this.types=types;
        this.selected=selected;
        this.suppressFocus = suppressFocus;
        notifyDataSetChanged();
    }

    public interface OnTypeSelectListener{
        void onTypeFocused(int position);
        void onTypeClicked(int position);
    }
}
