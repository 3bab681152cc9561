/*
 * Carries one optional string that Gson sends or reads under the JSON key FeedBack, set through
 * its setter after construction.
 */
package app.api.models;

public final class Feedback
{
  @com.google.gson.annotations.SerializedName("FeedBack")
  private String feedBack = null;

  public Feedback()
  {
  }

  // Default-argument constructor: the field keeps its null default.
  public Feedback(String feedBack, int mask)
  {
  }

  public final void setFeedBack(String str)
  {
    feedBack = str;
  }

  /**
   * Two instances are equal when their strings match under Kotlin's null-safe areEqual; hashCode
   * returns that string's hash, or 0 for null, which keeps the two consistent.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof Feedback)) {
      return false;
    }
    Feedback other = (Feedback)paramObject;
    return kotlin.jvm.internal.Intrinsics.areEqual(feedBack, other.feedBack);
  }

  @Override
  public int hashCode()
  {
    int i;
    if (feedBack == null) {
      i = 0;
    } else {
      i = feedBack.hashCode();
    }
    return i;
  }

  /**
   * A fresh instance prints as MFeedback(feedBack=null); the label differs from the class name.
   */
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder2 = new StringBuilder("MFeedback(feedBack=");
    localStringBuilder2.append(feedBack);
    StringBuilder localStringBuilder1 = new StringBuilder(localStringBuilder2.toString());
    localStringBuilder1.append(')');
    return localStringBuilder1.toString();
  }
}
