// Stand-in for the app's API server (its data and rules): not the real service. Keeps everything in
// memory, seeded from /apiserver/seed.json; ApiServer routes HTTP requests to the methods below.
package com.selberix.jxbyouer.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The stand-in's data: accounts, SMS codes, families and children, schools, classes, join
 * applications, albums, notices, pick-up records, cameras, membership, orders, uploads, version.
 * Records are JSON objects whose keys are the app's entity fields. Replies are {"ret","msg",...}:
 * lists under "rows", single objects under "data".
 */
public class ApiData {

    /** A 1x1 PNG served for the seed's pictures. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private static final String[] ROLE_NAMES = {"", "爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "阿姨", "叔叔"};

    final JsonObject seed;
    final JsonArray users, children, schools, classes, teachers, classStudents, applies, albums, comments,
            likes, classAlbums, visitors, tags, tabs, notices, news, pickups, cameras, products, invites,
            orders, schoolRequests;
    final JsonObject version;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> members = new HashSet<>();
    /** Memberships with an end (childId/type to the end time in ms); past the end they have expired. */
    final Map<String, Long> memberEnds = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 10000;
    /** Base URL ("http://127.0.0.1:port"), put before every "/v2/" path in replies. */
    String base = "";

    ApiData() {
        seed = JsonParser.parseReader(new InputStreamReader(
                ApiData.class.getResourceAsStream("/apiserver/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        users = list("users");
        children = list("children");
        schools = list("schools");
        classes = list("classes");
        teachers = list("teachers");
        classStudents = list("classStudents");
        applies = list("applies");
        albums = list("albums");
        comments = list("comments");
        likes = list("likes");
        classAlbums = list("classAlbums");
        visitors = list("visitors");
        tags = list("tags");
        tabs = list("tabs");
        notices = list("notices");
        news = list("news");
        pickups = list("pickups");
        cameras = list("cameras");
        products = list("products");
        invites = list("invites");
        orders = list("orders");
        schoolRequests = list("schoolRequests");
        version = seed.getAsJsonObject("version");
        for (JsonElement name : list("images")) {
            files.put(name.getAsString(), PLACEHOLDER_PNG);
        }
    }

    private JsonArray list(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    // ------------------------------------------------------------------ test controls

    /** The last SMS code sent to phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Makes (or stops making) a child a member of a paid function (type "1" class video, "2" bus). */
    public synchronized void setMember(long childId, String type, boolean member) {
        if (member) {
            members.add(childId + "/" + type);
        } else {
            members.remove(childId + "/" + type);
        }
    }

    /** Makes a child a member of a paid function until the given time (ms); after it, the service has expired. */
    public synchronized void setMember(long childId, String type, long until) {
        memberEnds.put(childId + "/" + type, until);
    }

    /** The id of the child's latest join application, or null. */
    public synchronized Long latestApplyId(long childId) {
        JsonObject apply = latestApply(childId);
        return apply == null ? null : apply.get("id").getAsLong();
    }

    /** The school accepts an application: the child joins the class. */
    public synchronized void accept(long applyId) {
        JsonObject apply = find(applies, "id", applyId);
        apply.addProperty("status", 1);
        JsonObject member = new JsonObject();
        member.addProperty("childid", apply.get("childid").getAsLong());
        member.addProperty("classid", apply.get("classid").getAsLong());
        classStudents.add(member);
    }

    /** The school rejects an application. */
    public synchronized void reject(long applyId) {
        find(applies, "id", applyId).addProperty("status", 2);
    }

    /** The school gate's camera records a pick-up or drop-off of the child at created ("yyyy-MM-dd HH:mm:ss"). */
    public synchronized void pickUp(long childId, String created) {
        JsonObject record = new JsonObject();
        record.addProperty("childid", childId);
        record.addProperty("asd", "/v2/file/seed-cam.jpg");
        record.addProperty("created", created);
        pickups.add(record);
    }

    /** The release office publishes an update package with this content. */
    public synchronized void setUpdateFile(String content) {
        version.addProperty("fileContent", content);
    }

    // ------------------------------------------------------------------ replies

    static JsonObject reply(int ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(String msg) {
        return reply(0, msg);
    }

    static JsonObject fail(String msg) {
        return reply(1, msg);
    }

    private JsonObject data(String msg, JsonElement data) {
        JsonObject o = ok(msg);
        if (data != null) {
            o.add("data", out(data));
        }
        return o;
    }

    private JsonObject rows(List<JsonObject> list, Map<String, String> p) {
        int page = (int) num(p, "page", 1);
        int size = (int) num(p, "rows", Integer.MAX_VALUE);
        JsonArray rows = new JsonArray();
        long from = (long) (page - 1) * size;
        for (int i = 0; i < list.size(); i++) {
            if (i >= from && i < from + size) {
                rows.add(list.get(i));
            }
        }
        JsonObject o = ok("成功");
        o.add("rows", out(rows));
        return o;
    }

    /** A deep copy in which every "/v2/..." string gets the base URL. */
    JsonElement out(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.add(entry.getKey(), out(entry.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                a.add(out(item));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/v2/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    // ------------------------------------------------------------------ helpers

    static long num(Map<String, String> p, String key, long def) {
        String v = p.get(key);
        if (v == null || v.isEmpty() || v.equals("null")) {
            return def;
        }
        return Long.parseLong(v.trim());
    }

    static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    static long lng(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : -1;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonObject find(JsonArray array, String key, long value) {
        for (JsonElement e : array) {
            if (lng(e.getAsJsonObject(), key) == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<JsonObject> where(JsonArray array, String key, long value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array) {
            if (value == -2 || lng(e.getAsJsonObject(), key) == value) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    static void newestFirst(List<JsonObject> list, String key) {
        list.sort(Comparator.comparingLong((JsonObject o) -> lng(o, key)).reversed());
    }

    private long newId() {
        return nextId++;
    }

    private JsonObject userByAccount(String account) {
        for (JsonElement e : users) {
            if (text(e.getAsJsonObject(), "account").equals(account)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean checkCode(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    /** A class-student row (Tb_Class_student) with the class, school and the child's parents. */
    private JsonObject classStudent(JsonObject member) {
        JsonObject child = find(children, "id", lng(member, "childid"));
        JsonObject cls = find(classes, "id", lng(member, "classid"));
        JsonObject school = find(schools, "id", lng(cls, "schoolid"));
        JsonObject row = new JsonObject();
        row.addProperty("childid", lng(child, "id"));
        row.addProperty("childname", text(child, "childname"));
        row.addProperty("classid", lng(cls, "id"));
        row.addProperty("classname", text(cls, "classname"));
        row.addProperty("schoolid", lng(school, "id"));
        row.addProperty("schoolname", text(school, "schoolname"));
        row.addProperty("schooltype", lng(school, "schooltype"));
        JsonArray parents = new JsonArray();
        for (JsonObject user : where(users, "familycode", lng(child, "familycode"))) {
            JsonObject parent = new JsonObject();
            parent.addProperty("id", lng(user, "uid"));
            parent.addProperty("username", text(user, "username"));
            parents.add(parent);
        }
        row.add("parentist", parents);
        return row;
    }

    /** A child (Tb_Children) with its classes. */
    private JsonObject child(JsonObject child) {
        JsonObject c = child.deepCopy();
        JsonArray classList = new JsonArray();
        for (JsonObject member : where(classStudents, "childid", lng(child, "id"))) {
            classList.add(classStudent(member));
        }
        c.add("classStudentList", classList);
        return c;
    }

    /** The logged-in user (LoginUserEntity) with the family's children. */
    private JsonObject loginUser(JsonObject user) {
        JsonObject u = new JsonObject();
        for (String key : new String[]{"uid", "account", "username", "familycode", "userType"}) {
            u.add(key, user.get(key));
        }
        u.addProperty("userRole", ROLE_NAMES[(int) lng(user, "userType")]);
        JsonArray childList = new JsonArray();
        for (JsonObject c : where(children, "familycode", lng(user, "familycode"))) {
            childList.add(child(c));
        }
        u.add("childList", childList);
        return u;
    }

    private JsonObject latestApply(long childId) {
        List<JsonObject> list = where(applies, "childid", childId);
        newestFirst(list, "id");
        return list.isEmpty() ? null : list.get(0);
    }

    private void removeWhere(JsonArray array, String key, long value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (lng(array.get(i).getAsJsonObject(), key) == value) {
                array.remove(i);
            }
        }
    }

    private JsonArray cameraRows(long classId, String type) {
        JsonArray rows = new JsonArray();
        for (JsonObject camera : where(cameras, "classid", classId)) {
            if (text(camera, "type").equals(type)) {
                rows.add(camera);
            }
        }
        return (JsonArray) out(rows);
    }

    // ------------------------------------------------------------------ accounts

    public synchronized JsonObject validPhone(Map<String, String> p) {
        return userByAccount(str(p, "phone")) == null ? reply(1, "该手机号码可以注册") : reply(0, "该手机号码已注册");
    }

    public synchronized JsonObject sendAuthcode(Map<String, String> p) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(str(p, "phone"), code);
        return ok("验证码已发送");
    }

    public synchronized JsonObject register(Map<String, String> p) {
        String phone = str(p, "phone");
        if (!checkCode(phone, str(p, "authcode"))) {
            return fail("验证码错误");
        }
        if (userByAccount(phone) != null) {
            return fail("该手机号码已注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", newId());
        user.addProperty("account", phone);
        user.addProperty("password", str(p, "password"));
        user.addProperty("username", str(p, "username"));
        user.addProperty("userType", num(p, "usertype", 1));
        user.addProperty("score", 0);
        JsonObject invite = null;
        for (JsonElement e : invites) {
            if (text(e.getAsJsonObject(), "phone").equals(phone)) {
                invite = e.getAsJsonObject();
            }
        }
        if (invite != null) {
            // 被邀请的家人加入邀请人的家庭
            user.addProperty("familycode", lng(invite, "familycode"));
            user.addProperty("userType", lng(invite, "role"));
        } else {
            user.addProperty("familycode", newId());
            if (!str(p, "childname").isEmpty()) {
                addChild(lng(user, "familycode"), str(p, "childname"), str(p, "childbirthday"), (int) num(p, "childsex", 1));
            }
        }
        users.add(user);
        smsCodes.remove(phone);
        return ok("注册成功");
    }

    /** The app keeps a birthday as the text of its milliseconds; "yyyy-MM-dd" is turned into that. */
    private static String birthday(String text) {
        if (text.isEmpty() || text.matches("\\d+")) {
            return text;
        }
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime());
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private void addChild(long familycode, String name, String birthday, int sex) {
        JsonObject child = new JsonObject();
        child.addProperty("id", newId());
        child.addProperty("childname", name);
        child.addProperty("birthday", birthday(birthday));
        child.addProperty("sex", sex);
        child.addProperty("familycode", familycode);
        children.add(child);
    }

    public synchronized JsonObject login(Map<String, String> p) {
        JsonObject user = userByAccount(str(p, "phone"));
        if (user == null) {
            return fail("该用户不存在");
        }
        if (!text(user, "password").equals(str(p, "password"))) {
            return reply(2, "密码错误");
        }
        return data("登录成功", loginUser(user));
    }

    public synchronized JsonObject logout(Map<String, String> p) {
        return ok("注销成功");
    }

    public synchronized JsonObject family(Map<String, String> p) {
        JsonObject user = find(users, "uid", num(p, "uid", -1));
        for (JsonObject other : where(users, "familycode", lng(user, "familycode"))) {
            if (other != user) {
                return data("成功", loginUser(other));
            }
        }
        return ok("暂无家人");
    }

    public synchronized JsonObject updateUser(Map<String, String> p) {
        JsonObject user = find(users, "uid", num(p, "uid", -1));
        long usertype = num(p, "usertype", -1);
        if (usertype != -1) {
            user.addProperty("userType", usertype);
        }
        String phone = str(p, "phone");
        if (!phone.isEmpty()) {
            if (!checkCode(phone, str(p, "authcode"))) {
                return fail("验证码错误");
            }
            if (userByAccount(phone) != null) {
                return fail("该手机号码已绑定账号");
            }
            user.addProperty("account", phone);
            smsCodes.remove(phone);
        }
        return data("修改成功", loginUser(user));
    }

    public synchronized JsonObject score(Map<String, String> p) {
        JsonObject user = find(users, "uid", num(p, "uid", -1));
        return user == null ? fail("该用户不存在") : data("成功", new JsonPrimitive(lng(user, "score")));
    }

    public synchronized JsonObject updateName(Map<String, String> p) {
        find(users, "uid", num(p, "uid", -1)).addProperty("username", str(p, "username"));
        return ok("修改成功");
    }

    public synchronized JsonObject updatePassword(Map<String, String> p) {
        JsonObject user = find(users, "uid", num(p, "uid", -1));
        if (!text(user, "password").equals(str(p, "oldpassword"))) {
            return reply(2, "原密码错误");
        }
        user.addProperty("password", str(p, "newpassword"));
        return ok("密码修改成功");
    }

    public synchronized JsonObject resetPassword(Map<String, String> p) {
        JsonObject user = userByAccount(str(p, "phone"));
        if (user == null) {
            return fail("该手机号码还没有注册");
        }
        if (!checkCode(str(p, "phone"), str(p, "authcode"))) {
            return fail("验证码错误");
        }
        user.addProperty("password", str(p, "password"));
        smsCodes.remove(str(p, "phone"));
        return ok("密码修改成功");
    }

    public synchronized JsonObject uploadAvatar(Map<String, String> p, Map<String, byte[]> upload) {
        if (!upload.containsKey("file")) {
            return fail("请选择图片");
        }
        files.put("avatar-" + num(p, "type", 0) + "-" + str(p, "id"), upload.get("file"));
        return ok("头像上传成功");
    }

    public synchronized JsonObject invite(Map<String, String> p) {
        JsonObject inviter = find(users, "uid", num(p, "uid", -1));
        if (!str(p, "phone").matches("1\\d{10}")) {
            return fail("您输入的手机号码格式不正确，请重新输入");
        }
        JsonObject invite = new JsonObject();
        invite.addProperty("phone", str(p, "phone"));
        invite.addProperty("role", num(p, "role", 2));
        invite.addProperty("childid", num(p, "childid", -1));
        invite.addProperty("familycode", lng(inviter, "familycode"));
        invites.add(invite);
        return data("邀请成功", new JsonPrimitive(text(inviter, "username") + "邀请您加入亲亲记，一起记录孩子的成长。下载地址："
                + base + "/v2/app/download.do"));
    }

    // ------------------------------------------------------------------ children

    public synchronized JsonObject createChild(Map<String, String> p) {
        JsonObject user = find(users, "uid", num(p, "uid", -1));
        if (user == null) {
            return fail("该用户不存在");
        }
        addChild(lng(user, "familycode"), str(p, "childname"), str(p, "birthday"), (int) num(p, "sex", 1));
        return ok("创建成功");
    }

    public synchronized JsonObject childInfo(Map<String, String> p) {
        JsonObject child = find(children, "id", num(p, "childid", -1));
        return child == null ? ok("没有该孩子") : data("成功", child(child));
    }

    public synchronized JsonObject updateChild(Map<String, String> p) {
        JsonObject child = find(children, "id", num(p, "childid", -1));
        child.addProperty("childname", str(p, "childname"));
        child.addProperty("birthday", str(p, "birthday"));
        child.addProperty("sex", num(p, "sex", 1));
        return ok("修改成功");
    }

    public synchronized JsonObject childFamily(Map<String, String> p) {
        JsonObject child = find(children, "id", num(p, "childid", -1));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : where(users, "familycode", lng(child, "familycode"))) {
            JsonObject u = new JsonObject();
            u.addProperty("id", lng(user, "uid"));
            u.addProperty("username", text(user, "username"));
            u.addProperty("usertype", lng(user, "userType"));
            list.add(u);
        }
        // 已邀请、尚未注册的家人：没有id，称呼为被邀请的手机号码
        for (JsonObject invite : where(invites, "familycode", lng(child, "familycode"))) {
            if (userByAccount(text(invite, "phone")) == null) {
                JsonObject u = new JsonObject();
                u.addProperty("username", text(invite, "phone"));
                u.addProperty("usertype", lng(invite, "role"));
                list.add(u);
            }
        }
        return rows(list, p);
    }

    // ------------------------------------------------------------------ schools and classes

    public synchronized JsonObject schoolSearch(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject school : where(schools, "id", -2)) {
            if (text(school, "schoolname").contains(str(p, "keyword"))) {
                list.add(school);
            }
        }
        return rows(list, p);
    }

    public synchronized JsonObject recommendSchools(Map<String, String> p) {
        return rows(where(schools, "schooltype", num(p, "schooltype", 1)), p);
    }

    public synchronized JsonObject schoolDetail(Map<String, String> p) {
        JsonObject school = find(schools, "id", num(p, "schoolid", -1));
        return school == null ? fail("学校不存在") : data("成功", school);
    }

    public synchronized JsonObject lastNews(Map<String, String> p) {
        List<JsonObject> list = where(news, "schoolid", num(p, "schoolid", -1));
        newestFirst(list, "createtime");
        return rows(list.isEmpty() ? list : list.subList(0, 1), new HashMap<String, String>());
    }

    public synchronized JsonObject articles(Map<String, String> p) {
        long classId = num(p, "classid", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject notice : where(notices, "schoolid", num(p, "schoolid", -1))) {
            if (lng(notice, "type") == num(p, "type", 1) && (lng(notice, "classid") == -1 || lng(notice, "classid") == classId)) {
                list.add(notice);
            }
        }
        newestFirst(list, "createtime");
        return rows(list, p);
    }

    public synchronized JsonObject applySchool(Map<String, String> p) {
        schoolRequests.add(new Gson().toJsonTree(p));
        return ok("申请已提交，我们会尽快与您联系");
    }

    public synchronized JsonObject classList(Map<String, String> p) {
        return rows(where(classes, "schoolid", num(p, "schoolid", -1)), p);
    }

    public synchronized JsonObject applyJoin(Map<String, String> p) {
        long childId = num(p, "childid", -1);
        JsonObject last = latestApply(childId);
        if (last != null && lng(last, "status") == 0) {
            return fail("您已有等待审核的申请");
        }
        JsonObject cls = find(classes, "id", num(p, "classid", -1));
        JsonObject apply = new JsonObject();
        apply.addProperty("id", newId());
        apply.addProperty("childid", childId);
        apply.addProperty("classid", lng(cls, "id"));
        apply.addProperty("uid", num(p, "uid", -1));
        apply.addProperty("status", 0);
        apply.addProperty("classname", text(cls, "classname"));
        apply.addProperty("schoolName", text(find(schools, "id", lng(cls, "schoolid")), "schoolname"));
        applies.add(apply);
        return ok("申请成功");
    }

    public synchronized JsonObject applyStatus(Map<String, String> p) {
        JsonObject apply = latestApply(num(p, "childid", -1));
        return data("成功", apply == null ? new JsonObject() : apply);
    }

    public synchronized JsonObject revokeApply(Map<String, String> p) {
        JsonObject apply = find(applies, "id", num(p, "applyid", -1));
        if (apply == null || lng(apply, "status") != 0) {
            return fail("申请已处理，无法撤销");
        }
        applies.remove(apply);
        return ok("撤销成功");
    }

    public synchronized JsonObject childClassList(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject member : where(classStudents, "childid", num(p, "childid", -1))) {
            list.add(classStudent(member));
        }
        return rows(list, p);
    }

    public synchronized JsonObject classStudents(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject member : where(classStudents, "classid", num(p, "classid", -1))) {
            list.add(classStudent(member));
        }
        return rows(list, p);
    }

    public synchronized JsonObject classTeachers(Map<String, String> p) {
        return rows(where(teachers, "classid", num(p, "classid", -1)), p);
    }

    public synchronized JsonObject classGroup(Map<String, String> p) {
        JsonObject cls = find(classes, "id", num(p, "classid", -1));
        return cls == null ? fail("班级不存在") : data("成功", cls.get("groupid"));
    }

    public synchronized JsonObject removeMember(Map<String, String> p) {
        long childId = num(p, "childid", -1);
        long classId = num(p, "classid", -1);
        for (int i = classStudents.size() - 1; i >= 0; i--) {
            JsonObject member = classStudents.get(i).getAsJsonObject();
            if (lng(member, "childid") == childId && lng(member, "classid") == classId) {
                classStudents.remove(i);
            }
        }
        for (JsonObject apply : where(applies, "childid", childId)) {
            if (lng(apply, "classid") == classId) {
                applies.remove(apply);
            }
        }
        return ok("解除成功");
    }

    public synchronized JsonObject pushinList(Map<String, String> p) {
        List<JsonObject> list = where(pickups, "childid", num(p, "childid", -1));
        list.sort(Comparator.comparing((JsonObject o) -> text(o, "created")).reversed());
        return rows(list, p);
    }

    // ------------------------------------------------------------------ albums

    private JsonObject album(long id) {
        return find(albums, "id", id);
    }

    public synchronized JsonObject postAlbums(Map<String, String> p, Map<String, byte[]> upload) {
        JsonObject album = JsonParser.parseString(str(p, "albums")).getAsJsonObject();
        long id = newId();
        album.addProperty("id", id);
        album.addProperty("likecount", 0);
        album.addProperty("comcount", 0);
        album.addProperty("childname", text(find(children, "id", lng(album, "childid")), "childname"));
        album.addProperty("shareURL", "/v2/albums/share.do?albumsid=" + id);
        JsonArray fileList = new JsonArray();
        for (int i = 0; upload.containsKey("file" + i); i++) {
            String name = "album-" + id + "-" + i;
            files.put(name, upload.get("file" + i));
            JsonObject file = new JsonObject();
            file.addProperty("fileUrl", "/v2/file/" + name + ".jpg");
            fileList.add(file);
        }
        album.add("fileList", fileList);
        albums.add(album);
        return data("发布成功", album);
    }

    public synchronized JsonObject childAlbums(Map<String, String> p) {
        long childId = num(p, "childid", -1);
        JsonObject child = find(children, "id", childId);
        JsonObject viewer = find(users, "uid", num(p, "uid", -1));
        if (viewer != null && child != null && lng(viewer, "familycode") != lng(child, "familycode")) {
            // 记录访客，同一访客只保留最近一次
            for (int i = visitors.size() - 1; i >= 0; i--) {
                JsonObject v = visitors.get(i).getAsJsonObject();
                if (lng(v, "childid") == childId && lng(v, "vuserid") == lng(viewer, "uid")) {
                    visitors.remove(i);
                }
            }
            JsonObject visitor = new JsonObject();
            visitor.addProperty("childid", childId);
            visitor.addProperty("vuserid", lng(viewer, "uid"));
            visitor.addProperty("vchildid", num(p, "vchildid", -1));
            visitor.addProperty("vusertype", lng(viewer, "userType"));
            visitor.addProperty("username", text(viewer, "username"));
            visitor.addProperty("createtime", System.currentTimeMillis());
            visitors.add(visitor);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject album : where(albums, "childid", childId)) {
            if ((num(p, "albumsmode", -1) != 1 || lng(album, "cgid") == 3)
                    && (num(p, "onlyopen", 0) != 1 || lng(album, "isopen") == 0)) {
                list.add(album);
            }
        }
        newestFirst(list, "createtime");
        return rows(list, p);
    }

    public synchronized JsonObject openAlbums(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject album : where(albums, "isopen", 0)) {
            JsonObject school = find(schools, "id", lng(album, "schoolid"));
            if (school != null && lng(school, "schooltype") == num(p, "schooltype", 1)) {
                list.add(album);
            }
        }
        newestFirst(list, "createtime");
        return rows(list, p);
    }

    public synchronized JsonObject childTotal(Map<String, String> p) {
        long childId = num(p, "childid", -1);
        long like = 0, com = 0;
        for (JsonObject album : where(albums, "childid", childId)) {
            like += lng(album, "likecount");
            com += lng(album, "comcount");
        }
        JsonObject total = new JsonObject();
        total.addProperty("visitcount", where(visitors, "childid", childId).size());
        total.addProperty("likecount", like);
        total.addProperty("comcount", com);
        return data("成功", total);
    }

    public synchronized JsonObject albumDetail(Map<String, String> p) {
        JsonObject album = album(num(p, "albumsid", -1));
        return album == null ? fail("相册已删除") : data("成功", album);
    }

    public synchronized JsonObject albumFiles(Map<String, String> p) {
        JsonObject album = album(num(p, "albumsid", -1));
        if (album == null) {
            return fail("相册已删除");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement file : album.getAsJsonArray("fileList")) {
            list.add(file.getAsJsonObject());
        }
        return rows(list, new HashMap<String, String>());
    }

    public synchronized JsonObject albumComments(Map<String, String> p) {
        List<JsonObject> list = where(comments, "albumsid", num(p, "albumsid", -1));
        newestFirst(list, "createtime");
        return rows(list, p);
    }

    public synchronized JsonObject comment(Map<String, String> p) {
        JsonObject album = album(num(p, "albumsid", -1));
        if (album == null) {
            return fail("相册已删除");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", newId());
        comment.addProperty("albumsid", lng(album, "id"));
        comment.addProperty("userid", num(p, "userid", -1));
        comment.addProperty("username", text(find(users, "uid", num(p, "userid", -1)), "username"));
        comment.addProperty("content", str(p, "content"));
        comment.addProperty("createtime", System.currentTimeMillis());
        comments.add(comment);
        album.addProperty("comcount", lng(album, "comcount") + 1);
        return ok("评论成功");
    }

    public synchronized JsonObject like(Map<String, String> p) {
        JsonObject album = album(num(p, "albumsid", -1));
        if (album == null) {
            return fail("相册已删除");
        }
        for (JsonObject like : where(likes, "albumsid", lng(album, "id"))) {
            if (lng(like, "userid") == num(p, "userid", -1)) {
                return fail("您已经喜欢过了");
            }
        }
        JsonObject like = new JsonObject();
        like.addProperty("albumsid", lng(album, "id"));
        like.addProperty("userid", num(p, "userid", -1));
        likes.add(like);
        album.addProperty("likecount", lng(album, "likecount") + 1);
        return ok("喜欢成功");
    }

    public synchronized JsonObject setOpen(Map<String, String> p) {
        JsonObject album = album(num(p, "albumsid", -1));
        if (album == null) {
            return fail("相册已删除");
        }
        album.addProperty("isopen", num(p, "isopen", 0));
        return ok("设置成功");
    }

    public synchronized JsonObject setTag(Map<String, String> p) {
        JsonObject album = album(num(p, "albumsid", -1));
        JsonObject tag = find(tags, "id", num(p, "tagid", -1));
        if (album == null || tag == null) {
            return fail("相册或标签不存在");
        }
        album.addProperty("tagid", lng(tag, "id"));
        album.addProperty("tagName", text(tag, "tagname"));
        return ok("设置成功");
    }

    public synchronized JsonObject deleteAlbum(Map<String, String> p) {
        long id = num(p, "albumsid", -1);
        removeWhere(albums, "id", id);
        removeWhere(classAlbums, "albumsid", id);
        removeWhere(comments, "albumsid", id);
        removeWhere(likes, "albumsid", id);
        return ok("删除成功");
    }

    public synchronized JsonObject shareToClass(Map<String, String> p) {
        long id = num(p, "albumsid", -1);
        long classId = num(p, "classid", -1);
        if (album(id) == null || find(classes, "id", classId) == null) {
            return fail("相册或班级不存在");
        }
        for (JsonObject share : where(classAlbums, "albumsid", id)) {
            if (lng(share, "classid") == classId) {
                return fail("已经分享到班级相册了");
            }
        }
        JsonObject share = new JsonObject();
        share.addProperty("albumsid", id);
        share.addProperty("classid", classId);
        classAlbums.add(share);
        return ok("分享成功");
    }

    public synchronized JsonObject lastVisitors(Map<String, String> p) {
        List<JsonObject> list = where(visitors, "childid", num(p, "childid", -1));
        newestFirst(list, "createtime");
        return rows(list, p);
    }

    public synchronized JsonObject classAlbums(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject share : where(classAlbums, "classid", num(p, "classid", -1))) {
            list.add(album(lng(share, "albumsid")));
        }
        newestFirst(list, "createtime");
        return rows(list, p);
    }

    public synchronized JsonObject deleteClassAlbum(Map<String, String> p) {
        long id = num(p, "albumsid", -1);
        for (JsonObject share : where(classAlbums, "albumsid", id)) {
            if (lng(share, "classid") == num(p, "classid", -1)) {
                classAlbums.remove(share);
            }
        }
        return ok("删除成功");
    }

    /** A plain page showing a shared album. */
    public synchronized String sharePage(Map<String, String> p) {
        JsonObject album = album(num(p, "albumsid", -1));
        if (album == null) {
            return "<html><body>相册已删除</body></html>";
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><p>")
                .append(text(album, "content").replace("<", "&lt;")).append("</p>");
        for (JsonElement file : album.getAsJsonArray("fileList")) {
            html.append("<img src=\"").append(base).append(text(file.getAsJsonObject(), "fileUrl")).append("\"/>");
        }
        return html.append("</body></html>").toString();
    }

    /** A plain page of a school's web site (introduction, teachers, courses, enrolment, visits). */
    public synchronized String schoolPage(Map<String, String> p) {
        JsonObject school = find(schools, "id", num(p, "id", -1));
        return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + text(school, "schoolname") + "</h3><p>"
                + text(school, "address") + " " + text(school, "telphone") + "</p></body></html>";
    }

    public synchronized JsonObject tagList(Map<String, String> p) {
        return rows(where(tags, "id", -2), p);
    }

    public synchronized JsonObject tabList(Map<String, String> p) {
        return rows(where(tabs, "schooltype", num(p, "schooltype", 1)), p);
    }

    // ------------------------------------------------------------------ cameras and membership

    /** 0 member, -3 never a member, -31 membership expired. */
    private int memberStatus(Map<String, String> p) {
        String key = num(p, "childid", -1) + "/" + str(p, "type");
        if (members.contains(key)) {
            return 0;
        }
        Long end = memberEnds.get(key);
        return end == null ? -3 : end > System.currentTimeMillis() ? 0 : -31;
    }

    public synchronized JsonObject classVideoToken(Map<String, String> p) {
        int status = memberStatus(p);
        if (status != 0) {
            return fail(status == -31 ? "您的服务已过期" : "您未开通该服务");
        }
        JsonObject o = ok("成功");
        JsonArray rows = cameraRows(num(p, "classid", -1), str(p, "type"));
        if (rows.size() > 0) { // no cameras of this type: no "rows"
            o.add("rows", rows);
        }
        JsonObject aParam = new JsonObject();
        aParam.addProperty("accessToken", "at." + Long.toHexString(random.nextLong()));
        o.add("aParam", aParam);
        return o;
    }

    public synchronized JsonObject isMember(Map<String, String> p) {
        JsonObject status = new JsonObject();
        int code = memberStatus(p);
        status.addProperty("statusCode", code);
        if (code == 0) {
            status.addProperty("accessToken", "at." + Long.toHexString(random.nextLong()));
            status.addProperty("vediolist", cameraRows(num(p, "classid", -1), str(p, "type")).toString());
        } else {
            status.add("list", products);
        }
        return data("成功", status);
    }

    public synchronized JsonObject charge(Map<String, String> p) {
        JsonObject product = find(products, "productno", num(p, "productno", -1));
        if (product == null) {
            return fail("商品不存在");
        }
        String orderNo = "QQ" + System.currentTimeMillis() + random.nextInt(1000);
        long amount = Math.round(Double.parseDouble(text(product, "price")) * 100) * num(p, "count", 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("childid", num(p, "childid", -1));
        order.addProperty("productno", lng(product, "productno"));
        order.addProperty("paid", false);
        orders.add(order);
        // Ping++ 的支付凭证（charge）
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "ch_" + Long.toHexString(random.nextLong()));
        charge.addProperty("object", "charge");
        charge.addProperty("livemode", false);
        charge.addProperty("paid", false);
        charge.addProperty("channel", str(p, "channel"));
        charge.addProperty("order_no", orderNo);
        charge.addProperty("orderNo", orderNo);
        charge.addProperty("amount", amount);
        charge.addProperty("currency", "cny");
        charge.addProperty("subject", text(product, "product"));
        charge.addProperty("body", text(product, "bewrite"));
        // A Ping++ charge carries the chosen channel's payment parameters in credential; here it
        // stays an empty object, and only some of a charge's fields are filled.
        charge.add("credential", new JsonObject());
        return data("成功", charge);
    }

    public synchronized JsonObject paySucceeded(Map<String, String> p) {
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (text(order, "orderNo").equals(str(p, "orderno"))) {
                return order.get("paid").getAsBoolean() ? ok("开通成功") : fail("订单未支付");
            }
        }
        return fail("订单不存在");
    }

    // ------------------------------------------------------------------ version and files

    public synchronized JsonObject version(Map<String, String> p) {
        JsonObject v = new JsonObject();
        v.addProperty("newVersion", lng(version, "versionCode") > num(p, "versioncode", 0) ? 1 : 0);
        v.addProperty("updateDesc", text(version, "updateDesc"));
        v.addProperty("updateType", lng(version, "updateType"));
        v.addProperty("downloadurl", "/v2/app/download.do");
        return data("成功", v);
    }

    public synchronized byte[] download() {
        return text(version, "fileContent").getBytes(StandardCharsets.UTF_8);
    }

    /** An uploaded (or seed) file, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }
}
