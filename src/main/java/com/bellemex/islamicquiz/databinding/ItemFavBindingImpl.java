package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout item_fav.
 */
public class ItemFavBindingImpl extends ItemFavBinding {

    public ItemFavBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
