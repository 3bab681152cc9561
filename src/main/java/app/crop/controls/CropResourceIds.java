/*
 * Provides two fixed int arrays: thirteen ids in toolbarIds and three in aspectRatioIds.
 */
package app.crop.controls;

/**
 * Resource id arrays.
 */
public final class CropResourceIds {

    /**
     * The array reference is final but its elements are not, so any caller can overwrite an entry
     * for every other user.
     */
    public static final int[] toolbarIds = {
        2130904043,
        2130904044,
        2130904045,
        2130904046,
        2130904047,
        2130904048,
        2130904049,
        2130904050,
        2130904051,
        2130904052,
        2130904053,
        2130904054,
        2130904055
    };

    public static final int[] aspectRatioIds = {
        2130904040,
        2130904041,
        2130904042
    };

}
