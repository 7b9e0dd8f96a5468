/*
 * Binds the view_order_status layout, a CardView root holding three dropdown images and five
 * LinearLayout rows, to typed fields. inflate builds the hierarchy without attaching it, adds it
 * to a parent only if asked, then hands the root to bind. bind finds each child by id in a fixed
 * order and either returns a complete binding or throws, naming the first absent id. All fields
 * are final and set once in the private constructor, so a binding it returns never holds a null
 * view.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.tabsquareprinterconsole.R;

public final class ViewOrderStatusBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgConfirmDropdown;

    @NonNull
    public final ImageView imgReadyDropdown;

    @NonNull
    public final ImageView imgUnconfirmDropdown;

    @NonNull
    public final LinearLayout lyConfirm;

    @NonNull
    public final LinearLayout lyDelivered;

    @NonNull
    public final LinearLayout lyReady;

    @NonNull
    public final LinearLayout lyReject;

    @NonNull
    public final LinearLayout lyUnconfirm;

    private ViewOrderStatusBinding(@NonNull CardView rootView,
            @NonNull ImageView imgConfirmDropdown, @NonNull ImageView imgReadyDropdown,
            @NonNull ImageView imgUnconfirmDropdown, @NonNull LinearLayout lyConfirm,
            @NonNull LinearLayout lyDelivered, @NonNull LinearLayout lyReady,
            @NonNull LinearLayout lyReject, @NonNull LinearLayout lyUnconfirm) {
        this.rootView = rootView;
        this.imgConfirmDropdown = imgConfirmDropdown;
        this.imgReadyDropdown = imgReadyDropdown;
        this.imgUnconfirmDropdown = imgUnconfirmDropdown;
        this.lyConfirm = lyConfirm;
        this.lyDelivered = lyDelivered;
        this.lyReady = lyReady;
        this.lyReject = lyReject;
        this.lyUnconfirm = lyUnconfirm;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the CardView root, which bind needs. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_order_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOrderStatusBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw only when a view is absent.
        missingId: {
            id = R.id.imgConfirmDropdown;
            // Lookups run in field order and the first null stops the search. If both lyReady and
            // lyReject are absent, id still holds R.id.lyReady when the break happens, so only
            // that one is reported.
            ImageView imgConfirmDropdown = ViewBindings.findChildViewById(rootView, id);
            if (imgConfirmDropdown == null) {
                break missingId;
            }

            id = R.id.imgReadyDropdown;
            ImageView imgReadyDropdown = ViewBindings.findChildViewById(rootView, id);
            if (imgReadyDropdown == null) {
                break missingId;
            }

            id = R.id.imgUnconfirmDropdown;
            ImageView imgUnconfirmDropdown = ViewBindings.findChildViewById(rootView, id);
            if (imgUnconfirmDropdown == null) {
                break missingId;
            }

            id = R.id.lyConfirm;
            LinearLayout lyConfirm = ViewBindings.findChildViewById(rootView, id);
            if (lyConfirm == null) {
                break missingId;
            }

            id = R.id.lyDelivered;
            LinearLayout lyDelivered = ViewBindings.findChildViewById(rootView, id);
            if (lyDelivered == null) {
                break missingId;
            }

            id = R.id.lyReady;
            LinearLayout lyReady = ViewBindings.findChildViewById(rootView, id);
            if (lyReady == null) {
                break missingId;
            }

            id = R.id.lyReject;
            LinearLayout lyReject = ViewBindings.findChildViewById(rootView, id);
            if (lyReject == null) {
                break missingId;
            }

            id = R.id.lyUnconfirm;
            LinearLayout lyUnconfirm = ViewBindings.findChildViewById(rootView, id);
            if (lyUnconfirm == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast assumes the layout root is a
            // CardView and throws ClassCastException otherwise.
            return new ViewOrderStatusBinding((CardView) rootView, imgConfirmDropdown,
                    imgReadyDropdown, imgUnconfirmDropdown, lyConfirm, lyDelivered, lyReady,
                    lyReject, lyUnconfirm);
        }
        // getResourceName turns the numeric id into its full resource name, with package, type and
        // entry, so the message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
