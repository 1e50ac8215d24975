/*
 * Shows a list of ResourceRepository items as cells of one layout, each with the item's icon and
 * title. The list reference is kept as given and read on each count and bind. A tap on a cell
 * hands the item bound to it to onItemClickListener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albelia.resistorcolorcode.R;

import java.util.List;

import model.ResourceRepository;

/**
 * The main grid: one cell per content item, with its icon and title. A tap hands the item to
 * onItemClickListener.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    /** Receives the item of the tapped cell. */
    public interface OnItemClickListener {
        void onItemClick(ResourceRepository item);
    }

    public final List<ResourceRepository> items;
    public final Context context;
    public int state;
    public OnItemClickListener onItemClickListener;

    public ItemAdapter(List<ResourceRepository> items, Context context, int state) {
        this.items = items;
        this.context = context;
        this.state = state;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_component, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ResourceRepository item = items.get(position);
        // item.icon goes straight to setImageResource as a drawable resource id, with no null case
        // as in the catalog adapter.
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        // The listener is set again on each bind, so a recycled cell reports the item now at its
        // position. The listener is read at tap time; if it is null, the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ItemHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.componentIcon);
            title = view.findViewById(R.id.componentTitle);
        }
    }
}
