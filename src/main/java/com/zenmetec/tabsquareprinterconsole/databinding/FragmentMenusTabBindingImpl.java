/*
 * Concrete binding for fragment_menus_tab. It maps each view ID to a slot, lets
 * ViewDataBinding.mapBindings fill an array of views found under the root, and passes those slots
 * to the parent constructor in field order. executeBindings sets no view property, so the
 * dirty-flag cycle only records that a rebind is pending, and executeBindings clears that record.
 */
package com.zenmetec.tabsquareprinterconsole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmetec.tabsquareprinterconsole.R;

public class FragmentMenusTabBindingImpl extends FragmentMenusTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array. Slot 0 is left for the root, which has
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu_info, 1);
        sViewsWithIds.put(R.id.tv_label_menu_info, 2);
        sViewsWithIds.put(R.id.iv_close_menu_info, 3);
        sViewsWithIds.put(R.id.layout_subcategory_disable, 4);
        sViewsWithIds.put(R.id.tv_label_subcategory_disable, 5);
        sViewsWithIds.put(R.id.iv_close_subcategory_disable, 6);
        sViewsWithIds.put(R.id.layout_empty_dish, 7);
        sViewsWithIds.put(R.id.tv_label_empty_dish, 8);
        sViewsWithIds.put(R.id.tv_label_empty_dish_desc, 9);
        sViewsWithIds.put(R.id.rv_list_menu_available, 10);
        sViewsWithIds.put(R.id.rv_list_menu_unavailable, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenusTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one root slot plus the eleven IDs above. For example,
        // R.id.iv_close_menu_info maps to 3, so bindings[3] becomes the first view argument,
        // ivCloseMenuInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMenusTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on root so
        // later lookups from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets, and any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
