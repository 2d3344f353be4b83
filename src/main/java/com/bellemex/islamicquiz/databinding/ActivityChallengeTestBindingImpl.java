/*
 * Concrete form of ActivityChallengeTestBinding; the constructor passes component and root up,
 * where every field is filled by id.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout activity_challenge_test.
 */
public class ActivityChallengeTestBindingImpl extends ActivityChallengeTestBinding {

    public ActivityChallengeTestBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
