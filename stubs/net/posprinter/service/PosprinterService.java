package net.posprinter.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import java.util.List;
import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import standin.printer.PrinterDevice;

/**
 * Stand-in for Xprinter SDK's PosprinterService (vendor jar, not served): its binder opens a port to the
 * stand-in device "xprinter" (failing when the device is offline) and writes jobs onto it.
 */
public class PosprinterService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new PortBinder();
    }

    /** The service's binder. */
    public static class PortBinder extends Binder implements IMyBinder {
        private final PrinterDevice device = PrinterDevice.get("xprinter");
        private boolean connected;

        private void connect(String address, UiExecute execute) {
            connected = device.isOnline();
            if (connected) {
                device.connectedTo(address);
                execute.onsucess();
            } else {
                execute.onfailed();
            }
        }

        @Override public void connectNetPort(String ip, int port, UiExecute execute) { connect(ip + ":" + port, execute); }

        @Override public void connectBtPort(String address, UiExecute execute) { connect(address, execute); }

        @Override public void connectUsbPort(Context context, String path, UiExecute execute) { connect(path, execute); }

        @Override public void disconnectCurrentPort(UiExecute execute) {
            connected = false;
            execute.onsucess();
        }

        @Override public void writeDataByYouself(UiExecute execute, ProcessData processData) {
            if (!connected || !device.canPrint()) {
                execute.onfailed();
                return;
            }
            List<byte[]> data = processData.processDataBeforeSend();
            if (data != null) for (byte[] bytes : data) device.raw(bytes);
            device.job();
            execute.onsucess();
        }
    }
}
