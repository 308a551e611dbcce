/*
 * Builds the requests behind the class-circle screens: schools, classes, join applications, class
 * members and teachers, the class chat group, safe pick-up records and class albums. Each method
 * packs its arguments into RequestParams and sends a GET for reads or a POST for changes. Parsing
 * and the callback are left to an ApiResponseHandler, which is given the JSON key to read ("data"
 * for one value, "rows" for a list) and the type to build. Nothing is kept between calls; the only
 * local state is the cache file that saveClassAlbumsToFile writes.
 */
package com.selberix.jxbyouer.data.service;

import android.content.Context;

import com.selberix.jxbyouer.api.manager.ApiResponseHandler;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.SafeTransferEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Class;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.List;

/**
 * 班级圈数据：学校、班级、入班申请、班级成员、平安接送
 */
public class ClassCircleDataService {

    /**
     * 列表每页条数
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 申请加入班级
     */
    public static void childApplyJoinClass(String schoolid, String classid, String childid, String uid,
                                           JSONParserCompleteListener listener) {
        // Like every POST here, this passes null as the handler's type, so no entity class is
        // named for the result; callers act on the response code.
        RequestParams params = new RequestParams();
        params.put("schoolid", schoolid);
        params.put("classid", classid);
        params.put("childid", childid);
        params.put("uid", uid);
        APPHttpClient.post("/v2/class/apply.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 孩子最近的入班申请，listener收到Tb_Class_apply，没有申请时id为null
     */
    public static void childrenApplyStatus(String childid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        APPHttpClient.get("/v2/class/applystatus.do", params, new ApiResponseHandler("data", Tb_Class_apply.class, listener));
    }

    /**
     * 撤销入班申请
     */
    public static void revocateJoinApply(String applyid, String childid, JSONParserCompleteListener listener) {
        // When childrenApplyStatus reports no application, the returned id is null, so there is no
        // applyid to send here.
        RequestParams params = new RequestParams();
        params.put("applyid", applyid);
        params.put("childid", childid);
        APPHttpClient.post("/v2/class/revokeapply.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 孩子所在的班级，listener收到List&lt;Tb_Class_student&gt;
     */
    public static void getChildrenClassListByChildId(String childid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        // The anonymous TypeToken subclass keeps the generic List<Tb_Class_student> type at
        // runtime, which a plain class literal cannot, so the element type reaches the parser.
        APPHttpClient.get("/v2/class/childclasslist.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Class_student>>() {}.getType(), listener));
    }

    /**
     * 班级聊天群，listener收到群组ID(String)
     */
    public static void getClassGroup(String classid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("classid", classid);
        APPHttpClient.get("/v2/class/group.do", params, new ApiResponseHandler("data", String.class, listener));
    }

    /**
     * 班级学生及其家长，listener收到List&lt;Tb_Class_student&gt;
     */
    public static void getClassMenber(String classid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("classid", classid);
        APPHttpClient.get("/v2/class/students.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Class_student>>() {}.getType(), listener));
    }

    /**
     * 班级老师，listener收到List&lt;Tb_Class_Teacher&gt;
     */
    public static void getClassTeacher(String classid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("classid", classid);
        APPHttpClient.get("/v2/class/teachers.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Class_Teacher>>() {}.getType(), listener));
    }

    /**
     * 孩子的平安接送记录，按页读取，listener收到List&lt;SafeTransferEntity&gt;
     */
    public static void getPushinList(long childid, int page, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        // page and rows travel together. For example, page 2 with rows 10 asks for the second
        // block of ten records. ChildAlbumsForwarder treats page 1 as the first page.
        params.put("page", page);
        params.put("rows", PAGE_SIZE);
        APPHttpClient.get("/v2/safe/pushinlist.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<SafeTransferEntity>>() {}.getType(), listener));
    }

    /**
     * 推荐学校，listener收到List&lt;Tb_School&gt;
     */
    public static void getRecommentSchools(Constant.QQ360SchoolType type, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // Only the enum's value() is sent, not its name.
        params.put("schooltype", type.value());
        APPHttpClient.get("/v2/school/recommend.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_School>>() {}.getType(), listener));
    }

    /**
     * 学校的班级，listener收到List&lt;Tb_Class&gt;
     */
    public static void getSchoolClassList(String schoolid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("schoolid", schoolid);
        APPHttpClient.get("/v2/class/list.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Class>>() {}.getType(), listener));
    }

    /**
     * 学校详情，listener收到Tb_School
     */
    public static void getSchoolDetial(String schoolid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("schoolid", schoolid);
        APPHttpClient.get("/v2/school/detail.do", params, new ApiResponseHandler("data", Tb_School.class, listener));
    }

    /**
     * 孩子退出班级
     *
     * @param exitreason 退出原因
     */
    public static void removeMember(Long childid, Long classid, String exitreason, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // childid and classid are boxed Longs here, while most other methods in this class take
        // ids as Strings.
        params.put("childid", childid);
        params.put("classid", classid);
        params.put("exitreason", exitreason);
        APPHttpClient.post("/v2/class/removemember.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 分享到班级的相册，按页读取，listener收到List&lt;Tb_Albums&gt;
     */
    public static void getClassAlbumsList(String classid, int page, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("classid", classid);
        // Paged the same way as getPushinList, with PAGE_SIZE records per page.
        params.put("page", page);
        params.put("rows", PAGE_SIZE);
        APPHttpClient.get("/v2/classalbums/list.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Albums>>() {}.getType(), listener));
    }

    /**
     * 从班级相册移除（孩子的相册保留）
     */
    public static void deleteClassAlbums(String albumsid, String classid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumsid", albumsid);
        params.put("classid", classid);
        APPHttpClient.post("/v2/classalbums/delete.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 班级相册列表写入本地缓存文件
     */
    public static void saveClassAlbumsToFile(Context context, List<Tb_Albums> albums) {
        // The file is keyed by the child's current class, not by a class id passed in. Call this
        // only while that class is still the one the list was loaded for. If the id is null,
        // string concatenation produces the name class_albums_null.json.
        String classid = AccountDataService.getInstance().getChildCurrentClassId();
        // The file goes in the app's private files directory, and the whole list is rewritten as
        // one JSON array on every call.
        AlbumsDataService.writeFile(new File(context.getFilesDir(), "class_albums_" + classid + ".json"), new Gson().toJson(albums));
    }
}
