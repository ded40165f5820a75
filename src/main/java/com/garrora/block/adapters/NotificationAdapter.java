/*
 * Binds notification items to item_notification rows showing the title and the notificaitonTime
 * text. A tap calls the listener with the row's position at tap time, and the caller maps that
 * position back to its own list.
 */
package com.garrora.block.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.block.R;
import com.garrora.block.interfaces.ItemClickListner;
import com.garrora.block.models.NotificationModel;

import java.util.ArrayList;

/**
 * This class shows each notification's title and time; a tap reports its position
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller by reference, so a change to the list only shows after a notify call.
     */
    private ArrayList<NotificationModel.DataItem> arrayList;
    private ItemClickListner listner;

    public NotificationAdapter(Context context, ArrayList<NotificationModel.DataItem> arrayList, ItemClickListner listner) {
        this.context = context;
        this.arrayList = arrayList;
        this.listner = listner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The position is always below arrayList.size(), because getItemCount returns that size.
        NotificationModel.DataItem item = arrayList.get(position);
        holder.tvTitle.setText(item.notificationTitle);
        holder.tvTime.setText(item.notificaitonTime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time, so the index follows any later inserts or removals. It can be
                // NO_POSITION for a row that is being removed.
                listner.click(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
