/*
 * Drives a single screen that keeps a hidden text view locked behind a rewarded video ad. onCreate
 * hides the input and result views, loads a banner and requests a rewarded ad. The rewarded-ad
 * listener callbacks below then switch visibility: a loaded ad shows the input field and play
 * button, a failed load shows the VPN hint and reload button, and a reward or finished video shows
 * the hour text. Lifecycle callbacks pass pause, resume and destroy on to the ad objects.
 */
package pubg.app.pubgtricks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends Activity implements RewardedVideoAdListener {
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Set in onCreate, and every later method calls it, so none of them may run before onCreate.
     */
    private RewardedVideoAd rewardedVideoAd;
    private AdView mAdView;
    private Button showVideoButton;
    private EditText editText;
    private TextView hour,useVpn;
    private Button reloadBtn;
    private ProgressBar spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        Toast.makeText(MainActivity.this, "PLEASE WAIT...", Toast.LENGTH_SHORT).show();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, APP_ID);

        // Get an instance of the RewardedVideoAd.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registering this activity is what routes load, failure and reward events to the
        // callbacks below, which make all later visibility changes.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        showVideoButton = findViewById(R.id.show_video_button);
        editText = findViewById(R.id.editText3);
        hour = findViewById(R.id.textView2);
        useVpn = findViewById(R.id.vpn);
        reloadBtn = findViewById(R.id.reloadBtn);
        spinner=findViewById(R.id.progressBar1);

        // These views start hidden and only the ad callbacks or the reload handler change them.
        hour.setVisibility(View.INVISIBLE);
        editText.setVisibility(View.INVISIBLE);
        useVpn.setVisibility(View.INVISIBLE);
        reloadBtn.setVisibility(View.INVISIBLE);
        showVideoButton.setVisibility(View.INVISIBLE);

        // The play button stays hidden until onRewardedVideoAdLoaded runs, so a click can only
        // follow a successful load.
        loadRewardedVideoAd();
        showVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardedVideo();
            }
        });

        // Reload hides every result and input view and shows the spinner until a ready or
        // newly loaded ad sets the layout again.
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardedVideoAd();
                reloadBtn.setVisibility(View.INVISIBLE);
                useVpn.setVisibility(View.INVISIBLE);
                editText.setVisibility(View.INVISIBLE);
                showVideoButton.setVisibility(View.INVISIBLE);
                hour.setVisibility(View.INVISIBLE);

                spinner.setVisibility(View.VISIBLE);
                // When an ad is already loaded, loadRewardedVideoAd sends no request and no loaded
                // event will come, so the callback is called directly to restore the layout and
                // hide the spinner.
                if (rewardedVideoAd.isLoaded()) {
                    onRewardedVideoAdLoaded();
                }

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        rewardedVideoAd.pause(this);
    }

    private void loadRewardedVideoAd() {
        // Skipping the request while an ad is ready keeps one pending ad at a time; after a close
        // this starts loading the next one.
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(AD_UNIT_ID, new AdRequest.Builder().build());
        }
    }

    private void showRewardedVideo() {
        // Clicking before an ad is ready does nothing.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    /**
     * Hiding the input and play button stops a second play from this screen until another ad
     * loads.
     */
    private void showText(){
        editText.setVisibility(View.INVISIBLE);
        showVideoButton.setVisibility(View.INVISIBLE);
        hour.setVisibility(View.VISIBLE);
        reloadBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(MainActivity.this, "You Must Watch Video to Earn Bonus", Toast.LENGTH_SHORT).show();
        // When the next ad loads, onRewardedVideoAdLoaded shows the input and play button again
        // next to the already visible hour text.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The error code is ignored; every failure shows the same hint and reload button.
        useVpn.setVisibility(View.VISIBLE);
        reloadBtn.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Toast.makeText(MainActivity.this, "Now You Can Get Points", Toast.LENGTH_SHORT).show();
        editText.setVisibility(View.VISIBLE);
        showVideoButton.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(MainActivity.this, "Wait until video finish", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Both this and onRewardedVideoCompleted call showText; it only sets visibility, so
        // running it twice ends in the same state.
        showText();
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
        showText();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Ad objects are released before super.onDestroy while the activity is still valid.
        rewardedVideoAd.destroy(this);
        mAdView.destroy();
        super.onDestroy();
    }

}
