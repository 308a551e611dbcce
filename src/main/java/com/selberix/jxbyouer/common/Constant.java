/*
 * All paths and the server address are public static fields that are not final, so any code can
 * change them at run time, and every reader then sees the new value. The paths are built once,
 * when the class is first loaded, from the external storage root. Each enum pairs a name with the
 * integer the server uses; the valueOf lookups never return null and fall back to a set default
 * for values they don't know.
 */
package com.selberix.jxbyouer.common;

import android.os.Environment;

/**
 * App-wide settings: server address, media folders and the codes shared with the server.
 */
public class Constant {

    /**
     * Base URL of the API server; APPHttpClient puts it before every request path. The start
     * command and the tests point it at the local server.
     */
    public static String API_SERVER = "http://127.0.0.1:8080";

    /**
     * Whether class video may be used; SEApplication turns it off on 64-bit devices.
     */
    public static boolean ableVedio = true;

    /** Root folder of the app's files on external storage. */
    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Jxbyouer/";

    /**
     * Each folder path ends in "/" so that callers can append a file name directly.
     */
    public static String Image_Path = ROOT_PATH + "image/";

    public static String Audio_Path = ROOT_PATH + "audio/";

    public static String File_Path = ROOT_PATH + "file/";

    public static String Cache_Path = ROOT_PATH + "cache/";

    /** Folder the system camera writes its photos to. */
    public static String System_camera_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";

    /**
     * Server "ret" codes: 0 success, 1 failure (also any code not listed), 2 wrong password;
     * -1 is set by the app itself when the request does not reach the server.
     */
    public enum ResponseCode {
        /**
         * Both the declaration order and the values matter, because valueOf scans values() and
         * returns the first match.
         */
        ResponseCodeSuccess(0),
        ResponseCodeFailure(1),
        ResponseCodePasswordError(2),
        /**
         * Because valueOf also matches -1, a server ret of -1 is read as ResponseCodeNetworkError.
         */
        ResponseCodeNetworkError(-1);

        private final int value;

        ResponseCode(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Maps a server "ret" to its code; unknown codes give ResponseCodeFailure.
         */
        public static ResponseCode valueOf(int value) {
            // A linear scan over four entries; valueOf(2) gives ResponseCodePasswordError.
            for (ResponseCode code : values()) {
                if (code.value == value) {
                    return code;
                }
            }
            // For example, a ret of 5 gives ResponseCodeFailure.
            return ResponseCodeFailure;
        }
    }

    /**
     * Open state of a child's album: 0 open to others, 1 private.
     */
    public enum QQ360AblumsProperty {
        QQ360AblumsPropertyOpen(0),
        QQ360AblumsPropertyUnOpen(1);

        private final int value;

        QQ360AblumsProperty(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * 0 is open; any other value, or none, is private.
         */
        public static QQ360AblumsProperty valueOf(Integer value) {
            // The null check comes before the comparison, because unboxing a null Integer would
            // throw; 0 gives open, while 1, 7 or null give private.
            if (value != null && value == QQ360AblumsPropertyOpen.value) {
                return QQ360AblumsPropertyOpen;
            }
            return QQ360AblumsPropertyUnOpen;
        }
    }

    /**
     * Kinds of school article: 1 notice, 2 weekly activities, 3 weekly recipe.
     */
    public enum QQ360ArticleType {
        QQ360ArticleTypeNotice(1),
        QQ360ArticleTypeTimetable(2),
        QQ360ArticleTypeRecipe(3);

        private final int value;

        QQ360ArticleType(int value) {
            this.value = value;
        }

        /**
         * The number sent to or compared with the server for this article kind; there is no
         * reverse lookup.
         */
        public int value() {
            return value;
        }
    }

    /**
     * State of a child's application to join a class: 0 waiting, 1 accepted, 2 rejected, -1 none.
     */
    public enum QQ360JoinApplyStatus {
        QQ360JoinApplyStatusUnknown(-1),
        QQ360JoinApplyStatusWating(0),
        QQ360JoinApplyStatusAccept(1),
        QQ360JoinApplyStatusReject(2);

        private final int value;

        QQ360JoinApplyStatus(int value) {
            this.value = value;
        }

        /**
         * Named getValue here, unlike the value() of the other enums.
         */
        public int getValue() {
            return value;
        }

        /**
         * Maps the server's status to the enum; unknown values give QQ360JoinApplyStatusUnknown.
         */
        public static QQ360JoinApplyStatus valueOf(int value) {
            // For example, 1 gives QQ360JoinApplyStatusAccept, and 9 falls through to
            // QQ360JoinApplyStatusUnknown.
            for (QQ360JoinApplyStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return QQ360JoinApplyStatusUnknown;
        }
    }

    /**
     * School kinds: 1 kindergarten, 2 primary school.
     */
    public enum QQ360SchoolType {
        QQ360SchoolTypeKindergarten(1),
        QQ360SchoolTypePrimarySchool(2);

        private final int value;

        QQ360SchoolType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * 2 is primary school; any other value is kindergarten.
         */
        public static QQ360SchoolType valueOf(int value) {
            // For example, 1 or 3 both give kindergarten.
            if (value == QQ360SchoolTypePrimarySchool.value) {
                return QQ360SchoolTypePrimarySchool;
            }
            return QQ360SchoolTypeKindergarten;
        }
    }

    /**
     * A parent's role in the family: 1 father, 2 mother.
     */
    public enum QQ360UserRole {
        QQ360UserRoleFather(1),
        QQ360UserRoleMother(2);

        private final int value;

        QQ360UserRole(int value) {
            this.value = value;
        }

        /**
         * The number sent to the server as the role, as invite does.
         */
        public int value() {
            return value;
        }
    }
}
