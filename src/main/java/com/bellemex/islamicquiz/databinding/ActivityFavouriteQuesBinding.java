package com.bellemex.islamicquiz.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.islamicquiz.R;

/**
 * Binding of layout activity_favourite_ques: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ActivityFavouriteQuesBinding extends LayoutBinding {
    public final RelativeLayout rlBack;
    public final TextView tvNo;
    public final RecyclerView rvFav;

    protected ActivityFavouriteQuesBinding(DataBindingComponent component, View root) {
        super(component, root);
        rlBack = root.findViewById(R.id.rlBack);
        tvNo = root.findViewById(R.id.tvNo);
        rvFav = root.findViewById(R.id.rvFav);
    }
}
