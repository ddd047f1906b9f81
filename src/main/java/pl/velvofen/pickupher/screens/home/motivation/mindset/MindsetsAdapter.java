/*
 * RecyclerView adapter that shows one row per Mindset, with its belief text and an options icon.
 * It keeps the list it is given by reference, so changes made here also appear in the caller's
 * list, and it sends the matching notify call after each change. It tells its listener to hide the
 * empty hint on add and to show it when a removal leaves no items. The per-row menu reaches back
 * into this adapter through the package-visible context and listener fields.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Mindset;

public class MindsetsAdapter extends RecyclerView.Adapter<MindsetsAdapter.ViewHolder> {
    Context context;
    private List<Mindset> mindsets;
    MindsetActionListener listener;

    /**
     * Replaces the list reference outright and redraws every row.
     */
    public void setMindsets(List<Mindset> mindsets) {
        this.mindsets = mindsets;
        notifyDataSetChanged();
    }

    public void addMindset(Mindset mindset) {
        // Hides the hint before inserting. For example, a list of 3 becomes 4, and index 3 is
        // reported as inserted.
        listener.hideEmptyView();
        mindsets.add(mindset);
        notifyItemInserted(mindsets.size() - 1);
    }

    public MindsetsAdapter(Context context, List<Mindset> mindsets, MindsetActionListener listener) {
        this.context = context;
        this.mindsets = mindsets;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must be below getItemCount(), the list size.
        Mindset mindset = mindsets.get(position);
        holder.bindMindset(mindset);
        // The menu listener is rebuilt on every bind so it carries the row's current position.
        holder.setupMenu(position, mindset);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View mindsetView = inflater.inflate(R.layout.item_mindset, parent, false);
        return new ViewHolder(mindsetView);
    }

    public void removeMindset(int position) {
        mindsets.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward so their menu listeners get new indexes. For
        // example, removing index 1 of 4 leaves 3 items, and the rows from index 1 on are rebound.
        notifyItemRangeChanged(position, mindsets.size());

        // Only a removal that empties the list shows the hint.
        if (mindsets.size() == 0) {
            listener.showEmptyView();
        }
    }

    public void updateMindset(Mindset mindset, int position) {
        // Replaces the element at position; set throws IndexOutOfBoundsException if position is
        // outside the list.
        mindsets.set(position, mindset);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mindsets.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mindset)
        TextView mTVMindset;

        @BindView(R.id.iv_mindset_item_options)
        ImageView mIVMenuMindset;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setupMenu(int position, Mindset mindset) {
            // MindsetsAdapter.this gives the menu access to this adapter's context and listener.
            mIVMenuMindset.setOnClickListener(new MindsetMenuClickListener(MindsetsAdapter.this, this, mindset, position));
        }

        public void bindMindset(Mindset mindset) {
            mTVMindset.setText(mindset.getBelief());
        }
    }

    /**
     * Callbacks used by the adapter and its row menu; MindsetFragment implements them.
     */
    interface MindsetActionListener {
        void onMindsetEdit(Mindset mindset, int position);

        void hideEmptyView();

        void showEmptyView();

        void onMindsetDelete(Mindset mindset);
    }


}
