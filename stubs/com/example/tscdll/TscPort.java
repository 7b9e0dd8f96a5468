package com.example.tscdll;

import standin.printer.PrinterDevice;

/**
 * Stand-in support for the TSC SDK stand-ins (vendor jar, not served): the label commands of the
 * stand-in device "tsc". Texts are written to the paper one per line; printlabel ends a label.
 * Status "00" is ready, "04" out of paper, "01" head open.
 */
abstract class TscPort {
    final PrinterDevice device = PrinterDevice.get("tsc");
    boolean open;

    String openAt(String address) {
        open = device.isOnline();
        if (open) device.connectedTo(address);
        return open ? "1" : "-1";
    }

    public String setup(int width, int height, int speed, int density, int sensor, int vertical, int offset) {
        device.command("SIZE " + width + " mm," + height + " mm");
        return "1";
    }

    public String clearbuffer() {
        device.command("CLS");
        return "1";
    }

    public String sendcommand(String command) {
        device.command(command.trim());
        return "1";
    }

    public String printerfont(int x, int y, String size, int rotation, int xMul, int yMul, String content) {
        device.command("TEXT " + x + "," + y + ",\"" + size + "\"," + rotation + "," + xMul + "," + yMul + ",\"" + content + "\"");
        if (open && device.canPrint()) device.text(content + "\n");
        return "1";
    }

    public String printlabel(int quantity, int copy) {
        device.command("PRINT " + quantity + "," + copy);
        if (open && device.canPrint()) { device.cut(); device.job(); }
        return "1";
    }

    public String printerstatus() {
        if (!open || !device.isOnline()) return "-1";
        switch (device.getError()) {
            case PAPER_EMPTY: return "04";
            case COVER_OPEN: return "01";
            default: return "00";
        }
    }

    public String closeport() {
        open = false;
        return "1";
    }
}
