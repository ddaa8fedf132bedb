/*
 * Shows that building any of the four adapters runs the package-name check. The process is killed
 * when the context reports a foreign package and left alone otherwise. Robolectric's ShadowProcess
 * records kill calls instead of ending the JVM, so the tests can assert on them.
 */
package app.vod.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Process;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SecurityCheckTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Makes each of the four adapters with the given context. */
    private final List<Consumer<Context>> adapters = List.of(
            c -> new MenuItemAdapter<>(c, new ArrayList<>(), 0),
            c -> new TextItemAdapter<>(c, new ArrayList<>()),
            c -> new VodPosterAdapter(c, new ArrayList<>(), ImageLoader.getInstance()),
            c -> new VodTypeAdapter(c, null));

    @Test
    public void everyAdapterKillsTheProcessInARepackagedCopy() {
        // Only getPackageName is overridden, so the package name is the one thing the check sees
        // as different from the activity.
        Context repackaged = new ContextWrapper(activity) {
            @Override
            public String getPackageName() {
                return "com.copy.vip";
            }
        };
        for (Consumer<Context> adapter : adapters) {
            // The kill record is shared, so clearing it before each constructor makes every
            // assertion prove that this one adapter did the killing.
            ShadowProcess.clearKilledProcesses();
            adapter.accept(repackaged);
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        }
    }

    @Test
    public void adaptersMadeInTheAppLeaveTheProcessAlive() {
        for (Consumer<Context> adapter : adapters) {
            adapter.accept(activity);
        }
        // The check runs once after all four adapters, so a kill from any single constructor fails
        // the test.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }
}
