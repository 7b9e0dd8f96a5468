/*
 * View binding for the view_customer_details layout, a CardView holding order, customer, pickup,
 * delivery, driver, queue, table and source views. inflate inflates without attaching, optionally
 * adds the root to the parent, and calls bind. bind looks up all 24 children in field order and
 * stops at the first one missing, throwing a NullPointerException that names its id. Three of the
 * ids come from the com.zenmetec.console.presentationMerchant R class instead of this package's R,
 * so the inflated layout must carry those exact integers.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class ViewCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four ly fields are LinearLayout containers; every other child is a TextView except
   * tvSource.
   */
  @NonNull
  public final LinearLayout lyDelivery;

  @NonNull
  public final LinearLayout lyDriverName;

  @NonNull
  public final LinearLayout lyDriverPhone;

  @NonNull
  public final LinearLayout lyPickupTime;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvCustomerContact;

  @NonNull
  public final TextView tvCustomerEmail;

  @NonNull
  public final TextView tvCustomerEmailLabel;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNotes;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView tvPickupTimeLabel;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvQueueLabel;

  @NonNull
  public final TextView tvQueueNumber;

  /**
   * An ImageView despite its tv prefix; bind assigns the lookup to an ImageView, so the view under
   * this id must be one.
   */
  @NonNull
  public final ImageView tvSource;

  @NonNull
  public final TextView tvSourceLabel;

  @NonNull
  public final TextView tvTableLabel;

  @NonNull
  public final TextView tvTableNumber;

  /**
   * Private, so bind is its only caller; it takes the root and all 24 children in field order.
   */
  private ViewCustomerDetailsBinding(@NonNull CardView rootView, @NonNull LinearLayout lyDelivery,
      @NonNull LinearLayout lyDriverName, @NonNull LinearLayout lyDriverPhone,
      @NonNull LinearLayout lyPickupTime, @NonNull TextView tvContactLabel,
      @NonNull TextView tvCustomerContact, @NonNull TextView tvCustomerEmail,
      @NonNull TextView tvCustomerEmailLabel, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverNotes, @NonNull TextView tvDriverPhone,
      @NonNull TextView tvNameLabel, @NonNull TextView tvOrderId, @NonNull TextView tvPickupTime,
      @NonNull TextView tvPickupTimeLabel, @NonNull TextView tvPostalCode,
      @NonNull TextView tvQueueLabel, @NonNull TextView tvQueueNumber, @NonNull ImageView tvSource,
      @NonNull TextView tvSourceLabel, @NonNull TextView tvTableLabel,
      @NonNull TextView tvTableNumber) {
    this.rootView = rootView;
    this.lyDelivery = lyDelivery;
    this.lyDriverName = lyDriverName;
    this.lyDriverPhone = lyDriverPhone;
    this.lyPickupTime = lyPickupTime;
    this.tvContactLabel = tvContactLabel;
    this.tvCustomerContact = tvCustomerContact;
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvCustomerEmailLabel = tvCustomerEmailLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDriverName = tvDriverName;
    this.tvDriverNotes = tvDriverNotes;
    this.tvDriverPhone = tvDriverPhone;
    this.tvNameLabel = tvNameLabel;
    this.tvOrderId = tvOrderId;
    this.tvPickupTime = tvPickupTime;
    this.tvPickupTimeLabel = tvPickupTimeLabel;
    this.tvPostalCode = tvPostalCode;
    this.tvQueueLabel = tvQueueLabel;
    this.tvQueueNumber = tvQueueNumber;
    this.tvSource = tvSource;
    this.tvSourceLabel = tvSourceLabel;
    this.tvTableLabel = tvTableLabel;
    this.tvTableNumber = tvTableNumber;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed; lookups
    // stop at the first gap and later ids are never searched.
    missingId: {
      id = R.id.ly_delivery;
      // findChildViewById searches only beneath the CardView; a root that is not a ViewGroup makes
      // this first lookup fail.
      LinearLayout lyDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lyDelivery == null) {
        break missingId;
      }

      id = R.id.ly_driver_name;
      LinearLayout lyDriverName = ViewBindings.findChildViewById(rootView, id);
      if (lyDriverName == null) {
        break missingId;
      }

      id = R.id.ly_driver_phone;
      LinearLayout lyDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyDriverPhone == null) {
        break missingId;
      }

      id = R.id.ly_pickup_time;
      LinearLayout lyPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (lyPickupTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_label;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tv_customer_contact;
      TextView tvCustomerContact = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerContact == null) {
        break missingId;
      }

      id = R.id.tv_customer_email;
      TextView tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEmail == null) {
        break missingId;
      }

      id = R.id.tv_customer_email_label;
      TextView tvCustomerEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_notes;
      TextView tvDriverNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNotes == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // This id comes from the com.zenmetec.console.presentationMerchant R class, not this
      // package's R. The lookup still searches rootView by integer id, so the inflated layout must
      // carry that id.
      id = com.zenmetec.console.presentationMerchant.R.id.tv_pickup_time;
      // Returns null, and so breaks out, when no view under rootView has that foreign id.
      TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tv_pickup_time_label;
      TextView tvPickupTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_postal_code;
      TextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tv_queue_label;
      TextView tvQueueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueLabel == null) {
        break missingId;
      }

      id = R.id.tv_queue_number;
      TextView tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber == null) {
        break missingId;
      }

      // As with tv_pickup_time, this id comes from the presentationMerchant R class; the result is
      // assigned to an ImageView, so a view of another type under this id throws
      // ClassCastException here instead of reaching the null check.
      id = com.zenmetec.console.presentationMerchant.R.id.tv_source;
      ImageView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_label;
      TextView tvSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLabel == null) {
        break missingId;
      }

      id = R.id.tv_table_label;
      TextView tvTableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTableLabel == null) {
        break missingId;
      }

      // The third id taken from the presentationMerchant R class; the same rule holds that the
      // layout must carry exactly this integer.
      id = com.zenmetec.console.presentationMerchant.R.id.tv_table_number;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the CardView cast throws ClassCastException if
      // the layout's root is another type.
      return new ViewCustomerDetailsBinding((CardView) rootView, lyDelivery, lyDriverName,
          lyDriverPhone, lyPickupTime, tvContactLabel, tvCustomerContact, tvCustomerEmail,
          tvCustomerEmailLabel, tvCustomerName, tvDeliveryAddress, tvDriverName, tvDriverNotes,
          tvDriverPhone, tvNameLabel, tvOrderId, tvPickupTime, tvPickupTimeLabel, tvPostalCode,
          tvQueueLabel, tvQueueNumber, tvSource, tvSourceLabel, tvTableLabel, tvTableNumber);
    }
    // For example, if every view up to tv_order_id is found but tv_pickup_time is not, id holds
    // the presentationMerchant integer and getResourceName resolves that integer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
