/*
 * A non-cancelable dialog fragment that shows five sort choices as radio buttons. The current
 * choice arrives as a parcelable SortOption in the fragment arguments and is checked before any
 * listener is attached. Picking a different option reports it through the host activity's
 * SortCallback and then dismisses, while the cancel text only dismisses. SortOption parcels itself
 * as its ordinal.
 */
package pl.velvofen.pickupher.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import pl.velvofen.pickupher.R;

/**
 * Whatever getActivity() returns must implement SortCallback, or the cast in onCreateDialog throws
 * ClassCastException when the dialog is built.
 */
public class DialogSorting extends DialogFragment {

    public static final String TAG = DialogSorting.class.getSimpleName();

    /**
     * One method per radio button; exactly one is called per change, right before dismissal.
     */
    public interface SortCallback {
        void onHighFirst();
        void onLowFirst();
        void onRandom();
        void onOldest();
        void onNewest();
    }

    /**
     * Requires arguments to be set before the dialog is created; a missing SORTING_OPTIONS entry
     * yields null, which leaves every button unchecked.
     */
    private SortOption getSortOption() {
        return getArguments().getParcelable(Constants.SortingKeys.SORTING_OPTIONS);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sorting, null);

        RadioGroup radioGroup = customView.findViewById(R.id.rg_sorting);
        RadioButton rbHighFirst = customView.findViewById(R.id.rb_high_first);
        RadioButton rbLowFirst = customView.findViewById(R.id.rb_low_first);
        RadioButton rbRandom = customView.findViewById(R.id.rb_random);
        RadioButton rbNewest = customView.findViewById(R.id.rb_newest);
        RadioButton rbOldest = customView.findViewById(R.id.rb_oldest);

        TextView tvCancel = customView.findViewById(R.id.tv_cancel);

        SortOption sortOption = getSortOption();
        // The current option is checked before setOnCheckedChangeListener is attached, so this
        // pre-selection fires no callback and does not dismiss the dialog.
        if(sortOption != null) {
            switch (sortOption) {
                case HIGH_FIRST:
                    rbHighFirst.setChecked(true);
                    break;
                case LOW_FIRST:
                    rbLowFirst.setChecked(true);
                    break;
                case RANDOM:
                    rbRandom.setChecked(true);
                    break;
                case OLDEST_FIRST:
                    rbOldest.setChecked(true);
                    break;
                case NEWEST_FIRST:
                    rbNewest.setChecked(true);
                    break;
            }
        }
        SortCallback callback = (SortCallback) getActivity();

        // RadioGroup only reports changes, so tapping the already-checked option does nothing and
        // the user leaves through cancel instead.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_high_first:
                        callback.onHighFirst();
                        dismiss();
                        break;
                    case R.id.rb_low_first:
                        callback.onLowFirst();
                        dismiss();
                        break;
                    case R.id.rb_random:
                        callback.onRandom();
                        dismiss();
                        break;
                    case R.id.rb_oldest:
                        callback.onOldest();
                        dismiss();
                        break;
                    case R.id.rb_newest:
                        callback.onNewest();
                        dismiss();
                        break;
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        // The whole layout, including the cancel text, is supplied as a custom view, so the
        // builder adds no buttons of its own.
        builder.setView(customView);

        return builder.show();
    }

    /**
     * Parcelable so that it can travel in the arguments Bundle.
     */
    public enum SortOption implements Parcelable {
        HIGH_FIRST,
        LOW_FIRST,
        RANDOM,
        OLDEST_FIRST,
        NEWEST_FIRST;

        public static final Parcelable.Creator<SortOption> CREATOR = new Parcelable.Creator<SortOption>() {
            public SortOption createFromParcel(Parcel in) {
                // Reads back the ordinal written by writeToParcel, so NEWEST_FIRST is written as 4
                // and restored as values()[4]. Reordering or inserting constants changes which
                // option a parcelled number means, and an out-of-range number throws
                // ArrayIndexOutOfBoundsException.
                return SortOption.values()[ in.readInt() ];
            }

            public SortOption[] newArray(int size) {
                return new SortOption[ size ];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt( ordinal() );
        }
    }
}
