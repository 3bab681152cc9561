/*
 * Holds two fixed int id arrays, of two and eleven entries, as public static fields with no logic
 * of their own.
 */
package app.resourceids;

/**
 * Attribute id arrays of the app's styleables.
 */
public final class ResourceIds {

  public static final int[] styleIds = {
    0x7f0300c7,
    0x7f0301bc
  };
  public static final int[] attributeIds = {
    0x7f03003e,
    0x7f03016f,
    0x7f030171,
    0x7f0301cf,
    0x7f03032d,
    0x7f030330,
    0x7f030334,
    0x7f030335,
    0x7f030336,
    0x7f030405,
    0x7f030408
  };
}
