/*
 * Entry point for video data requests. The static getClassVideoListAndToken passes the call to
 * VideoDataApiManager with the listener wrapped in a ListenerForwarder. getInstance lazily builds
 * a singleton whose constructor stores the global context.
 */
package com.selberix.jxbyouer.vedio;

import android.content.Context;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

public class VideoDataService {

    private VideoDataService() {
        context = GlobalContext.getInstance();
    }

    /**
     * Static and set only by the constructor, so it stays null until getInstance has been called
     * once.
     */
    private static Context context;
    private volatile static VideoDataService instance = null;


    /**
     * Description: 获取班级视频列表及accessToken
     *
     * @param aSchoolId aSchoolId参数
     * @param aClassId
     * @param listener
     * @return void 返回值
     * @Title: getClassVideoListAndToken
     */
    public static void getClassVideoListAndToken(String aSchoolId, String aClassId,String aChildId, String aType, JSONParserCompleteListener listener) {
        // Needs no instance; the forwarder passes the parsed result straight back to the caller's
        // listener.
        VideoDataApiManager.getVideoList(aSchoolId, aClassId, aChildId, aType, new ListenerForwarder(listener));
    }


    /**
     * Creates the instance inside a lock on the class the first time it finds the field null.
     */
    public static VideoDataService getInstance() {
        if (instance == null) {
            synchronized (VideoDataService.class) {
                instance = new VideoDataService();
            }
        }
        return instance;
    }


}
