package com.bellemex.islamicquiz.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bellemex.islamicquiz.R;

/**
 * Binding of layout item_test_questions: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ItemTestQuestionsBinding extends LayoutBinding {
    public final RelativeLayout rl;
    public final TextView tvQuestion;
    public final RadioGroup radioGroup;
    public final RadioButton rdOne;
    public final RadioButton rdTwo;
    public final RadioButton rdThree;
    public final RadioButton rdFour;
    public final RadioButton rdFive;

    protected ItemTestQuestionsBinding(DataBindingComponent component, View root) {
        super(component, root);
        rl = root.findViewById(R.id.rl);
        tvQuestion = root.findViewById(R.id.tvQuestion);
        radioGroup = root.findViewById(R.id.radioGroup);
        rdOne = root.findViewById(R.id.rdOne);
        rdTwo = root.findViewById(R.id.rdTwo);
        rdThree = root.findViewById(R.id.rdThree);
        rdFour = root.findViewById(R.id.rdFour);
        rdFive = root.findViewById(R.id.rdFive);
    }
}
