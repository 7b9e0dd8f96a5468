package com.sunmi.externalprinterlibrary2.printer;

import android.content.Context;
import android.graphics.Bitmap;
import com.sunmi.externalprinterlibrary2.ConnectCallback;
import com.sunmi.externalprinterlibrary2.ResultCallback;
import com.sunmi.externalprinterlibrary2.StatusCallback;
import com.sunmi.externalprinterlibrary2.style.AlignStyle;
import com.sunmi.externalprinterlibrary2.style.CloudPrinterStatus;
import com.sunmi.externalprinterlibrary2.style.EncodeType;
import com.sunmi.externalprinterlibrary2.style.ImageAlgorithm;
import java.util.ArrayList;
import java.util.List;
import standin.printer.PrinterDevice;

/**
 * Stand-in for Sunmi externalprinterlibrary2's CloudPrinter (not served): commands are buffered as the
 * SDK does, and commitTransBuffer puts them on the stand-in device "sunmi-cloud".
 */
public class CloudPrinter {
    public static final String STAND_IN_NAME = "CloudPrinter-StandIn";
    public static final String STAND_IN_MAC = "00:00:00:00:00:01";

    private final PrinterDevice device = PrinterDevice.get("sunmi-cloud");
    private final CloudPrinterInfo info = new CloudPrinterInfo();
    private final List<Runnable> buffer = new ArrayList<>();
    private boolean connected;

    public CloudPrinter(String name, String mac, String address, int port) {
        info.name = name;
        info.mac = mac;
        info.address = address;
        info.port = port;
    }

    public CloudPrinterInfo getCloudPrinterInfo() {
        return info;
    }

    public void connect(Context context, ConnectCallback callback) {
        if (device.isOnline()) {
            connected = true;
            device.connectedTo(info.address != null && !info.address.isEmpty() ? info.address : info.mac);
            callback.onConnect();
        } else {
            connected = false;
            callback.onFailed("printer offline");
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void release(Context context) {
        connected = false;
    }

    /**
     * Empty in this stub, as are the alignment, character-size and bold setters below, so buffered
     * text always prints the same way, whereas the SDK applies each setting to the text sent after
     * it.
     */
    public void setEncodeMode(EncodeType type) { }

    public void setAlignment(AlignStyle style) { }

    public void setCharacterSize(int width, int height) { }

    public void setBoldMode(boolean bold) { }

    public void appendText(String text) {
        buffer.add(() -> device.text(text));
    }

    public void printText(String text) {
        buffer.add(() -> { device.text(text); device.feed(1); });
    }

    public void lineFeed(int lines) {
        buffer.add(() -> device.feed(lines));
    }

    /**
     * The bitmap and algorithm are ignored in this stub; the SDK prints the given bitmap,
     * processed by the chosen algorithm.
     */
    public void printImage(Bitmap bitmap, ImageAlgorithm algorithm) {
        buffer.add(device::image);
    }

    public void cutPaper(boolean full) {
        buffer.add(device::cut);
    }

    public void clearTransBuffer() {
        buffer.clear();
    }

    public void commitTransBuffer(ResultCallback callback) {
        CloudPrinterStatus status = status();
        if (!connected || status != CloudPrinterStatus.RUNNING) {
            buffer.clear();
            callback.onFailed(connected ? status : CloudPrinterStatus.OFFLINE);
            return;
        }
        for (Runnable command : buffer) command.run();
        buffer.clear();
        device.job();
        callback.onComplete();
    }

    public void getDeviceState(StatusCallback callback) {
        callback.onResult(status());
    }

    private CloudPrinterStatus status() {
        switch (device.getError()) {
            case OFFLINE: return CloudPrinterStatus.OFFLINE;
            case PAPER_EMPTY: return CloudPrinterStatus.OUT_PAPER;
            case COVER_OPEN: return CloudPrinterStatus.COVER;
            default: return CloudPrinterStatus.RUNNING;
        }
    }
}
