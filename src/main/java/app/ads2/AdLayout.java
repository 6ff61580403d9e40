/*
 * Names five native ad layout variants as plain constants without fields.
 */
package app.ads2;

public enum AdLayout {
    LARGE_BOTTOM_CTA,
    SMALL_TOP_CTA,
    SMALL_BOTTOM_CTA,
    SMALL_MEDIA_VIEW,
    SMALL_NEW
}
