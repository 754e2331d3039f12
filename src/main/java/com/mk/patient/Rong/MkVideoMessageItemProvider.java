/*
 * Renders video messages in the chat list and opens them for playback on tap. newView inflates the
 * item layout and caches its title and cover views in a ViewHolder tag. bindView fills those views
 * from an MkVideoMessage, and onItemClick starts Video_Activity using the context saved by
 * newView.
 */
package com.mk.patient.Rong;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.patient.Activity.Video_Activity;
import com.mk.patient.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Links this provider to MkVideoMessage, so the chat UI picks it for that content type.
 */
@ProviderTag(messageContent = MkVideoMessage.class)
public class MkVideoMessageItemProvider extends IContainerItemProvider.MessageProvider<MkVideoMessage> {
    /**
     * Assigned in newView, so a click works only after at least one view has been created.
     */
    private Context context;
    class ViewHolder {
        TextView titleTv;
        AsyncImageView coverIv;
    }
    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_mkvideo_message, null);
        MkVideoMessageItemProvider.ViewHolder holder = new MkVideoMessageItemProvider.ViewHolder();
        holder.titleTv = (TextView) view.findViewById(R.id.ry_chat_des_tv);
        holder.coverIv = (AsyncImageView) view.findViewById(R.id.ry_chat_cover_iv);
        view.setTag(holder);
        return view;
    }
    @Override
    public void bindView(View v, int position, MkVideoMessage content, UIMessage message) {
        MkVideoMessageItemProvider.ViewHolder holder = (MkVideoMessageItemProvider.ViewHolder) v.getTag();
        holder.titleTv.setText(content.getTitle());
        holder.coverIv.setResource(content.getCoverUrl(), R.mipmap.ic_launcher_app);
    }
    @Override
    public Spannable getContentSummary(MkVideoMessage data) {
        // The summary is empty, so no preview text is produced for this message type.
        return new SpannableString("");
    }
    @Override
    public void onItemClick(View view, int position, MkVideoMessage content, UIMessage message) {
        Intent intent = new Intent(context, Video_Activity.class);
        // The video URL is passed under "introMedia" and the title under "title", the keys
        // Video_Activity receives here.
        intent.putExtra("introMedia",content.getVideoUrl());
        intent.putExtra("title",content.getTitle());
        context.startActivity(intent);
    }
}
