/*
 * Gives the challenge test screen typed access to its views. The constructor looks each view up
 * once by id in the inflated root and keeps it in a final field. findViewById returns null for an
 * id the layout lacks, so a missing view appears as a null field rather than an error at
 * construction. LayoutBinding passes the root on to ViewDataBinding and supplies the empty binding
 * methods.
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
 * Binding of layout activity_challenge_test: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ActivityChallengeTestBinding extends LayoutBinding {
    public final RelativeLayout rlBack;
    public final TextView tvLevel;
    public final TextView tvHeading;
    public final TextView tvSetTime;
    public final TextView tvSetScore;
    public final ImageView imgFav;
    public final ViewPager vpChallenge;
    public final RelativeLayout rlPrev;
    public final RelativeLayout rlNext;
    public final TextView tvSkip;

    protected ActivityChallengeTestBinding(DataBindingComponent component, View root) {
        super(component, root);
        rlBack = root.findViewById(R.id.rlBack);
        tvLevel = root.findViewById(R.id.tvLevel);
        tvHeading = root.findViewById(R.id.tvHeading);
        tvSetTime = root.findViewById(R.id.tvSetTime);
        tvSetScore = root.findViewById(R.id.tvSetScore);
        imgFav = root.findViewById(R.id.imgFav);
        vpChallenge = root.findViewById(R.id.vpChallenge);
        rlPrev = root.findViewById(R.id.rlPrev);
        rlNext = root.findViewById(R.id.rlNext);
        tvSkip = root.findViewById(R.id.tvSkip);
    }
}
