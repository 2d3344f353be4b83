package com.bellemex.islamicquiz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bellemex.islamicquiz.R;

/**
 * Binding of layout item_list_basicquiz: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ItemListBasicquizBinding extends LayoutBinding {
    public final TextView tvQuizName;
    public final ImageView ivLock;

    protected ItemListBasicquizBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvQuizName = root.findViewById(R.id.tvQuizName);
        ivLock = root.findViewById(R.id.ivLock);
    }
}
