/*
 * Shows when the coach feature becomes available, as a fixed date written in the device's own date
 * style. onCreateView inflates the layout and binds the label through ButterKnife. It then parses
 * the fixed day/month/year string with an explicit pattern and reformats it with the system date
 * format before writing it under the "Available on:" heading.
 */
package pl.velvofen.pickupher.screens.home.coachsoon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pl.velvofen.pickupher.R;

public class CoachSoonFragment extends Fragment {

    @BindView(R.id.tv_pickup_coach_is)
    TextView mTVAvaialbbeOn;

    public static CoachSoonFragment newInstance() {
        return new CoachSoonFragment();
    }

    public final static String TAG = "CoachSoonFragment";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coach_soon, container, false);
        ButterKnife.bind(this, view);

        // Calendar.MARCH matches the "15/03/2020" string below.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 15);
        calendar.set(Calendar.YEAR, 2020);
        calendar.set(Calendar.MONTH, Calendar.MARCH); //Month from 0-11

        date.setTime(calendar.getTimeInMillis());

        // The explicit dd/MM/yyyy pattern parses the fixed text the same way on every device; the
        // system format then turns it into the user's locale order.
        String toParse = "15/03/2020";
        java.text.DateFormat formatter= new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date availableDate = formatter.parse(toParse);
            toParse = android.text.format.DateFormat.getDateFormat(getActivity()).format(availableDate);

        } catch (ParseException e) {

        }
        // If parsing throws, toParse keeps its raw dd/MM/yyyy text and that is what the label
        // shows.
        mTVAvaialbbeOn.setText("Available on:\n" + toParse);
        return view;
    }
}
