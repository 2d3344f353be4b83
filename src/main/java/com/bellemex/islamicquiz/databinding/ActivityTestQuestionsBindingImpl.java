/*
 * Concrete form of ActivityTestQuestionsBinding; the constructor passes component and root up,
 * where every field is filled by id.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout activity_test_questions.
 */
public class ActivityTestQuestionsBindingImpl extends ActivityTestQuestionsBinding {

    public ActivityTestQuestionsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
