/*
 * Concrete form of ActivityHighScoreBinding; it passes component and root up, where the four score
 * labels and back view are found.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout activity_high_score.
 */
public class ActivityHighScoreBindingImpl extends ActivityHighScoreBinding {

    public ActivityHighScoreBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
