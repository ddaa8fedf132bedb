/*
 * Drives the category bar adapter through a RecyclerView. The bar starts empty, setTypes fills it
 * with three names and focuses the requested row, and the listener then hears only user focus
 * moves and clicks. The listener appends to one event list, so the final assertion also checks the
 * order of calls.
 */
package app.vod.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mmyy.vip.R;
import com.yule.video.vod.domain.VodTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VodTypeAdapterTest {
    /**
     * Records each callback as text in the order it arrives.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void categoryBarShowsNamesMovesFocusAndReportsFocusAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView bar = new RecyclerView(activity);
        bar.setLayoutManager(new LinearLayoutManager(activity));
        VodTypeAdapter adapter = new VodTypeAdapter(activity, new VodTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeFocused(int position) {
                events.add("focused " + position);
            }

            @Override
            public void onTypeClicked(int position) {
                events.add("clicked " + position);
            }
        });
        bar.setAdapter(adapter);
        TestScreen.show(activity, bar);
        // Before setTypes the adapter has no items, so layout creates no rows.
        assertEquals(0, bar.getChildCount());

        ArrayList<VodTypeBean> types = new ArrayList<>();
        for (String name : new String[] {"Movies", "Series", "Kids"}) {
            VodTypeBean type = new VodTypeBean();
            type.setName(name);
            types.add(type);
        }
        // Position 2 is the row to focus; the false flag is passed, but no assertion here depends
        // on it.
        adapter.setTypes(types, 2, false);
        TestScreen.layout(bar);

        assertEquals(3, bar.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(types.get(i).getName(),
                    ((TextView) bar.getChildAt(i).findViewById(R.id.home_title)).getText().toString());
        }
        // The focus is applied after the layout pass, so the third row has it once the bar is laid
        // out again.
        assertTrue(bar.getChildAt(2).isFocused());
        // The focus that setTypes gives row 2 does not call onTypeFocused.
        assertTrue(events.isEmpty());

        // Moving focus to row 0 fires onTypeFocused(0). The click on row 1 fires only
        // onTypeClicked(1), with no focus event for that row.
        bar.getChildAt(0).requestFocus();
        bar.getChildAt(1).performClick();
        assertEquals(List.of("focused 0", "clicked 1"), events);
    }
}
