/*
 * Backs a RecyclerView with one row per MenuItem2. Each row is inflated from ayp_menu_item and
 * holds the TextView with id text. Binding requires the item at the position to be non-null, then
 * clears the row's click listener and its title text, so a recycled row keeps neither from earlier
 * use.
 */
package app.menu2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuItem2;

import in.gov.almerel.cova.R;

import java.util.List;
import java.util.Objects;

public final class MenuAdapter extends RecyclerView.Adapter {

    public final List<MenuItem2> menuItems;

    public MenuAdapter(Context context, List<MenuItem2> menuItems) {
        super();
        this.menuItems = menuItems;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.ayp_menu_item, parent, false);
        // The holder looks up the title view once, so binding does no findViewById.
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MenuViewHolder viewHolder = (MenuViewHolder) holder;
        // The item must be present; no listener or text is taken from it.
        Objects.requireNonNull(menuItems.get(position));
        // Passing null removes any listener a recycled row had.
        viewHolder.itemView.setOnClickListener(null);
        Objects.requireNonNull(menuItems.get(position));
        viewHolder.title.setText(null);
        Objects.requireNonNull(menuItems.get(position));
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view given to super, under the same name as the inherited field.
         */
        public final View itemView;
        public final TextView title;

        public MenuViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            View findViewById = itemView.findViewById(R.id.text);
            this.title = (TextView) findViewById;
        }
    }
}
