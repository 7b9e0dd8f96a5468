/*
 * Holds text style options. EscCmd.getTextCmd applies align, bold, double width and double height,
 * and ignores underline and anti-white.
 */
package com.rt.printerlibrary.setting;

import com.rt.printerlibrary.enumerate.SettingEnum;

/** Stand-in for the Rongta printer library's TextSetting (vendor jar, not served). */
public class TextSetting {
    private SettingEnum bold = SettingEnum.Disable;
    private SettingEnum doubleWidth = SettingEnum.Disable;
    private SettingEnum doubleHeight = SettingEnum.Disable;
    private SettingEnum underline = SettingEnum.Disable;
    private SettingEnum antiWhite = SettingEnum.Disable;
    private int align;

    public SettingEnum getBold() { return bold; }
    public void setBold(SettingEnum bold) { this.bold = bold; }
    public SettingEnum getDoubleWidth() { return doubleWidth; }
    public void setDoubleWidth(SettingEnum doubleWidth) { this.doubleWidth = doubleWidth; }
    public SettingEnum getDoubleHeight() { return doubleHeight; }
    public void setDoubleHeight(SettingEnum doubleHeight) { this.doubleHeight = doubleHeight; }
    public SettingEnum getUnderline() { return underline; }
    public void setUnderline(SettingEnum underline) { this.underline = underline; }
    public SettingEnum getIsAntiWhite() { return antiWhite; }
    public void setIsAntiWhite(SettingEnum antiWhite) { this.antiWhite = antiWhite; }
    public int getAlign() { return align; }
    public void setAlign(int align) { this.align = align; }
}
