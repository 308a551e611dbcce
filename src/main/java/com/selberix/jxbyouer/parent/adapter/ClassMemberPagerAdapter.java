/*
 * Pages through the logged-in user's children, one ClassMemberFragment per child, keyed by the
 * child's id as text. The child list is copied once in the constructor, so later changes to the
 * account's list are not seen here. With no children the pager shows a single EmptyFragment titled
 * "没有绑定孩子" instead.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.LoginUserEntity;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.parent.fragment.ClassMemberFragment;
import com.selberix.jxbyouer.parent.fragment.EmptyFragment;

import java.util.ArrayList;
import java.util.List;

public  class ClassMemberPagerAdapter extends FragmentStatePagerAdapter {

    private List<Tb_Children> children = new ArrayList<Tb_Children>();

    public ClassMemberPagerAdapter(FragmentManager fm) {
        super(fm);
        LoginUserEntity userEntity = AccountDataService.getInstance().getLoginUserEntity();
                // Needs a logged-in user whose child list is non-null; addAll throws on a null
                // collection.
                children.addAll(userEntity.getChildList());
    }

    @Override
    public int getCount() {
        // Zero children still give one page, so getItem and getPageTitle also check for the empty
        // case.
        return children.size() == 0?1:children.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (children.size() == 0) {
            return new EmptyFragment();
        } else {
            // The id is turned into text by concatenation, so id 42 becomes "42".
            return ClassMemberFragment.newInstance(children.get(position).getId()+"");
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {

        return children.size() == 0?"没有绑定孩子":children.get(position).getChildname();
    }


}
