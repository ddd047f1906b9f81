/*
 * Shows the help screen, whose one button sends an email through EmailSender. onCreateView
 * inflates the layout, binds btnSendEmail and attaches the click handler.
 */
package pl.velvofen.pickupher.screens.home.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.utils.EmailSender;

public class HelpFragment extends Fragment {
    public static final String TAG = HelpFragment.class.getSimpleName();
    @BindView(R.id.btn_send_email)
    Button btnSendEmail;

    public static HelpFragment newInstance() {

        return new HelpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_help, container, false);
        ButterKnife.bind(this, view);


        // This must follow ButterKnife.bind, which is what sets btnSendEmail; before that call the
        // field is null.
        btnSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new EmailSender is made on each tap, using the activity the fragment is
                // attached to at that moment.
                new EmailSender(getActivity()).send();
            }
        });

        return view;
    }

}
