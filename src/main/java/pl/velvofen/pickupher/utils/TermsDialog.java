/*
 * A non-cancelable dialog fragment that presents terms from a custom layout with accept and
 * decline controls. The host must call setCallback before the user taps, because each control
 * forwards to the stored ActionListener: accept calls onConfirm and decline calls onCancel. When
 * no listener is set, a control shows a long toast instead. If the dialog is cancelled anyway, the
 * whole process exits.
 */
package pl.velvofen.pickupher.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import pl.velvofen.pickupher.R;

public class TermsDialog extends DialogFragment {
    /**
     * Kept only in this field, so a fragment recreated by the system starts with no callback until
     * setCallback is called again.
     */
    private ActionListener callback;

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        System.exit(0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_terms_and_conditions, null);
        Button btnAccept = customView.findViewById(R.id.btn_accept_terms);
        TextView tvDecline = customView.findViewById(R.id.btn_cancel_terms);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback == null) {
                    Toast.makeText(getActivity(), "Something is wrong with your internet connection. Please restart application and try again", Toast.LENGTH_LONG).show();
                    return;
                }
                callback.onConfirm();
            }
        });

        tvDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback == null) {
                    Toast.makeText(getActivity(), "Something is wrong with your internet connection. Please restart application and try again", Toast.LENGTH_LONG).show();
                    return;
                }
                callback.onCancel();
            }
        });

        builder.setView(customView);
        return builder.show();
    }
}
