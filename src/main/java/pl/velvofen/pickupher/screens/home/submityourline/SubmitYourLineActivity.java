/*
 * Hosts the submit-your-line form: a line field, a nick field and a submit button, with a message
 * shown instead once a line was sent today. On create it builds its own injection component, hands
 * the presenter to the base class, binds views and asks the presenter whether today's line is
 * already sent. A tap on submit checks both fields, stamps the current date and passes a UserLine
 * to the presenter, which answers through the View callbacks.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.data.model.UserLine;
import pl.velvofen.pickupher.utils.AppUtils;

public class SubmitYourLineActivity extends BaseActivity implements SubmitYourLineContract.View {

    @javax.inject.Inject
    SubmitYourLinePresenter mSubmitYourLinesPresenter;
    @BindView(R.id.tb)
    Toolbar mToolbar;
    @BindView(R.id.tie_user_line)
    TextInputEditText mETUserLine;
    @BindView(R.id.tie_user_nick)
    TextInputEditText mETUserNick;
    @BindView(R.id.tip_user_line)
    TextInputLayout mTIPUserLine;
    @BindView(R.id.tip_user_nick)
    TextInputLayout mTIPUserNick;
    @BindView(R.id.btn_submit_line)
    Button mBtnSubmitLine;
    @BindView(R.id.tv_line_already_sent)
    TextView mTVLineAlreadySent;
    @BindView(R.id.tv_submit_your_line_description)
    TextView mTVSubmitYourLineDescription;

    /**
     * Returns true for null or zero length, so a field holding only spaces counts as filled.
     */
    private boolean isNullOrEmpty(String providedString) {
        return providedString == null || providedString.isEmpty();
    }

    private void setupInjection() {
        DaggerSubmitYourLineComponent.builder()
                .appComponent(((PickUpHerApplication) getApplication()).getAppComponent())
                .build()
                .inject(this);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.submit_line);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Reads both fields again and, when either is empty, shows an info dialog rather than the
     * field error state. It returns false so the caller stops before building a UserLine.
     */
    private boolean validateInputs() {
        String line = mETUserLine.getText().toString();
        String nick = mETUserNick.getText().toString();
        if (isNullOrEmpty(line) || isNullOrEmpty(nick)) {
            AppUtils.showInfoDialog(this, R.string.oops, R.string.please_fill_all_fields);
            return false;
        }
        return true;
    }

    @Override
    public void showNotLoggedInError() {
        Toast.makeText(this, R.string.sorry_cannot_send_when_not_logged_in, Toast.LENGTH_LONG).show();
    }

    @Override
    @annotations.ViewCallback
    public void showLineAlreadySent() {
        // Hides the button and description so no second line can be submitted from this screen on
        // the same day.
        mBtnSubmitLine.setVisibility(View.INVISIBLE);
        mTVSubmitYourLineDescription.setVisibility(View.GONE);
        mTVLineAlreadySent.setVisibility(View.VISIBLE);
    }

    @Override
    @annotations.ViewCallback
    public void onLineSubmitted() {
        Toast.makeText(this, R.string.line_submitted, Toast.LENGTH_LONG).show();
        // Closes the screen after a successful submit, so the form cannot be sent twice in the
        // same visit.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has started finishing the activity, so the slide-down
        // exit animation replaces the default one.
        overridePendingTransition(R.anim.trans_stay_in, R.anim.trans_top_to_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_your_line);
        // Injection must come before setupPresenter, because mSubmitYourLinesPresenter is null
        // until inject fills it.
        setupInjection();
        setupPresenter(mSubmitYourLinesPresenter, this);
        // Binding needs the layout set just above. It also comes before checkIfLineSentToday,
        // which may call showLineAlreadySent and touch the bound views.
        ButterKnife.bind(this);
        setupToolbar();
        mSubmitYourLinesPresenter.checkIfLineSentToday();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The toolbar close icon is routed through onBackPressed so it gets the same exit
                // animation as the back key.
                onBackPressed();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @OnTextChanged(R.id.tie_user_line)
    public void onTextChangedOnUserLineEditText() {
        // Typing clears any error shown on the wrapping TextInputLayout.
        mTIPUserLine.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.tie_user_nick)
    public void onTextChangedOnUserNickEditText() {
        mTIPUserNick.setErrorEnabled(false);
    }

    @OnClick(R.id.btn_submit_line)
    public void tryToSubmitLine() {
        String lineAsString = mETUserLine.getText().toString();
        String nickAsString = mETUserNick.getText().toString();
        if (!validateInputs()) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1. Day 5 of the third month becomes "5/3/"
        // followed by the year, with no zero padding.
        String date = cal.get(Calendar.DAY_OF_MONTH) + "/" + (cal.get(Calendar.MONTH) + 1) +"/"+cal.get(Calendar.YEAR);
        mSubmitYourLinesPresenter.submitLine(new UserLine(lineAsString, nickAsString, date));
    }
}
