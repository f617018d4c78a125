/*
 * Lets the user earn balance by watching rewarded videos, keeping all counters in the default
 * SharedPreferences through static helpers that other screens also call. The float "key1" is the
 * balance, "count" counts rewards in the current daily window, "oldtime" stamps when that window
 * started and "adscount" counts banner ad opens. A tap on the video button checks the balance cap,
 * the daily window and count, and the banner-open count, then asks AdMob to load a video.
 * onRewardedVideoAdLoaded shows the video, and onRewarded adds one to the balance and to the
 * count. After a video closes, a one-shot timer re-enables the button.
 */
package torroren.internationaltextforfree.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EarnCredit extends AppCompatActivity implements RewardedVideoAdListener {
    public static SharedPreferences prefs1;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    SharedPreferences.Editor editor;

    public float balance, score = 0;
    public Button videoButton;
    ImageView backIcon;
    Dialog myDialog;
    Toolbar toolbar;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_credit);
        AppLovinSdk.initializeSdk(getApplicationContext());
        incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(getApplicationContext());



        // Once four banner opens are counted in "adscount", the banner is neither initialised nor
        // loaded and the video button also refuses to load videos; this class only ever increments
        // that counter.
        if ( getDefaultsint("adscount",getApplicationContext()) < 4 ) {
            // initialize admob sdk
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int i) {

                }

                @Override
                public void onAdOpened() {
                    // Each time the banner opens, "adscount" grows by one; e.g. a fourth open
                    // takes it from 3 to 4, and the next onCreate shows the no-ads toast instead.
                    setDefaultsint("adscount",getDefaultsint("adscount",getApplicationContext())+1,getApplicationContext());

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }
            });

        }
        else {
            Toast.makeText(getApplicationContext(),"No Ads Is Available At The Moments",Toast.LENGTH_LONG).show();
        }

        // initialize admob video ads
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registering this activity as the listener routes load, reward and close events to the
        // overrides below, before the button can call loadRewardedVideoAd.
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        // initialize back button
        backIcon = findViewById(R.id.backicon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Home.class);
                startActivity(intent);
                finish();

            }
        });



        // on first open (balance below 1) give 5 credits as bonus
        if (getDefaults("key1", EarnCredit.this) < 1) {
            setDefaults("key1", 5f, EarnCredit.this);
            // Both branches show the stored value; Float.toString gives e.g. "5.0", which
            // updateTextView reformats to "5".
            updateTextView(Float.valueOf(getDefaults("key1", EarnCredit.this)).toString());

        } else {
            updateTextView(Float.valueOf(getDefaults("key1", EarnCredit.this)).toString());
        }
        myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.creditdialog);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        videoButton = this.findViewById(R.id.popvid);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance must be below 250 before any video is offered; at 250 or more the
                // tap only shows a toast.
                if ( getDefaults("key1", getApplicationContext()) < 250 ) {

                                Date olddate = new Date();
                                // The daily window is stamped only while "count" is exactly 1,
                                // that is after the first reward, and is restamped on every such
                                // tap. While count is 0 nothing is stamped, so Timedeff keeps
                                // returning false until one reward has been earned.
                                if (getDefaultsint("count", getApplicationContext()) == 1) {
                                    setDefaultsLong("oldtime", olddate.getTime(), getApplicationContext());
                                }

                                // Once a full day has passed since "oldtime", the count drops to
                                // 0. "oldtime" is left as is, so later taps keep resetting a zero
                                // count until a tap with count 1 restamps it.
                                if (Timedeff()==true) {
                                    setDefaultsint("count", 0, getApplicationContext());
                                }

                                // Counts 0 through 67 pass, so the 68th reward in a window blocks
                                // further loads until a day has passed.
                                if (getDefaultsint("count", getApplicationContext()) < 68) {

                                    if ( getDefaultsint("adscount",getApplicationContext()) < 4 ) {
                                        // Only an unloaded ad triggers a load; if one is already
                                        // loaded the tap does nothing here, because showing
                                        // happens in onRewardedVideoAdLoaded.
                                        if (!mRewardedVideoAd.isLoaded()) {
                                            loadRewardedVideoAd();
                                        }

                                    } else {
                                        Toast.makeText(getApplicationContext(),"No Ads Is Available At The Moments",Toast.LENGTH_LONG).show();
                                    }

                                }
                                else {
                                    Toast.makeText(getApplicationContext(),"You Reached Your Daily Limit, Come Back Next Day",Toast.LENGTH_LONG).show();
                                    Log.d("adserror","you reached your dailly limit , please come back next day");
                                }


                }
               else {
                    Toast.makeText(getApplicationContext(),"No Ads Is Available At The Moments , Please Try Again Later",Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    /**
     * The result of this request arrives through the RewardedVideoAdListener callbacks registered
     * in onCreate.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build());

    }

    /**
     * Adds one to the stored balance and redraws it: e.g. 5.0 becomes 6.0 and the label reads "6".
     * The value can be read back right after setDefaults because apply() updates the in-memory
     * preferences at once.
     */
    public void PlayerReward() {
        float num = getDefaults("key1",getApplicationContext());

        num = num + 1;
        setDefaults("key1", num, getApplicationContext());
        TextView balanceText = findViewById(R.id.bal);
        String formatString = "##.##"; // Leave two digits after the point.
        String result;
        // With "##.##", DecimalFormat prints every integer digit and at most two fraction digits,
        // dropping trailing zeros, e.g. 12.5 prints as "12.5" and 7.0 as "7".
        DecimalFormat decimalFormat = new DecimalFormat(formatString);
        Float numFloat = getDefaults("key1",getApplicationContext());
        result =  decimalFormat.format( numFloat);

        balanceText.setText(result);


    }

    /**
     * Reports whether at least one whole day has passed since "oldtime"; a missing stamp reads as
     * 0 and gives false.
     */
    private boolean Timedeff() {

        if (getDefaultsLong("oldtime", getApplicationContext()) != 0) {
            Long olddate = getDefaultsLong("oldtime", getApplicationContext());
            Date newdate = new Date();
            Long diff = (newdate.getTime() - olddate);

            // Integer division by 86,400,000 ms truncates: 25 hours (90,000,000 ms) gives 1 day
            // and returns true, while 23 hours gives 0 and false. The minutes value is only
            // logged.
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            int minutes = (int) (diff / (60 * 1000));
            Log.d("adserror", "minutes = " + minutes);

            if (days >= 1) {
                    return true;
            }

            return false;
        }
        return false;
    }

    /**
     * Long counterpart of the int and float helpers below; writes go through apply(), so the disk
     * write happens in the background.
     */
    public static void setDefaultsLong(String key, Long value, Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * A missing key reads as 0, which Timedeff treats as never stamped.
     */
    public static Long getDefaultsLong(String key, Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        return prefs.getLong(key, 0);
    }


    /**
     * Preloads an AppLovin incentivized video. As soon as one is received, it shows the video and
     * credits one reward and one count right away, without waiting for the video to finish. A
     * failed load only logs the error code.
     */
    public void applovinpop()
    {
        incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                incentivizedInterstitial.show(getApplicationContext());
                PlayerReward();
                setDefaultsint("count",getDefaultsint("count",getApplicationContext())+1,getApplicationContext());
                Log.d("adserror","Rewarded video loaded.");

            }
            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.d("adserror","Rewarded video failed to load with error code " + errorCode);


            }
        });


    }

    public void noAds() {

    }

    /**
     * All helpers use the app's default SharedPreferences, so values written here are the same
     * ones ChatBox and FragmentCall read.
     */
    public static void setDefaultsint(String key, int value, Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Missing keys read as 0, which is why "count" and "adscount" start from zero on a first run.
     */
    public static int getDefaultsint(String key, Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        return prefs.getInt(key, 0);
    }

    public static void setDefaults(String key, float value, Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
    }


    /**
     * Returns 0 for a missing key; the first-run bonus checks this against 1, and ChatBox and
     * FragmentCall compare "active1" against exactly 2f.
     */
    public static float getDefaults(String key, Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        return prefs.getFloat(key, 0);
    }


    /**
     * Parses the given text as a float and shows it with up to two decimals, e.g. "5.0" is shown
     * as "5"; text that is not a number throws NumberFormatException.
     */
    public void updateTextView(String tex) {
        TextView balanceText = findViewById(R.id.bal);
        String formatString = "##.##"; // Leave two digits after the point.
        String result;
        DecimalFormat decimalFormat = new DecimalFormat(formatString);
        Float numFloat = Float.parseFloat(tex);
        result = decimalFormat.format(numFloat);
        balanceText.setText(result);


    }

    @Override
    public void onRewardedVideoAdLoaded() {

        // The button stays disabled while the video plays and is turned back on only by the timer
        // scheduled in onRewardedVideoAdClosed.
        if (mRewardedVideoAd.isLoaded() ) {
            videoButton.setEnabled(false);
            mRewardedVideoAd.show();

        }

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

        // A single-thread scheduler runs one delayed task. After 20 seconds it hops to the UI
        // thread, because views may only be changed there, and re-enables the button.
        final ScheduledThreadPoolExecutor worker =
                new ScheduledThreadPoolExecutor(1);
        worker.schedule(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Log.d("tag","enable button timer");
                        if (!videoButton.isEnabled()) {
                            videoButton.setEnabled(true);
                        }
                    }
            });
            }
        }, 20, TimeUnit.SECONDS);
        // shutdown() stops new tasks, but under the executor's default policy the delayed task
        // already scheduled still runs, after which the thread ends.
        worker.shutdown();


    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    // Each reward adds one credit and one to the daily "count" that the button checks against 68.
    PlayerReward();

        setDefaultsint("count",getDefaultsint("count",getApplicationContext())+1,getApplicationContext());



    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
    @Override
    protected void onDestroy() {
        // Destroys the rewarded video instance tied to this activity before the activity itself is
        // torn down.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Like the back icon, the system back key opens Home and finishes this screen rather than
        // returning to the previous entry on the stack.
        Intent intent = new Intent(getApplicationContext(), Home.class);
        startActivity(intent);
        finish();
    }
}
