/*
 * Builds views for adapters to show when a list has nothing in it; each call inflates a new view
 * with no parent, which the caller then attaches.
 */
package com.chat.common.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chat.common.databinding.ViewEmpty2Binding;
import com.chat.common.databinding.ViewEmptyCommonBinding;

/**
 * Empty-list views for adapters: the common picture and hint, optionally with a message, or a
 * given layout.
 */
public class EmptyViewHelper {

    public static View createEmptyView(Context context) {
        return ViewEmptyCommonBinding.inflate(LayoutInflater.from(context)).getRoot();
    }

    /**
     * Uses the second empty layout instead of the common one, with no hint text set here.
     */
    public static View getEmptyView(Context context) {
        return ViewEmpty2Binding.inflate(LayoutInflater.from(context)).getRoot();
    }

    public static View createEmptyViewWithLayout(Context context, int layoutId) {
        // With a null root the layout's own root layout_ params are dropped, so the container the
        // view is added to decides its size.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static View createEmptyViewWithText(Context context, String text) {
        ViewEmptyCommonBinding binding = ViewEmptyCommonBinding.inflate(LayoutInflater.from(context));
        binding.tvEmptyHint.setText(text);
        return binding.getRoot();
    }

    /** A message id of 0 keeps the layout's own hint. */
    public static View createEmptyViewWithMessageRes(Context context, int messageRes) {
        ViewEmptyCommonBinding binding = ViewEmptyCommonBinding.inflate(LayoutInflater.from(context));
        // Needed because setText with id 0 looks up a missing resource and throws.
        if (messageRes != 0) {
            binding.tvEmptyHint.setText(messageRes);
        }
        return binding.getRoot();
    }
}
