package com.bellemex.islamicquiz.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.islamicquiz.R;

/**
 * Binding of layout activity_basicquiz: the views the app uses, found by id.
 * Written by hand in place of the class that the data-binding build plugin generates.
 */
public abstract class ActivityBasicquizBinding extends LayoutBinding {
    public final RelativeLayout rlBack;
    public final RecyclerView rvIslamicQuiz;

    protected ActivityBasicquizBinding(DataBindingComponent component, View root) {
        super(component, root);
        rlBack = root.findViewById(R.id.rlBack);
        rvIslamicQuiz = root.findViewById(R.id.rvIslamicQuiz);
    }
}
