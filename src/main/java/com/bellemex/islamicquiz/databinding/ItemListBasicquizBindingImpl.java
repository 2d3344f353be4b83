/*
 * Concrete form of ItemListBasicquizBinding; it passes component and root up, where the quiz name
 * and lock icon are found.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout item_list_basicquiz.
 */
public class ItemListBasicquizBindingImpl extends ItemListBasicquizBinding {

    public ItemListBasicquizBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
