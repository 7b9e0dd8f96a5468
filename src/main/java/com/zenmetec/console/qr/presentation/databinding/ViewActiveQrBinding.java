/*
 * Binds the active QR card layout, view_active_qr, whose root is a CardView, to typed references
 * for its action buttons, icons, labels, separator and table number text. Either inflate overload
 * ends in bind, which resolves fifteen children in constructor order. Container is filled from the
 * root itself rather than by a lookup. The first id that cannot be found becomes the
 * NullPointerException message, so an instance is only created when the whole card is present.
 * Several fields use app-specific text view classes, so the layout must declare those exact
 * classes under these ids.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.console.component.ui.textview.TextBodyBold;
import com.zenmetec.console.component.ui.textview.TextRegular;
import com.zenmetec.console.qr.presentation.R;

public final class ViewActiveQrBinding implements ViewBinding {
  /**
   * The root is a CardView rather than a ConstraintLayout, so getRoot returns that type and
   * callers can use card-specific methods on it directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView batchIcon;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * The print button is a ConstraintLayout that groups iconPrint and printLabel, so a click
   * handler set on it covers the whole button area.
   */
  @NonNull
  public final ConstraintLayout btnPrint;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView btnViewQr;

  /**
   * The same object as rootView; the card root is exposed under this name as well.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView expiredIcon;

  @NonNull
  public final AppCompatTextView expiredTime;

  @NonNull
  public final AppCompatImageView iconPrint;

  @NonNull
  public final AppCompatImageView iconType;

  @NonNull
  public final TextRegular orderTypeText;

  @NonNull
  public final AppCompatTextView priceTier;

  @NonNull
  public final AppCompatTextView printLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextBodyBold tableNo;

  private ViewActiveQrBinding(@NonNull CardView rootView, @NonNull AppCompatImageView batchIcon,
      @NonNull AppCompatImageView btnDelete, @NonNull ConstraintLayout btnPrint,
      @NonNull AppCompatImageView btnShare, @NonNull AppCompatImageView btnViewQr,
      @NonNull CardView container, @NonNull AppCompatImageView expiredIcon,
      @NonNull AppCompatTextView expiredTime, @NonNull AppCompatImageView iconPrint,
      @NonNull AppCompatImageView iconType, @NonNull TextRegular orderTypeText,
      @NonNull AppCompatTextView priceTier, @NonNull AppCompatTextView printLabel,
      @NonNull View separator, @NonNull TextBodyBold tableNo) {
    this.rootView = rootView;
    this.batchIcon = batchIcon;
    this.btnDelete = btnDelete;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.btnViewQr = btnViewQr;
    this.container = container;
    this.expiredIcon = expiredIcon;
    this.expiredTime = expiredTime;
    this.iconPrint = iconPrint;
    this.iconType = iconType;
    this.orderTypeText = orderTypeText;
    this.priceTier = priceTier;
    this.printLabel = printLabel;
    this.separator = separator;
    this.tableNo = tableNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the card layout parameters from that parent;
    // attaching is done explicitly below only on request.
    View root = inflater.inflate(R.layout.view_active_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveQrBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. For example, if the first five button and icon
    // views resolve but expiredIcon does not, the exception names expiredIcon and iconPrint
    // through tableNo are never looked up.
    missingId: {
      id = R.id.batchIcon;
      AppCompatImageView batchIcon = ViewBindings.findChildViewById(rootView, id);
      if (batchIcon == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      // The lookup's generic return type is inferred from this declaration, so a view under
      // btnPrint of another class fails with a ClassCastException instead of the missing-id error.
      ConstraintLayout btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnViewQr;
      AppCompatImageView btnViewQr = ViewBindings.findChildViewById(rootView, id);
      if (btnViewQr == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot trigger the missing-id path; a
      // root of another type would fail this cast.
      CardView container = (CardView) rootView;

      id = R.id.expiredIcon;
      AppCompatImageView expiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (expiredIcon == null) {
        break missingId;
      }

      id = R.id.expiredTime;
      AppCompatTextView expiredTime = ViewBindings.findChildViewById(rootView, id);
      if (expiredTime == null) {
        break missingId;
      }

      id = R.id.iconPrint;
      AppCompatImageView iconPrint = ViewBindings.findChildViewById(rootView, id);
      if (iconPrint == null) {
        break missingId;
      }

      id = R.id.iconType;
      AppCompatImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.orderTypeText;
      // Typed as the app's TextRegular view, so the layout must declare that class for this id,
      // not a plain text view.
      TextRegular orderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeText == null) {
        break missingId;
      }

      id = R.id.priceTier;
      AppCompatTextView priceTier = ViewBindings.findChildViewById(rootView, id);
      if (priceTier == null) {
        break missingId;
      }

      id = R.id.printLabel;
      AppCompatTextView printLabel = ViewBindings.findChildViewById(rootView, id);
      if (printLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tableNo;
      // This is the last lookup, so reaching the constructor means all fifteen looked-up views
      // were non-null.
      TextBodyBold tableNo = ViewBindings.findChildViewById(rootView, id);
      if (tableNo == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and also passed as container, so both
      // fields hold the same CardView.
      return new ViewActiveQrBinding((CardView) rootView, batchIcon, btnDelete, btnPrint, btnShare,
          btnViewQr, container, expiredIcon, expiredTime, iconPrint, iconType, orderTypeText,
          priceTier, printLabel, separator, tableNo);
    }
    // The numeric id is turned into its full resource name here so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
