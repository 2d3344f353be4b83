package com.bellemex.islamicquiz.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bellemex.islamicquiz.R;

/**
 * Binding of layout activity_high_score: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ActivityHighScoreBinding extends LayoutBinding {
    public final RelativeLayout rlBack;
    public final TextView tvBasicScore;
    public final TextView tvEasyScore;
    public final TextView tvMediumScore;
    public final TextView tvHardScore;

    protected ActivityHighScoreBinding(DataBindingComponent component, View root) {
        super(component, root);
        rlBack = root.findViewById(R.id.rlBack);
        tvBasicScore = root.findViewById(R.id.tvBasicScore);
        tvEasyScore = root.findViewById(R.id.tvEasyScore);
        tvMediumScore = root.findViewById(R.id.tvMediumScore);
        tvHardScore = root.findViewById(R.id.tvHardScore);
    }
}
