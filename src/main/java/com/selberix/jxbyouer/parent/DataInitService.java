/*
 * Singleton that loads the logged-in parent's class data. init walks the children's class list
 * from AccountDataService and, for each class, requests its members, its chat group and its
 * teachers. Each reply goes to a listener that stores contacts locally, and a successful group
 * reply also calls joinClassGroup.
 */
package com.selberix.jxbyouer.parent;

import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.yuntongxun.ecsdk.ECDevice;

import java.util.List;

/**
 * 客户端数据初始化操作
 * 
 */
public class DataInitService {

	/**
	 * Created lazily by getInstance; the private constructor keeps other code from making more.
	 */
	private static DataInitService instance;

	private DataInitService() {
	}

	/**
	 * Requests the teacher list for each class and hands the result to ClassTeacherListener.
	 */
	private void loadClassTeachers() {
		String classid = null;
		// When no children are loaded, no teacher requests are sent.
		if (AccountDataService.getInstance().getUserChildren() != null) {
			List<Tb_Class_student> studentClassList = AccountDataService
					.getInstance().getUserChildren().getClassStudentList();

			for (Tb_Class_student studentClass : studentClassList) {
				// Concatenation turns the class id into the string form the request takes.
				classid = studentClass.getClassid() + "";
				ClassCircleDataService.getClassTeacher(classid,
						new ClassTeacherListener(this));
			}
		}
	}
/**
 * 获取班级学生信息
 * @param classid
 */
	private void loadClassMembers(String classid) {
		// Returns without a request when StringUtils.isEmpty judges the id empty.
		if (StringUtils.isEmpty(classid)) {
			return;
		}
		ClassCircleDataService.getClassMenber(classid,
				new ClassStudentListener(this));
	}

	/**
	 * 获取班级群组信息
	 * @param classid
	 * @param classname
	 */
	private void loadClassGroup(final String classid, final String classname) {

		// Both values are required: the id for the request, and the name for the contact nickname
		// written by ClassGroupListener.
		if (StringUtils.isEmpty(classid) || StringUtils.isEmpty(classname)) {
			return;
		}
		ClassCircleDataService.getClassGroup(classid, new ClassGroupListener(this,
							classname));
	}

	private void loadAllClassInfo() {
		if (AccountDataService.getInstance().getUserChildren() != null) {
			List<Tb_Class_student> studentClassList = AccountDataService
					.getInstance().getUserChildren().getClassStudentList();
                // For each class, two independent requests are issued, each with its own listener.
                for(Tb_Class_student studentClass : studentClassList) {
                    String classid = studentClass.getClassid() + "";
                    loadClassMembers(classid);
                    loadClassGroup(classid, studentClass.getClassname());

                }

		}
	}

	/**
	 * Package-private so ClassGroupListener can call it; nothing happens when the messaging SDK is
	 * not initialized.
	 */
	final void joinClassGroup(final String classGroupId) {
		if (ECDevice.isInitialized()) {

			// The fixed Chinese text is passed as the join request message; the outcome goes to
			// JoinGroupListener.
			ECDevice.getECGroupManager().joinGroup(classGroupId, "我要加入班级群", new JoinGroupListener(this));
		}
	}

	/**
	 * Double-checked: the lock is taken only while the instance is still null.
	 */
	public static DataInitService getInstance() {
		if (instance == null) {
			synchronized (DataInitService.class) {
				if (instance == null) {
					instance = new DataInitService();
				}
			}
		}
		return instance;
	}

	/**
	 * Member and group requests for every class are issued before any teacher request.
	 */
	public void init() {
		loadAllClassInfo();
		loadClassTeachers();
	}

}
