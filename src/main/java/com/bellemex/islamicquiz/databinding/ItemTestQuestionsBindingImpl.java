/*
 * Concrete form of ItemTestQuestionsBinding; it passes component and root up, where the question
 * text and options are found.
 */
package com.bellemex.islamicquiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl creates for layout item_test_questions.
 */
public class ItemTestQuestionsBindingImpl extends ItemTestQuestionsBinding {

    public ItemTestQuestionsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
