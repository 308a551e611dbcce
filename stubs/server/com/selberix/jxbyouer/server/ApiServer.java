// Stand-in for the app's API server (HTTP side): not the real service. Listens on 127.0.0.1 on a free
// port and routes each "/v2/....do" path the app calls to ApiData, which keeps the data in memory.
package com.selberix.jxbyouer.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP front of the API server stand-in. GET parameters come from the query, POST parameters from
 * a form body or a multipart body (whose files are kept by ApiData and served back by URL).
 */
public class ApiServer {

    private static HttpServer server;
    private static ApiData data;
    private static String baseUrl;

    /**
     * Starts the server on 127.0.0.1 on a free port (once) and returns its base URL.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            data = new ApiData();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ApiServer::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            data.base = baseUrl;
        }
        return baseUrl;
    }

    /** The running server's data, for tests (SMS codes, applications, membership). */
    public static ApiData data() {
        return data;
    }

    /** Stops the server; the next start() begins again from the seed. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(exchange.getRequestMethod())) {
                byte[] body = readAll(exchange.getRequestBody());
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                if (type.startsWith("multipart/form-data")) {
                    parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, files);
                } else {
                    parseQuery(new String(body, StandardCharsets.UTF_8), params);
                }
            }
            if (path.startsWith("/v2/file/") && path.endsWith(".jpg")) {
                // a picture and its "_150x150" thumbnail are the same file here
                String name = path.substring("/v2/file/".length(), path.length() - 4).replace("_150x150", "");
                sendBytes(exchange, data.file(name), "image/jpeg");
                return;
            }
            switch (path) {
                case "/v2/file/avatar.do":
                    sendBytes(exchange, data.file("avatar-" + params.get("type") + "-" + params.get("id")), "image/jpeg");
                    return;
                case "/v2/app/download.do":
                    sendBytes(exchange, data.download(), "application/vnd.android.package-archive");
                    return;
                case "/v2/school/site.do":
                    sendBytes(exchange, data.schoolPage(params).getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
                    return;
                case "/v2/albums/share.do":
                    sendBytes(exchange, data.sharePage(params).getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
                    return;
                default:
                    JsonObject reply = route(path, params, files);
                    if (reply == null) {
                        sendBytes(exchange, null, "text/plain");
                    } else {
                        sendBytes(exchange, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
                    }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendBytes(exchange, ApiData.fail("服务器异常：" + e).toString().getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=UTF-8");
        }
    }

    private static JsonObject route(String path, Map<String, String> p, Map<String, byte[]> files) {
        switch (path) {
            case "/v2/user/validphone.do": return data.validPhone(p);
            case "/v2/sms/authcode.do": return data.sendAuthcode(p);
            case "/v2/user/register.do": return data.register(p);
            case "/v2/user/login.do": return data.login(p);
            case "/v2/user/logout.do": return data.logout(p);
            case "/v2/user/family.do": return data.family(p);
            case "/v2/user/update.do": return data.updateUser(p);
            case "/v2/user/score.do": return data.score(p);
            case "/v2/user/updatename.do": return data.updateName(p);
            case "/v2/user/updatepassword.do": return data.updatePassword(p);
            case "/v2/user/resetpassword.do": return data.resetPassword(p);
            case "/v2/user/avatar.do": return data.uploadAvatar(p, files);
            case "/v2/user/invite.do": return data.invite(p);
            case "/v2/child/create.do": return data.createChild(p);
            case "/v2/child/info.do": return data.childInfo(p);
            case "/v2/child/update.do": return data.updateChild(p);
            case "/v2/child/family.do": return data.childFamily(p);
            case "/v2/school/search.do": return data.schoolSearch(p);
            case "/v2/school/recommend.do": return data.recommendSchools(p);
            case "/v2/school/detail.do": return data.schoolDetail(p);
            case "/v2/school/lastnews.do": return data.lastNews(p);
            case "/v2/school/articles.do": return data.articles(p);
            case "/v2/school/applyopen.do": return data.applySchool(p);
            case "/v2/class/list.do": return data.classList(p);
            case "/v2/class/apply.do": return data.applyJoin(p);
            case "/v2/class/applystatus.do": return data.applyStatus(p);
            case "/v2/class/revokeapply.do": return data.revokeApply(p);
            case "/v2/class/childclasslist.do": return data.childClassList(p);
            case "/v2/class/students.do": return data.classStudents(p);
            case "/v2/class/teachers.do": return data.classTeachers(p);
            case "/v2/class/group.do": return data.classGroup(p);
            case "/v2/class/removemember.do": return data.removeMember(p);
            case "/v2/safe/pushinlist.do": return data.pushinList(p);
            case "/v2/albums/post.do": return data.postAlbums(p, files);
            case "/v2/albums/childlist.do": return data.childAlbums(p);
            case "/v2/albums/openlist.do": return data.openAlbums(p);
            case "/v2/albums/childtotal.do": return data.childTotal(p);
            case "/v2/albums/detail.do": return data.albumDetail(p);
            case "/v2/albums/files.do": return data.albumFiles(p);
            case "/v2/albums/comments.do": return data.albumComments(p);
            case "/v2/albums/comment.do": return data.comment(p);
            case "/v2/albums/like.do": return data.like(p);
            case "/v2/albums/setopen.do": return data.setOpen(p);
            case "/v2/albums/settag.do": return data.setTag(p);
            case "/v2/albums/delete.do": return data.deleteAlbum(p);
            case "/v2/albums/sharetoclass.do": return data.shareToClass(p);
            case "/v2/albums/lastvisitors.do": return data.lastVisitors(p);
            case "/v2/classalbums/list.do": return data.classAlbums(p);
            case "/v2/classalbums/delete.do": return data.deleteClassAlbum(p);
            case "/v2/tag/list.do": return data.tagList(p);
            case "/v2/tag/tablist.do": return data.tabList(p);
            case "/v2/ioc/getclassvideoToken.do": return data.classVideoToken(p);
            case "/v2/member/ismember.do": return data.isMember(p);
            case "/v2/member/charge.do": return data.charge(p);
            case "/v2/member/paysuccess.do": return data.paySucceeded(p);
            case "/v2/app/version.do": return data.version(p);
            default: return null;
        }
    }

    private static void sendBytes(HttpExchange exchange, byte[] body, String type) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /**
     * Splits a multipart body on its boundary; parts with a filename go to files, the rest to
     * params.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = headerValue(headers, "name=\"");
            if (headers.contains("filename=\"")) {
                files.put(name, content);
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int from = headers.indexOf(key) + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
