package com.zenmetec.tabsquareprinterconsole.util.printer.sam4s;

import android.content.Context;

import com.sam4s.printer.Sam4sBuilder;
import com.sam4s.printer.Sam4sPrint;

/**
 * One transport (Ethernet or USB) to a Sam4s printer. Subclasses open the link and hand the
 * builders to the Sam4s driver held in mSam4sPrinter.
 */
public abstract class PrinterConnection {
  public static final int DEVTYPE_ETHERNET = 1;

  public static final int DEVTYPE_USB = 2;

  protected final Context mContext;

  protected Sam4sPrint mSam4sPrinter;

  protected int deviceType = DEVTYPE_ETHERNET;

  public PrinterConnection(Context context) {
    this.mContext = context;
  }

  public int getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(int deviceType) {
    this.deviceType = deviceType;
  }

  public abstract boolean openPrinter();

  public abstract void closePrinter();

  public abstract boolean isConnected();

  public abstract int sendData(Sam4sBuilder builder);

  public abstract String ReceiveData();

  public abstract String getPrinterName();

  public abstract String getPrinterStatus();
}
