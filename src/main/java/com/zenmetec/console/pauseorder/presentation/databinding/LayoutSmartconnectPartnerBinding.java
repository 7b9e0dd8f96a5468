/*
 * Gives typed handles to the root ConstraintLayout and fifteen child views of the
 * layout_smartconnect_partner layout, including a Barrier, a RadioGroup, three RadioButtons and a
 * SwitchCompat. The inflate overloads build that tree and hand its root to bind. bind checks all
 * fifteen ids one after another and constructs an instance only if each lookup returns a view. The
 * first null stops the checks and turns into an exception that names that id. All references are
 * final and fixed at bind time.
 */
package com.zenmetec.console.pauseorder.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.pauseorder.presentation.R;

public final class LayoutSmartconnectPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is positioned from the edges of the views it references. It is
   * exposed like the other views, but it has no visible content of its own.
   */
  @NonNull
  public final Barrier barrierDuration;

  @NonNull
  public final ConstraintLayout clPauseDuration;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivDashDuration;

  @NonNull
  public final ImageView ivPartnerLogo;

  /**
   * Typed as ConstraintLayout, not by its prefix, so the layout must use that class under this id
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llWarningDurationNotSelected;

  @NonNull
  public final RadioButton rbOneHour;

  @NonNull
  public final RadioButton rbThirtyMinutes;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioGroup rgDuration;

  @NonNull
  public final SwitchCompat swPausePartner;

  @NonNull
  public final TextView tvDurationWarning;

  @NonNull
  public final TextView tvLabelPauseDuration;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPartnerStatus;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private LayoutSmartconnectPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDuration, @NonNull ConstraintLayout clPauseDuration,
      @NonNull ImageView ivCloseWarning, @NonNull ImageView ivDashDuration,
      @NonNull ImageView ivPartnerLogo, @NonNull ConstraintLayout llWarningDurationNotSelected,
      @NonNull RadioButton rbOneHour, @NonNull RadioButton rbThirtyMinutes,
      @NonNull RadioButton rbToday, @NonNull RadioGroup rgDuration,
      @NonNull SwitchCompat swPausePartner, @NonNull TextView tvDurationWarning,
      @NonNull TextView tvLabelPauseDuration, @NonNull TextView tvPartnerName,
      @NonNull TextView tvPartnerStatus) {
    this.rootView = rootView;
    this.barrierDuration = barrierDuration;
    this.clPauseDuration = clPauseDuration;
    this.ivCloseWarning = ivCloseWarning;
    this.ivDashDuration = ivDashDuration;
    this.ivPartnerLogo = ivPartnerLogo;
    this.llWarningDurationNotSelected = llWarningDurationNotSelected;
    this.rbOneHour = rbOneHour;
    this.rbThirtyMinutes = rbThirtyMinutes;
    this.rbToday = rbToday;
    this.rgDuration = rgDuration;
    this.swPausePartner = swPausePartner;
    this.tvDurationWarning = tvDurationWarning;
    this.tvLabelPauseDuration = tvLabelPauseDuration;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerStatus = tvPartnerStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutSmartconnectPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root and
    // provides its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartconnectPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields LayoutParams matched to parent while keeping
    // the inflated root as the return value. Attaching here instead would return parent, and bind
    // would search from it.
    View root = inflater.inflate(R.layout.layout_smartconnect_partner, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pair true with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartconnectPartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The label lets any failed lookup skip the constructor in one jump. The id variable always
    // holds the last id tried.
    missingId: {
      id = R.id.barrier_duration;
      // Each typed assignment casts findChildViewById's generic result, so a view of the wrong
      // class under an id throws ClassCastException instead of reporting a missing id.
      Barrier barrierDuration = ViewBindings.findChildViewById(rootView, id);
      if (barrierDuration == null) {
        break missingId;
      }

      id = R.id.cl_pause_duration;
      ConstraintLayout clPauseDuration = ViewBindings.findChildViewById(rootView, id);
      if (clPauseDuration == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_dash_duration;
      ImageView ivDashDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDashDuration == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.ll_warning_duration_not_selected;
      ConstraintLayout llWarningDurationNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (llWarningDurationNotSelected == null) {
        break missingId;
      }

      id = R.id.rb_one_hour;
      RadioButton rbOneHour = ViewBindings.findChildViewById(rootView, id);
      if (rbOneHour == null) {
        break missingId;
      }

      id = R.id.rb_thirty_minutes;
      RadioButton rbThirtyMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rbThirtyMinutes == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rg_duration;
      RadioGroup rgDuration = ViewBindings.findChildViewById(rootView, id);
      if (rgDuration == null) {
        break missingId;
      }

      id = R.id.sw_pause_partner;
      SwitchCompat swPausePartner = ViewBindings.findChildViewById(rootView, id);
      if (swPausePartner == null) {
        break missingId;
      }

      id = R.id.tv_duration_warning;
      TextView tvDurationWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationWarning == null) {
        break missingId;
      }

      id = R.id.tv_label_pause_duration;
      TextView tvLabelPauseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPauseDuration == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tv_partner_status;
      TextView tvPartnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout needs the bound root to be one. This line runs only after all
      // fifteen lookups have returned views.
      return new LayoutSmartconnectPartnerBinding((ConstraintLayout) rootView, barrierDuration,
          clPauseDuration, ivCloseWarning, ivDashDuration, ivPartnerLogo,
          llWarningDurationNotSelected, rbOneHour, rbThirtyMinutes, rbToday, rgDuration,
          swPausePartner, tvDurationWarning, tvLabelPauseDuration, tvPartnerName, tvPartnerStatus);
    }
    // For example, if rb_today is absent, the first eight lookups succeed and the ninth breaks
    // out, so the message names rb_today in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, because each public field is declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
