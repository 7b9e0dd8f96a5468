/*
 * Declares the one call Hilt uses to inject ImageInfoBottomSheet.
 */
package com.zenmetec.console.setting.presentation.bottomsheet;

public interface ImageInfoBottomSheet_GeneratedInjector {
  void injectImageInfoBottomSheet(ImageInfoBottomSheet imageInfoBottomSheet);
}
