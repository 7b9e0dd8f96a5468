/*
 * Holds typed references to the web_order_fragment layout: a WebView plus a toolbar with title
 * text and a back image, under a ConstraintLayout root. The inflate overloads build the tree and
 * pass it to bind. bind finds each child by id and throws naming the first id it cannot find.
 * Otherwise it returns an instance whose fields stay fixed for its lifetime.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class WebOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView qsrWeb;

  @NonNull
  public final TextView titlePage;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * A nested ConstraintLayout found by id. It is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  private WebOrderFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView qsrWeb,
      @NonNull TextView titlePage, @NonNull ImageView toolbarBack,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.qsrWeb = qsrWeb;
    this.titlePage = titlePage;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root comes back detached and without layout parameters from a
   * container. The caller must place it.
   */
  @NonNull
  public static WebOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.web_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks qsr_web, titlePage, toolbarBack and toolbarContainer in that order, and the first one
   * missing is the one reported. Each result takes its declared type through the generic return.
   * If the view under an id has another type, such as a non-ConstraintLayout under
   * toolbarContainer, the assignment throws a ClassCastException instead.
   */
  @NonNull
  public static WebOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qsr_web;
      WebView qsrWeb = ViewBindings.findChildViewById(rootView, id);
      if (qsrWeb == null) {
        break missingId;
      }

      id = R.id.titlePage;
      TextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // By this point all four children are non-null. The root cast still requires a
      // ConstraintLayout.
      return new WebOrderFragmentBinding((ConstraintLayout) rootView, qsrWeb, titlePage, toolbarBack,
          toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
