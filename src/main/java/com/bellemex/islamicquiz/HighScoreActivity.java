/*
 * Shows four scores: the basic score read as a long from AppSP under GLOBAL_SCORE, and the Easy,
 * Medium and Hard scores fetched from DbQueries by level string. Back, whether the on-screen
 * control or the system key, calls intentCallBack with MainActivity, and an ad is created after
 * the texts are set.
 */
package com.bellemex.islamicquiz;

import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;

import com.bellemex.db.DbQueries;
import com.bellemex.islamicquiz.databinding.ActivityHighScoreBinding;
import com.bellemex.model.AppSP;

public class HighScoreActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHighScoreBinding activityHighScoreBinding = DataBindingUtil.setContentView(this, R.layout.activity_high_score);
        AppSP appSP = AppSP.getInstance(this);
        DbQueries dbQueries = new DbQueries(this);
        activityHighScoreBinding.rlBack.setOnClickListener(v -> onBackPressed());
        // String.valueOf turns each number into text; passing a bare int to setText would be read
        // as a string resource id.
        activityHighScoreBinding.tvBasicScore.setText(String.valueOf(appSP.readLong(AppSP.GLOBAL_SCORE)));
        // Level names are passed as literal strings, so they must match what DbQueries.getScore
        // expects.
        activityHighScoreBinding.tvEasyScore.setText(String.valueOf(dbQueries.getScore("Easy")));
        activityHighScoreBinding.tvMediumScore.setText(String.valueOf(dbQueries.getScore("Medium")));
        activityHighScoreBinding.tvHardScore.setText(String.valueOf(dbQueries.getScore("Hard")));
        //AdView
        createAd(this);
    }
    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling never runs here.
        intentCallBack(this, MainActivity.class);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.high_score, menu);
        return true;
    }
}
