/*
 * Gives typed access to the views of the activity_history_qr layout. inflate builds the view tree
 * and hands it to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first id it cannot find; otherwise it returns a binding whose fields hold the views.
 * The root ConstraintLayout is stored twice, as the private rootView returned by getRoot and as
 * the public container field.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.qr.presentation.R;

public final class ActivityHistoryQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group lets the layout change the visibility of all the views it references
   * together.
   */
  @NonNull
  public final Group emptyHistoryGroup;

  @NonNull
  public final ConstraintLayout historyQrToolbar;

  @NonNull
  public final AppCompatImageView iconEmptyHistory;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final AppCompatTextView subtitleEmptyHistory;

  @NonNull
  public final AppCompatTextView titleEmptyHistory;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityHistoryQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Group emptyHistoryGroup,
      @NonNull ConstraintLayout historyQrToolbar, @NonNull AppCompatImageView iconEmptyHistory,
      @NonNull RecyclerView listHistory, @NonNull AppCompatTextView subtitleEmptyHistory,
      @NonNull AppCompatTextView titleEmptyHistory, @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.container = container;
    this.emptyHistoryGroup = emptyHistoryGroup;
    this.historyQrToolbar = historyQrToolbar;
    this.iconEmptyHistory = iconEmptyHistory;
    this.listHistory = listHistory;
    this.subtitleEmptyHistory = subtitleEmptyHistory;
    this.titleEmptyHistory = titleEmptyHistory;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled by addView below, but parent is still
    // given so inflation can build layout params for it; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryQrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // container is the root itself cast to ConstraintLayout, not a child lookup, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if listHistory is absent, the checks stop there and id is R.id.listHistory.
      id = R.id.emptyHistoryGroup;
      Group emptyHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryGroup == null) {
        break missingId;
      }

      id = R.id.historyQrToolbar;
      ConstraintLayout historyQrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyQrToolbar == null) {
        break missingId;
      }

      id = R.id.iconEmptyHistory;
      AppCompatImageView iconEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconEmptyHistory == null) {
        break missingId;
      }

      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.subtitleEmptyHistory;
      AppCompatTextView subtitleEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEmptyHistory == null) {
        break missingId;
      }

      id = R.id.titleEmptyHistory;
      AppCompatTextView titleEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyHistory == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeed; every other way out of the labeled block
      // goes to the error path below.
      return new ActivityHistoryQrBinding((ConstraintLayout) rootView, container, emptyHistoryGroup,
          historyQrToolbar, iconEmptyHistory, listHistory, subtitleEmptyHistory, titleEmptyHistory,
          toolbarBack);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
