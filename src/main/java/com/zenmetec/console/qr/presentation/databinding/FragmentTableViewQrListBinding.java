/*
 * Binds the QR table-list fragment layout to typed references for its toolbar actions, search bar,
 * outlet selector, empty-result views and the tab/pager pair. The inflate overloads inflate the
 * layout detached and hand the root to bind. bind resolves twenty children by id, in declaration
 * order, and takes the root itself as container. It either returns a binding whose fields stay
 * fixed for its lifetime, or throws naming the first id it could not find. Callers reach the root
 * through getRoot and each child through its public field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.component.ui.ZenmeTecTab;
import com.zenmetec.console.qr.presentation.R;

public final class FragmentTableViewQrListBinding implements ViewBinding {
  /**
   * The same object as the container field below; both come from the single cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionClose;

  @NonNull
  public final AppCompatImageView actionHistory;

  @NonNull
  public final AppCompatImageView actionHistoryNew;

  @NonNull
  public final AppCompatImageView actionManageQr;

  @NonNull
  public final AppCompatImageView actionManageQrNew;

  @NonNull
  public final AppCompatImageView actionSearch;

  /**
   * Not looked up by id: bind assigns the cast root to it, so it can never be missing and needs no
   * null check.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView action icons. A field's declared
   * type must be compatible with the view in the layout, or the assignment from the generic lookup
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView dropDownOutlet;

  @NonNull
  public final Group emptyResultGroup;

  @NonNull
  public final AppCompatImageView iconEmptyResult;

  @NonNull
  public final TextView outletName;

  /**
   * A Group, not a container: it controls the visibility of the views the layout lists in it, but
   * holds no children of its own.
   */
  @NonNull
  public final Group outletView;

  @NonNull
  public final TextInputLayout searchContainer;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ConstraintLayout searchToolbar;

  @NonNull
  public final AppCompatTextView subtitleEmptyResult;

  /**
   * bind only finds this pager; no adapter or link to tableTab is set up here.
   */
  @NonNull
  public final ViewPager2 tablePage;

  /**
   * Project tab widget, found by id like the framework views; the lookup succeeds only if the
   * layout's view at this id is of this class.
   */
  @NonNull
  public final ZenmeTecTab tableTab;

  @NonNull
  public final AppCompatTextView titleEmptyResult;

  @NonNull
  public final AppCompatTextView titlePage;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Private, so bind is the only way to build an instance. It receives each view already resolved
   * and non-null, in the same order as the fields.
   */
  private FragmentTableViewQrListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionClose, @NonNull AppCompatImageView actionHistory,
      @NonNull AppCompatImageView actionHistoryNew, @NonNull AppCompatImageView actionManageQr,
      @NonNull AppCompatImageView actionManageQrNew, @NonNull AppCompatImageView actionSearch,
      @NonNull ConstraintLayout container, @NonNull ImageView dropDownOutlet,
      @NonNull Group emptyResultGroup, @NonNull AppCompatImageView iconEmptyResult,
      @NonNull TextView outletName, @NonNull Group outletView,
      @NonNull TextInputLayout searchContainer, @NonNull TextInputEditText searchInput,
      @NonNull ConstraintLayout searchToolbar, @NonNull AppCompatTextView subtitleEmptyResult,
      @NonNull ViewPager2 tablePage, @NonNull ZenmeTecTab tableTab,
      @NonNull AppCompatTextView titleEmptyResult, @NonNull AppCompatTextView titlePage,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionHistory = actionHistory;
    this.actionHistoryNew = actionHistoryNew;
    this.actionManageQr = actionManageQr;
    this.actionManageQrNew = actionManageQrNew;
    this.actionSearch = actionSearch;
    this.container = container;
    this.dropDownOutlet = dropDownOutlet;
    this.emptyResultGroup = emptyResultGroup;
    this.iconEmptyResult = iconEmptyResult;
    this.outletName = outletName;
    this.outletView = outletView;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.searchToolbar = searchToolbar;
    this.subtitleEmptyResult = subtitleEmptyResult;
    this.tablePage = tablePage;
    this.tableTab = tableTab;
    this.titleEmptyResult = titleEmptyResult;
    this.titlePage = titlePage;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against a null parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentTableViewQrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableViewQrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own here. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.fragment_table_view_qr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableViewQrListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The lookups run in the order written. With several views absent, the exception names the
    // earliest one; for example, if both actionSearch and tableTab are missing, only actionSearch
    // is reported.
    missingId: {
      id = R.id.actionClose;
      AppCompatImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.actionHistory;
      AppCompatImageView actionHistory = ViewBindings.findChildViewById(rootView, id);
      if (actionHistory == null) {
        break missingId;
      }

      id = R.id.actionHistoryNew;
      AppCompatImageView actionHistoryNew = ViewBindings.findChildViewById(rootView, id);
      if (actionHistoryNew == null) {
        break missingId;
      }

      id = R.id.actionManageQr;
      AppCompatImageView actionManageQr = ViewBindings.findChildViewById(rootView, id);
      if (actionManageQr == null) {
        break missingId;
      }

      id = R.id.actionManageQrNew;
      AppCompatImageView actionManageQrNew = ViewBindings.findChildViewById(rootView, id);
      if (actionManageQrNew == null) {
        break missingId;
      }

      id = R.id.actionSearch;
      AppCompatImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. If the root is not a ConstraintLayout, it
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dropDownOutlet;
      ImageView dropDownOutlet = ViewBindings.findChildViewById(rootView, id);
      if (dropDownOutlet == null) {
        break missingId;
      }

      id = R.id.emptyResultGroup;
      Group emptyResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultGroup == null) {
        break missingId;
      }

      id = R.id.iconEmptyResult;
      AppCompatImageView iconEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (iconEmptyResult == null) {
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

      id = R.id.searchContainer;
      // The lookup search covers everything below the root, so searchContainer and searchInput are
      // each found independently; neither is looked up inside the other.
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
      // A nested ConstraintLayout distinct from container. Like toolbarContainer, it must sit
      // below the root, because the lookup does not match the root itself.
      ConstraintLayout searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.subtitleEmptyResult;
      AppCompatTextView subtitleEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEmptyResult == null) {
        break missingId;
      }

      id = R.id.tablePage;
      ViewPager2 tablePage = ViewBindings.findChildViewById(rootView, id);
      if (tablePage == null) {
        break missingId;
      }

      id = R.id.tableTab;
      ZenmeTecTab tableTab = ViewBindings.findChildViewById(rootView, id);
      if (tableTab == null) {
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

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so getRoot() and
      // container return the same instance.
      return new FragmentTableViewQrListBinding((ConstraintLayout) rootView, actionClose,
          actionHistory, actionHistoryNew, actionManageQr, actionManageQrNew, actionSearch,
          container, dropDownOutlet, emptyResultGroup, iconEmptyResult, outletName, outletView,
          searchContainer, searchInput, searchToolbar, subtitleEmptyResult, tablePage, tableTab,
          titleEmptyResult, titlePage, toolbarContainer);
    }
    // The int id still holds the resource id that failed. For example, a layout without the pager
    // produces a message ending in id/tablePage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
