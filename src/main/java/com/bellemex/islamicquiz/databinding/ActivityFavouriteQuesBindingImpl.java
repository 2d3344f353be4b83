/*
 * Concrete form of ActivityFavouriteQuesBinding; it passes component and root up, where the list,
 * empty label and back view are found.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout activity_favourite_ques.
 */
public class ActivityFavouriteQuesBindingImpl extends ActivityFavouriteQuesBinding {

    public ActivityFavouriteQuesBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
