package com.bellemex.islamicquiz.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bellemex.islamicquiz.R;

/**
 * Binding of layout item_fav: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ItemFavBinding extends LayoutBinding {
    public final RelativeLayout rl;
    public final TextView tvFav;
    public final RelativeLayout rlUnFav;

    protected ItemFavBinding(DataBindingComponent component, View root) {
        super(component, root);
        rl = root.findViewById(R.id.rl);
        tvFav = root.findViewById(R.id.tvFav);
        rlUnFav = root.findViewById(R.id.rlUnFav);
    }
}
