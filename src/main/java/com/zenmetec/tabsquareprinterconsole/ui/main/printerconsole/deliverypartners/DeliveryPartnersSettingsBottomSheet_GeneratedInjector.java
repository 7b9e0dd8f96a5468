/*
 * Declares the only hook through which a DeliveryPartnersSettingsBottomSheet receives its injected
 * dependencies.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners;

public interface DeliveryPartnersSettingsBottomSheet_GeneratedInjector {
  void injectDeliveryPartnersSettingsBottomSheet(DeliveryPartnersSettingsBottomSheet deliveryPartnersBottomSheet);
}
