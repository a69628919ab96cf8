/*
 * Holds the appearance and callbacks for a tick view: background, checked and tick colours, stroke
 * width, radius, padding, an index, an enabled flag and two listeners. Every setter returns this,
 * so calls chain, and each setter of a drawn value also raises needsUpdate. A new instance either
 * copies another one through copyFrom or starts from density-based defaults, so in both cases it
 * begins with needsUpdate true.
 */
package quadetia.tickview;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class TickViewOptions implements Serializable {
    public int bgColor;
    public int checkedColor;
    public int tickColor;
    public float strokeWidth;
    public int radius;
    public float padding;
    /**
     * Starts at 0, the same value applyDefaults sets.
     */
    public int index = 0;
    public TickViewCheckListener checkListener;
    public TickViewListener listener;
    public boolean enabled = true;

    /**
     * Volatile, so a change made on one thread is seen by a reader on another; inside this class
     * it is lowered only by calling setNeedsUpdate(false).
     */
    public volatile boolean needsUpdate;

    public TickViewListener getListener() {
        return listener;
    }

    public TickViewOptions setPadding(float padding) {
        this.padding = padding;
        setNeedsUpdate(true);
        return this;
    }

    /**
     * Sizes are given in dp and converted for the context; with a null context DensityUtil uses
     * 1.5, giving a radius and stroke of 11 px and padding of 4 × 1.5 + 0.5 = 6.5, truncated to 6.
     */
    public final void applyDefaults(Context context) {
        this.setBgColor(Color.parseColor("#ffeaeaea"));
        this.setCheckedColor(Color.parseColor("#fff5d747"));
        this.setTickColor(Color.WHITE);
        this.setRadius(DensityUtil.dp2px(context, 7f));
        this.setEnabled(true);
        this.setStrokeWidth(DensityUtil.dp2px(context, 7f));
        this.setPadding(DensityUtil.dp2px(context, 4f));
        this.setIndex(0);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TickViewOptions setBgColor(int bgColor) {
        this.bgColor = bgColor;
        setNeedsUpdate(true);
        return this;
    }

    public TickViewOptions setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
        setNeedsUpdate(true);
        return this;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Unlike the colour and size setters, this does not raise needsUpdate, and neither do the two
     * listener setters.
     */
    public TickViewOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public TickViewCheckListener getCheckListener() {
        return checkListener;
    }

    public TickViewOptions setNeedsUpdate(boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
        return this;
    }

    public TickViewOptions setTickColor(int tickColor) {
        this.tickColor = tickColor;
        setNeedsUpdate(true);
        return this;
    }

    public float getPadding() {
        return padding;
    }

    public TickViewOptions copyFrom(@NonNull TickViewOptions options) {
        // A null argument, despite the annotation, leaves this instance unchanged and returns it.
        if (options == null) return this;
        // Listeners are copied by reference, so both instances notify the same objects.
        this.setEnabled(options.isEnabled())
                .setBgColor(options.getBgColor())
                .setCheckedColor(options.getCheckedColor())
                .setTickColor(options.getTickColor())
                .setCheckListener(options.getCheckListener())
                .setListener(options.getListener())
                .setStrokeWidth(options.getStrokeWidth())
                .setRadius(options.getRadius())
                .setPadding(options.getPadding())
                .setIndex(options.getIndex());
        return this;
    }

    public TickViewOptions setRadius(int radius) {
        this.radius = radius;
        setNeedsUpdate(true);
        return this;
    }

    public TickViewOptions setIndex(int index) {
        this.index = index;
        setNeedsUpdate(true);
        return this;
    }

    public TickViewOptions setListener(TickViewListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isNeedsUpdate() {
        return needsUpdate;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getRadius() {
        return radius;
    }

    public TickViewOptions setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        setNeedsUpdate(true);
        return this;
    }

    public TickViewOptions setCheckListener(TickViewCheckListener checkListener) {
        this.checkListener = checkListener;
        return this;
    }

    public int getTickColor() {
        return tickColor;
    }

    /**
     * The context is read only when no instance is given to copy; otherwise the setters called by
     * copyFrom raise needsUpdate.
     */
    public TickViewOptions(Context context, TickViewOptions originalClone) {
        if (originalClone != null) {
            copyFrom(originalClone);
        } else {
            setNeedsUpdate(true);
            applyDefaults(context);
        }
    }

    public TickViewOptions(Context context) {
        this(context, null);
    }
}
