/*
 * Reports a checkbox toggle in a mark-departed list as a MemberUserResponse sent to the owning
 * adapter's callback. It is built by MarkDepartedAdapter or MarkDepartedAdapter2 with a row index.
 * On each change it reads that adapter's items and callback fields to build the response. The two
 * branches differ only in the item type they read.
 */
package app.adapter;

import android.widget.CompoundButton;

import app.member.model.MemberDetailListItem;
import app.member.model.MemberDetailListItemTB;
import app.member.model.MemberUserResponse;

public final class CheckChangeListener2 implements CompoundButton.OnCheckedChangeListener {

    // Either a MarkDepartedAdapter or a MarkDepartedAdapter2
    public final Object type;
    /**
     * Index into the adapter's items list as given at bind time; the item is looked up again on
     * every change, and a null item leaves family id and user name null.
     */
    public final int position;

    public CheckChangeListener2(MarkDepartedAdapter type, int position) {
        this.type = type;
        this.position = position;
    }

    public CheckChangeListener2(MarkDepartedAdapter2 type, int position) {
        this.type = type;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any type that is not a MarkDepartedAdapter is cast to MarkDepartedAdapter2, because only
        // the two constructors set this final field.
        if (type instanceof MarkDepartedAdapter) {
            MarkDepartedAdapter adapter = (MarkDepartedAdapter) type;
            MemberUserResponse response = new MemberUserResponse(null, null, null);
            MemberDetailListItem familyItem = adapter.items.get(position);
            response.setFamilyId(familyItem == null ? null : familyItem.getFamilyId());
            response.setSelected(isChecked);
            MemberDetailListItem nameItem = adapter.items.get(position);
            response.setUserName(nameItem == null ? null : nameItem.getName());
            adapter.callback.onToggled(response, isChecked);
        } else {
            MarkDepartedAdapter2 adapter = (MarkDepartedAdapter2) type;
            MemberUserResponse response = new MemberUserResponse(null, null, null);
            MemberDetailListItemTB familyItem = adapter.items.get(position);
            response.setFamilyId(familyItem == null ? null : familyItem.getFamilyId());
            response.setSelected(isChecked);
            MemberDetailListItemTB nameItem = adapter.items.get(position);
            response.setUserName(nameItem == null ? null : nameItem.getName());
            adapter.callback.onToggled(response, isChecked);
        }
    }
}
