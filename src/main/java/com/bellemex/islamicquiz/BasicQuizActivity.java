/*
 * Shows the quizzes stored in the database as a list and returns to MainActivity on back, first
 * showing an interstitial ad if one has loaded. The list is loaded in onCreate and loaded again in
 * onResume, so lock changes saved while another screen was open appear when the user comes back.
 * On first start both calls run, and the database is read twice.
 */
package com.bellemex.islamicquiz;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bellemex.adapters.BasicQuizAdapter;
import com.bellemex.db.DbQueries;
import com.bellemex.islamicquiz.databinding.ActivityBasicquizBinding;
import com.bellemex.model.QuizList;

import java.util.ArrayList;

public class BasicQuizActivity extends BaseActivity {

    private ActivityBasicquizBinding binding;
    private Context context;

    private static final String TAG = "BasicQuizActivity";
    ArrayList<QuizList> quizList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basicquiz);
        context = this;
        binding.rlBack.setOnClickListener(view -> onBackPressed());
        // Starts loading the interstitial that onBackPressed shows if it has arrived by then.
        createFullAdd();
        getCategoryData();
        createAd(context);

    }

    public void getCategoryData() {
        // Builds a new list and a new adapter on every call instead of updating the existing
        // adapter.
        quizList = new DbQueries(context).getQuizlist();
        BasicQuizAdapter basicQuizAdapter = new BasicQuizAdapter(context, quizList);
        binding.rvIslamicQuiz.setAdapter(basicQuizAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getCategoryData();
    }

    @Override
    public void onBackPressed() {
        // With a loaded ad, navigation waits until the ad is dismissed or fails to show; without
        // one it happens at once.
        if (interstitial != null) {
            interstitial.show(BasicQuizActivity.this);
            interstitial.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            intentCallBack(context, MainActivity.class);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intentCallBack(context, MainActivity.class);
                        }
                    }
            );

        } else {
            intentCallBack(context, MainActivity.class);
        }

    }
}
