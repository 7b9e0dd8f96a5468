/*
 * Maps integer codes to QR kinds, treating any unknown code as Static.
 */
package com.zenmetec.console.qr.domain.model

enum class QrType(val id: Int) {
  Static(1),
  Dynamic(2);

  companion object {
    fun fromCode(id: Int) = QrType.values()
      .firstOrNull { it.id == id }
      ?: Static
  }
}
