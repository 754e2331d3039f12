/*
 * Draws product messages in the chat list and opens the product page on tap. newView inflates the
 * item layout and keeps its four views in a ViewHolder stored as the view's tag. bindView fills
 * those views from an MkBusinessMessage, and onItemClick uses the context saved by newView to
 * start GoodsDetails_Activity.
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

import com.mk.patient.Activity.GoodsDetails_Activity;
import com.mk.patient.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Ties this provider to MkBusinessMessage, so the chat UI uses it for that content type.
 */
@ProviderTag(messageContent = MkBusinessMessage.class)
public class MkBusinessMessageItemProvider extends IContainerItemProvider.MessageProvider<MkBusinessMessage> {
    /**
     * Saved in newView, so onItemClick relies on newView having run at least once.
     */
    private Context context;
    class ViewHolder {
        AsyncImageView coverIv;
        TextView nameTv;
        TextView brandTv;
        TextView priceTv;
    }
    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        // Inflated without a parent, so the root's layout parameters are not resolved against a
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_mkgoods_message, null);
        MkBusinessMessageItemProvider.ViewHolder holder = new MkBusinessMessageItemProvider.ViewHolder();
        holder.coverIv = (AsyncImageView) view.findViewById(R.id.ry_chat_cover_iv);
        holder.nameTv = (TextView) view.findViewById(R.id.tv_name);
        holder.brandTv = view.findViewById(R.id.tv_brand);
        holder.priceTv = view.findViewById(R.id.tv_price);
        view.setTag(holder);
        return view;
    }
    @Override
    public void bindView(View v, int position, MkBusinessMessage content, UIMessage message) {
        MkBusinessMessageItemProvider.ViewHolder holder = (MkBusinessMessageItemProvider.ViewHolder) v.getTag();
        holder.coverIv.setResource(content.getPicture(), R.mipmap.ic_launcher_app);
        holder.nameTv.setText(content.getName());
        holder.brandTv.setText(content.getBrandName());
        // The price is joined as a Java double, so 12.5 shows as "￥12.5" and 12 shows as "￥12.0".
        holder.priceTv.setText("￥" + content.getPrice());
    }
    @Override
    public Spannable getContentSummary(MkBusinessMessage data) {
        // The summary is empty, so no preview text is produced for this message type.
        return new SpannableString("");
    }
    @Override
    public void onItemClick(View view, int position, MkBusinessMessage content, UIMessage message) {
        Intent intent = new Intent(context, GoodsDetails_Activity.class);
        // ""+ turns the id into a string extra, and a null id becomes the text "null".
        intent.putExtra("goodid",""+content.getId());
        context.startActivity(intent);
    }
}
