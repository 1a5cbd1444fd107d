/*
 * Drives MainActivity under Robolectric against the stubbed rewarded ad, and after each click or
 * looper drain compares which of six views are shown, as a digit string, with the expected screen.
 * Toasts are checked too, and connectivity is switched through the shadow ConnectivityManager to
 * make ad loads fail.
 */
package pubg.app.pubgtricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Not yet created: each test must call setup before screen, tap or idle reads views.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    // One digit per view below: 1 shown, 0 not.
    private String screen() {
        String screen = "";
        // For example, "110000" means only editText3 and show_video_button are shown.
        for (int id : new int[] {R.id.editText3, R.id.show_video_button, R.id.textView2, R.id.vpn, R.id.reloadBtn, R.id.progressBar1}) {
            screen += controller.get().findViewById(id).isShown() ? 1 : 0;
        }
        return screen;
    }

    private String tap(int id) {
        controller.get().findViewById(id).performClick();
        return screen();
    }

    private String idle() {
        shadowOf(Looper.getMainLooper()).idle();
        return screen();
    }

    @Test
    public void launchShowsInputAndButtonOnceTheAdIsReady() {
        controller.setup();
        assertEquals("110000", screen());
        assertEquals("Now You Can Get Points", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchingTheVideoShowsTheResultAndLoadsANewAd() {
        controller.setup();
        assertEquals("001010", tap(R.id.show_video_button));
        assertTrue(ShadowToast.showedToast("Wait until video finish") && ShadowToast.showedToast("You Must Watch Video to Earn Bonus"));
        // Idling runs the load the stub queued on the main executor, bringing back the input and
        // button.
        assertEquals("111010", idle());
        assertEquals("110000", tap(R.id.reloadBtn));
    }

    @Test
    public void offlineShowsTheVpnHintUntilAReloadSucceeds() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        controller.setup();
        // With no network the load failed, so the click shows vpn and reloadBtn.
        assertEquals("000110", tap(R.id.show_video_button));
        shadowOf(network).setActiveNetworkInfo(online);
        // Reload only queues a load, so just progressBar1 shows until idle runs it.
        assertEquals("000001", tap(R.id.reloadBtn));
        assertEquals("110000", idle());
    }

    @Test
    public void noAdAnswerReachesADestroyedActivity() {
        controller.setup();
        tap(R.id.show_video_button);
        controller.destroy();
        // Idling after destroy must deliver no ad result, so the latest toast is still the one
        // from the tap.
        idle();
        assertEquals("You Must Watch Video to Earn Bonus", ShadowToast.getTextOfLatestToast());
    }
}
