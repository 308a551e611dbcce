/*
 * Opens the screen for a tapped function menu entry. The entry is looked up by its list position
 * in fragment.functionModels, but the screen is chosen by the model's id, not its position. Ids 1,
 * 3 and 4 open ArticleListActivity with the entry's name as the title and an article type, id 2
 * opens the class albums screen, and id 5 opens the IM screen. Any other id does nothing.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.Constant.QQ360ArticleType;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.parent.activity.ArticleListActivity;
import com.selberix.jxbyouer.parent.activity.ClassAlbumsAcitivity;
import com.selberix.jxbyouer.parent.activity.ImActivity;
import com.selberix.jxbyouer.parent.entity.FunctionModel;

/**
 * 功能列表item点击事件的监听器
 */
class FunctionMenuItemClickListener implements AdapterView.OnItemClickListener {
    final ClassCircle2Fragment fragment;

    FunctionMenuItemClickListener(ClassCircle2Fragment instance) {
        fragment = instance;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes functionModels directly, so the adapter must show this same list in
        // the same order.
        FunctionModel functionModel = fragment.functionModels.get(position);
        switch (functionModel.getId()) {
            case 1: { //通知公告

                Intent intent = new Intent(fragment.getActivity(), ArticleListActivity.class);
                intent.putExtra("title", functionModel.getName());
                // The type extra is a String, not an int, made by adding "" to the enum's value.
                intent.putExtra("type", QQ360ArticleType.QQ360ArticleTypeNotice.value() + "");
                fragment.startActivity(intent);
            }
            break;
            case 2: { //班级相册

                Intent intent = new Intent(fragment.getActivity(), ClassAlbumsAcitivity.class);
                intent.putExtra("title", functionModel.getName());
                fragment.startActivity(intent);
            }
            break;
            case 3: { // 课程表

                // Opens the same activity as id 1; only the type extra tells the two apart.
                Intent intent = new Intent(fragment.getActivity(), ArticleListActivity.class);
                intent.putExtra("title", functionModel.getName());
                intent.putExtra("type", QQ360ArticleType.QQ360ArticleTypeTimetable.value() + "");
                fragment.startActivity(intent);
            }
            break;
            case 4: { // 营养食谱

                Intent intent = new Intent(fragment.getActivity(), ArticleListActivity.class);
                intent.putExtra("title", functionModel.getName());
                intent.putExtra("type", QQ360ArticleType.QQ360ArticleTypeRecipe.value() + "");
                fragment.startActivity(intent);

            }
            break;

            case 5: { // 在线进校消息

                QQ360Log.e("tag", "start activity");
                // No extras are passed to the IM screen, unlike the other entries.
                Intent intent = new Intent(fragment.getActivity(), ImActivity.class);
                fragment.startActivity(intent);
            }
            break;

        }

    }
}
