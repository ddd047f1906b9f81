/*
 * Defines the user-data reads the app performs, each returning an Observable of a raw HTTP
 * response. UserDataRepository implements it over UserDataApi, so callers can depend on this
 * interface instead of Retrofit.
 */
package pl.velvofen.pickupher.data.remote;

import io.reactivex.Observable;

import retrofit2.Response;

    public interface UserDataSource {

    Observable<Response<Object>> getAcceptedTermsVersion(String userId,String token);

    Observable<Response<Object>> getRegistrationDate(String userId,String token);

    /**
     * getUsers and getTopLines take only the token.
     */
    Observable<Response<Object>> getUsers(String token);

    Observable<Response<Object>> getTopLines(String token);

    Observable<Response<Object>> getAcceptedNewsletter(String userId,String token);

    Observable<Response<Object>> getProducts(String userId,String token);

    Observable<Response<Object>> getSecretLines(String userId,String token);

    Observable<Response<Object>> getMyMindsets(String userId,String token);

    Observable<Response<Object>> getMyGirls(String userId,String token);

    Observable<Response<Object>> getFavLines(String userId,String token);

}
