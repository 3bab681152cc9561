/*
 * Holds four optional string values that Gson writes to and reads from JSON under the keys in the
 * SerializedName annotations. The no-argument constructor leaves them all null, and callers fill
 * them one at a time through the setters. equals, hashCode and toString all cover the same four
 * fields in declaration order, so two instances with the same values compare equal and hash alike.
 */
package app.api.models;

public final class DistrictSelection
{
  /**
   * Gson maps this field to the lowercase key selectfrom, not the Java name; with Gson's default
   * settings a null value is left out of the JSON.
   */
  @com.google.gson.annotations.SerializedName("selectfrom")
  private String selectFrom = null;

  @com.google.gson.annotations.SerializedName("selectionparam1")
  private String selectionParam1 = null;

  @com.google.gson.annotations.SerializedName("selectionparam")
  private String selectionParam = null;

  @com.google.gson.annotations.SerializedName("selectby")
  private String selectBy = null;

  // Default-argument constructor: every field keeps its null default.
  public DistrictSelection(String selectFrom, String selectionParam1, String selectionParam, String selectBy, int mask)
  {
  }

  public DistrictSelection()
  {
    // The called constructor's body reads none of its arguments, so the nulls and the 15 passed
    // here change nothing and every field stays null.
    this(null, null, null, null, 15);
  }

  public final void setSelectBy(String str)
  {
    selectBy = str;
  }

  public final void setSelectFrom(String str)
  {
    selectFrom = str;
  }

  public final void setSelectionParam(String str)
  {
    selectionParam = str;
  }

  public final void setSelectionParam1(String str)
  {
    selectionParam1 = str;
  }

  /**
   * Compares each field with Kotlin's null-safe areEqual, so two nulls match and a null never
   * matches a non-null string; the first differing field ends the check.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof DistrictSelection)) {
      return false;
    }
    DistrictSelection other = (DistrictSelection)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(selectFrom, other.selectFrom)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(selectionParam1, other.selectionParam1)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(selectionParam, other.selectionParam)) {
      return false;
    }
    return kotlin.jvm.internal.Intrinsics.areEqual(selectBy, other.selectBy);
  }

  /**
   * Folds the field hashes with the multiply-by-31 scheme, a null counting as 0. With only
   * selectBy set to "a" the result is 97, and with every field null it is 0. Setters change these
   * inputs, so an instance held in a hash-based collection must not be modified while it is there.
   */
  @Override
  public int hashCode()
  {
    int i1 = 0;
    int i2;
    if (selectFrom == null) {
      i2 = 0;
    } else {
      i2 = selectFrom.hashCode();
    }
    int i3;
    if (selectionParam1 == null) {
      i3 = 0;
    } else {
      i3 = selectionParam1.hashCode();
    }
    int i4;
    if (selectionParam == null) {
      i4 = 0;
    } else {
      i4 = selectionParam.hashCode();
    }
    i1 += i2;
    i1 = (i1 * 31 + i3) * 31 + i4;
    int i5;
    if (selectBy == null) {
      i5 = 0;
    } else {
      i5 = selectBy.hashCode();
    }
    return i1 * 31 + i5;
  }

  @Override
  public String toString()
  {
    // The text starts with the fixed label MDistricts rather than the class name, and names each
    // field by its JSON key; null fields print as null.
    StringBuilder localStringBuilder2 = new StringBuilder("MDistricts(selectfrom=");
    localStringBuilder2.append(selectFrom);
    localStringBuilder2.append(", selectionparam1=");
    localStringBuilder2.append(selectionParam1);
    localStringBuilder2.append(", selectionparam=");
    localStringBuilder2.append(selectionParam);
    localStringBuilder2.append(", selectby=");
    // Copying into a second builder keeps the same text, so the output is unchanged by it.
    StringBuilder localStringBuilder1 = new StringBuilder(localStringBuilder2.toString());
    localStringBuilder1.append(selectBy);
    localStringBuilder1.append(')');
    return localStringBuilder1.toString();
  }
}
