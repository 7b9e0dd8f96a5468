package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;
import com.epson.epos2.Epos2CallbackCode;
import com.epson.epos2.Epos2Exception;
import standin.printer.PrinterDevice;

/**
 * Stand-in for Epson ePOS2 SDK's Printer (vendor jar, not served): commands are buffered as the SDK
 * does, and sendData puts them on the stand-in device "epson" and reports the result to the
 * receive listener from another thread.
 */
public class Printer {
    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int UNKNOWN = -2;
    public static final int PARAM_DEFAULT = -2;
    public static final int TM_M30 = 20;
    public static final int MODEL_ANK = 0;
    public static final int COLOR_1 = 1;
    public static final int CUT_FEED = 1;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int LANG_EN = 0;
    public static final int LANG_ZH_CN = 2;
    public static final int LANG_ZH_TW = 3;
    public static final int LANG_MULTI = 7;
    public static final int MODE_MONO = 0;
    public static final int HALFTONE_DITHER = 0;
    public static final int COMPRESS_AUTO = 2;
    public static final int PAPER_OK = 0;
    public static final int PAPER_NEAR_END = 1;
    public static final int PAPER_EMPTY = 2;
    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;
    public static final int NO_ERR = 0;
    public static final int MECHANICAL_ERR = 1;
    public static final int AUTOCUTTER_ERR = 2;
    public static final int UNRECOVER_ERR = 3;
    public static final int AUTORECOVER_ERR = 4;
    public static final int HEAD_OVERHEAT = 1;
    public static final int MOTOR_OVERHEAT = 2;
    public static final int BATTERY_OVERHEAT = 3;
    public static final int WRONG_PAPER = 4;
    public static final int FONT_B = 1;
    public static final int DRAWER_2PIN = 0;
    public static final int PULSE_500 = 4;
    public static final int CODE_ERR_PAPER_EMPTY = 12;
    public static final int CODE_ERR_OFF_LINE = 5;

    private final PrinterDevice device = PrinterDevice.get("epson");
    private final StringBuilder buffer = new StringBuilder();
    private int bufferedImages;
    private int bufferedCuts;
    private boolean connected;
    private ReceiveListener listener;

    public Printer(int series, int lang, Context context) throws Epos2Exception {
    }

    public void connect(String target, int timeout) throws Epos2Exception {
        if (connected) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        if (!device.isOnline()) throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
        connected = true;
        device.connectedTo(target);
    }

    public void disconnect() throws Epos2Exception {
        if (!connected) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        connected = false;
    }

    public void beginTransaction() throws Epos2Exception {
        if (!connected) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
    }

    public void endTransaction() throws Epos2Exception {
    }

    public PrinterStatusInfo getStatus() {
        if (!connected) return null;
        return new PrinterStatusInfo(device);
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public void clearCommandBuffer() {
        buffer.setLength(0);
        bufferedImages = 0;
        bufferedCuts = 0;
    }

    public void addTextLang(int lang) throws Epos2Exception {
    }

    public void addTextFont(int font) throws Epos2Exception {
    }

    public void addTextSize(int width, int height) throws Epos2Exception {
    }

    public void addTextAlign(int align) throws Epos2Exception {
    }

    public void addTextStyle(int reverse, int ul, int em, int color) throws Epos2Exception {
    }

    public void addText(String data) throws Epos2Exception {
        if (data == null) throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        buffer.append(data);
    }

    public void addFeedLine(int line) throws Epos2Exception {
        for (int i = 0; i < line; i++) buffer.append('\n');
    }

    public void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode,
                         int halftone, double brightness, int compress) throws Epos2Exception {
        if (data == null) throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        buffer.append("\u0000image\u0000");
    }

    public void addCut(int type) throws Epos2Exception {
        buffer.append("\u0000cut\u0000");
    }

    public void addPulse(int drawer, int time) throws Epos2Exception {
    }

    /** Prints the buffer on the stand-in device; the result reaches the listener from another thread. */
    public void sendData(int timeout) throws Epos2Exception {
        if (!connected) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        final PrinterStatusInfo status = new PrinterStatusInfo(device);
        final int code;
        if (device.canPrint()) {
            String[] parts = buffer.toString().split("\u0000");
            for (String part : parts) {
                if (part.equals("image")) device.image();
                else if (part.equals("cut")) device.cut();
                else device.text(part);
            }
            device.job();
            code = Epos2CallbackCode.CODE_SUCCESS;
        } else {
            code = device.getError() == PrinterDevice.Error.PAPER_EMPTY ? CODE_ERR_PAPER_EMPTY : CODE_ERR_OFF_LINE;
        }
        clearCommandBuffer();
        final ReceiveListener target = listener;
        if (target != null) {
            new Thread(() -> target.onPtrReceive(this, code, status, "")).start();
        }
    }
}
