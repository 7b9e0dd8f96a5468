/*
 * Creates OutletViewModel objects for Dagger from a GetVirtualOutlets, a GetSelectedOutlet and a
 * SaveSelectedOutlet. The providers are stored at construction and resolved only inside get().
 * get() forwards the three values to newInstance and so to the constructor. The static create and
 * newInstance methods let wiring code build the factory, or the view model directly, without going
 * through get().
 */
package com.zenmetec.android.ui.bottomSheet.outletselector;

import com.zenmetec.console.core.usecase.GetSelectedOutlet;
import com.zenmetec.console.core.usecase.GetVirtualOutlets;
import com.zenmetec.console.core.usecase.SaveSelectedOutlet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutletViewModel_Factory implements Factory<OutletViewModel> {
  /**
   * Supplies the GetVirtualOutlets that is passed first to the constructor.
   */
  private final Provider<GetVirtualOutlets> getOutletItemsProvider;

  private final Provider<GetSelectedOutlet> getSelectedOutletProvider;

  /**
   * Supplies the SaveSelectedOutlet that is passed as the view model's third constructor argument.
   */
  private final Provider<SaveSelectedOutlet> selectedOutletProvider;

  public OutletViewModel_Factory(Provider<GetVirtualOutlets> getOutletItemsProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<SaveSelectedOutlet> selectedOutletProvider) {
    this.getOutletItemsProvider = getOutletItemsProvider;
    this.getSelectedOutletProvider = getSelectedOutletProvider;
    this.selectedOutletProvider = selectedOutletProvider;
  }

  @Override
  public OutletViewModel get() {
    // Each call resolves all three providers in order and returns a new view model, so the factory
    // holds no instance of its own.
    return newInstance(getOutletItemsProvider.get(), getSelectedOutletProvider.get(), selectedOutletProvider.get());
  }

  public static OutletViewModel_Factory create(
      Provider<GetVirtualOutlets> getOutletItemsProvider,
      Provider<GetSelectedOutlet> getSelectedOutletProvider,
      Provider<SaveSelectedOutlet> selectedOutletProvider) {
    return new OutletViewModel_Factory(getOutletItemsProvider, getSelectedOutletProvider, selectedOutletProvider);
  }

  public static OutletViewModel newInstance(GetVirtualOutlets getOutletItems,
      GetSelectedOutlet getSelectedOutlet, SaveSelectedOutlet selectedOutlet) {
    return new OutletViewModel(getOutletItems, getSelectedOutlet, selectedOutlet);
  }
}
