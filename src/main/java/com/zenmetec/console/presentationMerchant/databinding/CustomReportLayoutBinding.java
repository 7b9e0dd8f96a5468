/*
 * Binds the custom_report_layout, a MaterialCardView root holding a print TextView, an icon, a
 * subtitle and a title, to typed fields. Inflation feeds bind, which looks up each child by id in
 * a fixed order and builds the binding only when all four are found.
 */
package com.zenmetec.console.presentationMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenmetec.console.presentationMerchant.R;

public final class CustomReportLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private CustomReportLayoutBinding(@NonNull MaterialCardView rootView, @NonNull TextView btnPrint,
      @NonNull AppCompatImageView icon, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment is done by hand below so the
    // card itself is returned, which means a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.custom_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReportLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btn_print, icon, sub_title, title, and the first null breaks out
    // with id still holding that view's id. For example, a layout lacking sub_title reports
    // sub_title even if title is also absent.
    missingId: {
      id = R.id.btn_print;
      TextView btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomReportLayoutBinding((MaterialCardView) rootView, btnPrint, icon, subTitle,
          title);
    }
    // The numeric id is turned into its full resource name so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
