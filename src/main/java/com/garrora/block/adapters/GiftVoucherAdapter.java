/*
 * Binds gift card items to item_gift_voucher rows, showing the card type, the currency symbol
 * joined to the amount, and the points followed by " Points". A tap calls the listener with the
 * row's position at tap time, and the caller looks the item up in its own list.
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
import com.garrora.block.models.GiftCardModel;

import java.util.ArrayList;

/**
 * This class shows each gift card's type, amount and points; a tap reports its position
 */
public class GiftVoucherAdapter extends RecyclerView.Adapter<GiftVoucherAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so the caller's later changes reach the adapter but need a
     * notify call before they show.
     */
    private ArrayList<GiftCardModel.MoreDataItem> arrayList;
    private ItemClickListner listner;

    public GiftVoucherAdapter(Context context, ArrayList<GiftCardModel.MoreDataItem> arrayList, ItemClickListner listner) {
        this.context = context;
        this.arrayList = arrayList;
        this.listner = listner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_voucher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        GiftCardModel.MoreDataItem item = arrayList.get(position);
        holder.tvCardType.setText(item.giftCardType);
        // Plain string concatenation: the symbol "$" and the amount 25 give "$25".
        holder.tvAmount.setText(item.currencySymbol + item.giftCardAmount);
        holder.tvPoints.setText(item.giftCardPoints + " Points");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the row is tapped, not when it was bound, so it stays
                // right after items are inserted or removed. It is NO_POSITION while the row is
                // being removed.
                listner.click(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardType, tvAmount, tvPoints;

        ViewHolder(View itemView) {
            super(itemView);
            tvCardType = itemView.findViewById(R.id.tv_card_type);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvPoints = itemView.findViewById(R.id.tv_points);
        }
    }
}
