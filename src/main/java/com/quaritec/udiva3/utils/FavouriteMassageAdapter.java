/*
 * RecyclerView adapter that shows favourite massages and reports taps to a ClickListener with an
 * operation tag. The item list is the caller's own list, kept by reference and changed in place by
 * clear, update, add and remove; none of these notify the view. A separate playState list of
 * flags, filled when holders are created and switched by enablePlayButton and disablePlayButton,
 * decides together with each item's started flag whether its play icon is active.
 */
package com.quaritec.udiva3.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaritec.udiva3.R;

import java.util.ArrayList;
import java.util.List;

public class FavouriteMassageAdapter extends
        RecyclerView.Adapter<FavouriteMassageAdapter.MyViewHolder> {
    private final List<Favourite> itemsList;
    private ClickListener clickListener;
    /**
     * Indexed by adapter position; it stays empty until the first holder is created.
     */
    private final List<Boolean> playState = new ArrayList<>();

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView favouritePic;
        public CardView favouriteCard;
        public TextView name;
        public ImageView startPic;
        public ImageView likePic;
        private final LinearLayout itemLayout;

        public MyViewHolder(View view) {
            super(view);
            favouriteCard = view.findViewById(R.id.favourite_cv);
            name = view.findViewById(R.id.favourite_name_tv);
            favouritePic = view.findViewById(R.id.favourite_iv);
            likePic = view.findViewById(R.id.favourite_like_iv);
            startPic = view.findViewById(R.id.favourite_start_iv);
            itemLayout = view.findViewById(R.id.itemLayout);
        }
    }

    public FavouriteMassageAdapter(List<Favourite> itemsList) {
        this.itemsList = itemsList;
    }

    /**
     * Must be set before any tap, since the click lambdas call it without a null check.
     */
    public void setOnItemClickListener(final ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void clear() {
        itemsList.clear();
    }

    public void update(List<Favourite> itemsList) {
        for (Favourite item : itemsList) {
            this.itemsList.add(item);
        }
    }

    public Favourite getItem(int idx) {
        return itemsList.get(idx);
    }

    public void add(Favourite item) {
        this.itemsList.add(item);
    }

    public void remove(String favouriteName) {
        // Only the first item with a matching name is removed. The break ends the loop right after
        // removal; otherwise the next step would fail with ConcurrentModificationException.
        for (Favourite item : itemsList) {
            if (item.getName().equals(favouriteName)) {
                itemsList.remove(item);
                break;
            }
        }
    }

    public void enablePlayButton(int pos) {
        // Before any holder exists, playState is empty, so set throws IndexOutOfBoundsException
        // and the call is silently ignored.
        try {
            playState.set(pos, true);
            notifyDataSetChanged();
        } catch (Exception e) {
            ;
        }
    }

    public void disablePlayButton(int pos) {
        try {
            playState.set(pos, false);
            notifyDataSetChanged();
        } catch (Exception e) {
            ;
        }
    }

    public List<Favourite> getFavouriteList() {
        return itemsList;
    }

    public boolean isDownloadProgram(int idx) {
        return itemsList.get(idx).download;
    }

    @Override
    public FavouriteMassageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        // Each new holder appends one true per item, so the list grows with every creation. For
        // example, four items and three holders give twelve entries, of which only positions 0 to
        // 3 are ever read.
        for (int i = 0; i < itemsList.size(); i++) {
            playState.add(true);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_item
                , parent, false);
        return new FavouriteMassageAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FavouriteMassageAdapter.MyViewHolder holder
                                 , final int position) {
        final Favourite item = itemsList.get(position);
        holder.name.setText(item.getName());
        holder.favouritePic.setImageResource(item.getResId());
        holder.startPic.setImageResource(R.drawable.massage_play);
        // Positions with no flag yet count as enabled. Example: started false and playState at 2
        // false gives alpha 0.3 and a disabled icon.
        boolean playEnabled = position >= playState.size() || playState.get(position);
        if (!item.started && playEnabled) {
            holder.startPic.setAlpha(Constants.VAL_ALPHA_ON);
            holder.startPic.setEnabled(true);
        } else {
            holder.startPic.setAlpha(Constants.VAL_ALPHA_OFF);
            holder.startPic.setEnabled(false);
        }
        // Each icon reports its own tag (start, like or card), with the item and position bound at
        // this bind.
        holder.startPic.setOnClickListener(view ->
                clickListener.onClick(holder.startPic, item, position, "start"));
        holder.likePic.setOnClickListener(view ->
                clickListener.onClick(holder.likePic, item, position, "like"));
        holder.favouriteCard.setOnClickListener(view ->
                clickListener.onClick(holder.favouriteCard, item, position, "card"));
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }
}
