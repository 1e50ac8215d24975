/*
 * Turns a list of catalog entries into rows of two kinds: an entry whose isGroup is true becomes a
 * heading, and any other entry becomes an app row. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder from the entry at the same position. The list reference is kept as given and read on
 * every count and bind. Taps on app rows go to clickListener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppEntry;

import com.albelia.resistorcolorcode.R;

import java.util.List;

/**
 * The app catalog list: a heading row for each group entry and an app row (icon, title, action
 * label) for each app. A tap on an app row hands the entry to clickListener.
 */
public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Receives the entry of the tapped app row. */
    public interface OnAppClickListener {
        void onAppClick(AppEntry entry);
    }

    /**
     * These codes are returned by getItemViewType and compared in onCreateViewHolder, so both
     * methods must keep using these same constants.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_APP = 1;

    public final List<AppEntry> entries;
    public final Context context;
    /** The caller's selector: 1 for the catalog lists. */
    public final int selector;
    /**
     * Set after construction; while it is null, taps on app rows do nothing.
     */
    public OnAppClickListener clickListener;

    public AppListAdapter(List<AppEntry> entries, Context context, int selector) {
        this.entries = entries;
        this.context = context;
        this.selector = selector;
    }

    @Override
    public int getItemViewType(int position) {
        return entries.get(position).isGroup ? TYPE_GROUP : TYPE_APP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            return new GroupHolder(inflater.inflate(R.layout.item_app_group, parent, false));
        }
        return new AppHolder(inflater.inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppEntry entry = entries.get(position);
        // A holder made for TYPE_GROUP gets only its heading text and no click listener.
        if (holder instanceof GroupHolder) {
            ((GroupHolder) holder).heading.setText(entry.category);
            return;
        }
        AppHolder appHolder = (AppHolder) holder;
        // iconRes may be null; clearing the drawable in that case keeps a recycled row from
        // showing the icon of the app it showed before.
        if (entry.iconRes != null) {
            appHolder.icon.setImageResource(entry.iconRes);
        } else {
            appHolder.icon.setImageDrawable(null);
        }
        appHolder.title.setText(entry.title);
        appHolder.action.setText(entry.actionLabel);
        // The listener is set again on every bind, so a recycled row reports the entry now bound
        // to it. For example, a holder rebound from position 3 to 7 hands over entries.get(7).
        appHolder.itemView.setOnClickListener(v -> {
            // clickListener is read when the tap happens, so a listener assigned after binding
            // still receives taps.
            if (clickListener != null) {
                clickListener.onAppClick(entry);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public static final class GroupHolder extends RecyclerView.ViewHolder {
        public final TextView heading;

        public GroupHolder(View view) {
            super(view);
            heading = view.findViewById(R.id.appGroupHeading);
        }
    }

    public static final class AppHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView action;

        public AppHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.appEntryIcon);
            title = view.findViewById(R.id.appEntryTitle);
            action = view.findViewById(R.id.appEntryAction);
        }
    }
}
