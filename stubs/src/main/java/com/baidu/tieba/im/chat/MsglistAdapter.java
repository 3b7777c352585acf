package com.baidu.tieba.im.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's adapter of a chat page's lines: the user's own lines on the right, others' on the left with
 * their names (when shown); a row's click and long click go to the page (type 0, the row's position).
 */
public class MsglistAdapter extends BaseAdapter {
    private final List<ChatMessage> messages = new ArrayList<>();
    private final MsglistActivity<?> activity;
    private boolean needShowName;
    private boolean personal;
    private MsglistActivity<?> clickListener;
    private MsglistActivity<?> longClickListener;

    public MsglistAdapter(MsglistActivity<?> activity) {
        this.activity = activity;
    }

    public void setNeedShowName(boolean needShowName) {
        this.needShowName = needShowName;
    }

    public void setIsPersonal(boolean personal) {
        this.personal = personal;
    }

    public void setOnItemViewClickListener(MsglistActivity<?> listener) {
        this.clickListener = listener;
    }

    public void setOnItemViewLongClickListener(MsglistActivity<?> listener) {
        this.longClickListener = listener;
    }

    public void setData(List<ChatMessage> data) {
        messages.clear();
        messages.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return TbadkCoreApplication.getCurrentAccount().equals(getItem(position).getUserInfo().getUserId()) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            int layout = getItemViewType(position) == 1 ? R$layout.msg_msgright_view : R$layout.msg_msgleft_view;
            row = LayoutInflater.from(activity).inflate(layout, parent, false);
        }
        ChatMessage message = getItem(position);
        TextView name = row.findViewById(R$id.tex_msgitem_name);
        name.setText(message.getUserInfo().getUserName());
        name.setVisibility(needShowName && !personal ? View.VISIBLE : View.GONE);
        ((TextView) row.findViewById(R$id.tex_msgitem_text)).setText(message.getContent());
        row.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemViewClick(v, 0, position, position);
            }
        });
        row.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemViewLongClick(v, 0, position, position);
            }
            return longClickListener != null;
        });
        onBind(row, message);
        return row;
    }

    /** A page's adapter adds to a row here. */
    protected void onBind(View row, ChatMessage message) {
    }
}
