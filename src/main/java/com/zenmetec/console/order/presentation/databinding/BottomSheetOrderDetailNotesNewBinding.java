/*
 * Binds the bottom_sheet_order_detail_notes_new layout's ConstraintLayout root and five
 * descendants to final fields. inflate creates the tree and hands its root to bind. bind resolves
 * each ID in order and either returns a binding with every view field non-null or throws for the
 * first ID that is not found.
 */
package com.zenmetec.console.order.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.order.presentation.R;

public final class BottomSheetOrderDetailNotesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivIconNew;

  @NonNull
  public final TextView tvLabelNoteTitleNew;

  @NonNull
  public final TextView tvNoteDescNew;

  /**
   * Private; bind is the only caller.
   */
  private BottomSheetOrderDetailNotesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivIconNew, @NonNull TextView tvLabelNoteTitleNew,
      @NonNull TextView tvNoteDescNew) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivIconNew = ivIconNew;
    this.tvLabelNoteTitleNew = tvLabelNoteTitleNew;
    this.tvNoteDescNew = tvNoteDescNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderDetailNotesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailNotesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, and a given parent still
    // shapes its layout params. parent must be non-null when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_order_detail_notes_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailNotesNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Setting id before each search means a break leaves it naming the failed lookup; a full set
    // of views returns from inside the block instead.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_icon_new;
      ImageView ivIconNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNew == null) {
        break missingId;
      }

      id = R.id.tv_label_note_title_new;
      TextView tvLabelNoteTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNoteTitleNew == null) {
        break missingId;
      }

      id = R.id.tv_note_desc_new;
      TextView tvNoteDescNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDescNew == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new BottomSheetOrderDetailNotesNewBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ivIconNew, tvLabelNoteTitleNew, tvNoteDescNew);
    }
    // Example: if tv_note_desc_new is absent, id holds R.id.tv_note_desc_new at the break, and its
    // resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
