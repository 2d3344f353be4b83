package com.bellemex.islamicquiz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.bellemex.islamicquiz.R;

/**
 * Binding of layout activity_chanllenge_quiz: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ActivityChanllengeQuizBinding extends LayoutBinding {
    public final RelativeLayout rlBack;
    public final Button btnEasy;
    public final Button btnMeduiem;
    public final Button btnHard;

    protected ActivityChanllengeQuizBinding(DataBindingComponent component, View root) {
        super(component, root);
        rlBack = root.findViewById(R.id.rlBack);
        btnEasy = root.findViewById(R.id.btnEasy);
        btnMeduiem = root.findViewById(R.id.btnMeduiem);
        btnHard = root.findViewById(R.id.btnHard);
    }
}
