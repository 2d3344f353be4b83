package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_info: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ActivityInfoBinding extends LayoutBinding {
    protected ActivityInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
