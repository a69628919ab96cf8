/* Stand-in for AnyThink (TopOn) SDK: a load or play failure. */
package com.anythink.core.api;

public class AdError {
    String code;
    String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Repeats getCode; the SDK gives the network's own code.
     */
    public String getPlatformCode() {
        return code;
    }

    public String getPlatformMSG() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }
}
