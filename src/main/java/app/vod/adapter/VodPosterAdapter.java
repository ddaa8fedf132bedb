/*
 * Binds poster entries into vod_poster_item rows: a title, a state label and an image loaded
 * through the given Universal Image Loader, using display options built once in the constructor.
 * The list lives in a static field, so every instance shares it, and each new adapter or
 * setPosters call replaces it for all instances. setPosters swaps in a new list, with null turned
 * into an empty list, and then notifies the view. getView reuses rows through a PosterHolder kept
 * as the view tag.
 */
package app.vod.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mmyy.vip.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.yule.video.vod.domain.VodDataInfo;

import app.vod.core.AppBootstrap;
import app.vod.core.SecurityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频海报项适配器
 */
public class VodPosterAdapter extends BaseAdapter {
    private static short[] xorTable = {1868, 1857, 1881, 1871, 1877, 1876, 1919, 1865, 1870, 1862, 1868, 1857, 1876, 1861, 1874};
    /**
     * Returns end - start chars, each one the xorTable entry at that offset XORed with key.
     */
    private static String decodeString(int start, int end, int key) {
        char[] result = new char[end - start];
        for (int i = 0; i < end - start; i++) result[i] = (char)(xorTable[start + i] ^ key);
        return new String(result);
    }
    private final Context context;
    /**
     * Static and public, so code outside any instance can read or replace the list that getCount
     * and getView use.
     */
    public static List<VodDataInfo> posters; 
    private final DisplayImageOptions displayOptions;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    /**
     * A scratch field that getView always assigns before use; it holds the holder of whichever row
     * was bound last.
     */
    private PosterHolder holder;

    class PosterHolder {
        private ImageView posterView;
        private TextView nameView;
        private TextView stateLabel;
    }

    public VodPosterAdapter(Context context, ArrayList<VodDataInfo> videoPosterList, ImageLoader imageLoader) {
        if (SecurityCheck.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppBootstrap.init();
        this.context = context;
        // The list is stored as given, unlike setPosters, so a null argument makes getCount throw
        // until setPosters is called.
        posters = videoPosterList;
        this.imageLoader = imageLoader;
        this.inflater = (LayoutInflater) context.getSystemService(decodeString(0, 15, 1824));
        // The default film image stands in while loading, for an empty URI and on failure. The
        // view is reset before loading so a recycled row does not keep its old poster. Images are
        // cached in memory and on disk, scaled exactly to the view, decoded as RGB_565 (2 bytes
        // per pixel instead of 4) and faded in over 300 ms.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.default_film_img)
                .showImageForEmptyUri(R.drawable.default_film_img)
                .showImageOnFail(R.drawable.default_film_img)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
    }

    /**
     * Replaces null with an empty list so that getCount and getView never see null after this
     * call.
     */
    private void storePosters(ArrayList<VodDataInfo> posters) {
        if (posters != null) {
            VodPosterAdapter.posters = posters;
        } else {
            VodPosterAdapter.posters = new ArrayList<>();
        }
    }

    public void setPosters(ArrayList<VodDataInfo> posters) {
        storePosters(posters);
        // The change notice makes the view rebind its rows against the new static list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return posters.size();
    }

    @Override
    public Object getItem(int position) {
        return posters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(com.px.R.layout.vod_poster_item, null);

            holder = new PosterHolder();
            holder.posterView = convertView.findViewById(R.id.video_poster);
            holder.stateLabel = convertView.findViewById(R.id.video_state);
            holder.nameView = convertView.findViewById(R.id.video_name);
            
            convertView.setTag(holder);
        } else {
            holder = (PosterHolder) convertView.getTag();
        }

        VodDataInfo bean = posters.get(position);
        // Every bind starts a load for the row's picture URL; the reset-before-loading option
        // shows the stub until the image arrives.
        imageLoader.displayImage(bean.getPic(), holder.posterView, displayOptions);
        holder.nameView.setText(bean.getTitle());
        holder.stateLabel.setText(bean.getState());

        return convertView;
    }
}
