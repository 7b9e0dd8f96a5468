package com.zenmetec.printer.devices.sam4s.connect;

import android.content.Context;
import com.sam4s.printer.Sam4sBuilder;
import com.sam4s.printer.Sam4sPrint;

/**
 * A link to a Sam4s printer, over the network (EthernetConnection) or USB (USBConnection). The
 * status is the printer's status text ("Printer Ready", "No Paper", "Cover Open") or null when
 * there is no answer.
 */
public abstract class PrinterConnection {
    public static final int DEVTYPE_ETHERNET = 0;
    public static final int DEVTYPE_USB = 4;

    private int deviceType = DEVTYPE_ETHERNET;

    protected Sam4sPrint mSam4sPrinter;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public abstract boolean openPrinter(Context context);

    public abstract void closePrinter();

    public abstract boolean isConnected();

    public abstract Integer sendData(Sam4sBuilder builder);

    public abstract String ReceiveData();

    public abstract String getPrinterName();

    public abstract String getPrinterStatus();
}
