/*
 * Holds one language row's code, display name, icon resource and a mutable select flag that the
 * adapter reads and changes.
 */
package com.talvetix.screeenmirrorinngg.languages;

public class LanguageModel_new {
    public String lan_code, lan_name;
    public int drawRes;
    public boolean select;

    /**
     * The argument order is code, select, name, icon.
     */
    public LanguageModel_new(String lan_code, boolean select, String lan_name, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.select = select;
        this.drawRes = drawRes;

    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
