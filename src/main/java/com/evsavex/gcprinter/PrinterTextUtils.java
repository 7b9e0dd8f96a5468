/*
 * Turns text with in-band control characters from U+02EF to U+02FF into PrintItem records, and
 * then into positioned PrintLabel objects. parseItems scans each line and buffers plain
 * characters. Control characters choose a font size, move between left, center and right slots,
 * set a flag, or close the current item as text or as a barcode. Each item keeps one font digit
 * per slot in a three-character string, which buildLabels reads back when it expands the item into
 * up to three text labels or one barcode bitmap label.
 */
package com.evsavex.gcprinter;

import android.text.TextUtils;

import com.evsavex.drv.print_2;

import java.util.ArrayList;
import java.util.List;

public class PrinterTextUtils {

    /**
     * Slot codes shared by the parser and the label builder; setItemField and setFontChar treat
     * any other value as LEFT.
     */
    private static final int LEFT = 1;
    private static final int CENTER = 2;
    private static final int RIGHT = 3;

    /**
     * Turns a font size into the digit stored in a font string: sizes 0 to 5 give '0' to '5', and
     * anything else gives '0', so a size of 7 is stored as '0'.
     */
    private static char indexToChar(int index) {
        switch (index) {
            case 0:
                return '0';
            case 1:
                return '1';
            case 2:
                return '2';
            case 3:
                return '3';
            case 4:
                return '4';
            case 5:
                return '5';
            default:
                return '0';
        }
    }

    /**
     * A null item or a null value leaves the item untouched.
     */
    private static void setItemField(PrintItem item, String value, int position) {
        if (value == null) {
            return;
        }
        if (item == null) {
            return;
        }
        switch (position) {
            case LEFT:
                item.setPrefix(value);
                break;
            case CENTER:
                item.setValue(value);
                break;
            case RIGHT:
                item.setSuffix(value);
                break;
            default:
                item.setPrefix(value);
                break;
        }
    }

    /**
     * @param label  带排版控制字符的文本
     * @param mode   打印模式
     * @param height 条码高度, 大于0时生成条码项
     * @return printer item
     */
    public static List parseItems(char[] label, int mode, int height) {
        // Font digits for the left, center and right slots of the open item. One array is reused
        // for every item and reset to '1' when an item starts, and String.valueOf copies it into
        // each item's font string.
        final char[] defaultFonts = {'1', '1', '1'};
        // 按换行拆分
        List items = new ArrayList();
        // Lines may end in LF, CRLF or CR; split drops trailing empty strings, and the length
        // check below skips empty lines, so blank lines yield no items.
        String[] pages = String.valueOf(label).split("\n|\r\n|\r");
        StringBuilder sb = new StringBuilder();
        PrintItem item = null;

        for (String page : pages) {
            // Flag, font size and slot reset on every line, so a command only affects the rest of
            // its own line.
            int flag = 0;
            int fontSize = 1;
            // 当前行的文本的位置 例如 左中右
            int position = 1;
            char[] pageChars;

            if (page.length() > 0) {
                // 解析当前行指令
                pageChars = page.toCharArray();
                sb.delete(0, sb.length());
                int length = pageChars.length;
                for (int k = 0; k < length; ++k) {
                    char c = pageChars[k];
                    // Characters in this range are commands and are never printed. Any of them
                    // opens an item if none is open, so a line holding only commands still yields
                    // an item with empty text.
                    if (c >= 0x02EF && c <= 0x02FF) {
                        if (item == null) {
                            item = new PrintItem();
                            item.setMode(mode);
                            defaultFonts[0] = '1';
                            defaultFonts[1] = '1';
                            defaultFonts[2] = '1';
                        }
                        switch (c) {
                            case 0x02EF:
                            case 0x02F0:
                            case 0x02F1:
                            case 0x02F2:
                            case 0x02F3:
                            case 0x02F4:
                                // U+02EF is 751, so these six commands give sizes 0 to 5; for
                                // example U+02F1 (753) gives size 2 for text stored after it.
                                fontSize = c - 751;
                                break;
                            case 0x02FA:
                                // 检查当前行的左中有内容,则记录信息
                                if (position < 3) {
                                    // Left or center text is stored before moving to the right
                                    // slot, unless U+02FE comes next; then the text stays buffered
                                    // and that command stores it as the suffix, because the slot
                                    // is already RIGHT.
                                    if (sb.length() > 0) {
                                        int kk = k + 1;
                                        // 检查下一个char是否含有0x02FE
                                        if (kk >= length || pageChars[kk] != 0x02FE) {
                                            setItemField(item, sb.toString(), position);
                                            setFontChar(defaultFonts, position, fontSize);
                                            sb.delete(0, sb.length());
                                        }
                                    }
                                }
                                position = RIGHT;
                                break;
                            case 0x02F9:
                                // 检查当前行的右有内容,则记录信息
                                if (position == RIGHT) {
                                    // With right text buffered, U+02F9 closes the item with that
                                    // text as suffix, so any later text on the line starts a fresh
                                    // item in the center slot.
                                    if (sb.length() > 0) {
                                        setItemField(item, sb.toString(), position);
                                        setFontChar(defaultFonts, position, fontSize);
                                        item.setFont(String.valueOf(defaultFonts));
                                        item.setFlag(flag);
                                        items.add(item);
                                        sb.delete(0, sb.length());
                                        fontSize = 1;
                                        item = null;
                                    }
                                } else {
                                    // 检查当前行的左有内容,则记录信息
                                    if (position < CENTER) {
                                        // Only left text is saved here, again not when U+02FE
                                        // follows; buffered center text is kept and runs on into
                                        // the center slot.
                                        if (sb.length() > 0) {
                                            int kk = k + 1;
                                            // 检查下一个char是否含有0x02FE
                                            if (kk >= length || pageChars[kk] != 0x02FE) {
                                                setItemField(item, sb.toString(), position);
                                                setFontChar(defaultFonts, position, fontSize);
                                                sb.delete(0, sb.length());
                                            }
                                        }
                                    }
                                }
                                position = CENTER;
                                break;
                            case 0x02FE:
                                // 检查当前行指令,并且给出了条码文本
                                if (sb.length() > 0 && height > 0) {
                                    // A barcode closes only when text is buffered and height is
                                    // positive; otherwise U+02FE is ignored. This branch sets no
                                    // font string on the item.
                                    setItemField(item, sb.toString(), position);
                                    setFontChar(defaultFonts, LEFT, 1);
                                    item.setBarcodeHeight(height);
                                    sb.delete(0, sb.length());
                                    item.setFlag(flag);
                                    items.add(item);
                                    fontSize = 1;
                                    position = LEFT;
                                    item = null;
                                }
                                break;
                            case 0x02FF:
                                // 检查当前行指令,并且给出了文本
                                if (sb.length() > 0) {
                                    // U+02FF closes the item with its buffered text and digit '3'
                                    // for the current slot, and resets to the left slot; with
                                    // nothing buffered it only sets size 3 for text that follows.
                                    setItemField(item, sb.toString(), position);
                                    setFontChar(defaultFonts, position, RIGHT);
                                    sb.delete(0, sb.length());
                                    item.setFont(String.valueOf(defaultFonts));
                                    item.setFlag(flag);
                                    items.add(item);
                                    fontSize = 1;
                                    position = LEFT;
                                    item = null;
                                } else {
                                    fontSize = RIGHT;
                                }
                                break;
                            case 0x02F8:
                                // Copied into every item closed after this point on the same line.
                                flag = 1;
                                break;

                            // U+02F5 to U+02F7 and U+02FB to U+02FD do nothing beyond opening an
                            // item.
                            default:
                                break;
                        }
                    } else {
                        sb.append(c);
                    }
                }
                // 当前行最终数据项 默认最左一项
                if (sb.length() > 0) {
                    // Text left at the line end goes to the current slot at the current size; a
                    // line with no commands becomes one left-slot item with font "111".
                    if (item == null) {
                        item = new PrintItem();
                        item.setMode(mode);
                        defaultFonts[0] = '1';
                        defaultFonts[1] = '1';
                        defaultFonts[2] = '1';
                    }
                    setItemField(item, sb.toString(), position);
                    setFontChar(defaultFonts, position, fontSize);
                    sb.delete(0, sb.length());
                }
                // 提交当前行的数据项
                if (item != null) {
                    // The open item is added at the line end, so no item spans two lines.
                    item.setFont(String.valueOf(defaultFonts));
                    item.setFlag(flag);
                    items.add(item);
                    item = null;
                }
            }
        }
        return items;
    }

    /**
     * 将PrintItem对象拆分为左中右标签
     *
     * @param printer       打印机
     * @param printItemList PrintItem集合
     * @return 标签集合
     */
    public static List buildLabels(print_2 printer, List printItemList) {
        PrintLabel label;
        char[] fontChars;
        boolean reverse;
        int position;
        String info;

        // A null list gives an empty result; otherwise labels follow item order, and left, center,
        // right order within an item.
        List labels = new ArrayList();
        if (printItemList == null) {
            return labels;
        }
        char[] defaultFonts = {'1', '1', '1'};
        for (PrintItem item : (List<PrintItem>) printItemList) {
            fontChars = item.getFont().toCharArray();
            // Font strings shorter than two characters fall back to "111"; the digits are read by
            // slot index 0, 1 and 2.
            if (fontChars == null || fontChars.length < 2) {
                fontChars = defaultFonts;
            }
            // Only a value of exactly 1 turns on reverse, and only text labels receive it.
            if (item.getReverse() == 1) {
                reverse = true;
            } else {
                reverse = false;
            }
            // A positive barcode height makes the whole item one bitmap label, using the first
            // non-empty of prefix, value and suffix and taking its slot from that field.
            if (item.getBarcodeHeight() > 0) {
                label = new PrintLabel();
                label.setBarcodeHeight(item.getBarcodeHeight());
                if (!TextUtils.isEmpty(item.getPrefix())) {
                    info = item.getPrefix();
                    position = LEFT;
                } else if (!TextUtils.isEmpty(item.getValue())) {
                    info = item.getValue();
                    position = CENTER;
                } else if (!TextUtils.isEmpty(item.getSuffix())) {
                    info = item.getSuffix();
                    position = RIGHT;
                } else {
                    info = null;
                    position = LEFT;
                }
                label.setInfo(info);
                // If rendering throws, the stack trace is printed and this item adds no label.
                try {
                    // 生成条码图片
                    label.setBitmap(BitmapRenderer.createBitmap(printer, label.getInfo(), label.getBarcodeHeight()));
                    label.setPosition(position);
                    // 位图三个字符组用来记录位置,这里使用左字符
                    label.setFontSize(NumberParser.parseInt(String.valueOf(fontChars[0]), 0));
                    // Bitmap mode is 1 for barcode labels and 0 for the text labels below.
                    label.setBitmapMode(1);
                    labels.add(label);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // 生成左字符标签
                if (!TextUtils.isEmpty(item.getPrefix())) {
                    // Each non-empty field becomes its own label; for font "213" the left, center
                    // and right labels get sizes 2, 1 and 3, with 0 passed to NumberParser as the
                    // fallback.
                    label = new PrintLabel();
                    label.setInfo(item.getPrefix());
                    // 取得左字符字体大小
                    label.setFontSize(NumberParser.parseInt(String.valueOf(fontChars[0]), 0));
                    label.setPosition(LEFT);
                    label.setBitmapMode(0);
                    label.setReverse(reverse);
                    labels.add(label);
                }
                // 生成中字符标签
                if (!TextUtils.isEmpty(item.getValue())) {
                    label = new PrintLabel();
                    label.setInfo(item.getValue());
                    // 取得中字符字体大小
                    label.setFontSize(NumberParser.parseInt(String.valueOf(fontChars[1]), 0));
                    label.setPosition(CENTER);
                    label.setBitmapMode(0);
                    label.setReverse(reverse);
                    labels.add(label);
                }
                // 生成右字符标签
                if (!TextUtils.isEmpty(item.getSuffix())) {
                    label = new PrintLabel();
                    label.setInfo(item.getSuffix());
                    // 取得右字符字体大小
                    label.setFontSize(NumberParser.parseInt(String.valueOf(fontChars[2]), 0));
                    label.setPosition(RIGHT);
                    label.setBitmapMode(0);
                    label.setReverse(reverse);
                    labels.add(label);
                }
            }

        }
        return labels;
    }

    /**
     * Index 0 is used for LEFT or an unknown position, 1 for CENTER and 2 for RIGHT, and a null
     * array is ignored; for example CENTER with value 4 turns "111" into "141".
     */
    private static void setFontChar(char[] chars, int position, int value) {
        if (chars == null) {
            return;
        }
        switch (position) {
            case LEFT:
                chars[0] = indexToChar(value);
                break;
            case CENTER:
                chars[1] = indexToChar(value);
                break;
            case RIGHT:
                chars[2] = indexToChar(value);
                break;
            default:
                chars[0] = indexToChar(value);
                break;
        }
    }
}
