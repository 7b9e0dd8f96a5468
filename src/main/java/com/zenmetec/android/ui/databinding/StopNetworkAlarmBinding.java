/*
 * Binds the no-network alarm layout. inflate builds the tree from its resource. bind then collects
 * the stop-alarm container, a text view, a no-wifi image and the warning header and body texts
 * into one instance. Lookups run in a fixed order and stop at the first missing ID, which is
 * turned into a resource name for the thrown exception. Because the constructor is private, every
 * instance comes from bind with all five views present.
 */
package com.zenmetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.android.ui.R;

public final class StopNetworkAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, which carries no text of its own; the text view bound here is the
   * separate tvStopAlarm field.
   */
  @NonNull
  public final LinearLayout btnStopAlarm;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final TextView tvInternetWarningBody;

  @NonNull
  public final TextView tvInternetWarningHeader;

  @NonNull
  public final TextView tvStopAlarm;

  private StopNetworkAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnStopAlarm, @NonNull ImageView ivNoWifi,
      @NonNull TextView tvInternetWarningBody, @NonNull TextView tvInternetWarningHeader,
      @NonNull TextView tvStopAlarm) {
    this.rootView = rootView;
    this.btnStopAlarm = btnStopAlarm;
    this.ivNoWifi = ivNoWifi;
    this.tvInternetWarningBody = tvInternetWarningBody;
    this.tvInternetWarningHeader = tvInternetWarningHeader;
    this.tvStopAlarm = tvStopAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopNetworkAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopNetworkAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; attaching through addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.stop_network_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopNetworkAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the view that was not found.
      id = R.id.btn_stop_alarm;
      LinearLayout btnStopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnStopAlarm == null) {
        break missingId;
      }

      id = R.id.iv_no_wifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      id = R.id.tv_internet_warning_body;
      TextView tvInternetWarningBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetWarningBody == null) {
        break missingId;
      }

      id = R.id.tv_internet_warning_header;
      TextView tvInternetWarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetWarningHeader == null) {
        break missingId;
      }

      id = R.id.tv_stop_alarm;
      TextView tvStopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvStopAlarm == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new StopNetworkAlarmBinding((ConstraintLayout) rootView, btnStopAlarm, ivNoWifi,
          tvInternetWarningBody, tvInternetWarningHeader, tvStopAlarm);
    }
    // Example: if only tv_stop_alarm is missing, the first four lookups succeed, the fifth returns
    // null, and id still equals R.id.tv_stop_alarm when this line turns it into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
