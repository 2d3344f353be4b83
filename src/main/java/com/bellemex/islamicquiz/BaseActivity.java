/*
 * Base class for the quiz screens, bundling shared helpers for toasts, navigation that finishes
 * the current screen, fonts loaded from assets, short sound playback and ads. Banner ads are built
 * in code and added to the layout container with id adView, which is shown or hidden once the load
 * succeeds or fails. Interstitials load in the background into the interstitial field, which is
 * only set when the load callback arrives. playSound opens assets through the static context that
 * onCreate sets, so an onCreate must have run first.
 */
package com.bellemex.islamicquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class BaseActivity extends Activity implements View.OnClickListener {
    /**
     * The context and player are static and shared by all subclasses. Each onCreate replaces them
     * with the newest activity's, releasing the old player, and playSound reads them.
     */
    private static Context context;
    public static String Tag = "basClass=";
    /**
     * Filled in createAd, so any layout that calls createAd needs a view with id adView.
     */
    LinearLayout llAdView;
    /**
     * Set by createFullAdd's callback to the loaded ad, or to null after a failed load; subclasses
     * show it only when it is non-null.
     */
    InterstitialAd interstitial;
    private static MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Each new screen takes over the shared player, so a sound started by the previous screen
        // is released here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        MobileAds.initialize(this);
    }

    /**
     * Empty default, which lets subclasses call super.onClick before their own handling.
     */
    public void onClick(View v) {

    }

    void showToast(Context c, String msg) {
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
    }


    void createFullAdd() {
        Log.d("baseclass", "full add");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so interstitial has not been updated yet when this method
        // returns.
        InterstitialAd.load(this, getString(R.string.full_add), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitial = null;
                    }
                });
    }

    void createAd(Context ctx) {
        AdView adView = new AdView(ctx);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.admob_key));

        llAdView = findViewById(R.id.adView);
        llAdView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The container stays hidden or visible depending on the outcome of the load:
                // shown on success here, gone on failure below.
                llAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                llAdView.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Starts the target screen and finishes this one, and passing 0, 0 to
     * overridePendingTransition turns off the transition animation; the overloads below do the
     * same with one extra value.
     */
    public void intentCallBack(Context c, Class<?> clazz) {
        Intent intent = new Intent(c, clazz);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);

    }


    public void intentCallBack(Context c, Class<?> clazz, int quizId) {
        Intent intent = new Intent(c, clazz);
        // The quiz id is sent under the key "BasicQuizid".
        intent.putExtra("BasicQuizid", quizId);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);

    }

    public void intentCallBack(Context c, Class<?> clazz, String level) {
        Intent intent = new Intent(c, clazz);
        // The level string is sent under the key "level".
        intent.putExtra("level", level);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);

    }


    protected void setNbFont(TextView txt) {
        // A new Typeface is created from the asset file on each call; it is not cached.
        Typeface font = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");
        txt.setTypeface(font);
    }

    protected void setTitle(TextView txt) {
        Typeface font = Typeface.createFromAsset(getAssets(), "GARABD.TTF");
        txt.setTypeface(font);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Plays the asset file named after the number, so soundId 3 opens "3.mp3".
     */
    public static void playSound(int soundId) {
        try {
            // Any earlier sound is stopped and its player released first, so only one sound plays
            // at a time.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd;
            afd = context.getAssets().openFd(soundId + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            afd.close();
            // prepare() is synchronous, so the data source is ready before start().
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
        } catch (Exception e) {
            // A missing file or an unset context ends here and is only logged, and no sound plays.
            Log.e("IOException playBeep ", "" + e);
        }

    }


    public void showRewardAdd() {

        // Only writes a log line.
        Log.d(Tag, "enterFunc");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
