/*
 * Gives the question screen of a basic quiz typed access to its views. Each view is found once by
 * id in the inflated root and kept in a final field. An id the layout lacks leaves its field null
 * rather than failing here. Nothing is bound by expression: LayoutBinding only forwards the root
 * to ViewDataBinding and supplies empty binding methods.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.islamicquiz.R;

/**
 * Binding of layout activity_test_questions: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ActivityTestQuestionsBinding extends LayoutBinding {
    public final RelativeLayout rlBack;
    public final TextView tvQuestionHeader;
    public final RelativeLayout rlMenu;
    public final RelativeLayout rlFav;
    public final ImageView ivFav;
    public final TextView tvSetScore;
    public final ViewPager viewPager;
    public final RelativeLayout rlPrevious;
    public final RelativeLayout rlNext;
    public final TextView tvSkip;

    protected ActivityTestQuestionsBinding(DataBindingComponent component, View root) {
        super(component, root);
        rlBack = root.findViewById(R.id.rlBack);
        tvQuestionHeader = root.findViewById(R.id.tvQuestionHeader);
        rlMenu = root.findViewById(R.id.rlMenu);
        rlFav = root.findViewById(R.id.rlFav);
        ivFav = root.findViewById(R.id.ivFav);
        tvSetScore = root.findViewById(R.id.tvSetScore);
        viewPager = root.findViewById(R.id.viewPager);
        rlPrevious = root.findViewById(R.id.rlPrevious);
        rlNext = root.findViewById(R.id.rlNext);
        tvSkip = root.findViewById(R.id.tvSkip);
    }
}
