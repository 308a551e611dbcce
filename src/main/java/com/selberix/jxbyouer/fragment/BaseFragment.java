package com.selberix.jxbyouer.fragment;

import android.support.v4.app.Fragment;

/**
 * 首页各tab页面的基类
 */
public class BaseFragment extends Fragment {
}
