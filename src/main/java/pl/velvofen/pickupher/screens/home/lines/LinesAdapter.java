/*
 * Shows a mixed list of Line items and NativeAd objects in a RecyclerView. getItemViewType picks
 * the ad layout for any NativeAd entry and the line layout for everything else, and
 * onBindViewHolder casts each entry to match. Line rows show numbered text, a vote count and an
 * optional author, and offer copy-to-clipboard and a favorite toggle. Toggling and removal change
 * the list the caller passed in and report back through OnLineActionListener, which also learns
 * when the list becomes empty.
 */
package pl.velvofen.pickupher.screens.home.lines;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Line;

public class LinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_LINE = 0;
    private static final int VIEW_TYPE_AD = 1;

    /**
     * The caller's list is stored, not copied, so removals made here also change the caller's
     * list. Entries must be Line or NativeAd, because every non-ad entry is cast to Line.
     */
    private List<Object> lines;
    private Context context;
    private LayoutInflater inflater;
    private OnLineActionListener listener;
    /**
     * When false, updateFavoriteIcon never touches the favorite image.
     */
    private boolean showFavoriteIcon;
    private String category;

    public LinesAdapter(Context context, List<Object> lines, OnLineActionListener listener, String category, boolean showFavoriteIcon) {
        this.context = context;
        this.lines = lines;
        this.listener = listener;
        this.category = category;
        this.showFavoriteIcon = showFavoriteIcon;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Callbacks into the host. onListEmpty fires only from removeLine, after a removal leaves no
     * items.
     */
    interface OnLineActionListener {
        void onFavoriteRemoved(Line line);

        void onFavoriteAdded(Line line);

        void onLineCopied();

        void onListEmpty();
    }

    /**
     * A null category never counts as favorites. Only the category is lowercased before the check
     * that it contains the favorites string resource.
     */
    private boolean isFavoritesCategory() {
        if (category == null)
            return false;
        return category.toLowerCase().contains(context.getResources().getString(R.string.favorites));
    }

    private void bindNativeAd(TemplateView templateView, NativeAd nativeAd) {
        templateView.setNativeAd(nativeAd);
    }

    /**
     * After removing the entry, it signals a range change from this position onward. Later rows
     * then rebind, and their click listeners capture the item that now sits in their slot. A
     * position outside the list throws IndexOutOfBoundsException.
     */
    public void removeLine(int position) {
        lines.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, lines.size());
        if (lines.size() == 0)
            listener.onListEmpty();
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only NativeAd entries get the ad type; every other entry is treated as a line.
        if (lines.get(position) instanceof NativeAd) return VIEW_TYPE_AD;
        else return VIEW_TYPE_LINE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) != VIEW_TYPE_AD) {
            LinesViewHolder holderLine = (LinesViewHolder) holder;
            holderLine.bind((Line) lines.get(position));
            // Listeners are set again on every bind because holders are recycled. Doing it here
            // ties them to the item now at this adapter position.
            holderLine.setClickListeners();
        } else {
            NativeAd nativeAd = ((NativeAd) lines.get(position));
            bindNativeAd(((NativeAdViewHolder) holder).templateView, nativeAd);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_AD) {
            View v = inflater.inflate(R.layout.item_line, parent, false);
            return new LinesAdapter.LinesViewHolder(v);
        } else {
            // The ad layout must hold a TemplateView with id tv_native_ad, which
            // NativeAdViewHolder looks up once in its constructor.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            return new LinesAdapter.NativeAdViewHolder(view);
        }
    }

    class NativeAdViewHolder extends RecyclerView.ViewHolder {
        private TemplateView templateView;

        public NativeAdViewHolder(View v) {
            super(v);
            templateView = v.findViewById(R.id.tv_native_ad);
        }
    }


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
            // Fills the @BindView fields through LinesAdapter$LinesViewHolder_ViewBinding; they
            // stay null until this call.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Puts the text on the system clipboard as plain text with an empty label, then notifies
         * the listener.
         */
        private void copyLine(String value) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", value);
            clipboard.setPrimaryClip(clip);
            listener.onLineCopied();
        }

        private void updateFavoriteIcon(Line line) {
            if (showFavoriteIcon) {
                if (line.getFavorite()) {
                    mIVFav.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_checked));
                    mIVFav.getDrawable().setTint(ContextCompat.getColor(context, R.color.colorRedStatus));
                } else {
                    mIVFav.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_unchecked));
                    mIVFav.getDrawable().setTint(ContextCompat.getColor(context, R.color.colorBlack));
                }
            }
        }

        /**
         * A position outside the list is ignored, for example -1 when the row no longer has an
         * adapter position. When removing, the listener is called before the flag is cleared. When
         * adding, the flag is set before the listener is called. In both cases the listener sees
         * the line still marked as a favorite.
         */
        private void toggleFavorite(Line line, int position) {
            if (position >= 0 && position < lines.size()) {
                if (line.getFavorite()) {
                    listener.onFavoriteRemoved(line);
                    line.setFavorite(false);
                    // In the favorites list an unfavorited line disappears.
                    if (isFavoritesCategory()) {
                        removeLine(position);
                    } else {
                        // Outside the favorites list the row stays and only redraws its icon.
                        notifyItemChanged(position);
                    }
                } else {
                    line.setFavorite(true);
                    listener.onFavoriteAdded(line);
                    notifyItemChanged(position);
                }
            }

        }

        private void bindDetails(final Line line) {
            // Uses the line's own position field, not its index in this list. For example,
            // position 3 with text "Hi" shows "3. Hi".
            String number = line.getPosition() + ". ";
            mTVLine.setText(number + line.getLine());
            mLLVoteContainer.setVisibility(View.VISIBLE);
            mTVVoteCount.setText(String.valueOf(line.getVoteCount()));
            // A null or empty author hides the label, so a recycled row does not keep the previous
            // author.
            if (line.getFrom() != null && !line.getFrom().isEmpty()) {
                String fromString = context.getString(R.string.from_user) + " " + line.getFrom();
                mTVFrom.setText(fromString);
                mTVFrom.setVisibility(View.VISIBLE);
            } else {
                mTVFrom.setVisibility(View.GONE);
            }
        }

        public void setClickListeners() {
            // The Line is captured at bind time, but the favorite click still reads
            // getAdapterPosition again at click time, so the index reflects any moves since
            // binding.
            final Line item = (Line) lines.get(getAdapterPosition());
            mIVFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFavorite(item, getAdapterPosition());
                }
            });
            mIVCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyLine(item.getLine());
                }
            });
        }

        public void bind(final Line line) {
            updateFavoriteIcon(line);
            bindDetails(line);
        }

    }

}
