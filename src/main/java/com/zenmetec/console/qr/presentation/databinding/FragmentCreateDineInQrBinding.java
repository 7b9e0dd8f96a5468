/*
 * Binds the fragment_create_dine_in_qr layout to a holder of fourteen required child views,
 * including a material button, a flexbox, a recycler view, a ConstraintLayout Group, a text input
 * layout with its edit text, and several labels and separator views. inflate creates the tree and
 * passes it to bind. bind finds each id in turn and builds the holder only after all fourteen are
 * present; otherwise it throws, naming the first missing id. The holder's fields are final, so
 * they keep pointing at the same views after construction.
 */
package com.zenmetec.console.qr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmetec.console.qr.presentation.R;

public final class FragmentCreateDineInQrBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts it to ConstraintLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View confirmButtonSeparator;

  @NonNull
  public final FlexboxLayout flPriceTierGroup;

  @NonNull
  public final AppCompatTextView paxLabel;

  @NonNull
  public final RecyclerView paxListOption;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references; it is not a container, so those views are not its children.
   */
  @NonNull
  public final Group priceTierGroup;

  @NonNull
  public final View secondSeparator;

  /**
   * The TextInputLayout and its editable child are bound as separate fields, each looked up by its
   * own id rather than reached through the other.
   */
  @NonNull
  public final TextInputLayout tableNumberFormContainer;

  @NonNull
  public final AppCompatTextView tableNumberFormLabel;

  @NonNull
  public final TextInputEditText tableNumberInput;

  @NonNull
  public final AppCompatTextView tableNumberSectionLabel;

  @NonNull
  public final View thirdSeparator;

  @NonNull
  public final TextView tvMorePriceTier;

  @NonNull
  public final TextView tvSelectPriceTier;

  /**
   * Private, so every holder comes from bind, which has already checked all fourteen arguments for
   * null.
   */
  private FragmentCreateDineInQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull View confirmButtonSeparator,
      @NonNull FlexboxLayout flPriceTierGroup, @NonNull AppCompatTextView paxLabel,
      @NonNull RecyclerView paxListOption, @NonNull Group priceTierGroup,
      @NonNull View secondSeparator, @NonNull TextInputLayout tableNumberFormContainer,
      @NonNull AppCompatTextView tableNumberFormLabel,
      @NonNull TextInputEditText tableNumberInput,
      @NonNull AppCompatTextView tableNumberSectionLabel, @NonNull View thirdSeparator,
      @NonNull TextView tvMorePriceTier, @NonNull TextView tvSelectPriceTier) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmButtonSeparator = confirmButtonSeparator;
    this.flPriceTierGroup = flPriceTierGroup;
    this.paxLabel = paxLabel;
    this.paxListOption = paxListOption;
    this.priceTierGroup = priceTierGroup;
    this.secondSeparator = secondSeparator;
    this.tableNumberFormContainer = tableNumberFormContainer;
    this.tableNumberFormLabel = tableNumberFormLabel;
    this.tableNumberInput = tableNumberInput;
    this.tableNumberSectionLabel = tableNumberSectionLabel;
    this.thirdSeparator = thirdSeparator;
    this.tvMorePriceTier = tvMorePriceTier;
    this.tvSelectPriceTier = tvSelectPriceTier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateDineInQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDineInQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_dine_in_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search stops at the first null, so the order below decides which id is reported. For
   * example, if both paxLabel and thirdSeparator are absent, paxLabel is reported because it is
   * checked fourth, and thirdSeparator is never looked up.
   */
  @NonNull
  public static FragmentCreateDineInQrBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_button_separator;
      View confirmButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonSeparator == null) {
        break missingId;
      }

      id = R.id.fl_price_tier_group;
      FlexboxLayout flPriceTierGroup = ViewBindings.findChildViewById(rootView, id);
      if (flPriceTierGroup == null) {
        break missingId;
      }

      id = R.id.paxLabel;
      AppCompatTextView paxLabel = ViewBindings.findChildViewById(rootView, id);
      if (paxLabel == null) {
        break missingId;
      }

      id = R.id.paxListOption;
      RecyclerView paxListOption = ViewBindings.findChildViewById(rootView, id);
      if (paxListOption == null) {
        break missingId;
      }

      // The Group is found like any other child because it is itself a View with its own id in the
      // layout.
      id = R.id.price_tier_group;
      Group priceTierGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceTierGroup == null) {
        break missingId;
      }

      id = R.id.secondSeparator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.tableNumberFormContainer;
      TextInputLayout tableNumberFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberFormContainer == null) {
        break missingId;
      }

      id = R.id.tableNumberFormLabel;
      AppCompatTextView tableNumberFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberFormLabel == null) {
        break missingId;
      }

      id = R.id.tableNumberInput;
      TextInputEditText tableNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberInput == null) {
        break missingId;
      }

      id = R.id.tableNumberSectionLabel;
      AppCompatTextView tableNumberSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberSectionLabel == null) {
        break missingId;
      }

      id = R.id.thirdSeparator;
      View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      id = R.id.tv_more_price_tier;
      TextView tvMorePriceTier = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePriceTier == null) {
        break missingId;
      }

      id = R.id.tv_select_price_tier;
      TextView tvSelectPriceTier = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPriceTier == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentCreateDineInQrBinding((ConstraintLayout) rootView, btnConfirm,
          confirmButtonSeparator, flPriceTierGroup, paxLabel, paxListOption, priceTierGroup,
          secondSeparator, tableNumberFormContainer, tableNumberFormLabel, tableNumberInput,
          tableNumberSectionLabel, thirdSeparator, tvMorePriceTier, tvSelectPriceTier);
    }
    // Turns the id into its resource name for the message; an id these resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
