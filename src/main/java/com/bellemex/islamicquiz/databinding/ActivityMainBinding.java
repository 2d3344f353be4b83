package com.bellemex.islamicquiz.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.bellemex.islamicquiz.R;

/**
 * Binding of layout activity_main: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ActivityMainBinding extends LayoutBinding {
    public final Button btnBasicQuiz;
    public final Button btnChallengeQuiz;
    public final Button btnFavourite;
    public final Button btnHighScore;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnBasicQuiz = root.findViewById(R.id.btnBasicQuiz);
        btnChallengeQuiz = root.findViewById(R.id.btnChallengeQuiz);
        btnFavourite = root.findViewById(R.id.btnFavourite);
        btnHighScore = root.findViewById(R.id.btnHighScore);
    }
}
