/*
 * Implements UserDataSource by forwarding each call, with the same arguments, to the injected
 * UserDataApi. Each call gets the same threading rule: the request runs on the RxJava io scheduler
 * and results are delivered on the Android main thread. No caching, mapping or error handling
 * happens here, so callers get the raw Response and must check its status code themselves.
 */
package pl.velvofen.pickupher.data.remote;

import io.reactivex.Observable;

import retrofit2.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserDataRepository implements UserDataSource {

    private UserDataApi api;

    /**
     * The api is not checked for null; a null would throw NullPointerException on the first method
     * call.
     */
    public UserDataRepository(UserDataApi api) {
        this.api = api;
    }

    @Override
    public Observable<Response<Object>> getAcceptedTermsVersion(String userId, String token) {
        // subscribeOn moves the network call off the subscribing thread, so a subscription made on
        // the main thread does not block it. observeOn hands emissions back to the main thread, so
        // subscribers can touch views directly. Nothing is requested until something subscribes.
        return api.getAcceptedTermsVersion(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Object>> getRegistrationDate(String userId, String token) {
        return api.getRegistrationDate(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Object>> getUsers(String token) {
        return api.getUsers(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Object>> getTopLines(String token) {
        return api.getTopLines(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Object>> getAcceptedNewsletter(String userId, String token) {
        return api.getAcceptedNewsletter(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Object>> getProducts(String userId, String token) {
        return api.getProducts(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Object>> getSecretLines(String userId, String token) {
        return api.getSecretLines(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Object>> getMyMindsets(String userId, String token) {
        return api.getMyMindsets(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Object>> getMyGirls(String userId, String token) {
        return api.getMyGirls(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Object>> getFavLines(String userId, String token) {
        return api.getFavLines(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
