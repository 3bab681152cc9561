/*
 * Holds an instructions text and its record id, each read from JSON through its SerializedName
 * key; equals and hashCode use both fields, while toString prints only instructions.
 */
package app.model2;

public final class Instructions {

  @com.google.gson.annotations.SerializedName("Instructions")
  private final String instructions = null;
  @com.google.gson.annotations.SerializedName("RecordId")
  private final String recordId = null;

  public final String getInstructions() {
    return instructions;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Instructions) {
        Instructions that = (Instructions)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.instructions, that.instructions)) {
          return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recordId, that.recordId)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    String value = this.instructions;
    int lastHash = 0;
    int hash;
    if (value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    // Two-term hash: instructions "a" (hash 97) with a null recordId gives 97*31 + 0 = 3007.
    hash *= 31;
    value = this.recordId;
    if (value != null) {
      lastHash = value.hashCode();
    }

    return hash + lastHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // recordId is not printed, so two objects that differ only in recordId show the same text yet
    // compare unequal.
    builder.append("RInstructions(instructions=");
    builder.append(this.instructions);
    builder.append(')');
    return builder.toString();
  }
}
