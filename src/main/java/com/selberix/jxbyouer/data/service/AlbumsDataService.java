/*
 * Builds the album requests: public and per-child album lists, tags, likes, comments, visibility,
 * sharing, deletion and posting. Each request sends RequestParams through APPHttpClient with an
 * ApiResponseHandler that passes the parsed result to the caller's listener. Paged lists use
 * ClassCircleDataService.PAGE_SIZE rows. loadChildAlbums goes through ChildAlbumsForwarder, which
 * receives the child id, the page and the caller's list, while saveChildAlbumsToFile and writeFile
 * store a child's list as JSON in app storage.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.api.manager.ApiResponseHandler;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.FileUploadInfo;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.entity.Tb_Albums_File;
import com.selberix.jxbyouer.entity.Tb_Children_Total;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;
import com.selberix.jxbyouer.entity.Tb_Tag;
import com.selberix.jxbyouer.entity.Tb_TagTwo;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 亲亲记相册数据
 */
public class AlbumsDataService {

    /**
     * The log tag writeFile uses when a write fails.
     */
    public final static String TAG = AlbumsDataService.class.getSimpleName();

    /**
     * 亲亲秀：公开的相册，按页读取，listener收到List&lt;Tb_Albums&gt;
     *
     * @param schooltype 见Constant.QQ360SchoolType
     */
    public static void getOpenAlbumsList(String uid, int schooltype, int page, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("schooltype", schooltype);
        params.put("page", page);
        // The page size comes from ClassCircleDataService, so all paged lists share one row count.
        params.put("rows", ClassCircleDataService.PAGE_SIZE);
        // TypeToken keeps the List<Tb_Albums> element type, which a class literal cannot carry;
        // the other list requests do the same with their own element types.
        APPHttpClient.get("/v2/albums/openlist.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Albums>>() {}.getType(), listener));
    }

    /**
     * 发布相册可选的标签，listener收到List&lt;Tb_TagTwo&gt;
     */
    public static void getTablist(String channelid, Constant.QQ360SchoolType schoolType, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("channelid", channelid);
        // Sends the enum's value(), not its name.
        params.put("schooltype", schoolType.value());
        APPHttpClient.get("/v2/tag/tablist.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_TagTwo>>() {}.getType(), listener));
    }

    /**
     * 系统标签，listener收到List&lt;Tb_Tag&gt;
     */
    public static void getTagelist(JSONParserCompleteListener listener) {
        // Takes no query values, but an empty RequestParams is still passed.
        APPHttpClient.get("/v2/tag/list.do", new RequestParams(),
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Tag>>() {}.getType(), listener));
    }

    /**
     * 喜欢相册
     *
     * @param userid     点喜欢的用户ID
     * @param familycode 点喜欢的家庭
     * @param albumstype 相册类型，亲亲记为0
     */
    public static void like(String albumsid, String userid, String familycode, int albumstype, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        params.put("userid", userid);
        params.put("familycode", familycode);
        params.put("albumstype", albumstype);
        // A null result type means no object is parsed, so callers rely only on the
        // HttpResponseEntity, as AccountResultForwarder does for logout and password.
        APPHttpClient.post("/v2/albums/like.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 设置相册公开或私有
     *
     * @param classid 班级ID，-1为不限
     */
    public static void setAlbumsOpen(String albumsid, Constant.QQ360AblumsProperty property, long classid,
                                     JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        // isopen carries property.value(), and classid is always sent, -1 included.
        params.put("isopen", property.value());
        params.put("classid", classid);
        APPHttpClient.post("/v2/albums/setopen.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 把亲亲记分享到班级相册
     */
    public static void shareToClassAlbums(String albumsid, String classid, String familycode, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        params.put("classid", classid);
        params.put("familycode", familycode);
        APPHttpClient.post("/v2/albums/sharetoclass.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 孩子相册最近的访客，listener收到List&lt;Tb_Children_Visitor&gt;
     */
    public static void totallastvisitorlist(String childid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        APPHttpClient.get("/v2/albums/lastvisitors.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Children_Visitor>>() {}.getType(), listener));
    }

    /**
     * 孩子公开的相册，按页读取，listener收到List&lt;Tb_Albums&gt;
     */
    public static void getChildAlbumsList(String childid, int page, JSONParserCompleteListener listener) {
        // Mode is fixed at -1 and onlyOpen at true, so this always lists only the child's public
        // albums of every mode.
        APPHttpClient.get("/v2/albums/childlist.do", childAlbumsParams(childid, page, -1, true),
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Albums>>() {}.getType(), listener));
    }

    /**
     * 孩子的相册，按页读取，合并到albums（第1页先清空）并写入缓存文件，listener收到albums
     *
     * @param albumsMode -1为全部，1为综合素养
     * @param onlyOpen   只读公开的相册（访客查看）
     */
    public static void loadChildAlbums(String childid, int page, int albumsMode, boolean onlyOpen, List<Tb_Albums> albums,
                                       JSONParserCompleteListener listener) {
        // Sends the same request as getChildAlbumsList, but the forwarder, not the listener, gets
        // the parsed page first, together with childid, page and the caller's list.
        APPHttpClient.get("/v2/albums/childlist.do", childAlbumsParams(childid, page, albumsMode, onlyOpen),
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Albums>>() {}.getType(),
                        new ChildAlbumsForwarder(listener, childid, page, albums)));
    }

    /**
     * 查看者为当前登录用户及其当前孩子，用于记录访客
     */
    private static RequestParams childAlbumsParams(String childid, int page, int albumsMode, boolean onlyOpen) {
        AccountDataService account = AccountDataService.getInstance();
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        params.put("page", page);
        params.put("rows", ClassCircleDataService.PAGE_SIZE);
        params.put("albumsmode", albumsMode);
        // The boolean goes as 1 or 0.
        params.put("onlyopen", onlyOpen ? 1 : 0);
        // These are the viewer fields: uid is null when no user is loaded, and vchildid is null
        // when there is no current child.
        params.put("uid", account.getLoginUserid());
        // Each call reads AccountDataService again, so switching the current child changes the
        // vchildid of later requests.
        params.put("vchildid", account.getUserChildren() == null ? null : account.getUserChildren().getId());
        return params;
    }

    /**
     * 孩子相册的访问、喜欢、评论总数，listener收到Tb_Children_Total
     */
    public static void getChildTotal(String childid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        // Totals come back as one object, so the type is a class rather than a TypeToken.
        APPHttpClient.get("/v2/albums/childtotal.do", params, new ApiResponseHandler("data", Tb_Children_Total.class, listener));
    }

    /**
     * 相册详情（含图片），listener收到Tb_Albums
     */
    public static void getAlbumsDetail(String albumsid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        // Returns a single Tb_Albums with its files, unlike getAlbumsFileList, which fetches only
        // the file list.
        APPHttpClient.get("/v2/albums/detail.do", params, new ApiResponseHandler("data", Tb_Albums.class, listener));
    }

    /**
     * 相册的图片，listener收到List&lt;Tb_Albums_File&gt;
     */
    public static void getAlbumsFileList(String albumsid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        APPHttpClient.get("/v2/albums/files.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Albums_File>>() {}.getType(), listener));
    }

    /**
     * 相册的评论，按页读取，listener收到List&lt;Tb_Albums_Comment&gt;
     */
    public static void getAlbumsComments(String albumsid, int page, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        // Comments page with the same row count as the album lists.
        params.put("page", page);
        params.put("rows", ClassCircleDataService.PAGE_SIZE);
        APPHttpClient.get("/v2/albums/comments.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Albums_Comment>>() {}.getType(), listener));
    }

    /**
     * 评论相册
     */
    public static void commentAlbums(String albumsid, String userid, String content, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        params.put("userid", userid);
        params.put("content", content);
        // The comment author is the userid passed in, not one read from AccountDataService.
        APPHttpClient.post("/v2/albums/comment.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 删除相册
     */
    public static void deleteAlbums(String albumsid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        APPHttpClient.post("/v2/albums/delete.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 给相册设置系统标签
     */
    public static void addAlbumsTag(String albumsid, String tagid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        params.put("tagid", tagid);
        APPHttpClient.post("/v2/albums/settag.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 发布相册：相册信息以JSON提交，图片以file0、file1...上传，listener收到发布后的Tb_Albums
     */
    public static void postAlbums(ForUploadEntity task, JSONParserCompleteListener listener) throws FileNotFoundException {
        RequestParams params = new RequestParams();
        // The whole albums object goes as one JSON string field.
        params.put("albums", new Gson().toJson(task.getAlbums()));
        List<FileUploadInfo> files = task.getFileList();
        for (int i = 0; i < files.size(); i++) {
            // Keys follow list order, so three files give file0, file1 and file2. A missing file
            // throws FileNotFoundException out of postAlbums before any request or listener call.
            params.put("file" + i, new File(files.get(i).getPath_absolute()));
        }
        APPHttpClient.post("/v2/albums/post.do", params, new ApiResponseHandler("data", Tb_Albums.class, listener));
    }

    /**
     * 孩子的相册列表写入本地缓存文件
     */
    public static void saveChildAlbumsToFile(String childid, List<Tb_Albums> albums) {
        // One file per child id in the app's files dir, replaced on each save because
        // FileOutputStream truncates it.
        writeFile(new File(GlobalContext.getInstance().getFilesDir(), "child_albums_" + childid + ".json"),
                new Gson().toJson(albums));
    }

    static void writeFile(File file, String text) {
        // The whole text is converted to bytes and written in one call, with no buffering.
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(text.getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            // An IOException is only logged, so callers get no failure signal.
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
        }
    }
}
