/* Stand-in for GDT (Tencent YLH) SDK: the size asked of a template ad. */
package com.qq.e.ads.nativ;

public class ADSize {
    int width;
    int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
