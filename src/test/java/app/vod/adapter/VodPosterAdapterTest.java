/*
 * Checks the poster grid adapter. Each row shows the poster's title and state text, and an empty
 * image path shows the default film drawable. setPosters(null) leaves zero items. showPosters
 * builds the data, initialises the shared loader and lays the grid out, so rows exist before
 * assertions read them by view id.
 */
package app.vod.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mmyy.vip.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.yule.video.vod.domain.VodDataInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VodPosterAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private GridView showPosters(String... titles) {
        // The adapter is handed this singleton, so it is initialised before any row is bound.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        ArrayList<VodDataInfo> posters = new ArrayList<>();
        for (String title : titles) {
            VodDataInfo poster = new VodDataInfo();
            poster.setTitle(title);
            // The state text is derived from the title, so each row's state can be matched to its
            // own poster.
            poster.setState(title + " HD");
            poster.setPic("");
            posters.add(poster);
        }
        GridView grid = new GridView(activity);
        // Four columns across 1280 pixels put both posters in one visible row, so both get child
        // views.
        grid.setNumColumns(4);
        grid.setAdapter(new VodPosterAdapter(activity, posters, ImageLoader.getInstance()));
        return TestScreen.show(activity, grid);
    }

    @Test
    public void rowsShowTitleStateAndPlaceholderForEmptyPic() {
        GridView grid = showPosters("Film A", "Film B");

        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            String title = i == 0 ? "Film A" : "Film B";
            TextView name = grid.getChildAt(i).findViewById(R.id.video_name);
            TextView state = grid.getChildAt(i).findViewById(R.id.video_state);
            ImageView poster = grid.getChildAt(i).findViewById(R.id.video_poster);
            assertEquals(title, name.getText().toString());
            assertEquals(title + " HD", state.getText().toString());
            // The shadow reports which resource built the drawable, which proves that the empty
            // path led to default_film_img.
            assertEquals(R.drawable.default_film_img, shadowOf(poster.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void setPostersNullEmptiesTheGrid() {
        GridView grid = showPosters("Film A");
        ((VodPosterAdapter) grid.getAdapter()).setPosters(null);
        // The grid reads the adapter again only on the next layout, so the count and the child
        // views are checked after this pass.
        TestScreen.layout(grid);

        // A null list is counted as empty rather than failing in getCount.
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(0, grid.getChildCount());
    }
}
