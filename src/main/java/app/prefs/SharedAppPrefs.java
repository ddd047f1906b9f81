/*
 * Implements AppPrefs on one injected SharedPreferences and stores each value under its own string
 * key. Each setter opens an editor, puts one value and calls commit, which writes synchronously
 * before it returns. Each getter reads its key with a default that stands in when nothing was
 * stored. Recent searches are kept as one JSON array string through Gson, and seen question ids as
 * one comma-separated string. setLoginState also notifies the injected LoginListener. Nothing is
 * cached, so a value written through another object on the same SharedPreferences shows up on the
 * next read.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import pl.velvofen.pickupher.utils.IntParser;

public
class SharedAppPrefs implements AppPrefs {
	/**
	 * Default for string reads, so those getters return an empty string rather than null when the
	 * key is missing.
	 */
	private static final String EMPTY = "";
	/**
	 * Returned by getQuoteId until an id has been stored.
	 */
	private static final String DEFAULT_QUOTE_ID = "0";
	private SharedPreferences           preferences;
	/**
	 * Notified by setLoginState; it is assigned only in the constructor.
	 */
	private AppPrefs.LoginListener loginListener;

	@Inject
	public
	SharedAppPrefs( SharedPreferences preferences , AppPrefs.LoginListener loginListener ) {
		this.preferences = preferences;
		this.loginListener = loginListener;
	}

	@Override
	public
	void setUserEmail( String userEmail ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.USER_EMAIL" , userEmail );
		// commit blocks until the value is written, and its boolean result is ignored here and in
		// every other setter of this class.
		edit.commit();
	}

	@Override
	public
	int getTopLinesFetchedToday() {
		// Returns -1 until a value is stored, which keeps it distinct from a stored 0;
		// getLastVisitTodaysLine, getUserSentLineDay, getAcceptedTermsVersion and getFreeAnswers
		// use the same default.
		return preferences.getInt( "pl.velvofen.pickupher.utils.TOP_LINES_FETCHED_TODAY" , -1 );
	}

	@Override
	public
	boolean isNewsletterHandled() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.NEWSLETTER_HANDLED" , false );
	}

	@Override
	public
	void setCategoryVisitCount( int categoryVisitCount ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt( "pl.velvofen.pickupher.utils.CATEGORY_VISIT_COUNT" , categoryVisitCount );
		edit.commit();
	}

	@Override
	public
	int getLastVisitTodaysLine() {
		return preferences.getInt( "pl.velvofen.pickupher.utils.LAST_VISIT_TODAYS_LINE" , -1 );
	}

	@Override
	public
	String getLastVisitQuoteDate() {
		return preferences.getString( "pl.velvofen.pickupher.utils.LAST_VISIT_QUOTE_DATE" , EMPTY );
	}

	@Override
	public
	void setRecentSearches( List<String> recentSearches ) {
		// Serialises the whole list as one JSON array string, for example ["a","b"]. The stored
		// value is replaced, not merged with the old list.
		String jsonArray = new com.google.gson.Gson().toJson( recentSearches );
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.RECENT_SEARCHES" , jsonArray );
		edit.commit();
	}

	@Override
	public
	void setLastVisitTodaysLine( int lastVisitTodaysLine ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt( "pl.velvofen.pickupher.utils.LAST_VISIT_TODAYS_LINE" , lastVisitTodaysLine );
		edit.commit();
	}

	@Override
	public
	void setTopLinesFetchedToday( int topLinesFetchedToday ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt( "pl.velvofen.pickupher.utils.TOP_LINES_FETCHED_TODAY" , topLinesFetchedToday );
		edit.commit();
	}

	@Override
	public
	int getUserSentLineDay() {
		return preferences.getInt( "pl.velvofen.pickupher.utils.USER_SENT_LINE_DAY" , -1 );
	}

	@Override
	public
	void setSecretLinesPurchaseAckn( boolean secretLinesPurchaseAckn ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_PURCHASE_ACKN" , secretLinesPurchaseAckn );
		edit.commit();
	}

	@Override
	public
	List<String> getRecentSearches() {
		String stringArray = preferences.getString( "pl.velvofen.pickupher.utils.RECENT_SEARCHES" , EMPTY );
		// With the raw List.class, Gson picks the element types itself; a list of strings written
		// by setRecentSearches comes back as strings.
		List<String> recentSearches = new com.google.gson.Gson().fromJson( stringArray , List.class );

		// When no list was ever saved, the empty default string parses to null, so a new empty
		// ArrayList is returned in its place.
		if ( recentSearches == null ) {
			recentSearches = new ArrayList<>();
		}
		return recentSearches;
	}

	@Override
	public
	boolean isSecretLinesBought() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT" , false );
	}

	@Override
	public
	String getAlreadySeenQuestions() {
		return preferences.getString( "pl.velvofen.pickupher.utils.ALREADY_SEEN_QUESTIONS" , EMPTY );
	}

	@Override
	public
	void setQuoteId( String quoteId ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.QUOTE_ID" , quoteId );
		edit.commit();
	}

	@Override
	public
	void setUserSentLineDay( int userSentLineDay ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt( "pl.velvofen.pickupher.utils.USER_SENT_LINE_DAY" , userSentLineDay );
		edit.commit();
	}

	@Override
	public
	void setBuyButtonColor( String buyButtonColor ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.BUY_BUTTON_COLOR" , buyButtonColor );
		edit.commit();
	}

	@Override
	public
	void setSecretLinesBoughtNew100( boolean secretLinesBought ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT_NEW100" , secretLinesBought );
		edit.commit();
	}

	@Override
	public
	void setFreeAnswers( int freeAnswers ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt( "pl.velvofen.pickupher.utils.FREE_ANSWERS" , freeAnswers );
		edit.commit();
	}

	@Override
	public
	void setRegistrationDate( String registrationDate ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.REGISTRATION_DATE" , registrationDate );
		edit.commit();
	}

	@Override
	public
	void setLoginState( boolean newState ) {
		// The listener runs before the new value is committed, so an isLoginState call inside the
		// callback still reads the previous state.
		loginListener.onLoginStateChanged( newState );
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.LOGIN_STATE" , newState );
		edit.commit();
	}

	@Override
	public
	String getRegistrationDate() {
		return preferences.getString( "pl.velvofen.pickupher.utils.REGISTRATION_DATE" , EMPTY );
	}

	@Override
	public
	String getQuoteId() {
		return preferences.getString( "pl.velvofen.pickupher.utils.QUOTE_ID" , DEFAULT_QUOTE_ID );
	}

	@Override
	public
	int getAcceptedTermsVersion() {
		return preferences.getInt( "pl.velvofen.pickupher.utils.ACCEPTED_TERMS_VERSION" , -1 );
	}

	@Override
	public
	boolean isSecretLinesBoughtNew100() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT_NEW100" , false );
	}

	@Override
	public
	void setSecretLinesBought( boolean secretLinesBought ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT" , secretLinesBought );
		edit.commit();
	}

	@Override
	public
	boolean isLoginState() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.LOGIN_STATE" , false );
	}

	@Override
	public
	void setAcceptedTermsVersion( int acceptedTermsVersion ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt( "pl.velvofen.pickupher.utils.ACCEPTED_TERMS_VERSION" , acceptedTermsVersion );
		edit.commit();
	}

	@Override
	public
	boolean isSecretLinesBoughtNew50() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT_NEW50" , false );
	}

	@Override
	public
	boolean isUserSignedForAa() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.USER_SIGNED_FOR_AA" , false );
	}

	@Override
	public
	void setSecretLinesBoughtNew50( boolean secretLinesBought ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT_NEW50" , secretLinesBought );
		edit.commit();
	}

	@Override
	public
	void setLastVisitQuoteDate( String lastVisitQuoteDate ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.LAST_VISIT_QUOTE_DATE" , lastVisitQuoteDate );
		edit.commit();
	}

	@Override
	public
	int getFreeAnswers() {
		return preferences.getInt( "pl.velvofen.pickupher.utils.FREE_ANSWERS" , -1 );
	}

	@Override
	public
	String getBuyButtonColor() {
		return preferences.getString( "pl.velvofen.pickupher.utils.BUY_BUTTON_COLOR" , EMPTY );
	}

	@Override
	public
	boolean isSecretLinesPurchaseAckn() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_PURCHASE_ACKN" , false );
	}

	@Override
	public
	void setUserSignedForAa( boolean userSignedForAa ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.USER_SIGNED_FOR_AA" , userSignedForAa );
		edit.commit();
	}

	@Override
	public
	String getTodaysLine() {
		return preferences.getString( "pl.velvofen.pickupher.utils.TODAYS_LINE" , EMPTY );
	}

	@Override
	public
	void setCoachTriedOut( boolean coachTriedOut ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.COACH_TRIED_OUT" , coachTriedOut );
		edit.commit();
	}

	@Override
	public
	boolean hasAnySecretLines() {
		// Stops at the first flag that is set; the order changes only how many keys are read, not
		// the result.
		return isSecretLinesBoughtNew50() || isSecretLinesBoughtNew75() || isSecretLinesBoughtNew100() || isSecretLinesBought();
	}

	public
	boolean isSecretLinesBoughtNew75() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT_NEW75" , false );
	}

	@Override
	public
	void addAlreadySeenQuestion( int questionId ) {
		// Reads the same key that getAlreadySeenQuestions returns, then rebuilds it in full.
		String previousQuestions = preferences.getString( "pl.velvofen.pickupher.utils.ALREADY_SEEN_QUESTIONS" , EMPTY );
		String[] splitArray = previousQuestions.split( "," );
		StringBuilder questionsUpTo = new StringBuilder();

		boolean canAdd = true;

		// rebuild the comma-separated list and skip saving if the id is already in it
		for ( int i = 0 ; i < splitArray.length ; i++ ) {
			// Each old element is copied back with a trailing comma, so the new id can be appended
			// without checking for a separator. For example, stored "3,5" and id 7 give "3,5," and
			// then "3,5,7".
			questionsUpTo.append( splitArray[i] ).append( "," );
			Integer parsedInt = IntParser.parseIntOrDefault( splitArray[i] );
			// The Integer result is unboxed to compare with the int id. A match, such as id 5
			// against "3,5", clears canAdd.
			if ( parsedInt == questionId ) {
				canAdd = false;
			}
		}

		// Returning here skips the write, so the stored string stays exactly as it was and no
		// commit happens.
		if ( !canAdd ) {
			return;
		}
		questionsUpTo.append( questionId );

		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.ALREADY_SEEN_QUESTIONS" , questionsUpTo.toString() );
		edit.commit();
	}

	@Override
	public
	boolean isCoachTriedOut() {
		return preferences.getBoolean( "pl.velvofen.pickupher.utils.COACH_TRIED_OUT" , false );
	}

	@Override
	public
	int getCategoryVisitCount() {
		// Unlike the other int getters, this one defaults to 0, so an unset visit count reads as
		// zero visits.
		return preferences.getInt( "pl.velvofen.pickupher.utils.CATEGORY_VISIT_COUNT" , 0 );
	}

	@Override
	public
	String getUserEmail() {
		return preferences.getString( "pl.velvofen.pickupher.utils.USER_EMAIL" , EMPTY );
	}

	@Override
	public
	void setTodaysLine( String todaysLine ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.TODAYS_LINE" , todaysLine );
		edit.commit();
	}

	@Override
	public
	void setVisitedVersionOfForYou( String forYouVersion ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString( "pl.velvofen.pickupher.utils.VISITED_VERSION_OF_FOR_YOU" , forYouVersion );
		edit.commit();
	}

	@Override
	public
	String getSecretLinesProductId() {
		// The 50 flag is checked before the 75 flag. When neither is set, the 100 product id is
		// returned, even if no purchase flag is set at all. The flag read by isSecretLinesBought
		// is not consulted here.
		if(isSecretLinesBoughtNew50()){
			return "pl.velvofen.pickupher.secret_lines_new50";
		}else if(isSecretLinesBoughtNew75()){
			return "pl.velvofen.pickupher.secret_lines_new75";
		}else{
			return "pl.velvofen.pickupher.secret_lines_new100";
		}
	}

	public
	String getVisitedVersionOfForYou() {
		// Empty until setVisitedVersionOfForYou stores a version string.
		return preferences.getString( "pl.velvofen.pickupher.utils.VISITED_VERSION_OF_FOR_YOU" , EMPTY );
	}

	@Override
	public
	void setSecretLinesBoughtNew75( boolean secretLinesBought ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT_NEW75" , secretLinesBought );
		edit.commit();
	}

	@Override
	public
	void setNewsletterHandled( boolean newsletterHandled ) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean( "pl.velvofen.pickupher.utils.NEWSLETTER_HANDLED" , newsletterHandled );
		edit.commit();
	}

}
