/*
 * Lists passengers with name, age and gender, mobile number, an optional photo and a checkbox.
 * Each bind fills a row from a PsgnInfoItem and attaches a PassengerCheckListener. When the box is
 * toggled, that listener builds a status update and sends it through this adapter's callback with
 * the row index. The checkable flag, fixed at construction, hides the checkbox on every row when
 * false.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.gov.almerel.cova.R;

import java.util.List;

import app.callback2.PositionedItemListener;
import app.model3.PsgnInfoItem;

public final class PassengerInfoAdapter extends RecyclerView.Adapter<PassengerInfoAdapter.PassengerInfoViewHolder> {

    public final Context context;
    public final List<PsgnInfoItem> items;
    public final PositionedItemListener callback;
    /**
     * Final, so every row gets the same treatment and no recycled row needs its checkbox
     * visibility restored.
     */
    public final boolean checkable;

    public PassengerInfoAdapter(Context context, List<PsgnInfoItem> items, PositionedItemListener callback, boolean checkable) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.checkable = checkable;
    }

    public static final class PassengerInfoViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView ageGenderText;
        public final TextView mobileText;
        public final CheckBox checkBox;
        public final ImageView passengerImage;
        public final FrameLayout imageFrame;

        public PassengerInfoViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtName);
            ageGenderText = view.findViewById(R.id.txtAgeGender);
            mobileText = view.findViewById(R.id.txtMobile);
            checkBox = view.findViewById(R.id.checkBoxPsg);
            passengerImage = view.findViewById(R.id.imgPassenger);
            imageFrame = view.findViewById(R.id.viewImgPassenger);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PassengerInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_passenger_info,
                parent,
                false
        );
        return new PassengerInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PassengerInfoViewHolder holder, int position) {
        PsgnInfoItem item = items.get(position);
        holder.nameText.setText(item.getCitizenName());
        // Age and gender are joined with a slash, so age 42 with gender "M" shows as "42/M".
        String ageGender = item.getCitizenAge() + "/" + item.getCitizenGender();
        holder.ageGenderText.setText(ageGender);
        holder.mobileText.setText(item.getMobileNo());
        // Each bind starts the box checked. The old listener is detached first and the new one is
        // attached afterwards, so the initial check is not reported through either.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(true);

        String passengerImage = item.getCitizenImageFile();
        // A null or empty image path hides the whole image frame; otherwise Glide loads the path
        // into the image view, showing a thumbnail at 40% size first.
        if (passengerImage != null && passengerImage.length() != 0) {
            holder.imageFrame.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getCitizenImageFile()).thumbnail(0.4f).into(holder.passengerImage);
        } else
            holder.imageFrame.setVisibility(View.GONE);

        // Attached only after the setChecked above, so the forced check is not reported; it
        // carries the item and position so the update names this row.
        holder.checkBox.setOnCheckedChangeListener(
                new PassengerCheckListener(
                        item,
                        this,
                        position
                )
        );

        if (!checkable) {
            holder.checkBox.setVisibility(View.GONE);
        }
    }

}
