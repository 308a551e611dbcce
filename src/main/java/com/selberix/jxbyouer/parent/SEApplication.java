/*
 * Application subclass that sets up process-wide services at startup. onCreate first initializes
 * ActivityHelper, then the video SDK and the push service. If a user is already logged in, it also
 * starts the messaging kit. After that it creates the image, audio, file and cache folders,
 * configures the shared ImageLoader and turns off the loader's logging.
 */
package com.selberix.jxbyouer.parent;

import cn.jpush.android.api.JPushInterface;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.FileExploer;
import com.selberix.jxbyouer.common.utils.ImageDecoder;
import com.selberix.jxbyouer.common.utils.PhoneTypeManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.videogo.openapi.EZOpenSDK;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.core.SDKCoreHelper;

import java.io.File;

public class SEApplication extends GlobalContext {
	/**
	 * App key handed to EZOpenSDK.initLib on devices where video stays enabled.
	 */
	public static String YSY_APP_KEY = "YOUR_EZOPEN_APP_KEY";

	public ImageDecoder decoder;

	/**
     * @brief 初始化ImageLoader
     */
    private void initImageLoader() {
        // Disk cache folder inside the app's own cache directory, resolved by StorageUtils.
        File cacheDir = StorageUtils.getOwnCacheDirectory(
                getApplicationContext(), "ECSDK_Demo/image");
        // Uses one worker thread at below-normal priority and a weakly held memory cache. The disk
        // cache is unbounded, with MD5-hashed file names. LIFO order means the most recent request
        // is loaded first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this)
                .threadPoolSize(1)
                // 设置线程池的大小
                .threadPriority(3)
                // 线程优先级
                .memoryCache(new WeakMemoryCache())
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCache(new UnlimitedDiscCache(cacheDir))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .build(); // 创建配置

        // ImageLoader rejects display calls until init has run, so this must come before any image
        // loading.
        ImageLoader.getInstance().init(config);
    }

    /**
     * @brief 初始化所有的第三方SDK
     */
    private void initThirdPartySdks() {

        initVideoSdk();
        // 极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        // Without a stored login entity the messaging kit is not initialized here.
        if (AccountDataService.getInstance().getLoginUserEntity() != null)
            ECDeviceKit.init(AccountDataService.getInstance().getLoginUserid(), getApplicationContext(),
                    SDKCoreHelper.getInstance());
    }

    private void initVideoSdk() {
        // On a 64-bit architecture report, video is switched off through Constant.ableVedio and
        // the EZOpen library is never initialized.
        if (PhoneTypeManager.getArchType().equals("64")) {
            Constant.ableVedio = false;
        } else {
            EZOpenSDK.initLib(this, YSY_APP_KEY, "");
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        ActivityHelper.initInstance(this);
        initThirdPartySdks();

        // Creates the storage folders for images, audio, files and cache before the image loader
        // is configured.
        FileExploer.createPath(Constant.Image_Path);
        FileExploer.createPath(Constant.Audio_Path);
        FileExploer.createPath(Constant.File_Path);
        FileExploer.createPath(Constant.Cache_Path);
        initImageLoader();
        // Silences Universal Image Loader's own log output.
        L.disableLogging();

    }

    /**
     * Only delegates; Android does not call onTerminate on production devices, so cleanup placed
     * here would not run.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
