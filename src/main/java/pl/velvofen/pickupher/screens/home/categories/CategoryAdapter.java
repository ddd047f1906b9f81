/*
 * Builds the rows of a category list from a list of category names. Each call to getView inflates
 * a fresh row from the layout given to the constructor, picks an icon by exact name match and
 * writes the name as the title. An item equal to "secret" in any letter case gets the separate
 * secret-category layout instead, whose lock and title are only touched when the secretUnlocked
 * flag is set. The decoration label is made visible only for the "FROM YOU" row, and only when
 * showDecoration is set.
 */
package pl.velvofen.pickupher.screens.home.categories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

import pl.velvofen.pickupher.R;

public class CategoryAdapter extends ArrayAdapter<String> {
    private Context context;
    private List<String> items;
    private final int layoutResId;
    private boolean secretUnlocked;
    private boolean showDecoration;

    static class ViewHolder {
        TextView title; //Category title
        TextView decoration; //decoration, only on FROM YOU category
        TextView subtitle;
        ImageView icon;
        ImageView lock;
    }

    /**
     * Maps a category name to its drawable by exact, case-sensitive match. Any other name,
     * "secret" included, gets null, which leaves the icon with no background. A null name throws
     * NullPointerException from the string switch.
     */
    private Drawable getCategoryIcon(String categoryItem, Context context) {
        switch (categoryItem) {
            case "CUTE":
                return ContextCompat.getDrawable(context, R.drawable.ic_cute_color);
            case "COCKY":
                return ContextCompat.getDrawable(context, R.drawable.ic_cocky_color);
            case "DIRTY":
                return ContextCompat.getDrawable(context, R.drawable.ic_dirty_color);
            case "FUNNY":
                return ContextCompat.getDrawable(context, R.drawable.ic_funny_color);
            case "FROM YOU":
                return ContextCompat.getDrawable(context, R.drawable.ic_yours_big);
            case "FAVORITES":
                return ContextCompat.getDrawable(context, R.drawable.ic_favorite_color);
            case "NERDY":
                return ContextCompat.getDrawable(context, R.drawable.ic_nerdy_color);
            case "FLIRTY":
                return ContextCompat.getDrawable(context, R.drawable.ic_flirty_color);
            case "ROMANTIC":
                return ContextCompat.getDrawable(context, R.drawable.ic_romantic_color);
            default:
                return null;
        }
    }

    /**
     * The list is handed to ArrayAdapter and also kept in items; getItem and getCount read the
     * kept list directly. The two flags are fixed for the adapter's life, so a change needs a new
     * adapter.
     */
    public CategoryAdapter(@NonNull Context context, @LayoutRes int resource, List<String> items, boolean secretUnlocked, boolean showDecoration) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        this.layoutResId = resource;
        this.secretUnlocked = secretUnlocked;
        this.showDecoration = showDecoration;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and a new row are made on every call, inflated from layoutResId without
        // attaching to parent.
        ViewHolder holder = new ViewHolder();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(layoutResId, parent, false);

        holder.title = rowView.findViewById(R.id.tv_category);
        holder.decoration = rowView.findViewById(R.id.tv_decoration);

        holder.icon = rowView.findViewById(R.id.iv_category_image);
        // The icon is set before the secret check, so for the secret item it lands on the first
        // inflated row, not the one returned.
        holder.icon.setBackground(getCategoryIcon(getItem(position), holder.title.getContext()));


        // equalsIgnoreCase matches "secret", "SECRET" and so on, while the icon switch and the
        // FROM YOU check are case-sensitive.
        if (getItem(position).equalsIgnoreCase("secret")) {
            rowView = inflater.inflate(R.layout.item_secret_category, parent, false);
            // Only when secretUnlocked is set are the lock and title looked up in the secret layout; the
            // lock is then hidden and the two-line title written here.
            if (secretUnlocked) {
                holder.lock = rowView.findViewById(R.id.iv_lock);
                holder.title = rowView.findViewById(R.id.tv_category);
                holder.lock.setVisibility(View.GONE);
                holder.title.setText("SECRET\n LINES");
            }
        }

        // The tag goes on the view that is returned, which is the secret layout for the secret
        // item.
        rowView.setTag(holder);
        String category = getItem(position);

        // The secret row's title is either set by the unlocked branch above or left as the secret
        // layout defines it, so the plain name is only written for other rows.
        if (!getItem(position).equalsIgnoreCase("secret")) {
            holder.title.setText(category);
        }

        // Needs both an exact "FROM YOU" match and the constructor flag; every other row has its
        // decoration hidden.
        if (category.equals("FROM YOU") && showDecoration) {
            holder.decoration.setVisibility(View.VISIBLE);
        } else {
            holder.decoration.setVisibility(View.GONE);
        }
        return rowView;
    }
}
