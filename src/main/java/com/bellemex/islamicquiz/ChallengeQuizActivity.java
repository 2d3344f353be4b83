/*
 * Lets the user pick a difficulty, then opens ChallengeTestActivity with it, or goes back to
 * MainActivity. Each button maps to a fixed level string sent under the key "level", and the
 * screen finishes as it leaves.
 */
package com.bellemex.islamicquiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellemex.islamicquiz.databinding.ActivityChanllengeQuizBinding;

public class ChallengeQuizActivity extends BaseActivity {

    private ActivityChanllengeQuizBinding binding;
    private Context context;

    private static final String TAG = "ChallengeQuizActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chanllenge_quiz);
        context = this;
        binding.rlBack.setOnClickListener(this);
        binding.btnEasy.setOnClickListener(this);
        binding.btnMeduiem.setOnClickListener(this);
        binding.btnHard.setOnClickListener(this);
        createAd(context);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chanllenge_quiz, menu);
        return true;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Easy, Medium and Hard are passed as these exact strings, and the receiving screen gets
        // only this text.
        switch (v.getId()) {
            case R.id.btnEasy:
                intentCallBack(context, ChallengeTestActivity.class, "Easy");
                break;
            case R.id.btnMeduiem:
                intentCallBack(context, ChallengeTestActivity.class, "Medium");
                break;
            case R.id.btnHard:
                intentCallBack(context, ChallengeTestActivity.class, "Hard");
                break;
            case R.id.rlBack:
                onBackPressed();
                break;


        }

    }

    /**
     * Same as the base version but without overridePendingTransition, so the default transition
     * animation plays.
     */
    @Override
    public void intentCallBack(Context c, Class<?> clazz, String level) {
        Intent intent = new Intent(c, clazz);
        intent.putExtra("level", level);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Starts an interstitial load but neither waits for it nor shows it, and moves to
        // MainActivity right away.
        createFullAdd();
        intentCallBack(this, MainActivity.class);
    }
}
