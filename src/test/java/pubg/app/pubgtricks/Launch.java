/*
 * Launches MainActivity under Robolectric, with no active network if system property offline is
 * true, then clicks each R.id name from the comma-separated taps property in turn, draining the
 * main looper after each click. After launch and every click it prints the id name of each shown
 * view, its text for TextViews, and the latest toast.
 */
package pubg.app.pubgtricks;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("offline")) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty taps value leaves "launch," whose split drops the trailing blank, so only the
        // launch step runs.
        for (String step : ("launch," + System.getProperty("taps", "")).split(",")) {
            if (!step.equals("launch")) {
                // An unknown name throws NoSuchFieldException.
                activity.findViewById(R.id.class.getField(step).getInt(null)).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println(step + ":");
            for (Field id : R.id.class.getFields()) {
                View view = activity.findViewById(id.getInt(null));
                if (view.isShown()) {
                    System.out.println("  " + id.getName() + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
                }
            }
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
