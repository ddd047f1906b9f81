/*
 * Persists the counters, day and flag read and written for rating prompts.
 */
package app.prefs;

public
interface RatePrefs {
	String getPromptRateDay();

	int getAppLaunchCount();

	int getRefuseRateCount();

	boolean isRated();

	void setAppLaunchCount( int count );

	void setPromptRateDay( String day );

	void setRated( boolean cond );

	void setRefuseRateCount( int count );
}
