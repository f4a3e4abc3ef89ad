// Stand-in for the app maker's image editor library (not served by any registry): the value
// ranges of the colour tune bars.
package com.stark.imgedit.model;

/**
 * The range [min, min + range] of each colour tune value. The neutral values (brightness 1,
 * saturation 1, contrast 0) sit in the middle of their ranges.
 */
public enum ColorTuneRange {

    /** Brightness scale, 0 (black) to 2. */
    BRIGHTNESS(0f, 2f),
    /** Saturation, 0 (grey) to 2. */
    SATURATION(0f, 2f),
    /** Contrast, -1 (flat grey) to 1 (double). */
    CONTRAST(-1f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
