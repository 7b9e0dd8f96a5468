package POSAPI;

import android.content.Context;
import standin.printer.PrinterDevice;

/** Stand-in for SNBC POSAPI's POSUSBAPI (vendor jar, not served): the USB port to the stand-in device "snbc" (1000 is success). */
public class POSUSBAPI implements POSInterfaceAPI {
    public POSUSBAPI(Context context) {
    }

    @Override public int OpenDevice() {
        return PrinterDevice.get("snbc").isOnline() ? 1000 : 1001;
    }

    @Override public int CloseDevice() {
        return 1000;
    }

    @Override public int WriteBuffer(byte[] buffer, int offset, int length, int timeout) {
        PrinterDevice device = PrinterDevice.get("snbc");
        if (!device.canPrint()) return 1001;
        byte[] data = new byte[length];
        System.arraycopy(buffer, offset, data, 0, length);
        device.raw(data);
        return 1000;
    }
}
