/*
 * Concrete form of ActivityChanllengeQuizBinding; it passes component and root up, where the back
 * and three level buttons are found.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout activity_chanllenge_quiz.
 */
public class ActivityChanllengeQuizBindingImpl extends ActivityChanllengeQuizBinding {

    public ActivityChanllengeQuizBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
