/*
 * Wires the local and remote data layer for injection. The local chain runs from the application
 * to DatabaseOpenHelper, then to its writable Database and one DaoSession, and from that session
 * to each DAO, which in turn backs one repository implementation. A second chain wraps the
 * application in SecurePreferences and shares that single SharedPreferences between the rating
 * store and the app settings; the settings also get the application as their LoginListener.
 * Firebase access, ProductsDataManager, RemoteDataSource and InMemoryCache are bound here as well.
 */
package pl.velvofen.pickupher.base.dependency.module;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.securepreferences.SecurePreferences;

import org.greenrobot.greendao.database.Database;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.InMemoryCache;
import pl.velvofen.pickupher.base.data.DatabaseOpenHelper;
import pl.velvofen.pickupher.data.ProductsDataManager;
import pl.velvofen.pickupher.data.model.DaoMaster;
import pl.velvofen.pickupher.data.model.DaoSession;
import pl.velvofen.pickupher.data.model.GirlDao;
import pl.velvofen.pickupher.data.model.LineDao;
import pl.velvofen.pickupher.data.model.MindsetDao;
import pl.velvofen.pickupher.data.model.TopLineDao;
import pl.velvofen.pickupher.data.model.UserLineDao;
import pl.velvofen.pickupher.data.remote.RemoteDataSource;
import app.prefs.AppPrefs;
import app.prefs.AppPrefs.LoginListener;
import app.prefs.RatePrefs;
import app.prefs.SharedAppPrefs;
import app.prefs.SharedRatePrefs;
import api.UserLineRepository;
import app.api.GirlRepository;
import api.LineRepository;
import repository.GirlRepositoryImpl;
import repository.LineRepositoryImpl;
import app.api.MindsetRepository;
import repository.MindsetRepositoryImpl;
import api.TopLineRepository;
import repository.TopLineRepositoryImpl;
import repository.UserLineRepositoryImpl;

@dagger.Module
public class DataModule {

    @javax.inject.Singleton
    @dagger.Provides
    DaoSession provideDaoSession(Database database) {
        // Every DAO provider below takes this session, so all DAOs come from one session over one
        // Database.
        return new DaoMaster(database).newSession();
    }

    @javax.inject.Singleton
    @dagger.Provides
    Database provideDatabase(DatabaseOpenHelper databaseHelper) {
        // The database is opened through the helper at this call, which happens when something
        // that depends on Database is first requested, not when the module is built.
        return databaseHelper.getWritableDb();
    }

    @javax.inject.Singleton
    @dagger.Provides
    DatabaseOpenHelper provideDatabaseHelper(PickUpHerApplication application) {
        // The file name is fixed; changing it points the helper at a different database file, and
        // data in the old file is then no longer read.
        return new DatabaseOpenHelper(application, "pick-up-her-db");
    }

    @javax.inject.Singleton
    @dagger.Provides
    InMemoryCache provideInMemoryCache() {
        // This is built with no arguments and marked @Singleton, so the component shares one
        // instance across its injections.
        return new InMemoryCache();
    }

    @javax.inject.Singleton
    @dagger.Provides
    GirlRepository provideGirlRepository(GirlDao girlDao) {
        // Binding goes by return type, so anyone asking for GirlRepository receives GirlRepositoryImpl.
        return new GirlRepositoryImpl(girlDao);
    }

    @javax.inject.Singleton
    @dagger.Provides
    GirlDao provideGirlDao(DaoSession daoSession) {
        return daoSession.getGirlDao();
    }

    @javax.inject.Singleton
    @dagger.Provides
    UserLineDao provideUserLineDao(DaoSession daoSession) {
        return daoSession.getUserLineDao();
    }

    @javax.inject.Singleton
    @dagger.Provides
    MindsetDao provideMindsetDao(DaoSession daoSession) {
        return daoSession.getMindsetDao();
    }

    @javax.inject.Singleton
    @dagger.Provides
    LineDao provideLineDao(DaoSession daoSession) {
        return daoSession.getLineDao();
    }

    @javax.inject.Singleton
    @dagger.Provides
    UserLineRepository provideUserLineRepository(UserLineDao userLineDao) {
        // UserLineRepository is bound here to UserLineRepositoryImpl over the local UserLineDao.
        return new UserLineRepositoryImpl(userLineDao);
    }

    @javax.inject.Singleton
    @dagger.Provides
    LineRepository provideLineRepository(LineDao lineDao) {
        // LineRepository is bound to LineRepositoryImpl over the local LineDao.
        return new LineRepositoryImpl(lineDao);
    }

    @javax.inject.Singleton
    @dagger.Provides
    TopLineRepository provideTopLineRepository(TopLineDao topLineDao) {
        // As with the other repositories, the DAO comes from the shared session through
        // provideTopLineDao further down; Dagger resolves bindings by type, so their order in the
        // module does not matter.
        return new TopLineRepositoryImpl(topLineDao);
    }

    @javax.inject.Singleton
    @dagger.Provides
    MindsetRepository provideMindsetRepository(MindsetDao mindsetDao) {
        return new MindsetRepositoryImpl(mindsetDao);
    }

    @javax.inject.Singleton
    @dagger.Provides
    RemoteDataSource provideRemoteDataSource() {
        // This is built with no inputs and takes nothing from the Firebase or Retrofit bindings.
        return new RemoteDataSource();
    }

    @javax.inject.Singleton
    @dagger.Provides
    ProductsDataManager provideProductsDataManager(FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth) {
        // Both Firebase inputs are process-wide getInstance() objects: the database comes from
        // this module and the auth from NetworkModule.
        return new ProductsDataManager(firebaseDatabase, firebaseAuth);
    }

    @javax.inject.Singleton
    @dagger.Provides
    FirebaseDatabase provideFirebaseDatabase() {
        return FirebaseDatabase.getInstance();
    }

    @javax.inject.Singleton
    @dagger.Provides
    TopLineDao provideTopLineDao(DaoSession daoSession) {
        return daoSession.getTopLineDao();
    }

    @javax.inject.Singleton
    @dagger.Provides
    RatePrefs providePreferenceStore(SharedPreferences preferences) {
        // RatePrefs and AppPrefs receive the same SharedPreferences, so both read and write the
        // one SecurePreferences store.
        return new SharedRatePrefs(preferences);
    }

    @javax.inject.Singleton
    @dagger.Provides
    AppPrefs provideSecureSettings(SharedPreferences preferences, LoginListener application) {
        return new SharedAppPrefs(preferences, application);
    }

    @javax.inject.Singleton
    @dagger.Provides
    SharedPreferences providePreferences(PickUpHerApplication application) {
        // SecurePreferences is returned as plain SharedPreferences, so consumers see only the
        // standard interface.
        return new SecurePreferences(application);
    }

    @javax.inject.Singleton
    @dagger.Provides
    LoginListener provideLoginListener(PickUpHerApplication application) {
        // Returning the application as LoginListener compiles only because PickUpHerApplication
        // implements that interface, so SharedAppPrefs gets the application itself as its
        // listener.
        return application;
    }

}
