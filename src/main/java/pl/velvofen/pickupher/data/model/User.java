/*
 * Plain user record holding email, accepted terms version and date, registration date and a list
 * of favourite line ids; the three-argument constructor stamps the registration date from the
 * current day, while the no-argument constructor leaves every field unset.
 */
package pl.velvofen.pickupher.data.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class User {
    private String mEmail;
    private String mAcceptedTermsDate;
    private String mRegistrationDate;
    private int mAcceptedTermsVersion;
    private List<String> mUserFavLinesIds;

    public User() {
    }

    public User(String email, int acceptedTermsVersion, String acceptedTermsDate) {
        mEmail = email;
        this.mAcceptedTermsVersion = acceptedTermsVersion;
        mAcceptedTermsDate = acceptedTermsDate;
        // Uses today's date, not a parameter, so the value depends on when the object is built.
        mRegistrationDate = getTodayRegistrationDateInString();
    }

    private String getTodayRegistrationDateInString() {
        // Formats day, month and four-digit year separated by slashes, using the default time zone
        // and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        return sdf.format(date);
    }

    public String getAcceptedTermsDate() {
        return mAcceptedTermsDate;
    }

    /**
     * There is no setter, so the version set in the constructor stays; the no-argument constructor
     * leaves it 0.
     */
    public int getAcceptedTermsVersion() {
        return mAcceptedTermsVersion;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getRegistrationDate() {
        return mRegistrationDate;
    }

    public List<String> getUserFavLinesIds() {
        return mUserFavLinesIds;
    }

    public void setAcceptedTermsDate(String acceptedTermsDate) {
        mAcceptedTermsDate = acceptedTermsDate;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setRegistrationDate(String registrationDate) {
        mRegistrationDate = registrationDate;
    }

    public void setUserFavLinesIds(List<String> userFavLinesIds) {
        mUserFavLinesIds = userFavLinesIds;
    }
}
