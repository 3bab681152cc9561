/*
 * Holds fixed tables of integer attribute ids, each grouped into a named public array. Every array
 * lists its ids in ascending numeric order. Several share ids: compactDialogAttrs is dialogAttrs
 * without its final entry, pagerAttrs and sliderAttrs hold identical values, and pagerAttrs
 * contains all six baseAttrs ids. Each array is a separate object, so changing one leaves the
 * others untouched.
 */
package app.ui.attrs;

/**
 * Attribute id arrays for styled attribute lookups.
 */
public final class AttrIds {

    /**
     * An id's position in its array is its index, and inserting an entry shifts every later one,
     * so keep the ascending order when editing.
     */
    public static final int[] baseAttrs = new int[]{
            16843247,
            16843248,
            16843249,
            2130903369,
            2130903908,
            2130903909
    };

    public static final int[] extendedAttrs = new int[]{
            16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255,
            2130903362,
            2130903363,
            2130903364,
            2130903368,
            2130903742,
            2130903792
    };

    /**
     * Holds a single id, which is also the last entry of dialogAttrs.
     */
    public static final int[] checkableAttrs = new int[]{
            2130904067
    };

    public static final int[] dialogAttrs = new int[]{
            16842930,
            16843256,
            2130903420,
            2130903421,
            2130904067
    };

    public static final int[] compactDialogAttrs = new int[]{
            16842930,
            16843256,
            2130903420,
            2130903421
    };

    /**
     * This is the largest table, with thirty-six ids, still in ascending order.
     */
    public static final int[] viewAttrs = new int[]{
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130903083,
            2130903085,
            2130903356,
            2130903359,
            2130903408,
            2130903410,
            2130903489,
            2130903523,
            2130903528,
            2130903548,
            2130903573,
            2130903585,
            2130903756,
            2130903782,
            2130903836,
            2130903848,
            2130903866,
            2130903907,
            2130904001,
            2130904082
    };

    public static final int[] groupAttrs = new int[]{
            16843239,
            2130903544,
            2130903757
    };

    public static final int[] tabAttrs = new int[]{
            16843039,
            16843040,
            2130903708,
            2130903712
    };

    public static final int[] scrollAttrs = new int[]{
            16842994,
            16843062,
            2130903078,
            2130903715,
            2130903833,
            2130903857,
            2130904064
    };

    public static final int[] pagerAttrs = new int[]{
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130903369,
            2130903908,
            2130903909,
            2130903917,
            2130903918
    };

    /**
     * Holds the same ten values as pagerAttrs, but as a distinct array.
     */
    public static final int[] sliderAttrs = new int[]{
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130903369,
            2130903908,
            2130903909,
            2130903917,
            2130903918
    };
}
