/*
 * Implements RatePrefs on an injected SharedPreferences with one key per value. Each setter
 * commits synchronously, and each getter falls back to a default: an empty string for the prompt
 * day, 0 for both counters and false for the rated flag.
 */
package app.prefs;

import android.content.SharedPreferences;

import javax.inject.Inject;

public
class SharedRatePrefs implements RatePrefs {
	private static final String EMPTY = "";
	private SharedPreferences preferences;

	@Inject
	public
	SharedRatePrefs( SharedPreferences preferences ) {
		this.preferences = preferences;
	}

	public
	void setPromptRateDay( String day ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.PROMPT_RATE_DAY" , day );
		edit.commit();
	}

	public
	String getPromptRateDay() {
		return preferences.getString( "pl.velvofen.pickupher.utils.PROMPT_RATE_DAY" , EMPTY );
	}

	public
	void setAppLaunchCount( int count ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt( "pl.velvofen.pickupher.utils.APP_LAUNCH_COUNT" , count );
		edit.commit();
	}

	public
	void setRated( boolean cond ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.IS_RATED" , cond );
		edit.commit();
	}

	public
	boolean isRated() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.IS_RATED" , false );
	}

	public
	void setRefuseRateCount( int count ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt( "pl.velvofen.pickupher.utils.REFUSE_RATE_COUNT" , count );
		edit.commit();
	}

	public
	int getRefuseRateCount() {
		try {
			return preferences.getInt( "pl.velvofen.pickupher.utils.REFUSE_RATE_COUNT" , 0 );
		} catch ( ClassCastException ex ) { // a value of another type is stored under this key
			// When the stored value cannot be read as an int, the fixed count 1000 is returned
			// instead of letting the exception reach the caller.
			return 1000;
		}
	}

	public
	int getAppLaunchCount() {
		// This class has no increment method; the launch count changes only through
		// setAppLaunchCount.
		return preferences.getInt( "pl.velvofen.pickupher.utils.APP_LAUNCH_COUNT" , 0 );
	}
}
