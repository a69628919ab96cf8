/*
 * Three drawing speed presets, each holding a duration plus a short and a long length value.
 */
package quadetia.tickview;

/**
 * @Title: TickSpeed
 * @Description: 绘制速度
 */
public enum TickSpeed {
    /**
     * In every preset the short value is 0.6 and the long value 0.9 of the duration, for example
     * 500 gives 300 and 450.
     */
    SLOW(800, 480, 720),
    NORMAL(500, 300, 450),
    FAST(300, 180, 270);

    /**
     * Maps 0, 1 and 2 to SLOW, NORMAL and FAST; any other index, negatives included, falls back to
     * NORMAL.
     */
    public static TickSpeed fromIndex(int index) {
        switch (index) {
            case 0:
                return SLOW;
            case 1:
                return NORMAL;
            case 2:
                return FAST;
            default:
                return NORMAL;
        }
    }

    public int duration;
    public int shortLength;
    public int longLength;

    TickSpeed(int duration, int shortLength, int longLength) {
        this.duration = duration;
        this.shortLength = shortLength;
        this.longLength = longLength;
    }

    public int getDuration() {
        return duration;
    }

    public int getLongLength() {
        return longLength;
    }

    public int getShortLength() {
        return shortLength;
    }
}
