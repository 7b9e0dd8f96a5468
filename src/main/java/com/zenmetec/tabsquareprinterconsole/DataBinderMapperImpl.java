/*
 * Maps this module's four data-binding layouts to their binding classes and lists the mappers of
 * other modules. getDataBinder first turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected string
 * before building the matching binding. getLayoutId goes the other way, from a tag string back to
 * a resource id through InnerLayoutIdLookup. convertBrIdToString reads variable names from
 * InnerBrLookup.
 */
package com.zenmetec.tabsquareprinterconsole;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.tabsquareprinterconsole.databinding.FragmentMenusTabBindingImpl;
import com.zenmetec.tabsquareprinterconsole.databinding.ItemGroupExpandableOldBindingImpl;
import com.zenmetec.tabsquareprinterconsole.databinding.MenuToolbarOldBindingImpl;
import com.zenmetec.tabsquareprinterconsole.databinding.SimpleToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because the lookup yields 0 for a resource id it does not hold.
   */
  private static final int LAYOUT_FRAGMENTMENUSTAB = 1;

  private static final int LAYOUT_ITEMGROUPEXPANDABLEOLD = 2;

  private static final int LAYOUT_MENUTOOLBAROLD = 3;

  private static final int LAYOUT_SIMPLETOOLBAR = 4;

  /**
   * SparseIntArray.get returns 0 for keys that were never put, and getDataBinder reads that 0 as a
   * layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menus_tab, LAYOUT_FRAGMENTMENUSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_expandable_old, LAYOUT_ITEMGROUPEXPANDABLEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_toolbar_old, LAYOUT_MENUTOOLBAROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_toolbar, LAYOUT_SIMPLETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 skips all checks, and the method returns null for a layout id that is not in the
    // table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error, unlike an unknown layout, which only
      // returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; any other tag throws IllegalArgumentException
      // that quotes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMENUSTAB: {
          // For example, a view tagged layout/fragment_menus_tab_0 gets a
          // FragmentMenusTabBindingImpl, while a tag ending in _1 for the same layout throws.
          if ("layout/fragment_menus_tab_0".equals(tag)) {
            return new FragmentMenusTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menus_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPEXPANDABLEOLD: {
          if ("layout/item_group_expandable_old_0".equals(tag)) {
            return new ItemGroupExpandableOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_expandable_old is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUTOOLBAROLD: {
          if ("layout/menu_toolbar_old_0".equals(tag)) {
            return new MenuToolbarOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_toolbar_old is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLETOOLBAR: {
          if ("layout/simple_toolbar_0".equals(tag)) {
            return new SimpleToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles bindings that span several root views; a null or empty array returns null before any
    // lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed for the multi-view form, so even a known layout with a tagged first view
      // ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded by the null check, since HashMap.get returns null for an absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so a caller gets null instead of a
    // name for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenmetec.console.feedback.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.console.menu.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.console.onboarding.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.console.order.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.console.pauseorder.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.console.presentationMerchant.DataBinderMapperImpl());
    result.add(new com.zenmetec.console.qr.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.console.setting.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.console.usageMatrix.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built only when the class is first used, because Java
   * initializes a nested class on first access rather than with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, and each maps back to the
     * resource id its layout constant came from.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_menus_tab_0", R.layout.fragment_menus_tab);
      sKeys.put("layout/item_group_expandable_old_0", R.layout.item_group_expandable_old);
      sKeys.put("layout/menu_toolbar_old_0", R.layout.menu_toolbar_old);
      sKeys.put("layout/simple_toolbar_0", R.layout.simple_toolbar);
    }
  }
}
