/*
 * Wraps the view_loading layout, whose root is itself a ConstraintLayout, in a binding. inflate
 * builds the hierarchy and passes its root to bind, which stores that root both as the root and as
 * viewLoading.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.tabsquareprinterconsole.R;

import java.util.Objects;

public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout viewLoading;

    private ViewLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout viewLoading) {
        this.rootView = rootView;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, and
        // bind needs that root. When attachToParent is true, parent must be non-null or addView
        // fails.
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // Root and viewLoading are one object, so a root that is not a ConstraintLayout throws
        // ClassCastException here.
        ConstraintLayout viewLoading = (ConstraintLayout) rootView;

        return new ViewLoadingBinding((ConstraintLayout) rootView, viewLoading);
    }
}
