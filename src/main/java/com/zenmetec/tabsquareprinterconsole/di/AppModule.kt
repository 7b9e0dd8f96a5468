/*
 * Wires the app-wide singletons for Dagger: preferences, Firestore and Auth on one FirebaseApp,
 * the Room database and three of its DAOs, Glide, app-state tracking, alert sounds, Retrofit and
 * loggers. The database provided here is the single instance that ZenmeTecDaoBinds exposes to
 * DaoModule, so every DAO in the app comes from one open database. Several providers feed others:
 * the Firestore settings flow into the Firestore instance, and SaveAppState flows into
 * AppStateTracker.
 */
package com.zenmetec.tabsquareprinterconsole.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.ktx.Firebase
import com.zenmetec.console.core.networking.interceptor.LoggingRouter
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao
import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.log.ZenmetecLogImpl
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase
import com.zenmetec.tabsquareprinterconsole.database.WorkerDao
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState
import com.zenmetec.tabsquareprinterconsole.util.AppStateTracker
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideSharedPreference(application: Application): SharedPreferences = application.getSharedPreferences("AppPreference", Context.MODE_PRIVATE)

    /**
     * The settings are assigned inside apply, right after getInstance and before any caller sees
     * the object. Firestore rejects settings changes once an instance has been used.
     */
    @Singleton
    @Provides
    fun firestore(options: FirebaseFirestoreSettings, firebaseApp: FirebaseApp): FirebaseFirestore {
        Timber.tag("Firebase").d("Initializing firestore for $firebaseApp")
        return FirebaseFirestore
            .getInstance(firebaseApp)
            .apply {
                firestoreSettings = options
            }
    }

    /**
     * Persistence keeps a local disk cache, so reads can be served offline and writes queue until
     * the device reconnects.
     */
    @Singleton
    @Provides
    fun firestoreSettings(): FirebaseFirestoreSettings {
        return FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true)
            .build()
    }

    /**
     * Auth uses the same FirebaseApp as Firestore, so both talk to one Firebase project.
     */
    @Provides
    @Singleton
    fun firebaseAuth(firebaseApp: FirebaseApp): FirebaseAuth {
        return Firebase.auth(firebaseApp)
    }

    @Singleton
    @Provides
    fun provideAppDatabase(application: Application): ZenmeTecDatabase {
        return ZenmeTecDatabase.getInstance(application)
    }

    /**
     * These three DAOs are scoped singletons taken from the concrete database. The remaining DAOs
     * are unscoped providers in DaoModule.
     */
    @Singleton
    @Provides
    fun provideFoodCourtCategoryDao(database: ZenmeTecDatabase): FoodCourtCategoryDao {
        return database.getFoodCourtCategoryDao()
    }


    @Singleton
    @Provides
    fun provideWorkerDao(database: ZenmeTecDatabase): WorkerDao {
        return database.getWorkerDao()
    }

    @Singleton
    @Provides
    fun providePartnerWithPauseStatusDao(database: ZenmeTecDatabase): PartnerWithPauseStatusDao {
        return database.getPartnerWithPauseStatusDao()
    }

    @Singleton
    @Provides
    fun provideGlide(application: Application): RequestManager = Glide.with(application)

    @Singleton
    @Provides
    fun provideSaveAppState(configDataStore: ConfigDataStore): SaveAppState {
        return SaveAppState(configDataStore)
    }

    /**
     * AppStateTracker shares the one SaveAppState singleton, which is itself built on
     * ConfigDataStore.
     */
    @Singleton
    @Provides
    fun provideAppStateTracker(saveAppState: SaveAppState): AppStateTracker {
        return AppStateTracker(saveAppState)
    }



    @Singleton
    @Provides
    @Named("PrintSound")
    fun providePrintSoundFile(application: Application): MediaPlayer {
        return MediaPlayer.create(application, R.raw.print_success)
    }

    @Singleton
    @Provides
    @Named("ErrorSound")
    fun provideErrorSoundFile(application: Application): MediaPlayer {
        return MediaPlayer.create(application, R.raw.error)
    }

    @Singleton
    @Provides
    @Named("PickUpAlert")
    fun providePickUpAlertSoundFile(application: Application): MediaPlayer {
        return MediaPlayer.create(application, R.raw.pick_up_order_alert)
    }

    @Singleton
    @Named("VoidAlert")
    @Provides
    fun provideVoidAlertSoundFile(application: Application): MediaPlayer {
        return MediaPlayer.create(application, R.raw.void_order_alert)
    }

    /**
     * With level NONE this interceptor logs nothing, even if a client adds it.
     */
    @Singleton
    @Provides
    fun provideInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }


    /**
     * Retrofit requires the base URL to end in a slash. Relative endpoint paths resolve against
     * it, while absolute URLs on an endpoint override it. Gson converts the bodies, and the
     * RxJava2 adapter lets service methods return Rx types.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("http://api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun networkLoggerInterceptor(
        loggingRouter: LoggingRouter
    ): NetworkLoggerInterceptor = NetworkLoggerInterceptor(loggingRouter)

    /**
     * The logger is built on the shared SharePreferenceManager.
     */
    @Singleton
    @Provides
    fun provideLogger(appsPreferences: SharePreferenceManager): ZenmetecLog {
        return ZenmetecLogImpl(appsPreferences)
    }
}
