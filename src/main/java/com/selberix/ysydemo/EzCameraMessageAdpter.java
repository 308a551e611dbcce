/*
 * Backs a ListView of cameras: items are appended with addItem, and each row shows a list-type
 * image, a name and an online icon. The list type given at construction selects the class-video or
 * bus image, and the name falls back to the device name when the camera name is blank. Nothing in
 * this class removes or reorders items.
 */
package com.selberix.ysydemo;
import com.selberix.jxbyouer.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.videogo.openapi.bean.EZCameraInfo;

import java.util.ArrayList;
import java.util.List;

public class EzCameraMessageAdpter extends BaseAdapter {
	private Context context = null;
    private String listType;

	public EzCameraMessageAdpter(Context context,String listType) {
        this.context = context;
        this.listType = listType;

		cameraInfos = new ArrayList<EZCameraInfo>();
	}

	private List<EZCameraInfo> cameraInfos = null;

    /**
     * 添加需要显示的摄像头信息源
     *
     * @param cameraInfo 摄像头信息源
     */
    public void addItem(EZCameraInfo cameraInfo) {
        // Adding does not refresh the list by itself; BaseAdapter redraws only after
        // notifyDataSetChanged.
        cameraInfos.add(cameraInfo);
    }

	@Override
	public int getCount() {
		return cameraInfos.size();
	}

	@Override
	public EZCameraInfo getItem(int position) {
		// Out-of-range positions, such as -1 or getCount(), yield null instead of throwing.
		if (position < 0 || getCount() <= position) {
			return null;
		}
		return cameraInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
		if (null == viewHolder) {
            viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.cameralist_small_item, null);
			viewHolder.cameraImage = (ImageView) convertView.findViewById(R.id.cameraImage);
			viewHolder.cameraStatus = (ImageView) convertView.findViewById(R.id.cameraStatus);
			viewHolder.cameraName = (TextView) convertView.findViewById(R.id.cameraName);
            viewHolder.iv_play = (ImageView)convertView.findViewById(R.id.iv_play);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		EZCameraInfo cameraInfo = cameraInfos.get(position);
		if (cameraInfo != null) {
            // For any type other than "1" or "2" the image is left as the layout draws it.
            if ("1".equals(listType)){
                viewHolder.cameraImage.setImageResource(R.drawable.class_video_image);
            }else if ("2".equals(listType)){
                viewHolder.cameraImage.setImageResource(R.drawable.bus_video_image);
            }
            String cameraName = cameraInfo.getCameraName();
            // A null or empty camera name shows the device name instead, e.g. camera name "" with
            // device name "Gate" shows "Gate".
            if (cameraName == null || "".equals(cameraName)){
                viewHolder.cameraName.setText(cameraInfo.getDeviceName());
            }else {
                viewHolder.cameraName.setText(cameraName);
            }
			// Only status 1 counts as online; 0 or any other value shows the offline icon.
			if (cameraInfo.getOnlineStatus()==1) {
				viewHolder.cameraStatus
						.setImageResource(R.drawable.online_status);
			} else {
				viewHolder.cameraStatus
						.setImageResource(R.drawable.not_online_status);
			}
		}
		return convertView;
	}

    /**
     * Holds a row's child views so they are found once per inflated row and kept as the row's tag.
     */
    public static class ViewHolder {
        public ImageView cameraImage;
        public ImageView cameraStatus;
        public TextView cameraName;
        public ImageView iv_play;
    }
}
