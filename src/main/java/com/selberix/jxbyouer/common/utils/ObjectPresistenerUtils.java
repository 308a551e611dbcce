/*
 * Saves a child's class list to a per-child file under getFilesDir() by writing it through an
 * ObjectOutputStream. Each save overwrites the earlier file.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;

import com.selberix.jxbyouer.entity.Tb_Class_student;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps objects in files in the app's files folder, by Java serialization.
 */
public class ObjectPresistenerUtils {

    /**
     * Saves the last class list of the child to "lastchildclass_{childId}".
     */
    public static void saveLastChildClass(Context context, String childId, List<Tb_Class_student> classList) {
        // Copying into an ArrayList makes the written object serializable whatever List is passed.
        // Tb_Class_student must itself be Serializable, or writeObject fails and the error is only
        // logged. A null list throws here.
        saveObject(new File(context.getFilesDir(), "lastchildclass_" + childId), new ArrayList<>(classList));
    }

    private static void saveObject(File file, Object object) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(object);
        } catch (IOException e) {
            QQ360Log.e("ObjectPresistenerUtils", QQ360Log.getStackTraceString(e));
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    QQ360Log.e("ObjectPresistenerUtils", QQ360Log.getStackTraceString(e));
                }
            }
        }
    }
}
