/*
 * Bootstraps the app process. onCreate hashes the app's signing certificates and exits if the
 * digest differs from getSKey; otherwise it runs startApp. startApp fetches ad ids into
 * SharedPrefs, starts attribution tracking and runs the cleanup in every process. Only in the main
 * process does it initialise the ad SDK, prepare and open the two greenDAO databases, start
 * InitService and register this object for activity callbacks. Static fields (the instance, the
 * ads config, the ready and foreground flags) are shared with the rest of the app through static
 * accessors. Text-to-speech lives in the Listeners singleton, so speak and stopSpeaking do nothing
 * until initTts has created an engine.
 */
package com.zennovia.homeworkout;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.zennovia.homeworkout.ads.AdPlatform;
import com.zennovia.homeworkout.api.ApiServiceProvider;
import com.zennovia.homeworkout.comm.CallbackObserver;
import com.zennovia.homeworkout.comm.ErrorConsumer;
import com.zennovia.homeworkout.config.AttributionKey;
import com.zennovia.homeworkout.data.helper.DbOpenHelper;
import com.zennovia.homeworkout.data.local.gen.DaoMaster;
import com.zennovia.homeworkout.data.local.gen.DaoSession;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.network.ApiClient;
import com.zennovia.homeworkout.data.network.ServerService;
import com.zennovia.homeworkout.data.network.model.AdIdModel;
import com.zennovia.homeworkout.data.network.model.AdsConfigModel;
import com.zennovia.homeworkout.data.network.response.AdListResponse;
import com.zennovia.homeworkout.service.InitService;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.utils.DatabaseCopier;
import com.zennovia.homeworkout.util.DisposableUtils;
import com.zennovia.homeworkout.util.Listeners;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.util.SharedPrefs;
import com.zennovia.homeworkout.utils.SignatureHasher;
import com.zennovia.homeworkout.utils.StringDecoder;
import com.zennovia.homeworkout.utils.analytics.AnalyticsTracker;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.database.Database;

import v.t.a.q;

public class FitApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Cached ads config. It stays null until getAdsConfig or setAdsConfig fills it; after that,
     * getAdsConfig never reads SharedPrefs again.
     */
    public static AdsConfigModel adsConfig;
    private static FitApplication instance;
    /**
     * Reset to false at the start of startApp; in this class only setReady can make it true.
     */
    private static boolean isReady = false;
    /**
     * Number of activities that are started but not yet stopped, kept by the lifecycle callbacks
     * that startApp registers in the main process.
     */
    private static int activityCount;
    private static boolean isForeground;
    Disposable adInfoSubscription;
    private TextToSpeech tts;
    private DaoSession fitnessDb;
    private DaoSession absSportsDb;

    public static FitApplication getInstance() {
        return instance;
    }

    public static void setAdsConfig(AdsConfigModel adsConfig) {
        FitApplication.adsConfig = adsConfig;
    }

    public static void setReady(boolean ready) {
        isReady = ready;
    }

    public static boolean isReady() {
        return isReady;
    }

    public static AdsConfigModel getAdsConfig() {
        // Lazy load on first use. It parses the JSON saved under KEY_ADS_CONFIG, or builds
        // built-in defaults when nothing is stored.
        if (FitApplication.adsConfig == null) {
            String configJson = SharedPrefs.getInstance().getString("KEY_ADS_CONFIG", "");
            AdsConfigModel config;
            if (TextUtils.isEmpty(configJson)) {
                config = new AdsConfigModel();
                config.completeFrequency = 80;
                config.openAppFrequency = 100;
                config.quitAppFrequency = 30;
                config.shuffleFrequency = 100;
                config.trainingDetailsReturnFrequency = 30;
                config.pauseFrequency = 60;
                config.bannerTrainDetailsFrequency = 60;
                config.bannerTrainingFrequency = 80;
                config.bannerTrainRecordFrequency = 80;
                config.returnAppInter = 100;
                config.clickButtonInter = 50;
            } else {
                // Gson throws on malformed stored text, so a corrupt KEY_ADS_CONFIG value makes
                // this getter throw instead of falling back to the defaults.
                config = new Gson().fromJson(configJson, AdsConfigModel.class);
            }
            // Kept statically, so a later write to KEY_ADS_CONFIG is not seen here unless
            // setAdsConfig replaces this value.
            FitApplication.adsConfig = config;
        }
        return FitApplication.adsConfig;
    }

    public static boolean isForeground() {
        return isForeground;
    }

    /**
     * Only drops the listener; the TextToSpeech engine held by Listeners keeps running.
     */
    public static void clearTtsCallback() {
        Listeners.getInstance().listener = null;
    }

    @Keep
    public static String getSKey() {
        return "172e704bdadef1989ea99a11b6190f82";
    }

    /**
     * Android creates the Application once per process before calling onCreate, so getInstance
     * returns this object from then on.
     */
    public FitApplication() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Exit when the signing certificate digest does not match the expected key
        String checkCode = FitApplication.getSKey();
        try {
            // Every certificate string is appended in the order the package manager returns them,
            // so the digest depends on both order and content.
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            StringBuilder signBuilder = new StringBuilder();
            for (Signature signature : signatures) {
                signBuilder.append(signature.toCharsString());
            }
            String digest = SignatureHasher.hash(signBuilder.toString());
            Logger.d("jdoe", "====>" + digest);
            if (!TextUtils.equals(digest, checkCode)) {
                // Ends the process before startApp runs. A NameNotFoundException is only printed,
                // so startApp still runs in that case.
                System.exit(0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        startApp();
    }

    /**
     * Everything after the signature check. onCreate calls it once the check has passed.
     */
    protected void startApp() {
        isReady = false;
        Logger.info("onCreate", isReady + "");

        // Read up front for the process check below. The network, attribution and cleanup steps
        // before it run in every process.
        String processName = AppUtils.getProcessName();
        MultiDex.install(this);

        // Ad positions are fetched on the io scheduler and handled on the main thread. Each entry
        // with both ids set is stored as "ADMOB,<admobId>" under its adId, replacing any earlier
        // value for that key.
        adInfoSubscription = ApiClient.getInstance()
                .create(ServerService.class)
                .getAdInfo(ApiClient.buildAdPositionUrl(FitApplication.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<AdListResponse>() {
                    @Override
                    public final void accept(AdListResponse response) throws Exception {
                        super.accept(response);
                        ArrayList<AdIdModel> adList = response.adList;
                        if (adList != null && !adList.isEmpty()) {
                            for (AdIdModel model : adList) {
                                if (!TextUtils.isEmpty(model.adId) && !TextUtils.isEmpty(model.admobId)) {
                                    SharedPrefs.getInstance().putString(model.adId, AdPlatform.ADMOB.name() + "," + model
                                            .admobId);
                                }
                            }
                        }
                        // The subscription disposes itself after one result, and does so on both
                        // the success and the error path.
                        DisposableUtils.dispose(FitApplication.this.adInfoSubscription);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public final void accept(Throwable throwable) {
                        super.accept(throwable);
                        DisposableUtils.dispose(FitApplication.this.adInfoSubscription);
                    }
                });
        // The ads config (stored under KEY_ADS_CONFIG and set) and the update config.
        ApiServiceProvider.fetch();

        AppsFlyerLib.getInstance().startTracking(this, getString(R.string.apps_flyer_id));
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().registerConversionListener(this, new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> map) {
                try {
                    String afStatus = "";
                    boolean isFirstLaunch = true;
                    boolean isFb = false;
                    // Keys are compared against decoded names. A missing key leaves its default:
                    // empty status, first launch true, isFb false.
                    for (String key : map.keySet()) {
                        if (StringDecoder.decode(AttributionKey.KEY_STATUS).equals(key)) {
                            afStatus = map.get(key);
                        } else if (StringDecoder.decode(AttributionKey.KEY_FIRST_LAUNCH).equals(key)) {
                            isFirstLaunch = Boolean.parseBoolean(map.get(key));
                        } else if (StringDecoder.decode(AttributionKey.KEY_IS_FB).equals(key)) {
                            isFb = Boolean.parseBoolean(map.get(key));
                        }
                    }
                    // Only on a first launch does the decoded status choose the boolean passed to
                    // q.a; a status that matches none of the three values leads to no call.
                    if (isFirstLaunch) {
                        if (StringDecoder.decode(AttributionKey.STATUS_ON).equals(afStatus)) {
                            q.a(FitApplication.this.getInstance(), true);
                        } else if (StringDecoder.decode(AttributionKey.STATUS_OFF).equals(afStatus)) {
                            q.a(FitApplication.this.getInstance(), false);
                        } else if (StringDecoder.decode(AttributionKey.STATUS_ON_OTHER).equals(afStatus)) {
                            q.a(FitApplication.this.getInstance(), true);
                        }
                    }

                    // These values are reported on every callback, first launch or not. Any
                    // exception while parsing or tracking is only printed.
                    Map<String, Object> afr = new HashMap<>();
                    afr.put("af_status", afStatus);
                    afr.put("af_is_first_launch", isFirstLaunch);
                    afr.put("af_is_fb", isFb);
                    AnalyticsTracker.trackEvent("AF_STATISTICS", afr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInstallConversionFailure(String s) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
            }

            @Override
            public void onAttributionFailure(String s) {
            }
        });

        DataCleaner.clean();

        // The process name must equal the package name, ignoring case. Secondary processes
        // therefore skip ads, database and service setup, and never register lifecycle callbacks.
        if ("com.zennovia.homeworkout".equalsIgnoreCase(processName)) {
            q.a(this);
            MobileAds.initialize(this, this.getResources().getString(R.string.admob_ad_id_publish));

            // Failures here are swallowed, and the database is still opened right after.
            try {
                DatabaseCopier.copy(this, "abs-sports-db");
            } catch (Exception e) {
            }
            initFitnessDb();
            initAbsSportsDb();
            InitService.startInitService(this);
            this.registerActivityLifecycleCallbacks(this);
        }
    }

    private void initFitnessDb() {
        // fitness-db goes through DbOpenHelper, while abs-sports-db uses the generated
        // DevOpenHelper. Both sessions come from the same generated DaoMaster.
        Database database = new DbOpenHelper(this.getApplicationContext(), "fitness-db").getWritableDb();
        this.fitnessDb = new DaoMaster(database).newSession();
    }

    private void initAbsSportsDb() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this.getApplicationContext(), "abs-sports-db");
        Database db = helper.getWritableDb();
        this.absSportsDb = new DaoMaster(db).newSession();
    }

    /**
     * Stores the listener, then shuts down any earlier engine before creating a new one, so only
     * one engine is kept. Listeners itself is passed as the init callback. Only
     * EmptyStackException is caught and reported through listener.onError; any other exception
     * propagates.
     */
    public final void initTts(Listeners.Listener listener) {
        try {
            Listeners listeners = Listeners.getInstance();
            listeners.listener = listener;
            if (listeners.mTextToSpeech != null) {
                listeners.mTextToSpeech.shutdown();
                listeners.mTextToSpeech = null;
            }
            listeners.mTextToSpeech = new TextToSpeech(instance, listeners);
            this.tts = listeners.mTextToSpeech;
        } catch (EmptyStackException e) {
            e.printStackTrace();
            Logger.error("TTSManager", "====onError=======>>>0:");
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * Does nothing before initTts. QUEUE_FLUSH drops any speech still queued, so each call cuts
     * off the previous one; pitch and rate are set again on every call.
     */
    public final void speak(String text) {
        if (this.tts != null) {
            this.tts.setPitch(1.0f);
            this.tts.setSpeechRate(0.9f);
            this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Opens the database on demand if startApp did not, for example outside the main process, so
     * callers always get a session.
     */
    public final DaoSession getFitnessDb() {
        if (this.fitnessDb == null) {
            initFitnessDb();
        }
        return this.fitnessDb;
    }

    public final DaoSession getAbsSportsDb() {
        if (this.absSportsDb == null) {
            initAbsSportsDb();
        }
        return this.absSportsDb;
    }

    public final void stopSpeaking() {
        if (this.tts != null) {
            this.tts.stop();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Any start marks the app as foreground, even one that follows a stop that brought the
        // count to zero.
        activityCount++;
        isForeground = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        // Only the last stop clears the flag. With two activities started, one stop leaves the
        // count at 1 and isForeground true.
        if (activityCount == 0) {
            isForeground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
