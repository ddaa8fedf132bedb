/*
 * Builds one Robolectric activity with the four adapters' lists stacked vertically and feeds each
 * sample data. It then lays the screen out and prints every row that got a view. Each row is read
 * through a fixed set of label ids, so it prints whichever labels its layout has. The focus text
 * colour marks the current item. Nothing is asserted; output goes only to standard output.
 */
package app.vod.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mmyy.vip.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.yule.video.vod.domain.VideoInfo;
import com.yule.video.vod.domain.VodDataInfo;
import com.yule.video.vod.domain.VodTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The library's example: an Activity hosting the four adapters, printing each shown row.
 * Run it with: mvn -q test -Dtest=AdaptersExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {

    @Test
    public void showAdapters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        ListView menu = new ListView(activity);
        VideoInfo first = new VideoInfo();
        first.title = "Episode 1";
        VideoInfo second = new VideoInfo();
        second.title = "Episode 2";
        // Mode 0 highlights the row at VideoController.currentVideoIndex, which is static, so its
        // value is whatever ran last in this JVM, or 0.
        menu.setAdapter(new MenuItemAdapter<>(activity, Arrays.asList(first, second), 0));

        ListView text = new ListView(activity);
        text.setAdapter(new TextItemAdapter<>(activity, Arrays.asList("Normal", "Fast", "Slow")));

        // The poster adapter is handed this singleton, so it has to be initialised before the grid
        // is laid out and its rows bound.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        GridView posters = new GridView(activity);
        posters.setNumColumns(3);
        ArrayList<VodDataInfo> films = new ArrayList<>();
        for (String name : new String[] {"Film A", "Film B"}) {
            VodDataInfo film = new VodDataInfo();
            film.setTitle(name);
            film.setState("HD");
            // An empty pic makes the row show the default film drawable, as VodPosterAdapterTest
            // checks.
            film.setPic("");
            films.add(film);
        }
        posters.setAdapter(new VodPosterAdapter(activity, films, ImageLoader.getInstance()));

        RecyclerView types = new RecyclerView(activity);
        types.setLayoutManager(new LinearLayoutManager(activity));
        // The callbacks only print the adapter position they receive.
        VodTypeAdapter typeAdapter = new VodTypeAdapter(activity, new VodTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeFocused(int position) {
                System.out.println("category focused: " + position);
            }

            @Override
            public void onTypeClicked(int position) {
                System.out.println("category clicked: " + position);
            }
        });
        types.setAdapter(typeAdapter);
        ArrayList<VodTypeBean> beans = new ArrayList<>();
        for (String name : new String[] {"Movies", "Series", "Kids"}) {
            VodTypeBean bean = new VodTypeBean();
            bean.setName(name);
            beans.add(bean);
        }
        // The middle argument is the row to focus after layout; VodTypeAdapterTest passes 2 and
        // sees row 2 focused. No assertion shows what the boolean does.
        typeAdapter.setTypes(beans, 0, true);

        ViewGroup[] lists = {menu, text, posters, types};
        for (ViewGroup list : lists) {
            // A height of 0 with weight 1 splits the 720-pixel root evenly, 180 pixels per list,
            // so each list makes views only for the rows that fit there.
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        // Rows exist only after measure and layout. Without this call every list has zero children
        // and nothing prints.
        TestScreen.show(activity, root);

        // Text colour is the only sign that a row is current, so a label is compared against this
        // resource colour.
        int current = activity.getColor(R.color.text_focus);
        String[] names = {"player menu", "text list", "poster grid", "category bar"};
        // getChildCount counts only views built for visible rows, so items beyond a list's 180
        // pixels are never printed.
        for (int n = 0; n < lists.length; n++) {
            ViewGroup list = lists[n];
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder(names[n] + " row " + i + ":");
                // Menu and text rows use tv_menu_item, posters use video_name and video_state, and
                // categories use home_title. Ids absent from a row give null and are skipped.
                for (int id : new int[] {R.id.tv_menu_item, R.id.video_name, R.id.video_state, R.id.home_title}) {
                    TextView label = list.getChildAt(i).findViewById(id);
                    if (label != null) {
                        row.append(' ').append(label.getText()).append(label.getCurrentTextColor() == current ? " (current)" : "");
                    }
                }
                System.out.println(row);
            }
        }
    }
}
