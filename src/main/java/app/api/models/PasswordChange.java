/*
 * Bundles the old password, the new password typed twice, a user id and a role id for JSON under
 * lowercase or snake_case keys. The setters fill these fields after the no-argument constructor
 * leaves them null. Nothing here compares newPassword with confirmNewPassword; both are sent as
 * given. equals, hashCode and toString cover all five fields in declaration order.
 */
package app.api.models;

public final class PasswordChange
{
  @com.google.gson.annotations.SerializedName("oldpassword")
  private String oldPassword = null;

  @com.google.gson.annotations.SerializedName("newpassword")
  private String newPassword = null;

  @com.google.gson.annotations.SerializedName("confirmnewpassword")
  private String confirmNewPassword = null;

  @com.google.gson.annotations.SerializedName("user_id")
  private String userId = null;

  @com.google.gson.annotations.SerializedName("role_Id")
  private String roleId = null;

  // Default-argument constructor: every field keeps its null default.
  public PasswordChange(String oldPassword, String newPassword, String confirmNewPassword, String userId, String roleId, int mask)
  {
  }

  public PasswordChange()
  {
    // The called constructor ignores its arguments, including the 31, so all five fields stay
    // null.
    this(null, null, null, null, null, 31);
  }

  public final void setConfirmNewPassword(String str)
  {
    confirmNewPassword = str;
  }

  public final void setNewPassword(String str)
  {
    newPassword = str;
  }

  public final void setOldPassword(String str)
  {
    oldPassword = str;
  }

  public final void setRoleId(String str)
  {
    roleId = str;
  }

  public final void setUserId(String str)
  {
    userId = str;
  }

  /**
   * Returns false at the first field that differs under null-safe areEqual; comparison of the
   * strings is exact and case-sensitive.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof PasswordChange)) {
      return false;
    }
    PasswordChange other = (PasswordChange)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(oldPassword, other.oldPassword)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(newPassword, other.newPassword)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(confirmNewPassword, other.confirmNewPassword)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(userId, other.userId)) {
      return false;
    }
    return kotlin.jvm.internal.Intrinsics.areEqual(roleId, other.roleId);
  }

  /**
   * Null fields count as 0. With only roleId set to "a" the result is 97; with only oldPassword
   * set to "a" it is 97 × 31^4 = 89,581,537.
   */
  @Override
  public int hashCode()
  {
    int i1 = 0;
    int i2;
    if (oldPassword == null) {
      i2 = 0;
    } else {
      i2 = oldPassword.hashCode();
    }
    int i3;
    if (newPassword == null) {
      i3 = 0;
    } else {
      i3 = newPassword.hashCode();
    }
    int i4;
    if (confirmNewPassword == null) {
      i4 = 0;
    } else {
      i4 = confirmNewPassword.hashCode();
    }
    int i5;
    if (userId == null) {
      i5 = 0;
    } else {
      i5 = userId.hashCode();
    }
    int i6 = i1;
    if (roleId != null) {
      i6 = roleId.hashCode();
    }
    return (((i2 * 31 + i3) * 31 + i4) * 31 + i5) * 31 + i6;
  }

  /**
   * Every password value appears in the returned text exactly as set, so anything that prints or
   * logs this object records them.
   */
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder2 = new StringBuilder("MEmployeePasswordChange(oldpassword=");
    localStringBuilder2.append(oldPassword);
    localStringBuilder2.append(", newpassword=");
    localStringBuilder2.append(newPassword);
    localStringBuilder2.append(", confirmnewpassword=");
    localStringBuilder2.append(confirmNewPassword);
    localStringBuilder2.append(", user_id=");
    localStringBuilder2.append(userId);
    localStringBuilder2.append(", role_Id=");
    StringBuilder localStringBuilder1 = new StringBuilder(localStringBuilder2.toString());
    localStringBuilder1.append(roleId);
    localStringBuilder1.append(')');
    return localStringBuilder1.toString();
  }
}
