/*
 * Runs one timed challenge quiz for the level passed in the launching intent. It loads that
 * level's questions in random order into a ViewPager and counts down a time limit that depends on
 * the level. The run is scored when time runs out or when Next is pressed on the last question.
 * QuizCountDownTimer updates the clock and the shared timeElapsed field on each tick, and its
 * onFinish counts answers from ChallengeAdapter.arrMyRecord and hands them to showScoreDialog.
 * onPause cancels the countdown and onResume rebuilds it from the time left, while quizOver keeps
 * a finished run from being scored or timed again. The score dialog saves the result through
 * DbQueries, shows counts, time and stars, and offers share, replay and navigation.
 */
package com.bellemex.islamicquiz;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.bellemex.adapters.ChallengeAdapter;
import com.bellemex.db.DbQueries;
import com.bellemex.islamicquiz.databinding.ActivityChallengeTestBinding;
import com.bellemex.model.QuestionList;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

public class ChallengeTestActivity extends BaseActivity {


    /**
     * Questions for the current run, replaced in GetQuizQuestions by the shuffled list for the
     * level; its size decides the last page, the wrong-answer count and the rating text.
     */
    ArrayList<QuestionList> arrQue = new ArrayList<>();
    private Context context;
    DbQueries db;
    ChallengeAdapter adapter;
    private QuizCountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds; 300000 is five minutes and stays the length for any level
     * name other than Easy, Medium or Hard.
     */
    private long startTime = 300000;
    private ActivityChallengeTestBinding binding;
    public CallbackManager callbackManager;
    int quot;
    private static final String TAG = "ChallengeTestActivity";
    Dialog dialog;
    String level;
    String fbText = "";
    String time;
    /**
     * Set by the first showScoreDialog call; afterwards onResume no longer restarts the countdown
     * and later calls only reshow the dialog.
     */
    boolean quizOver;


    /**
     * Sets up the screen in an order that matters: the level must be read and startTime chosen
     * before the countdown timer is built near the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_test);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

            String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestAppPermissions(PERMISSIONS_STORAGE, R.string.app_name, 123);

        }

        context = this;
        // One dialog is built here and reused, so a second showScoreDialog call shows the same
        // filled-in views.
        dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ch_score_dialog);

        db = new DbQueries(context);

        callbackManager = CallbackManager.Factory.create();

        binding.rlNext.setOnClickListener(this);
        binding.rlPrev.setOnClickListener(this);
        binding.rlBack.setOnClickListener(this);

        // The level from the intent extras drives the question set, the time limit and the star
        // formula.
        level = getIntent().getExtras().getString("level");
        Log.i(TAG, "level:" + level);

        if (level != null) {
            binding.tvLevel.setText(level);
            GetQuizQuestions(level);

            // Level names match case-insensitively.
            if (level.equalsIgnoreCase("Easy")) {

                // Easy gets 5 minutes, Medium 4 and Hard 3.
                startTime = 300000;
                quot = 2;


            } else if (level.equalsIgnoreCase("Medium")) {
                startTime = 240000;
                quot = 3;

            } else if (level.equalsIgnoreCase("Hard")) {
                startTime = 180000;
                quot = 4;

            }
        }

        // The pager starts at item 0, so the heading first reads "Question 1".
        binding.tvHeading.setText("Question " + (binding.vpChallenge.getCurrentItem() + 1));

        binding.vpChallenge.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // On the last page the skip label turns into the finish text.
                if(i == arrQue.size()-1){
                    binding.tvSkip.setText(getResources().getString(R.string.finish));
                }else {
                    binding.tvSkip.setText(getResources().getString(R.string.skip));
                }
                binding.tvHeading.setText("Question " + (i + 1));

                // The heart shows the favorite flag of the page now shown, filled when the flag is
                // 1.
                if(arrQue.get(binding.vpChallenge.getCurrentItem()).isFavorite() == 1){
                    binding.imgFav.setBackgroundResource(R.drawable.heart_1);
                }else {
                    binding.imgFav.setBackgroundResource(R.drawable.heart);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // One-second ticks. Android calls onResume right after onCreate, so this timer is at once
        // cancelled and replaced by one for startTime minus timeElapsed, which is still zero then.
        countDownTimer = new QuizCountDownTimer(startTime, 1000);

        countDownTimer.start();

        createAd(context);


    }


    /**
     * Asks for the given permissions when any is missing. PERMISSION_GRANTED is 0 and a denied
     * check returns -1, so the sum stays 0 only when every permission is granted; with one of two
     * denied the sum is -1 and the request is made.
     */
    public void requestAppPermissions(final String[] requestedPermissions,
                                      final int stringId, final int requestCode) {
        int permissionCheck = PackageManager.PERMISSION_GRANTED;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : requestedPermissions) {
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(this, permission);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale) {
                ActivityCompat
                        .requestPermissions(this, requestedPermissions, requestCode);
            } else {
                ActivityCompat
                        .requestPermissions(this, requestedPermissions, requestCode);

            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Replaces arrQue with the level's questions in random order and gives them to a new
     * ChallengeAdapter bound to the pager. The heart lookup reads the current pager item, which is
     * 0 on the first call, so the list must hold at least one question.
     */
    public void GetQuizQuestions(String level) {
        db = new DbQueries(context);

        arrQue = db.getQuestionslist(level);
        Collections.shuffle(arrQue);

        if (arrQue.get(binding.vpChallenge.getCurrentItem()).isFavorite() == 1) {
            binding.imgFav.setBackgroundResource(R.drawable.heart_1);
        } else {
            binding.imgFav.setBackgroundResource(R.drawable.heart);
        }

        adapter = new ChallengeAdapter(context, arrQue, this, binding.vpChallenge);
        binding.vpChallenge.setAdapter(adapter);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rlNext:
                // Next moves forward until the last page. There it calls the timer's onFinish
                // directly, which scores the run at once, and showScoreDialog cancels the
                // countdown.
                if (binding.vpChallenge.getCurrentItem() < arrQue.size() - 1) {
                    binding.vpChallenge.setCurrentItem(getItem(+1), true);
                } else {
                    //finish the quiz

                    countDownTimer.onFinish();
                }
                break;
            case R.id.rlBack:
                // Quitting mid-run goes through a confirm dialog; only Yes calls createFullAdd and
                // leaves for ChallengeQuizActivity, and the run is not scored.
                new MyAlertDialog(context, "Challenge Quiz", "Do you want to Quit the quiz?", "Yes", "No",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                createFullAdd();
                                intentCallBack(context, ChallengeQuizActivity.class);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.rlPrev:
                // On the first page this asks for item -1; ViewPager clamps it to 0, so the page
                // stays put.
                binding.vpChallenge.setCurrentItem(getItem(-1), true);
                break;

        }


    }

    /**
     * Shows the running score as text; being public, it can be called from outside this class.
     */
    public void setScore(int score) {
        binding.tvSetScore.setText(score + "");
    }

    /**
     * Returns the position offset by i from the current page, e.g. 3 + 1 = 4 for Next; the result
     * is not bounded here.
     */
    public int getItem(int i) {
        return binding.vpChallenge.getCurrentItem() + i;
    }


    /**
     * Opens a Facebook share dialog holding a link to the app's store page; AUTOMATIC lets the SDK
     * choose how the dialog is presented.
     */
    private void publishFeedDialog() {

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.bellemex.islamicquiz"))
                .build();


        ShareDialog shareDialog = new ShareDialog(this);

        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);


    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 5555 and 100 produce a toast; any other result goes to super alone.
        if (requestCode == 5555) {
            Toast.makeText(context, "Successfully shared on twitter",
                    Toast.LENGTH_LONG).show();
        } else if (requestCode == 100) {
            Toast.makeText(context, "Successfully shared on instagram",
                    Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The countdown, cancelled by onPause, goes on with the time that was left, unless the
        // score dialog has ended the quiz.
        if (!quizOver) {
            // Worked example: Hard starts at 180000. Paused after 60000 elapsed, the new timer
            // runs 120000, and a tick with 100000 left sets timeElapsed to 80000, because onTick
            // subtracts from the full startTime.
            countDownTimer.cancel();
            countDownTimer = new QuizCountDownTimer(startTime - timeElapsed, 1000);
            countDownTimer.start();
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The countdown is cancelled here, and onResume starts it again.
        if (countDownTimer != null) {

            countDownTimer.cancel();


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Milliseconds used of the time limit, counted across pauses. Only onTick changes it, so it
     * keeps the value of the last tick and stays 0 if the run ends before the first tick.
     */
    private long timeElapsed;

    /**
     * Scores a run once and shows the result dialog. The first call sets quizOver, saves the score
     * with the level and timeElapsed, and reads the level total back. It then fills in the counts,
     * elapsed time, rating text and stars, stops the countdown, and wires the share, replay, home
     * and menu buttons.
     */
    public void showScoreDialog(int count, int attemptedCount, int score) {
        // A run is scored once: after a tap outside closed the dialog, it comes back as it was.
        if (quizOver) {
            dialog.show();
            return;
        }
        quizOver = true;
        db.setScore(score, level, timeElapsed);
        // The total is read only after setScore has stored this run.
        int tscore = db.getScore(level);

        final TextView tvCongrats = dialog.findViewById(R.id.tvCongrats);

        Button[] star = new Button[5];

        star[0] = dialog.findViewById(R.id.star1);
        star[1] = dialog.findViewById(R.id.star2);
        star[2] = dialog.findViewById(R.id.star3);
        star[3] = dialog.findViewById(R.id.star4);
        star[4] = dialog.findViewById(R.id.star5);


        TextView tvTotalTime = dialog.findViewById(R.id.tvTotalTime);
        TextView tvCcount = dialog.findViewById(R.id.tvCcount);
        TextView tvWcount = dialog.findViewById(R.id.tvWcount);
        TextView tvMyTotalScore = dialog.findViewById(R.id.tvMyTotalScore);
        TextView tvTotalScore = dialog.findViewById(R.id.tvTotalScore);


        tvMyTotalScore.setText(score + "");

        tvTotalScore.setText(tscore + "");

        tvCcount.setText(count + "");
        // Every question not answered correctly counts as wrong, skipped ones included; 20
        // questions with 13 correct shows 7.
        tvWcount.setText(arrQue.size() - count + "");

        // UTC so that a duration is not shifted by the device's zone offset
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeElapsed);

        // Calendar fields split the millisecond duration into minutes and seconds, dropping hours,
        // which no limit here reaches. The branches below zero-pad each part under 10, so 65000 ms
        // gives "01:05" where the plain form would be "1:5".
        time = calendar.get(Calendar.MINUTE) + ":" +
                calendar.get(Calendar.SECOND);

        if(calendar.get(Calendar.MINUTE)<10 && calendar.get(Calendar.SECOND)< 10){
            time = "0"+ calendar.get(Calendar.MINUTE) + ":" +"0"+
                    calendar.get(Calendar.SECOND);
        }
        else if(calendar.get(Calendar.MINUTE)<10){
            time = "0"+ calendar.get(Calendar.MINUTE) + ":" +
                    calendar.get(Calendar.SECOND);
        }
        else if(calendar.get(Calendar.SECOND)<10) {
            time = calendar.get(Calendar.MINUTE) + ":" + "0"+
                    calendar.get(Calendar.SECOND);
        }

        tvTotalTime.setText(time);

        LinearLayout lShare = dialog.findViewById(R.id.lShare);
        LinearLayout lReplay = dialog.findViewById(R.id.lReplay);
        lShare.setOnClickListener(view -> {
            View relative_scoreboard = dialog.findViewById(R.id.relative_scoreboard);
            share(relative_scoreboard);
        });
        LinearLayout lHome = dialog.findViewById(R.id.lHome);
        LinearLayout lMenu = dialog.findViewById(R.id.lMenu);
        lHome.setOnClickListener(view -> intentCallBack(context, MainActivity.class));
        lMenu.setOnClickListener(view -> intentCallBack(context, ChallengeQuizActivity.class));
        lReplay.setOnClickListener(view -> {
            // Replay restarts this activity with the same level, giving a fresh shuffled run.
            intentCallBack(context, ChallengeTestActivity.class, level);
        });

        // Stops the countdown so no later tick changes timeElapsed or the clock after scoring.
        countDownTimer.cancel();

        // Fewer than 5 correct reads "Try Again", even when the list is shorter than 5. From 5 up
        // to one short of all reads "Good", and all correct reads "Excellent".
        if (count < 5) {
            tvCongrats.setText("Try Again");
        } else if (count >= 5 && count < (arrQue.size())) {
            tvCongrats.setText("Good");
        } else if (count == arrQue.size()) {
            tvCongrats.setText("Excellent");
        }

        float result = 0f;

        // Easy uses integer division, so 7 correct gives 3; Medium and Hard divide by a double,
        // e.g. 10 / 3.8 = 2.63 and 20 / 6.6 = 3.03.
        if (level.equalsIgnoreCase("Easy")) {
            result = count / 2;
        } else if (level.equalsIgnoreCase("Medium")) {
            result = (float) (count / 3.8);

        } else if (level.equalsIgnoreCase("Hard")) {
            result = (float) (count / 6.6);

        }

        Log.i(TAG, "quot:" + quot + " remainder:" + result);


        // The truncated result picks the star count. Values outside 1 to 5, such as 0 for one
        // correct answer on Easy, match no case, so no star is filled and fbText keeps its earlier
        // value.
        switch ((int) (result)) {
            case 1:
                setStar(star, 1);
                fbText = "1 star";
                break;
            case 2:
                setStar(star, 2);
                fbText = "2 stars";
                break;
            case 3:
                setStar(star, 3);
                fbText = "3 stars";
                break;
            case 4:
                setStar(star, 4);
                fbText = "4 stars";
                break;
            case 5:
                setStar(star, 5);
                fbText = "5 stars";
                break;


        }

        dialog.show();

        // Back on the score dialog leaves for ChallengeQuizActivity and finishes this activity;
        // returning true keeps the cancelable dialog from handling the key itself, and other keys
        // return false.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                intentCallBack(this, ChallengeQuizActivity.class);
                ChallengeTestActivity.this.finish();
                dialogInterface.dismiss();
                return true;
            }
            return false;
        });


    }

    /**
     * Turns on the view's drawing cache and returns the cached bitmap of the view as last drawn.
     */
    private Bitmap screenShot(View view) {
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    /**
     * Writes a JPEG of the scoreboard view into a new MediaStore image entry, then opens a chooser
     * with a send intent pointing at that entry. A failure while writing is only printed, and the
     * chooser still opens with the Uri.
     */
    private void share(View view) {
        Bitmap b = screenShot(view);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outstream;
        try {
            outstream = getContentResolver().openOutputStream(uri);
            // Quality 100 is the highest JPEG quality setting.
            b.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }


    /**
     * Gives the first limit buttons the filled star drawable and leaves the rest as they are;
     * limit 3 fills star1 to star3. The limit must not exceed the array length of 5.
     */
    void setStar(Button star[], int limit) {
        Log.i(TAG, "limit:" + limit);
        for (int i = 0; i < limit; i++) {
            star[i].setBackgroundResource(R.drawable.star_1);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.challenge_test, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back during the quiz asks for confirmation instead of leaving. Returning true consumes
        // the key, so onBackPressed is not reached this way; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new MyAlertDialog(context, "Basic Quiz", "Do you want to Quit the quiz?", "Yes", "No",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            createFullAdd();
                            intentCallBack(context, ChallengeQuizActivity.class);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            return true;
        }
        return false;
    }

    /**
     * An inner class, so its ticks can write the activity's clock view and timeElapsed. Its onTick
     * reads the activity's startTime field, not the constructor argument, so elapsed time is still
     * measured from the full limit after a resume.
     */
    public class QuizCountDownTimer extends CountDownTimer {

        public QuizCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // A zero-millisecond time gives 0 minutes and 0 seconds, so the clock reads "0:0"
            // whether time ran out or Next ended the run.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTimeInMillis(0);

            String t = calendar.get(Calendar.MINUTE) + ":" +
                    calendar.get(Calendar.SECOND);
            binding.tvSetTime.setText(t);

            int attemptedCount = 0;
            // Counts come from the static ChallengeAdapter.arrMyRecord. A record counts as correct
            // when getAns returns 1, and each correct answer is worth 10 points, so 13 correct
            // scores 130.
            for (int i = 0; i < ChallengeAdapter.arrMyRecord.size(); i++) {
                if (ChallengeAdapter.arrMyRecord.get(i).isAttempted()) {
                    attemptedCount++;

                }

            }

            Log.i(TAG, "Count :" + attemptedCount);
            int correctCount = 0;
            for (int i = 0; i < ChallengeAdapter.arrMyRecord.size(); i++) {
                if (ChallengeAdapter.arrMyRecord.get(i).getAns() == 1) {
                    correctCount++;

                }

            }

            showScoreDialog(correctCount, attemptedCount, correctCount * 10);


        }

        @Override
        public void onTick(long millisUntilFinished) {

            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTimeInMillis(millisUntilFinished);

            // The tick clock is not zero-padded: 65000 ms left shows "1:5".
            String t = calendar.get(Calendar.MINUTE) + ":" +
                    calendar.get(Calendar.SECOND);
            binding.tvSetTime.setText(t);

            timeElapsed = startTime - millisUntilFinished;

        }
    }
}
