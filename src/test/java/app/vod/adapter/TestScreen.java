/*
 * Sets a view as an activity's content and forces an exact measure and layout pass. After this,
 * adapter-backed views have built their child rows and can be read straight away.
 */
package app.vod.adapter;

import android.app.Activity;
import android.view.View;

/**
 * Shows a view as an Activity's content and lays it out on a 1280x720 screen.
 */
final class TestScreen {
    static <V extends View> V show(Activity activity, V view) {
        activity.setContentView(view);
        layout(view);
        return view;
    }

    /**
     * Reruns only the pass, which the tests use after changing adapter data so the views rebuild
     * their rows.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1280, 720);
    }
}
