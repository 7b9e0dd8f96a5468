/*
 * Holds typed references to the views of the fragment_main_qr_list layout so callers can reach
 * them without repeated id searches. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind resolves each child view by id and calls the private
 * constructor. It fails with a NullPointerException naming the first id it cannot find, so a
 * binding instance exists only when every view was present. The root and all referenced views are
 * fixed at construction and never reassigned.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.qr.presentation.R;

/**
 * Implements ViewBinding so generic code can obtain the inflated layout through getRoot without
 * knowing the concrete fields.
 */
public final class FragmentMainQrListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionClose;

  @NonNull
  public final AppCompatImageView actionHistory;

  @NonNull
  public final AppCompatImageView actionSearch;

  @NonNull
  public final MaterialButton btnAddQr;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking it up among the children.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Group fields are ConstraintLayout helpers, not containers: they hold no children themselves
   * and toggle the visibility of the views they reference, so hiding contentGroup, emptyGroup or
   * emptyResultGroup changes every view that group references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView dropDownOutlet;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group emptyResultGroup;

  @NonNull
  public final AppCompatImageView iconEmpty;

  @NonNull
  public final AppCompatImageView iconEmptyResult;

  @NonNull
  public final AppCompatImageView openQr;

  @NonNull
  public final TextView outletName;

  @NonNull
  public final Group outletView;

  @NonNull
  public final RecyclerView qrList;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final TextInputLayout searchContainer;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ConstraintLayout searchToolbar;

  @NonNull
  public final AppCompatTextView subtitleEmpty;

  @NonNull
  public final AppCompatTextView subtitleEmptyResult;

  @NonNull
  public final AppCompatTextView titleEmpty;

  @NonNull
  public final AppCompatTextView titleEmptyResult;

  @NonNull
  public final AppCompatTextView titlePage;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Private so instances come only from bind, which passes only non-null views found in the same
   * tree; the parameter order must match the call at the end of bind.
   */
  private FragmentMainQrListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionClose, @NonNull AppCompatImageView actionHistory,
      @NonNull AppCompatImageView actionSearch, @NonNull MaterialButton btnAddQr,
      @NonNull ConstraintLayout container, @NonNull Group contentGroup,
      @NonNull ImageView dropDownOutlet, @NonNull Group emptyGroup, @NonNull Group emptyResultGroup,
      @NonNull AppCompatImageView iconEmpty, @NonNull AppCompatImageView iconEmptyResult,
      @NonNull AppCompatImageView openQr, @NonNull TextView outletName,
      @NonNull Group outletView, @NonNull RecyclerView qrList,
      @NonNull SwipeRefreshLayout refresher, @NonNull TextInputLayout searchContainer,
      @NonNull TextInputEditText searchInput, @NonNull ConstraintLayout searchToolbar,
      @NonNull AppCompatTextView subtitleEmpty, @NonNull AppCompatTextView subtitleEmptyResult,
      @NonNull AppCompatTextView titleEmpty, @NonNull AppCompatTextView titleEmptyResult,
      @NonNull AppCompatTextView titlePage, @NonNull ImageView toolbarBack,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionHistory = actionHistory;
    this.actionSearch = actionSearch;
    this.btnAddQr = btnAddQr;
    this.container = container;
    this.contentGroup = contentGroup;
    this.dropDownOutlet = dropDownOutlet;
    this.emptyGroup = emptyGroup;
    this.emptyResultGroup = emptyResultGroup;
    this.iconEmpty = iconEmpty;
    this.iconEmptyResult = iconEmptyResult;
    this.openQr = openQr;
    this.outletName = outletName;
    this.outletView = outletView;
    this.qrList = qrList;
    this.refresher = refresher;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.searchToolbar = searchToolbar;
    this.subtitleEmpty = subtitleEmpty;
    this.subtitleEmptyResult = subtitleEmptyResult;
    this.titleEmpty = titleEmpty;
    this.titleEmptyResult = titleEmptyResult;
    this.titlePage = titlePage;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainQrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot to a parent if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainQrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent is used only so the root receives layout
    // parameters suited to that parent. Attaching is done separately below so that bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main_qr_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all views under rootView, which must be a ConstraintLayout containing these ids; any
   * such tree works, not only one created by inflate.
   */
  @NonNull
  public static FragmentMainQrListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block used for an early exit: the success path returns from inside it, so code after
    // the block runs only on a break, when id still holds the failed lookup's id. Lookups run in
    // declaration order and stop at the first miss. If actionClose and qrList are both absent, the
    // message names only actionClose.
    missingId: {
      id = R.id.actionClose;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // carries the id. The result type is inferred from the local variable, so a view of another
      // class with this id fails with a ClassCastException rather than a null.
      AppCompatImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.actionHistory;
      AppCompatImageView actionHistory = ViewBindings.findChildViewById(rootView, id);
      if (actionHistory == null) {
        break missingId;
      }

      id = R.id.actionSearch;
      AppCompatImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.btnAddQr;
      MaterialButton btnAddQr = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQr == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if rootView is not a ConstraintLayout this
      // throws ClassCastException after the first four lookups have already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.dropDownOutlet;
      ImageView dropDownOutlet = ViewBindings.findChildViewById(rootView, id);
      if (dropDownOutlet == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyResultGroup;
      Group emptyResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultGroup == null) {
        break missingId;
      }

      id = R.id.iconEmpty;
      AppCompatImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.iconEmptyResult;
      AppCompatImageView iconEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (iconEmptyResult == null) {
        break missingId;
      }

      id = R.id.openQr;
      AppCompatImageView openQr = ViewBindings.findChildViewById(rootView, id);
      if (openQr == null) {
        break missingId;
      }

      id = R.id.outletName;
      TextView outletName = ViewBindings.findChildViewById(rootView, id);
      if (outletName == null) {
        break missingId;
      }

      id = R.id.outletView;
      Group outletView = ViewBindings.findChildViewById(rootView, id);
      if (outletView == null) {
        break missingId;
      }

      id = R.id.qrList;
      RecyclerView qrList = ViewBindings.findChildViewById(rootView, id);
      if (qrList == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      TextInputLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      ConstraintLayout searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.subtitleEmpty;
      AppCompatTextView subtitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEmpty == null) {
        break missingId;
      }

      id = R.id.subtitleEmptyResult;
      AppCompatTextView subtitleEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEmptyResult == null) {
        break missingId;
      }

      id = R.id.titleEmpty;
      AppCompatTextView titleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.titleEmptyResult;
      AppCompatTextView titleEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyResult == null) {
        break missingId;
      }

      id = R.id.titlePage;
      AppCompatTextView titlePage = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast a second time for the rootView field, giving the same object as
      // container.
      return new FragmentMainQrListBinding((ConstraintLayout) rootView, actionClose, actionHistory,
          actionSearch, btnAddQr, container, contentGroup, dropDownOutlet, emptyGroup,
          emptyResultGroup, iconEmpty, iconEmptyResult, openQr, outletName, outletView, qrList,
          refresher, searchContainer, searchInput, searchToolbar, subtitleEmpty,
          subtitleEmptyResult, titleEmpty, titleEmptyResult, titlePage, toolbarBack,
          toolbarContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view, for example ending in id/btnAddQr when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null being returned, so callers never receive a
    // partially populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
