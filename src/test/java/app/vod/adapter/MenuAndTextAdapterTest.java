/*
 * Checks the player menu adapter and the plain text adapter, both through laid-out ListViews and
 * through direct getView calls. Rows are read through the tv_menu_item label. The current row
 * shows only by text colour, the focus colour against white. Because VideoController's indexes are
 * static, each test sets the ones it needs before building an adapter.
 */
package app.vod.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mmyy.vip.R;
import com.yule.video.vod.domain.VideoInfo;
import com.yule.video.vod.player.controller.VideoController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuAndTextAdapterTest {
    /**
     * Field initialisers run once per test instance, so each test gets a fresh activity and both
     * colours resolved from its resources.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final int white = activity.getColor(R.color.white);
    private final int focus = activity.getColor(R.color.text_focus);

    /**
     * Works only after layout and only for positions that have a child view; any other position
     * gives null from getChildAt.
     */
    private TextView row(ListView list, int position) {
        return list.getChildAt(position).findViewById(R.id.tv_menu_item);
    }

    @Test
    public void menuShowsVideoTitlesAndHighlightsCurrentVideo() {
        VideoInfo first = new VideoInfo();
        first.title = "Episode 1";
        VideoInfo second = new VideoInfo();
        second.title = "Episode 2";
        // Mode 0 reads this index, so the value 1 moves the highlight to the second episode.
        VideoController.currentVideoIndex = 1;
        ListView list = new ListView(activity);
        list.setAdapter(new MenuItemAdapter<>(activity, Arrays.asList(first, second), 0));
        TestScreen.show(activity, list);

        assertEquals("Episode 1", row(list, 0).getText().toString());
        assertEquals("Episode 2", row(list, 1).getText().toString());
        assertEquals(white, row(list, 0).getCurrentTextColor());
        assertEquals(focus, row(list, 1).getCurrentTextColor());
    }

    @Test
    public void eachMenuModeHighlightsItsOwnIndexAndUnknownModesRowZero() {
        VideoController.currentVideoIndex = 0;
        VideoController.currentScreenIndex = 1;
        VideoController.currentAspectRatioIndex = 2;
        VideoController.currentLoopIndex = 3;
        VideoController.currentPlayIndex = 4;
        VideoController.currentSpeedIndex = 5;
        VideoController.currentHistoryIndex = 6;
        List<String> items = Arrays.asList("a", "b", "c", "d", "e", "f", "g");
        FrameLayout parent = new FrameLayout(activity);
        // Mode m highlights row m: 1 reads the screen index, 2 aspect ratio, 3 loop, 4 play, 5
        // speed and 6 history. Mode 7 is outside that set and is expected on row 0.
        for (int mode = 1; mode <= 7; mode++) {
            MenuItemAdapter<String> adapter = new MenuItemAdapter<>(activity, items, mode);
            int highlighted = mode == 7 ? 0 : mode;
            for (int position = 0; position < items.size(); position++) {
                // A null convertView forces a fresh row, and the cast shows that the row view is
                // the TextView itself.
                TextView label = (TextView) adapter.getView(position, null, parent);
                assertEquals("mode " + mode + " row " + position, position == highlighted ? focus : white,
                        label.getCurrentTextColor());
                assertEquals(items.get(position), label.getText().toString());
            }
        }
    }

    @Test
    public void textListShowsEachItemInWhite() {
        ListView list = new ListView(activity);
        list.setAdapter(new TextItemAdapter<>(activity, Arrays.asList("Normal", "Fast")));
        TestScreen.show(activity, list);

        // Both items fit in 720 pixels, so each gets a child view.
        assertEquals(2, list.getChildCount());
        assertEquals("Normal", row(list, 0).getText().toString());
        assertEquals("Fast", row(list, 1).getText().toString());
        // Text rows have no current item, so even the second row stays white.
        assertEquals(white, row(list, 1).getCurrentTextColor());
    }
}
