/*
 * Concrete form of ActivityInfoBinding; it only passes component and root up, as this layout
 * exposes no views.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout activity_info.
 */
public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    public ActivityInfoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
