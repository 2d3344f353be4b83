/*
 * Home screen. It binds activity_main, makes itself the click listener of its four buttons, and
 * maps each button id to the screen it opens through BaseActivity.intentCallBack. Clicks first go
 * to BaseActivity's onClick, then to the switch here.
 */
package com.bellemex.islamicquiz;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellemex.islamicquiz.databinding.ActivityMainBinding;

/**
 * Home screen and launcher: opens the basic quiz list, the challenge, favourites and high scores.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        context = this;
        binding.btnBasicQuiz.setOnClickListener(this);
        binding.btnChallengeQuiz.setOnClickListener(this);
        binding.btnFavourite.setOnClickListener(this);
        binding.btnHighScore.setOnClickListener(this);
        createAd(context);
    }

    @Override
    public void onClick(View v) {
        // BaseActivity handles every click before the switch. Ids outside the four cases get no
        // further handling here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnBasicQuiz:
                intentCallBack(context, BasicQuizActivity.class);
                break;
            case R.id.btnChallengeQuiz:
                intentCallBack(context, ChallengeQuizActivity.class);
                break;
            case R.id.btnFavourite:
                intentCallBack(context, FavouriteQuesActivity.class);
                break;
            case R.id.btnHighScore:
                intentCallBack(context, HighScoreActivity.class);
                break;
        }
    }
}
