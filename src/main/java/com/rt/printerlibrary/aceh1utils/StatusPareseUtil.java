/*
 * Decodes printer status replies into flags and readable text. parsePrinterStatusResult reads a
 * one-byte reply bit by bit, or checks a four-byte reply for one fixed pattern.
 * getPrinterStatusStr picks one message from a PrinterStatusBean's flags, and the other helpers
 * format bytes for logging or test single bytes of longer replies.
 */
package com.rt.printerlibrary.aceh1utils;

import android.util.Log;

import com.rt.printerlibrary.bean.PrinterStatusBean;
import com.rt.printerlibrary.utils.PrintStatusCmd;

// 打印机状态指令解析类
public class StatusPareseUtil {
    /**
     * Messages returned by getPrinterStatusStr.
     */
    public final static String STATUS_PRINTER_BUSY = "Printer is printing"; //打印机繁忙
    public final static String STATUS_PRINTER_PAUSE = "Printer Pause"; //普通暂停
    public final static String STATUS_OVERHEATED_ERROR = "The printer is overheated ";// 打印机高温
    public final static String STATUS_Ready = "The printer is ready"; // 打印机就绪
    public final static String STATUS_MOVEMENT_ERROR = "Printer movement error"; // 打印机移动错误
    public final static String STATUS_PAPER_JAMMED_ERROR = "Paper jammed error"; // 卡纸错误
    public final static String STATUS_NO_PAPER_ERROR = "No Paper"; // 无纸错误
    public final static String STATUS_PRINTER_LID_OPEN = "The printer's lid is open"; // 打印机盖子打开
    public final static String STATUS_LOW_POWER = "Low power";// 电量低

    /**
     * byte转换成二进制位字符串
     */
    public static String byteToBit(byte b) {
        // Bits come most significant first, and the leading "" forces string concatenation; 0x41
        // gives "01000001" and the negative byte 0x80 gives "10000000".
        return "" + (byte) ((b >> 7) & 0x1) + (byte) ((b >> 6) & 0x1)
                + (byte) ((b >> 5) & 0x1) + (byte) ((b >> 4) & 0x1)
                + (byte) ((b >> 3) & 0x1) + (byte) ((b >> 2) & 0x1)
                + (byte) ((b >> 1) & 0x1) + (byte) ((b >> 0) & 0x1);

    }

    /**
     * 16进制数组转成字符串进行显示
     */
    public static String cmdToStr(byte[] cmd) {
        // Each byte becomes two uppercase hex digits joined by spaces, so {0x1B, 0x40} gives "1B
        // 40"; an empty array gives "".
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < cmd.length; ++i) {
            sb.append(String.format("%02X", cmd[i]));
            sb.append(" ");
        }
        return sb.toString().trim();
    }

    /**
     * 打印机状态转字符串
     */
    public static String getPrinterStatusStr(PrinterStatusBean status) {
        // Flags are checked in a fixed priority and the first true one wins, so a bean with both
        // no paper and lid open gives "No Paper"; a null bean or no set flag gives "".
        if (status != null) {
            if (status.blMoveMentErr) {
                return STATUS_MOVEMENT_ERROR;
            } else if (status.blPaperJammed) {
                return STATUS_PAPER_JAMMED_ERROR;
            } else if (status.blNoPaper) {
                return STATUS_NO_PAPER_ERROR;
            } else if (status.blLowPower) {
                return STATUS_LOW_POWER;
            } else if (status.blPrinterPause) {
                return STATUS_PRINTER_PAUSE;
            } else if (status.blPrinting) {
                return STATUS_PRINTER_BUSY;
            } else if (status.blLidOpened) {
                return STATUS_PRINTER_LID_OPEN;
            } else if (status.blOverHeated) {
                return STATUS_OVERHEATED_ERROR;
            } else if (status.blPrintReady) {
                return STATUS_Ready;
            }
        }
        return "";
    }

    /**
     * 解析查询打印机状态返回的byte数组
     * 单字节结果中每个位都有意义，通过解析各个位得到当前状态；
     * 四字节结果用于判断打印机是否无响应。
     *
     * @param result byte数组指令
     * @return StatusValue 对应的状态字段
     */
    public static StatusValue parsePrinterStatusResult(byte[] result) {
        // Replies whose length is neither 1 nor 4 return with only the unknown command code set.
        StatusValue statusData = new StatusValue();
        statusData.printStatusCmd = PrintStatusCmd.cmd_UnKnow;

        Log.d("Tobren", "parsePrinterStatusResult " + result.length + " ");
        if (result.length == 1) {
            int n = result[0];
            statusData.printStatusCmd = PrintStatusCmd.cmd_Normal;
            statusData.blCashBoxOpened = false;// 钱箱未打开
            // Bit 0x02 means lid open and bit 0x08 a printer error; cash box, key and out-of-paper
            // are always false for this reply.
            statusData.blLidOpened = ((result[0] & 0x02) >> 1) != 0;// 盖子是否打开
            statusData.blKeyDown = false;// 按键未按下
            statusData.blPrinterErr = ((result[0] & 0x08) >> 3) != 0;
            statusData.blOutOfPaper = false;
            // No paper needs bit 0x20 set and the lid bit clear, so 0x20 reports no paper while
            // 0x22 only reports the lid open.
            statusData.blNoPaper = (((result[0] & 0x20) >> 5) != 0) && (((result[0] & 0x02) >> 1) == 0);// 是否无纸
            // Idle needs the byte to be exactly 0x41, so any other bit pattern clears it.
            statusData.blPrinterIdle = result[0] == 0x41;// 是否空闲
        } else if (result.length == 4) {
            // Only the exact bytes 01 02 02 01 mean no response, and the command code stays
            // unknown for four-byte replies.
            if (result[0] == 0x01 && result[1] == 0x02
                    && result[2] == 0x02 && result[3] == 0x01) {
                statusData.blNoResponse = true;
            } else {
                statusData.blNoResponse = false;
            }
        }
        return statusData;
    }

    /**
     * 判断是否打印成功
     */
    public static boolean parseIsPrintSuccess(byte[] result) {
        // Reads the fourth byte, so the reply needs at least four bytes; 1 means success.
        return result[3] == 0x01;
    }

    /**
     * 判断返回数据的第5个字节是否为1
     */
    public static boolean parseIsVowelEnable(byte[] result) {
        // Reads the fifth byte, so the reply needs at least five bytes.
        return result[4] == 0x01;
    }

    /**
     * 判断纸类型是否改变
     */
    public static boolean parsePaperTypeChange(byte[] result) {
        // A fourth byte of 2 means the paper type changed; the reply needs at least four bytes.
        return result[3] == 0x02;
    }
}
