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
import repository.ApiService;
import repository.AuthApi;
import repository.ConfigApi;
import repository.GirlRepositoryImpl;
import repository.LineRepositoryImpl;
import repository.MindsetRepository;
import repository.MindsetRepositoryImpl;
import repository.StorageApi;
import repository.TopLineRepositoryImpl;
import repository.UserLineRepositoryImpl;

/**
 * Local storage bindings. One greenDAO session over the on-disk database yields every DAO, and
 * each DAO backs a repository bound under an interface type. One SharedPreferences binding backs
 * both preference wrappers.
 */
@binding.BindingModule
public class DataModule {

    @scoping.SingleInstance
    @binding.ProvidesBinding
    DaoSession provideDaoSession(Database database) {
        // Every DAO below is taken from this session, so they all work over the same database.
        return new DaoMaster(database).newSession();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    Database provideDatabase(DatabaseOpenHelper daoMaster) {
        return daoMaster.getWritableDb();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    DatabaseOpenHelper provideDatabaseHelper(PickUpHerApplication application) {
        // Takes the application context rather than an activity, so the helper holds nothing tied
        // to an activity's lifetime.
        return new DatabaseOpenHelper(application, "pick-up-her-db");
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    InMemoryCache provideAppSession() {
        return new InMemoryCache();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    AuthApi provideGirlRepository(GirlDao girlDao) {
        // Binding goes by return type, so anyone asking for AuthApi receives GirlRepositoryImpl.
        return new GirlRepositoryImpl(girlDao);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    GirlDao provideGirlDao(DaoSession daoSession) {
        return daoSession.getGirlDao();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    UserLineDao provideUserLineDao(DaoSession daoSession) {
        return daoSession.getUserLineDao();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    MindsetDao provideMindsetDao(DaoSession daoSession) {
        return daoSession.getMindsetDao();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    LineDao provideLineDao(DaoSession daoSession) {
        return daoSession.getLineDao();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    ApiService provideUserLineRepository(UserLineDao userLineDao) {
        // ApiService is bound here to UserLineRepositoryImpl over the local UserLineDao.
        return new UserLineRepositoryImpl(userLineDao);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    ConfigApi provideLineRepository(LineDao lineDao) {
        // ConfigApi is bound to LineRepositoryImpl over the local LineDao.
        return new LineRepositoryImpl(lineDao);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    StorageApi provideTopLineRepository(TopLineDao userLineDao) {
        // Takes a TopLineDao; the parameter is named userLineDao, but the type decides what is
        // injected.
        return new TopLineRepositoryImpl(userLineDao);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    MindsetRepository provideMindsetRepository(MindsetDao mindsetDao) {
        return new MindsetRepositoryImpl(mindsetDao);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    RemoteDataSource provideRemoteDataSource() {
        return new RemoteDataSource();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    ProductsDataManager provideFirebaseDataSource(FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth) {
        // Needs both Firebase objects; FirebaseAuth is supplied by NetworkModule, not this module.
        return new ProductsDataManager(firebaseDatabase, firebaseAuth);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    FirebaseDatabase provideFirebaseDatabase() {
        return FirebaseDatabase.g();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    TopLineDao provideTopLineDao(DaoSession daoSession) {
        return daoSession.getTopLineDao();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    RatePrefs providePreferenceStore(SharedPreferences preferences) {
        return new SharedRatePrefs(preferences);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    AppPrefs provideSecureSettings(SharedPreferences preferences, LoginListener application) {
        // Draws on the same SharedPreferences binding as providePreferenceStore, so both wrappers
        // sit on one store when that binding is reused.
        return new SharedAppPrefs(preferences, application);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    SharedPreferences providePreferences(PickUpHerApplication application) {
        // Every preference wrapper above reads and writes through this SecurePreferences built on
        // the application context.
        return new SecurePreferences(application);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    LoginListener provideSecureSettingsProvider(PickUpHerApplication application) {
        // The application itself serves as LoginListener, so SharedAppPrefs receives the
        // application object as its listener.
        return application;
    }

}
