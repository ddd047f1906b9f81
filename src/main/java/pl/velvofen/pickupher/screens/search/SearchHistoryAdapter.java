/*
 * Shows a list of search strings as rows and reports a tapped row's text to an ItemClickListener.
 * Each row is inflated from item_recent_search. Binding sets the text and attaches a click handler
 * that looks up the row's current adapter position in the same items list.
 */
package pl.velvofen.pickupher.screens.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.velvofen.pickupher.R;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder> {

  /**
   * Kept as given, not copied, so the list's size and contents at bind time decide which rows
   * show.
   */
  private final List<String> items;
  /**
   * May be null; it is only called when a row is clicked.
   */
  private ItemClickListener listener;

  public SearchHistoryAdapter(List<String> items, ItemClickListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull SearchHistoryViewHolder holder, int position) {
    holder.bindText(items.get(position));
    // Each rebind of a recycled holder replaces its previous click listener with a new one.
    holder.bindClickListener();
  }

  @NonNull
  @Override
  public SearchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_recent_search, parent, false);
    return new SearchHistoryViewHolder(v);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    LinearLayout container;

    public SearchHistoryViewHolder(@NonNull View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.tv_recent_search);
      container = itemView.findViewById(R.id.ll_container);
    }

    public void bindClickListener() {
      container.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // Reads the position at click time rather than bind time, so the text matches where the
          // row sits now.
          String n = items.get(SearchHistoryViewHolder.this.getAdapterPosition());
          listener.onItemClick(n);
        }
      });
    }

    public void bindText(String name) {
      titleView.setText(name);
    }
  }

  public interface ItemClickListener {

    void onItemClick(String string);
  }
}
