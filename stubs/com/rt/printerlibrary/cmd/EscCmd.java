/*
 * Builds ESC/POS byte commands through EscPosWriter and collects appended ones in one buffer that
 * getAppendCmds returns.
 */
package com.rt.printerlibrary.cmd;

import android.graphics.Bitmap;
import com.rt.printerlibrary.enumerate.BarcodeType;
import com.rt.printerlibrary.enumerate.SettingEnum;
import com.rt.printerlibrary.exception.SdkException;
import com.rt.printerlibrary.setting.BarcodeSetting;
import com.rt.printerlibrary.setting.BitmapSetting;
import com.rt.printerlibrary.setting.CommonSetting;
import com.rt.printerlibrary.setting.TextSetting;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import standin.printer.EscPosWriter;

/** Stand-in for the Rongta printer library's EscCmd (vendor jar, not served): builds ESC/POS commands. */
public class EscCmd {
    private final ByteArrayOutputStream cmds = new ByteArrayOutputStream();
    private String chartsetName = "UTF-8";

    public void append(byte[] cmd) {
        if (cmd != null) cmds.write(cmd, 0, cmd.length);
    }

    public byte[] getAppendCmds() { return cmds.toByteArray(); }

    public String getChartsetName() { return chartsetName; }

    public void setChartsetName(String chartsetName) { this.chartsetName = chartsetName; }

    public byte[] getHeaderCmd() { return new EscPosWriter().init().bytes(); }

    public byte[] getLFCmd() { return new byte[] {'\n'}; }

    public byte[] getLFCRCmd() { return new byte[] {'\r', '\n'}; }

    public byte[] getHalfCutCmd() { return new EscPosWriter().cut().bytes(); }

    public byte[] getCommonSettingCmd(CommonSetting setting) { return new EscPosWriter().align(setting.getAlign()).bytes(); }

    public byte[] getTextCmd(TextSetting setting, String text) throws UnsupportedEncodingException {
        EscPosWriter writer = new EscPosWriter()
                .align(setting.getAlign())
                .bold(setting.getBold() == SettingEnum.Enable)
                .size(setting.getDoubleWidth() == SettingEnum.Enable ? 2 : 1, setting.getDoubleHeight() == SettingEnum.Enable ? 2 : 1);
        byte[] b = text.getBytes(chartsetName);
        writer.stream().write(b, 0, b.length);
        return writer.bytes();
    }

    public byte[] getBitmapCmd(BitmapSetting setting, Bitmap bitmap) throws SdkException {
        if (bitmap == null) throw new SdkException("bitmap is null");
        return new EscPosWriter().image(bitmap).bytes();
    }

    public byte[] getBarcodeCmd(BarcodeType type, BarcodeSetting setting, String content) throws SdkException {
        if (content == null || content.isEmpty()) throw new SdkException("empty barcode");
        // Every barcode type is sent as a QR code here, unlike Rongta's library, which encodes the
        // requested type.
        return new EscPosWriter().qr(content).bytes();
    }
}
