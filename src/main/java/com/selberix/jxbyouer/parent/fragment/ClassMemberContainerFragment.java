/*
 * Hosts a ViewPager filled by ClassMemberPagerAdapter. onCreateView inflates the container layout
 * and keeps the root view. onActivityCreated finds the pager in that root and installs the
 * adapter.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.selberix.jxbyouer.parent.adapter.ClassMemberPagerAdapter;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : ClassMemberContainerFragment <br>
 * Description : 班级通讯录：每个孩子一页，页里是孩子班级的老师和同学 <br>
 * PackageName : com.selberix.jxbyouer.parent.fragment <br>
 */
public class ClassMemberContainerFragment extends BaseFragment {

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_class_member_container, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.member_viewpager);
        // getChildFragmentManager ties the pager's page fragments to this fragment's lifecycle
        // instead of the activity's.
        viewPager.setAdapter(new ClassMemberPagerAdapter(getChildFragmentManager()));
    }
}
