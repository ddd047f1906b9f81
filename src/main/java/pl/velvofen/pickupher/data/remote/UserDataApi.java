/*
 * Declares the REST reads for a user's data as Retrofit GET calls that return RxJava Observables
 * of raw responses. Every path ends in .json, and every call sends the token as the access_token
 * query parameter. Per-user paths put the user id in a path segment. UserDataRepository wraps
 * these calls to add threading.
 */
package pl.velvofen.pickupher.data.remote;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserDataApi {

    /**
     * Wrapping the body in Response means HTTP error statuses arrive as values carrying a code,
     * not as Observable errors. The Object body type leaves the parsed shape to whatever converter
     * is configured.
     */
    @GET("users/{userId}/acceptedTermsVersion.json")
    Observable<Response<Object>> getAcceptedTermsVersion(@Path("userId") String userId,@Query("access_token")String mValidToken);

    @GET("users/{userId}/registrationDate.json")
    Observable<Response<Object>> getRegistrationDate(@Path("userId") String userId,@Query("access_token")String mValidToken);

    /**
     * Only users.json and top_lines.json have no user segment in their path, so they take just the
     * token.
     */
    @GET("users.json")
    Observable<Response<Object>> getUsers(@Query("access_token")String mValidToken);

    @GET("top_lines.json")
    Observable<Response<Object>> getTopLines(@Query("access_token")String mValidToken);

    @GET("users/{userId}/acceptedNewsletter.json")
    Observable<Response<Object>> getAcceptedNewsletter(@Path("userId") String userId,@Query("access_token")String mValidToken);

    @GET("products/{userId}.json")
    Observable<Response<Object>> getProducts(@Path("userId") String userId,@Query("access_token")String mValidToken);

    @GET("products/secret_lines/{userId}.json")
    Observable<Response<Object>> getSecretLines(@Path("userId") String userId,@Query("access_token")String mValidToken);

    @GET("users/{userId}/my_mindsets.json")
    Observable<Response<Object>> getMyMindsets(@Path("userId") String userId,@Query("access_token")String mValidToken);

    @GET("users/{userId}/my_girls.json")
    Observable<Response<Object>> getMyGirls(@Path("userId") String userId,@Query("access_token")String mValidToken);

    @GET("users/{userId}/fav_lines.json")
    Observable<Response<Object>> getFavLines(@Path("userId") String userId,@Query("access_token")String mValidToken);
}
