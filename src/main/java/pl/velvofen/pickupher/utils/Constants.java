/*
 * Central string and int keys shared across the app, grouped in static nested classes by use. The
 * groups hold list and question argument keys, product ids, request and result codes, notification
 * ids, preference keys, data field names and tracked event names. Related entries line up by
 * suffix; for example, the NEW50, NEW75 and NEW100 packs appear in ProductIds, PreferenceKeys and
 * DataKeys. Every value is a constant literal, so changing one changes the key itself, and
 * anything already kept under the old value will no longer match.
 */
package pl.velvofen.pickupher.utils;

public class Constants {

    /**
     * Argument keys whose values simply repeat the constant's own name.
     */
    public static class ListKeys {
        public static final String CATEGORIES = "CATEGORIES";
        public static final String FROM_USERS = "FROM_USERS";
        public static final String CANDIDATES_FOR_TODAYS_LINES = "CANDIDATES_FOR_TODAYS_LINES";
    }

    public static class SortingKeys {
        public static final String SORTING_OPTIONS = "SORTING_OPTIONS";
    }


    /**
     * As in ListKeys, each value equals its constant name.
     */
    public static class QuestionKeys {
        public static final String QUESTION_CATEGORY = "QUESTION_CATEGORY";
        public static final String QUESTIONS_LIST = "QUESTIONS_LIST";
        public static final String PURCHASE_ITEM_ID = "PURCHASE_ITEM_ID";
    }

    /**
     * Fully package-qualified product identifiers, one per pack; the same pack suffixes recur as
     * SECRET_LINES_BOUGHT_* in PreferenceKeys and as SECRET_LINES_* in DataKeys.
     */
    public static class ProductIds {
        public static final String SECRET_LINES_NEW50 = "pl.velvofen.pickupher.secret_lines_new50";
        public static final String SECRET_LINES_NEW75 = "pl.velvofen.pickupher.secret_lines_new75";
        public static final String SECRET_LINES_NEW100 = "pl.velvofen.pickupher.secret_lines_new100";
    }

    /**
     * RequestCodes and ResultCodes reuse the same four values, 1000 to 1003, so a number alone
     * does not tell which of the two a caller meant.
     */
    public static class RequestCodes {
        public static final int REQUEST_1000 = 1000;
        public static final int REQUEST_1001 = 1001;
        public static final int REQUEST_1002 = 1002;
        public static final int REQUEST_1003 = 1003;
    }

    public static class ResultCodes {
        public static final int RESULT_1000 = 1000;
        public static final int RESULT_1001 = 1001;
        public static final int RESULT_1002 = 1002;
        public static final int RESULT_1003 = 1003;
    }

    /**
     * NOTIFICATION_CHANNEL_ID is read both when creating the channel and when building each
     * notification in PickupFirebaseMessagingService, so the two agree. NOTIFICATION_INTENT_KEY
     * names the extra put on the notification's browser intent.
     */
    public static class NotificationKeys {
        public static final String NOTIFICATION_INTENT_KEY = "pl.velvofen.pickupher.utils.INTENT_KEY_NEW_NOTIFICATION";
        /**
         * Android keys a channel on this string, so changing it creates a new channel beside the
         * old one rather than renaming it.
         */
        public final static String NOTIFICATION_CHANNEL_ID = "3js3mvbs92sf";
    }

    /**
     * Every key is prefixed with the utils package name, which keeps these names apart from the
     * bare-name keys in ListKeys and RatingKeys. Several match entries in DataKeys, such as the
     * accepted terms version and the registration date, under a different spelling.
     */
    public static class PreferenceKeys {
        public static final String REGISTRATION_DATE_KEY = "pl.velvofen.pickupher.utils.REGISTRATION_DATE";
        public static final String SECRET_LINES_PURCHASE_ACKN = "pl.velvofen.pickupher.utils.SECRET_LINES_PURCHASE_ACKN";
        public static final String USER_SIGNED_FOR_AA = "pl.velvofen.pickupher.utils.USER_SIGNED_FOR_AA";
        public static final String VISITED_VERSION_OF_FOR_YOU = "pl.velvofen.pickupher.utils.VISITED_VERSION_OF_FOR_YOU";
        public static final String BUY_BUTTON_COLOR = "pl.velvofen.pickupher.utils.BUY_BUTTON_COLOR";
        public static final String ALREADY_SEEN_QUESTIONS = "pl.velvofen.pickupher.utils.ALREADY_SEEN_QUESTIONS";
        public static final String RECENT_SEARCHES = "pl.velvofen.pickupher.utils.RECENT_SEARCHES";
        public static final String USER_EMAIL = "pl.velvofen.pickupher.utils.USER_EMAIL";
        public static final String TODAYS_LINE = "pl.velvofen.pickupher.utils.TODAYS_LINE";
        public static final String CATEGORY_VISIT_COUNT = "pl.velvofen.pickupher.utils.CATEGORY_VISIT_COUNT";
        public static final String LOGIN_STATE =  "pl.velvofen.pickupher.utils.LOGIN_STATE";
        public static final String QUOTE_ID = "pl.velvofen.pickupher.utils.QUOTE_ID";
        public static final String FREE_ANSWERS = "pl.velvofen.pickupher.utils.FREE_ANSWERS";
        public static final String LAST_VISIT_QUOTE_DATE = "pl.velvofen.pickupher.utils.LAST_VISIT_QUOTE_DATE";
        public static final String LAST_VISIT_TODAYS_LINE = "pl.velvofen.pickupher.utils.LAST_VISIT_TODAYS_LINE";
        public static final String APP_LAUNCH_COUNT = "pl.velvofen.pickupher.utils.APP_LAUNCH_COUNT";
        public static final String REFUSE_RATE_COUNT = "pl.velvofen.pickupher.utils.REFUSE_RATE_COUNT";
        public static final String IS_RATED = "pl.velvofen.pickupher.utils.IS_RATED";
        public static final String PROMPT_RATE_DAY = "pl.velvofen.pickupher.utils.PROMPT_RATE_DAY";
        public static final String USER_SENT_LINE_DAY = "pl.velvofen.pickupher.utils.USER_SENT_LINE_DAY";
        public static final String ACCEPTED_TERMS_VERSION = "pl.velvofen.pickupher.utils.ACCEPTED_TERMS_VERSION";
        public static final String NEWSLETTER_HANDLED = "pl.velvofen.pickupher.utils.NEWSLETTER_HANDLED";
        public static final String COACH_TRIED_OUT = "pl.velvofen.pickupher.utils.COACH_TRIED_OUT";
        public static final String TOP_LINES_FETCHED_TODAY = "pl.velvofen.pickupher.utils.TOP_LINES_FETCHED_TODAY";
        public static final String SECRET_LINES_BOUGHT = "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT";
        public static final String SECRET_LINES_BOUGHT_NEW50 = "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT_NEW50";
        public static final String SECRET_LINES_BOUGHT_NEW75 = "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT_NEW75";
        public static final String SECRET_LINES_BOUGHT_NEW100 = "pl.velvofen.pickupher.utils.SECRET_LINES_BOUGHT_NEW100";
    }


    /**
     * Names for stored data that mix snake_case entries with camelCase ones for the terms,
     * newsletter and registration fields; each is matched literally, so the case must be kept
     * exactly as written.
     */
    public static class DataKeys {
        public final static String USERS = "users";
        public final static String USERS_SUBMITTED_LINES = "users_submitted_lines";
        public final static String TOP_LINES = "top_lines";
        public final static String PRODUCTS = "products";
        public final static String AA_NOTIFICATIONS_LIST = "aa_notifications_list";
        public final static String BUY_TRIALS = "buy_trials";
        public final static String SECRET_LINES_NEW50 = "secret_lines_new50";
        public final static String SECRET_LINES_NEW75 = "secret_lines_new75";
        public final static String SECRET_LINES_NEW100 = "secret_lines_new100";
        public final static String EMAIL = "email";
        public final static String MY_MINDSETS = "my_mindsets";
        public final static String FAV_LINES = "fav_lines";
        public final static String ACCEPTED_TERMS_VERSION = "acceptedTermsVersion";
        public final static String ACCEPTED_TERMS_DATE = "acceptedTermsDate";
        public final static String ACCEPTED_NEWSLETTER = "acceptedNewsletter";
        public final static String REGISTRATION_DATE = "registrationDate";
        public final static String NEWSLETTER_SETTINGS_CHANGE_DATE = "newsletterSettingsChangeDate";
        public final static String MY_GIRLS = "my_girls";
    }


    /**
     * Event names, each equal to its constant name. The entries cover the rating prompt, its two
     * dialogs in plain and _NEW forms, and clicks and refusals around buying in the secret lines
     * category.
     */
    public static class RatingKeys {
        public final static String RATING_PROMPTED = "RATING_PROMPTED";
        public final static String RATING_DIALOG_1_REFUSED = "RATING_DIALOG_1_REFUSED";
        public final static String RATING_DIALOG_1_ACCEPTED = "RATING_DIALOG_1_ACCEPTED";
        public final static String RATING_DIALOG_2_REFUSED = "RATING_DIALOG_2_REFUSED";
        public final static String RATING_DIALOG_2_NEW_REFUSED = "RATING_DIALOG_2_NEW_REFUSED";
        public final static String RATING_DIALOG_2_ACCEPTED = "RATING_DIALOG_2_ACCEPTED";
        public final static String RATING_DIALOG_2_NEW_ACCEPTED = "RATING_DIALOG_2_NEW_ACCEPTED";
        public final static String SECRET_LINES_CATEGORY_OPEN = "SECRET_LINES_CATEGORY_OPEN";
        public final static String EXCEPTION_THROWN_WHILE_ADDING_BUY_INFO = "EXCEPTION_THROWN_WHILE_ADDING_BUY_INFO";

        public final static String SECRET_LINES_CATEGORY_BUY_CLICK = "SECRET_LINES_CATEGORY_BUY_CLICK";
        public final static String SECRET_LINES_CATEGORY_BUY_REFUSED = "SECRET_LINES_CATEGORY_BUY_REFUSED";

        public final static String SECRET_LINES_BUY_CLICKED = "SECRET_LINES_BUY_CLICKED";
        public final static String SECRET_LINES_BUY_CLICKED_BLACK = "SECRET_LINES_BUY_CLICKED_BLACK";
        public final static String SECRET_LINES_BUY_CLICKED_GREEN = "SECRET_LINES_BUY_CLICKED_GREEN";
    }

}
