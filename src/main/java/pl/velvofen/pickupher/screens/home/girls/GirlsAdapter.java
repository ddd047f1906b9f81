/*
 * Shows a list of Girl records in a RecyclerView, one item_girl row per entry, and reports row
 * actions to a GirlActionListener. The adapter keeps the list it was given and changes it in place
 * in addGirl, removeGirl and updateGirl, sending the matching RecyclerView notification after each
 * change; replaceGirls swaps in a new list instead. Each bind fills the row from the Girl at that
 * position and attaches call, SMS and options listeners that capture the Girl and its index at
 * bind time. The options menu leads either to a delete confirmation or to listener.onEditGirl.
 */
package pl.velvofen.pickupher.screens.home.girls;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Girl;
import pl.velvofen.pickupher.utils.AppUtils;
import pl.velvofen.pickupher.utils.StillSeekBar;

public class GirlsAdapter extends RecyclerView.Adapter<GirlsAdapter.GirlsViewHolder> {
    private static final int AVATAR_SIZE = 50;
    private final int avatarSize;
    GirlActionListener listener;
    Context context;
    private LayoutInflater inflater;
    private List<Girl> girls;

    public GirlsAdapter(Context context, List<Girl> girls, GirlActionListener listener) {
        this.context = context;
        this.girls = girls;
        this.listener = listener;
        this.inflater = LayoutInflater.from(this.context);
        // Converts the 50 dp avatar size to pixels once, so every row's Picasso request is resized
        // to the same pixel square.
        avatarSize = AppUtils.dpToPx(AVATAR_SIZE, context);
    }

    public void addGirl(Girl girl) {
        // The empty message is hidden before inserting, since the list cannot be empty after the
        // add.
        listener.hideEmptyMessage();
        girls.add(girl);
        // The new entry sits at the end: with two girls before the add, size becomes 3 and index 2
        // is announced as inserted.
        notifyItemInserted(girls.size() - 1);
    }

    @Override
    public void onBindViewHolder(final GirlsViewHolder holder, final int position) {
        // bind fills the views and bindActions rereads the same entry from girls, so both use the
        // list as it stands at bind time.
        holder.bind(girls.get(position));
        holder.bindActions(position);
    }

    @Override
    public GirlsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View view = inflater.inflate(R.layout.item_girl, parent, false);
        return new GirlsViewHolder(view);
    }

    public void removeGirl(int position) {
        girls.remove(position);
        notifyItemRemoved(position);
        // Rebinding the rows from position onward refreshes the indices their click listeners
        // captured. Without it, those listeners would still hold indices one past the rows' new
        // places.
        notifyItemRangeChanged(position, girls.size());
        // When deletion empties the list, the empty state is shown through the listener.
        if (girls.size() == 0) {
            listener.showEmptyState();
        }
    }

    public void replaceGirls(List<Girl> girls) {
        // Later adds and removals mutate this caller-supplied list; notifyDataSetChanged redraws
        // every row.
        this.girls = girls;
        notifyDataSetChanged();
    }

    public void updateGirl(Girl girl, int editPosition) {
        // editPosition must still point at the intended row; List.set throws if it is outside the
        // list.
        girls.set(editPosition, girl);
        notifyItemChanged(editPosition);
    }

    /**
     * Implemented by the screen that hosts the list. The adapter calls it for empty-state changes
     * and for each row action.
     */
    interface GirlActionListener {

        void showEmptyState();

        void hideEmptyMessage();

        void onGirlDeleted(Girl girl);

        void onEditGirl(Girl girl, int editPosition);

        void onCallClicked(Girl girl);

        void onSmsClicked(Girl girl);

    }

    class GirlsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_girl_item_options)
        ImageView mIVGirlItemOptions;
        @BindView(R.id.btn_call)
        ImageView mIVCall;
        @BindView(R.id.btn_sms)
        ImageView mIVSms;
        @BindView(R.id.tv_girl_description)
        TextView mTVGirlDescription;
        @BindView(R.id.tv_girl_name_age)
        TextView mTVGirlNameAge;
        @BindView(R.id.sb_chemistry)
        StillSeekBar mSBChemistry;
        @BindView(R.id.sb_hotness)
        StillSeekBar mSBHotness;
        @BindView(R.id.civ_avatar)
        CircleImageView mCIVAvatar;
        @BindView(R.id.civ_avatar_placeholder)
        CircleImageView mCIVAvatarPlaceholder;
        /**
         * Holds the outer adapter so the delete dialog and options listeners can reach its context
         * and listener.
         */
        GirlsAdapter adapter;

        public GirlsViewHolder(final View itemView) {
            super(itemView);
            adapter = GirlsAdapter.this;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows a non-cancelable yes/no dialog. Only "yes" removes the row from the adapter and
         * then reports the deleted Girl; "no" just closes the dialog.
         */
        final void confirmDelete(final Girl girl, final int position) {
            new AlertDialog.Builder(adapter.context, R.style.DialogTheme)
                    .setMessage(adapter.context.getResources().getString(R.string.do_you_want_to_delete_girl))
                    .setPositiveButton(adapter.context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            removeGirl(position);
                            adapter.listener.onGirlDeleted(girl);
                        }
                    })
                    .setNegativeButton(adapter.context.getResources().getString(R.string.no), null)
                    .setCancelable(false)
                    .create()
                    .show();
        }

        private boolean isNullOrEmpty(String value) {
            return value == null || value.isEmpty();
        }

        /**
         * bind avatar of girl
         */
        private void bindAvatar(final Girl girl) {
            // A null or empty path shows the placeholder; otherwise the stored picture URI is
            // loaded, scaled to avatarSize on both sides and centre-cropped.
            if (!isNullOrEmpty(girl.getImagePath())) {
                mCIVAvatarPlaceholder.setVisibility(View.GONE);
                mCIVAvatar.setVisibility(View.VISIBLE);
                final Uri imageUri = Uri.parse(girl.getImagePath());
                Picasso.get().load(imageUri)
                        .resize(avatarSize, avatarSize)
                        .centerCrop()
                        .into(mCIVAvatar
                                , null);
            } else {
                mCIVAvatarPlaceholder.setVisibility(View.VISIBLE);
                mCIVAvatar.setVisibility(View.GONE);
            }
        }

        /**
         * bind chemistry of girl
         */
        private void bindChemistry(final Girl girl) {
            // getChemistry returns text, so a null or non-numeric value makes Integer.parseInt
            // throw NumberFormatException during bind.
            mSBChemistry.setProgress(Integer.parseInt(girl.getChemistry()));
        }

        /**
         * bind description of girl
         */
        private void bindDescription(final Girl girl) {
            mTVGirlDescription.setText(girl.getDescription());
        }

        /**
         * bind hotness of girl
         */
        private void bindHotness(final Girl girl) {
            mSBHotness.setProgress(Integer.parseInt(girl.getHotness()));
        }

        /**
         * bind name and age of girl
         */
        private void bindNameAge(final Girl girl) {
            if (!isNullOrEmpty(girl.getAge())) {
                // With age "25" and name "Ann", the row reads "Ann, 25 " followed by the years_old
                // string. A null or empty age leaves only the name.
                mTVGirlNameAge.setText(girl.getName() + ", " + girl.getAge() + " " + adapter.context.getResources().getString(R.string.years_old));
            } else {
                mTVGirlNameAge.setText(girl.getName());
            }
        }

        public void bindActions(final int position) {

            // Listeners are created anew on each bind, replacing the previous handlers so a
            // recycled view never calls back with an earlier Girl.
            final Girl girl = girls.get(position);

            mIVCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCallClicked(girl);
                }
            });

            mIVSms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSmsClicked(girl);
                }
            });

            // The options listener keeps the holder, the Girl and the position, which the popup
            // menu later passes to confirmDelete or onEditGirl.
            mIVGirlItemOptions.setOnClickListener(new ItemOptionsClickListener(this, girl, position));
        }

        public void bind(final Girl girl) {
            bindAvatar(girl);
            bindHotness(girl);
            bindChemistry(girl);
            bindNameAge(girl);
            bindDescription(girl);
        }
    }

    @Override
    public int getItemCount() {
        return girls.size();
    }
}
