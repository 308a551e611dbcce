/*
 * Stand-in for the Yuntongxun (cloopen) IM UI kit (com.yuntongxun.kitsdk), which no package
 * registry serves. There is no chat server, so conversations hold no messages and none is unread.
 */
package com.yuntongxun.kitsdk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;
import com.yuntongxun.kitsdk.db.ConversationSqlManager;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the conversations by contact name ("暂无会话" when there are none); tapping one opens its
 * chat. Each time the list is reloaded, a host activity that implements
 * OnUpdateMsgUnreadCountsListener is told to update its unread counts.
 */
public class ConversationListFragment extends Fragment {

    /** Implemented by the host activity. */
    public interface OnUpdateMsgUnreadCountsListener {
        void OnUpdateMsgUnreadCounts();
    }

    private List<String> contactIds = new ArrayList<String>();

    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        ListView listView = new ListView(getActivity());
        TextView emptyText = new TextView(getActivity());
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setText("暂无会话");
        root.addView(listView);
        root.addView(emptyText);
        listView.setEmptyView(emptyText);
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ECChattingActivity.class);
                intent.putExtra(ECChattingActivity.RECIPIENTS, contactIds.get(position));
                intent.putExtra(ECChattingActivity.CONTACT_USER, adapter.getItem(position));
                startActivity(intent);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        contactIds = ConversationSqlManager.getConversations();
        adapter.clear();
        for (String contactId : contactIds) {
            ECContacts contact = ContactSqlManager.getContact(contactId);
            adapter.add(contact != null ? contact.getNickname() : contactId);
        }
        if (getActivity() instanceof OnUpdateMsgUnreadCountsListener) {
            ((OnUpdateMsgUnreadCountsListener) getActivity()).OnUpdateMsgUnreadCounts();
        }
    }
}
