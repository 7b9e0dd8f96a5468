/*
 * Wraps the rating bottom sheet and gives callers typed, non-null references to 22 child views: a
 * send button, eleven rating checkboxes, three linear layouts, two separators, two icons and four
 * text views. Inflate builds the layout and hands its root to bind. Bind resolves every child by
 * id under that root and passes them to a private constructor. If any one is absent, bind throws
 * instead, so a caller never holds a partly filled instance. Nothing here links the checkboxes to
 * each other, so any rule about how many may be checked at once has to be applied by whoever uses
 * these references.
 */
package com.zenmetec.console.feedback.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.feedback.presentation.R;

public final class NpsRatingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSendRating;

  /**
   * The eleven CheckBox fields, zero through ten, are declared, looked up and passed to the
   * constructor in alphabetical order of their names, not in numeric rating order. Code that needs
   * them by rating value has to order them itself.
   */
  @NonNull
  public final CheckBox cbRatingEight;

  @NonNull
  public final CheckBox cbRatingFive;

  @NonNull
  public final CheckBox cbRatingFour;

  @NonNull
  public final CheckBox cbRatingNine;

  @NonNull
  public final CheckBox cbRatingOne;

  @NonNull
  public final CheckBox cbRatingSeven;

  @NonNull
  public final CheckBox cbRatingSix;

  @NonNull
  public final CheckBox cbRatingTen;

  @NonNull
  public final CheckBox cbRatingThree;

  @NonNull
  public final CheckBox cbRatingTwo;

  @NonNull
  public final CheckBox cbRatingZero;

  @NonNull
  public final View headerRatingSeparator;

  @NonNull
  public final ImageView ivBaselineBottomSheetNew;

  @NonNull
  public final ImageView ivCloseNpsSheet;

  /**
   * The three LinearLayout containers are bound as well as their checkbox children. Callers can
   * therefore reach a row, or the two-row wrapper, as a whole.
   */
  @NonNull
  public final LinearLayout llRatingsOnTwoRows;

  @NonNull
  public final LinearLayout llRatingsSixToTen;

  @NonNull
  public final LinearLayout llRatingsZeroToFive;

  @NonNull
  public final View ratingFooterSeparator;

  @NonNull
  public final TextView tvExtremelyLikely;

  @NonNull
  public final TextView tvNotLikely;

  @NonNull
  public final TextView tvNpsRatingHeader;

  /**
   * Private, so bind is the only creator. All 22 arguments are non-null by the time it runs,
   * because bind returns early by throwing on the first null lookup. The parameter order must
   * match the argument order in bind's return statement, since most parameters share a type and a
   * swap would compile silently.
   */
  private NpsRatingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendRating, @NonNull CheckBox cbRatingEight,
      @NonNull CheckBox cbRatingFive, @NonNull CheckBox cbRatingFour,
      @NonNull CheckBox cbRatingNine, @NonNull CheckBox cbRatingOne,
      @NonNull CheckBox cbRatingSeven, @NonNull CheckBox cbRatingSix,
      @NonNull CheckBox cbRatingTen, @NonNull CheckBox cbRatingThree,
      @NonNull CheckBox cbRatingTwo, @NonNull CheckBox cbRatingZero,
      @NonNull View headerRatingSeparator, @NonNull ImageView ivBaselineBottomSheetNew,
      @NonNull ImageView ivCloseNpsSheet, @NonNull LinearLayout llRatingsOnTwoRows,
      @NonNull LinearLayout llRatingsSixToTen, @NonNull LinearLayout llRatingsZeroToFive,
      @NonNull View ratingFooterSeparator, @NonNull TextView tvExtremelyLikely,
      @NonNull TextView tvNotLikely, @NonNull TextView tvNpsRatingHeader) {
    this.rootView = rootView;
    this.btnSendRating = btnSendRating;
    this.cbRatingEight = cbRatingEight;
    this.cbRatingFive = cbRatingFive;
    this.cbRatingFour = cbRatingFour;
    this.cbRatingNine = cbRatingNine;
    this.cbRatingOne = cbRatingOne;
    this.cbRatingSeven = cbRatingSeven;
    this.cbRatingSix = cbRatingSix;
    this.cbRatingTen = cbRatingTen;
    this.cbRatingThree = cbRatingThree;
    this.cbRatingTwo = cbRatingTwo;
    this.cbRatingZero = cbRatingZero;
    this.headerRatingSeparator = headerRatingSeparator;
    this.ivBaselineBottomSheetNew = ivBaselineBottomSheetNew;
    this.ivCloseNpsSheet = ivCloseNpsSheet;
    this.llRatingsOnTwoRows = llRatingsOnTwoRows;
    this.llRatingsSixToTen = llRatingsSixToTen;
    this.llRatingsZeroToFive = llRatingsZeroToFive;
    this.ratingFooterSeparator = ratingFooterSeparator;
    this.tvExtremelyLikely = tvExtremelyLikely;
    this.tvNotLikely = tvNotLikely;
    this.tvNpsRatingHeader = tvNpsRatingHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_* attributes cannot be turned into layout
    // params and are left unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the inflated root itself. The parent is
    // used only to generate layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.nps_rating_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsRatingBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    // Lookups follow the alphabetical order of the id names. Example: if both cb_rating_zero and
    // cb_rating_eight are missing, the block breaks at cb_rating_eight, the second lookup, and the
    // exception names it rather than zero.
    missingId: {
      id = R.id.btn_send_rating;
      TextView btnSendRating = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRating == null) {
        break missingId;
      }

      id = R.id.cb_rating_eight;
      CheckBox cbRatingEight = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingEight == null) {
        break missingId;
      }

      id = R.id.cb_rating_five;
      CheckBox cbRatingFive = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingFive == null) {
        break missingId;
      }

      id = R.id.cb_rating_four;
      CheckBox cbRatingFour = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingFour == null) {
        break missingId;
      }

      id = R.id.cb_rating_nine;
      CheckBox cbRatingNine = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingNine == null) {
        break missingId;
      }

      id = R.id.cb_rating_one;
      CheckBox cbRatingOne = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingOne == null) {
        break missingId;
      }

      id = R.id.cb_rating_seven;
      CheckBox cbRatingSeven = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingSeven == null) {
        break missingId;
      }

      id = R.id.cb_rating_six;
      CheckBox cbRatingSix = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingSix == null) {
        break missingId;
      }

      id = R.id.cb_rating_ten;
      CheckBox cbRatingTen = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingTen == null) {
        break missingId;
      }

      id = R.id.cb_rating_three;
      CheckBox cbRatingThree = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingThree == null) {
        break missingId;
      }

      id = R.id.cb_rating_two;
      CheckBox cbRatingTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingTwo == null) {
        break missingId;
      }

      id = R.id.cb_rating_zero;
      CheckBox cbRatingZero = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingZero == null) {
        break missingId;
      }

      id = R.id.header_rating_separator;
      View headerRatingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerRatingSeparator == null) {
        break missingId;
      }

      id = R.id.iv_baseline_bottom_sheet_new;
      ImageView ivBaselineBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBaselineBottomSheetNew == null) {
        break missingId;
      }

      id = R.id.iv_close_nps_sheet;
      ImageView ivCloseNpsSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNpsSheet == null) {
        break missingId;
      }

      id = R.id.ll_ratings_on_two_rows;
      LinearLayout llRatingsOnTwoRows = ViewBindings.findChildViewById(rootView, id);
      if (llRatingsOnTwoRows == null) {
        break missingId;
      }

      id = R.id.ll_ratings_six_to_ten;
      LinearLayout llRatingsSixToTen = ViewBindings.findChildViewById(rootView, id);
      if (llRatingsSixToTen == null) {
        break missingId;
      }

      id = R.id.ll_ratings_zero_to_five;
      LinearLayout llRatingsZeroToFive = ViewBindings.findChildViewById(rootView, id);
      if (llRatingsZeroToFive == null) {
        break missingId;
      }

      id = R.id.rating_footer_separator;
      View ratingFooterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ratingFooterSeparator == null) {
        break missingId;
      }

      id = R.id.tv_extremely_likely;
      TextView tvExtremelyLikely = ViewBindings.findChildViewById(rootView, id);
      if (tvExtremelyLikely == null) {
        break missingId;
      }

      id = R.id.tv_not_likely;
      TextView tvNotLikely = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLikely == null) {
        break missingId;
      }

      id = R.id.tv_nps_rating_header;
      TextView tvNpsRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsRatingHeader == null) {
        break missingId;
      }

      // Reaching this line means all 22 lookups succeeded. The cast still throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new NpsRatingBottomSheetBinding((ConstraintLayout) rootView, btnSendRating,
          cbRatingEight, cbRatingFive, cbRatingFour, cbRatingNine, cbRatingOne, cbRatingSeven,
          cbRatingSix, cbRatingTen, cbRatingThree, cbRatingTwo, cbRatingZero, headerRatingSeparator,
          ivBaselineBottomSheetNew, ivCloseNpsSheet, llRatingsOnTwoRows, llRatingsSixToTen,
          llRatingsZeroToFive, ratingFooterSeparator, tvExtremelyLikely, tvNotLikely,
          tvNpsRatingHeader);
    }
    // Id holds the last id tried, which is the one that came back null. Example: a root lacking
    // tv_not_likely but containing every earlier id yields a message ending in that id's
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
