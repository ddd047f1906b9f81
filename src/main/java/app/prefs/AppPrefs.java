/*
 * Declares the store for per-user app settings: purchase flags, counters, dates, text values and a
 * list of recent searches, each read with a getter and written with a setter. SharedAppPrefs backs
 * it with one SharedPreferences key per value, and tells a LoginListener each time the login state
 * is set. Reads return a fixed default when nothing was saved, so callers need no first-run setup.
 */
package app.prefs;

import java.util.List;

public
interface AppPrefs {
	/**
	 * Adds an id to the comma-separated string that getAlreadySeenQuestions returns; an id already
	 * in it is not added twice.
	 */
	void addAlreadySeenQuestion( int questionId );

	List<String> getRecentSearches();

	String getAlreadySeenQuestions();

	int getAcceptedTermsVersion();

	int getFreeAnswers();

	String getBuyButtonColor();

	/**
	 * Callback that setLoginState calls with the new value each time it is invoked.
	 */
	interface LoginListener {
		void onLoginStateChanged( boolean newState );
	}

	/**
	 * True when any of the purchase flags read by the four isSecretLinesBought methods is set.
	 */
	boolean hasAnySecretLines();

	boolean isSecretLinesBought();

	boolean isSecretLinesBoughtNew100();

	String getQuoteId();

	void setQuoteId( String quoteId );

	boolean isLoginState();

	void setLoginState( boolean newState );

	boolean isSecretLinesBoughtNew50();

	boolean isSecretLinesBoughtNew75();

	void setSecretLinesBoughtNew50( boolean secretLinesBought );

	void setSecretLinesBoughtNew75( boolean secretLinesBought );

	void setSecretLinesBoughtNew100( boolean secretLinesBought );

	String getUserEmail();

	boolean isSecretLinesPurchaseAckn();

	void setSecretLinesPurchaseAckn( boolean secretLinesPurchaseAckn );

	String getVisitedVersionOfForYou();

	void setVisitedVersionOfForYou( String forYouVersion );

	int getCategoryVisitCount();

	boolean isCoachTriedOut();

	boolean isUserSignedForAa();

	void setUserEmail( String userEmail );

	void setUserSignedForAa( boolean userSignedForAa );

	void setSecretLinesBought( boolean secretLinesBought );

	int getLastVisitTodaysLine();

	void setCategoryVisitCount( int categoryVisitCount );

	void setCoachTriedOut( boolean coachTriedOut );

	void setLastVisitTodaysLine( int lastVisitTodaysLine );

	void setNewsletterHandled( boolean newsletterHandled );

	String getLastVisitQuoteDate();

	String getRegistrationDate();

	void setRecentSearches( List<String> recentSearches );

	void setRegistrationDate( String registrationDate );

	void setLastVisitQuoteDate( String lastVisitQuoteDate );

	boolean isNewsletterHandled();

	void setTodaysLine( String todaysLine );

	/**
	 * Product id chosen from which purchase flag is set.
	 */
	String getSecretLinesProductId();

	int getUserSentLineDay();

	void setUserSentLineDay( int userSentLineDay );

	void setAcceptedTermsVersion( int acceptedTermsVersion );

	void setBuyButtonColor( String buyButtonColor );

	void setFreeAnswers( int freeAnswers );

	int getTopLinesFetchedToday();

	void setTopLinesFetchedToday( int topLinesFetchedToday );

	String getTodaysLine();
}
