package net.posprinter.posprinterface;

import android.content.Context;

/** Stand-in for Xprinter SDK's IMyBinder (vendor jar, not served): the printer service's port API. */
public interface IMyBinder {
    void connectNetPort(String ip, int port, UiExecute execute);

    void connectBtPort(String address, UiExecute execute);

    void connectUsbPort(Context context, String path, UiExecute execute);

    void disconnectCurrentPort(UiExecute execute);

    void writeDataByYouself(UiExecute execute, ProcessData processData);
}
