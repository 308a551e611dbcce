/*
 * Shows a child's album feed in a pull-to-refresh list. A header carries the avatar, the name and
 * the visitor, like and comment counts. onActivityCreated picks the child, builds the header and
 * list, registers broadcast receivers and the event bus, then requests the child's info through
 * ChildInfoResponseListener. onChildLoaded installs the adapter and loads the totals and page 1.
 * loadChildAlbums and the adapter are given the same list object, so it must be changed in place;
 * replacing it would leave the list view showing stale data. onDestroyView releases the receivers
 * and the event bus.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_Children_Total;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.selberix.jxbyouer.parent.activity.MyChlidActivity;
import com.selberix.jxbyouer.parent.adapter.AlbumsAdapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : ChildAlbumsFragment <br>
 * Description : 亲亲记（孩子的成长相册）。不带参数时显示当前孩子，可编辑；newInstance(childId) 显示别人的孩子 <br>
 * PackageName : com.selberix.jxbyouer.parent.fragment <br>
 */
public class ChildAlbumsFragment extends BaseFragment {

    /**
     * 相册数据：数据服务把每页结果合并进同一个列表，列表适配器也用它
     */
    static class AlbumsData {
        /**
         * Final and created once, so every page load and every adapter work on the same list
         * instance.
         */
        private final List<Tb_Albums> albumsArrays = new ArrayList<Tb_Albums>();

        List<Tb_Albums> getAlbumsArrays() {
            return albumsArrays;
        }
    }

    private View rootView;
    PullToRefreshListView pullToRefreshListView;
    View emptyView;
    private ImageView avatarImage;
    private TextView childNameText;
    TextView visitorCountText;
    TextView likeCountText;
    TextView commentCountText;
    TextView modeSwitchText;

    AlbumsData albumsData = new AlbumsData();
    List<Tb_Albums> albumsList;
    BaseAdapter albumsAdapter;
    Tb_Children child;
    String childId;
    Tb_Children_Total childrenTotal;
    /**
     * Created during field initialisation, so new Handler() binds to the Looper of the thread that
     * builds the fragment.
     */
    Handler handler = new ChildAlbumsHandler(this);
    /**
     * 自己的孩子可编辑（发布、换头像、看私密相册）
     */
    boolean isEditable;
    /**
     * Page last requested by loadAlbums; starts at 1.
     */
    int pageIndex = 1;
    /**
     * -1 亲亲记（全部），1 综合素养
     */
    int albumsMode = -1;

    private BroadcastReceiver deleteReceiver;
    private BroadcastReceiver openStateReceiver;
    private BroadcastReceiver updateReceiver;
    private BroadcastReceiver refreshReceiver;

    /**
     * 显示别人的孩子 childId 的亲亲记（只读）
     */
    public static ChildAlbumsFragment newInstance(String childId) {
        ChildAlbumsFragment fragment = new ChildAlbumsFragment();
        Bundle args = new Bundle();
        // Any arguments bundle marks the fragment read-only, because onActivityCreated only checks
        // whether the arguments are null.
        args.putString("childid", childId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_child_albums, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built with the no-argument constructor, the fragment has no arguments and shows the
        // user's own current child. newInstance always sets arguments, which makes the fragment
        // read-only.
        isEditable = getArguments() == null;
        if (isEditable) {
            child = AccountDataService.getInstance().getUserChildren();
            // The numeric id becomes a string (42 gives "42"), the form the requests and the
            // avatar loader take.
            childId = child.getId() + "";
        } else {
            childId = getArguments().getString("childid");
        }

        emptyView = rootView.findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        // Inflated with a null parent because it is attached below as a list header, which then
        // supplies its layout params.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.albums_home_header_layout, null);
        header.setOnClickListener(new ChildAlbumClickListener(this));
        avatarImage = (ImageView) header.findViewById(R.id.child_avatar);
        avatarImage.setOnClickListener(new ShowImagePickClickListener(this));
        childNameText = (TextView) header.findViewById(R.id.child_name);
        if (isEditable) {
            // In read-only mode the name has no click handler, so it never opens the child list.
            childNameText.setOnClickListener(new ChildNameClickListener(this));
        }
        visitorCountText = (TextView) header.findViewById(R.id.visitor_count);
        visitorCountText.setOnClickListener(new RecentVisitorClickListener(this));
        likeCountText = (TextView) header.findViewById(R.id.like_count);
        commentCountText = (TextView) header.findViewById(R.id.comment_count);
        modeSwitchText = (TextView) header.findViewById(R.id.mode_switch);
        modeSwitchText.setOnClickListener(new ToggleModeClickListener(this));
        View postButton = header.findViewById(R.id.post_albums);
        // The post button exists in both modes but is only visible when editable; the listener is
        // attached either way.
        postButton.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        postButton.setOnClickListener(new PostAlbumsClickListener(this));

        pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list);
        // BOTH allows pulling from the top and from the bottom, and both gestures report to
        // AlbumsRefreshListener.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnRefreshListener(new AlbumsRefreshListener(this));
        ListView listView = pullToRefreshListView.getRefreshableView();
        // Added before onChildLoaded sets the adapter, an order older ListView versions require
        // for addHeaderView. isSelectable false keeps taps on the header away from the item click
        // listener.
        listView.addHeaderView(header, null, false);
        listView.setOnItemClickListener(new AlbumsItemClickListener(this));

        // Receivers and the event bus are registered before the first load, so broadcasts or
        // refresh events that arrive during it are not missed.
        registerReceivers();
        EventBus.getDefault().register(this);
        loadChildInfo();
    }

    private void registerReceivers() {
        deleteReceiver = new AlbumsDeleteReceiver(this);
        // Registered on the activity, so the same instances have to be unregistered in
        // onDestroyView.
        getActivity().registerReceiver(deleteReceiver, new IntentFilter("com.selberix.jxb.del.albums.success"));
        openStateReceiver = new AlbumsOpenStateReceiver(this);
        getActivity().registerReceiver(openStateReceiver, new IntentFilter("com.selberix.jxb.changeisopen.albums.success"));
        // 上传队列状态改变（发布完成）后刷新相册
        updateReceiver = new AlbumsUpdateReceiver(this);
        getActivity().registerReceiver(updateReceiver, new IntentFilter("com.selberix.jxb.upload.upload.statuschange"));
        // 孩子资料修改、重新登录后刷新孩子信息
        refreshReceiver = new DataRefreshReceiver(this);
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("com.selberix.jxb.update.children.info");
        refreshFilter.addAction("com.selberix.jxb.login.success.main");
        getActivity().registerReceiver(refreshReceiver, refreshFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every receiver from registerReceivers is removed here. Unregistering a receiver that was
        // never registered throws IllegalArgumentException, so the two methods must stay paired.
        getActivity().unregisterReceiver(deleteReceiver);
        getActivity().unregisterReceiver(openStateReceiver);
        getActivity().unregisterReceiver(updateReceiver);
        getActivity().unregisterReceiver(refreshReceiver);
        // Pairs with the register call in onActivityCreated, so "refresh" posts stop reaching the
        // fragment once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 在孩子列表里切换了当前孩子
     */
    @Subscriber(tag = "refresh")
    private void onChildChanged(String msg) {
        // The msg payload is ignored; any post with this tag reloads.
        refreshData();
    }

    /**
     * 读取孩子信息
     */
    private void loadChildInfo() {
        // Uses whatever childId holds, which is why refreshData updates it before calling this.
        AccountDataService.getChildInfo(childId, new ChildInfoResponseListener(this));
    }

    /**
     * 读取访客、喜欢、评论的总数
     */
    private void loadTotals() {
        AlbumsDataService.getChildTotal(childId, new ChildTotalResponseListener(this));
    }

    /**
     * 读取第 page 页相册；第 1 页会替换已有的相册
     */
    final void loadAlbums(int page) {
        pageIndex = page;
        // The fourth argument is true for someone else's child, i.e. read-only mode; the shared
        // list is passed for the service to fill.
        AlbumsDataService.loadChildAlbums(childId, page, albumsMode, !isEditable,
                albumsData.getAlbumsArrays(), new ChildAlbumsResponseListener(this));
    }

    /**
     * 显示孩子的名字和头像
     */
    final void showChildInfo(Tb_Children children) {
        childNameText.setText(children.getChildname());
        // The avatar is looked up by childId, not by the object passed in.
        ImageLoadUtils.getInstance().loadChildAvarar(childId, avatarImage);
    }

    /**
     * 孩子信息读取后：按孩子生日（毫秒数的文字）建列表，再读取总数和第一页相册
     */
    final void onChildLoaded(Tb_Children children) {
        // An empty birthday gives null instead of being parsed; "1000" would give 1000L.
        Long birthday = StringUtils.isEmpty(children.getBirthday()) ? null
                : Long.valueOf(children.getBirthday());
        // Recreated on every child load so it picks up the current birthday and edit mode, still
        // over the same shared list.
        albumsAdapter = new AlbumsAdapter(getActivity(), albumsData.getAlbumsArrays(), birthday, isEditable);
        pullToRefreshListView.getRefreshableView().setAdapter(albumsAdapter);
        loadTotals();
        loadAlbums(1);
    }

    /**
     * 有新相册发布后刷新总数和第一页
     */
    final void updateAlbums() {
        loadTotals();
        loadAlbums(1);
    }

    /**
     * 当前孩子或其资料改变后重新读取
     */
    final void refreshData() {
        // Read-only mode keeps the childId fixed from its arguments; only own-child mode re-reads
        // the current child, which may have been switched.
        if (isEditable) {
            child = AccountDataService.getInstance().getUserChildren();
            childId = child.getId() + "";
        }
        loadChildInfo();
    }

    /**
     * 更换孩子头像：在孩子资料页里进行
     */
    final void showImagePickDialog() {
        startActivity(new Intent(getActivity(), MyChlidActivity.class));
    }
}
