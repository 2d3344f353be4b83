/*
 * Concrete form of ActivityBasicquizBinding; it only hands the component and root to the parent,
 * which finds the views by id.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout activity_basicquiz.
 */
public class ActivityBasicquizBindingImpl extends ActivityBasicquizBinding {

    public ActivityBasicquizBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
