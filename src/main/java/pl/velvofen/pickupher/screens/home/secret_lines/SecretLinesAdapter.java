/*
 * Shows a list of Line and NativeAd objects in a RecyclerView: getItemViewType picks the ad or
 * line layout by checking for NativeAd, onCreateViewHolder inflates that layout and
 * onBindViewHolder fills it. Line rows show a number, text, vote count, optional author and a
 * favorite heart. Heart taps flip the line's favorite flag and copy taps fill the clipboard, and
 * both are reported through LineActionListener. The item list is the caller's own list, kept by
 * reference, so the caller changes it and then notifies this adapter.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Line;

public class SecretLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implemented by the host screen; all three calls come from taps inside a line row.
     */
    interface LineActionListener {
        void onFavoriteRemoved(Line line);

        void onFavoriteAdded(Line line);

        void onLineCopied();
    }

    /**
     * Values returned by getItemViewType; any item that is not an ad uses TYPE_LINE and is cast to
     * Line when bound.
     */
    private static final int TYPE_LINE = 0;
    private static final int TYPE_AD = 1;
    private Context context;
    /**
     * Stored as given and not copied, so edits the caller makes to its list show up here.
     */
    private List<Object> items;
    private SecretLinesAdapter.LineActionListener listener;
    private LayoutInflater inflater;

    /**
     * Removes one item and notifies the removal, then asks rows from position onward to rebind.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Holds one item_line row; its fields are filled by ButterKnife.bind in the constructor, and
     * bind and setClickListeners run again on every rebind.
     */
    class LinesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_line)
        TextView mTVLine;

        @BindView(R.id.iv_fav)
        ImageView mIVFav;

        @BindView(R.id.iv_copy)
        ImageView mIVCopy;

        @BindView(R.id.tv_from)
        TextView mTVFrom;

        @BindView(R.id.tv_number_of_fav)
        TextView mTVVoteCount;

        @BindView(R.id.ll_top)
        LinearLayout mLLVoteContainer;

        public LinesViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void copyToClipboard(String lineContent) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // onLineCopied is called only after the clip is set, with an empty label.
            ClipData clip = ClipData.newPlainText("", lineContent);
            clipboard.setPrimaryClip(clip);
            listener.onLineCopied();
        }

        private void bindFavorite(Line line) {
            // Sets either the checked heart tinted red or the unchecked heart tinted black; both
            // branches set the drawable, so a recycled row never keeps the previous line's icon.
            if (line.getFavorite()) {
                mIVFav.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_checked));
                mIVFav.getDrawable().setTint(ContextCompat.getColor(context, R.color.colorRedStatus));
            } else {
                mIVFav.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_unchecked));
                mIVFav.getDrawable().setTint(ContextCompat.getColor(context, R.color.colorBlack));
            }
        }

        private void toggleFavorite(Line line, int position) {
            // Ignores positions at or past the end of the list, such as a position read before the
            // list shrank.
            if (position < items.size()) {
                // On removal the listener sees the line while it is still flagged; on adding, the
                // flag is already set when the listener runs.
                if (line.getFavorite()) {
                    listener.onFavoriteRemoved(line);
                    line.setFavorite(false);
                } else {
                    line.setFavorite(true);
                    listener.onFavoriteAdded(line);
                }
                // Rebinds only this row so bindFavorite swaps the heart.
                SecretLinesAdapter.this.notifyItemChanged(position);
            }
        }

        private void bindDetails(Line line) {
            // Shows the position set by the activity's sort, so position 3 with text Hi reads 3.
            // Hi.
            mTVLine.setText(line.getPosition() + ". " + line.getLine());
            mLLVoteContainer.setVisibility(View.VISIBLE);
            mTVVoteCount.setText(String.valueOf(line.getVoteCount()));
            // The author line appears only for a non-empty from value; otherwise it is set to
            // GONE, which also hides an author left over from a recycled row.
            if (line.getFrom() != null && !line.getFrom().isEmpty()) {
                String lineText = context.getString(R.string.from_user) + " " + line.getFrom();
                mTVFrom.setText(lineText);
                mTVFrom.setVisibility(View.VISIBLE);
            } else {
                mTVFrom.setVisibility(View.GONE);
            }
        }

        public void setClickListeners() {
            // Captures the line at bind time, while the heart tap passes the position read at
            // click time; the listeners are replaced on each bind so a recycled row acts on its
            // current line.
            Line line = (Line) items.get(getAdapterPosition());
            mIVFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFavorite(line, getAdapterPosition());
                }
            });
            mIVCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyToClipboard(line.getLine());
                }
            });
        }

        public void bind(Line line) {
            bindFavorite(line);
            bindDetails(line);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The check is by type, so ads and lines can appear in any order in items.
        if (items.get(position) instanceof com.google.android.gms.ads.nativead.NativeAd) {
            return TYPE_AD;
        }
        return TYPE_LINE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_AD) {
            LinesViewHolder viewHolder = (LinesViewHolder) holder;
            Line line = (Line) items.get(position);
            viewHolder.bind(line);
            viewHolder.setClickListeners();
        } else {
            // Ad rows hold a TemplateView with id tv_native_ad from the ad_unified layout, and the
            // NativeAd is attached to it on each bind.
            TemplateView templateView = holder.itemView.findViewById(R.id.tv_native_ad);
            templateView.setNativeAd((NativeAd) items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType != TYPE_AD) {
            View view = inflater.inflate(R.layout.item_line, parent, false);
            holder = new LinesViewHolder(view);
        } else {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass for ad rows.
            holder = new RecyclerView.ViewHolder(inflater.inflate(R.layout.ad_unified, parent, false)) {
            };
        }
        return holder;
    }

    public SecretLinesAdapter(Context context, List<Object> items, SecretLinesAdapter.LineActionListener listener, String category) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // The inflater is created once here and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }
}
