/*
 * Callback that receives a MemberUserResponse item and a boolean selected flag.
 */
package app.callback2;

import app.member.model.MemberUserResponse;

public interface ToggleListener {
    void onToggled(MemberUserResponse item, boolean selected);
}
