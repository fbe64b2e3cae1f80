/*
 * RecyclerView adapter that shows one row per RVData with the program image, the name and a "new"
 * badge, sizing each row from the screen width. It keeps the caller's list by reference, so
 * addItem, removeItem, clear and updateNewList change that same list, which must be mutable. Only
 * addItem and removeItem call notifyDataSetChanged, so after clear or updateNewList the caller
 * must notify for the rows to update.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaritec.udiva3.R;

import java.util.List;

public class RVAdapter extends RecyclerView.Adapter {

    Context                  context;
    List<RVData>             RVDataList;
    FavouritesViewHolder     viewHolder;
    int                      width;

    /**
     * The list parameter is raw and stored as List<RVData>, so every element must be an RVData or
     * binding throws ClassCastException.
     */
    public RVAdapter(Context context, List list, int width){
        this.context = context;
        this.RVDataList = list;
        this.width = width;

    }

    @Override
    public FavouritesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = null;
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, and the holder then resizes those params.
        v =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_list_row, viewGroup, false);
        FavouritesViewHolder viewHolder = new FavouritesViewHolder(v);
        return viewHolder;
    }

    class FavouritesViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout                parent;
        ImageView                       programImageIV;
        TextView                        programNameTV;
        TextView                        newArrivalTV;
        ConstraintLayout                newArrivalCL;

        public FavouritesViewHolder(View view) {
            super(view);
            parent = view.findViewById(R.id.parent);
            programImageIV = view.findViewById(R.id.favourite_image_iv);
            programNameTV = view.findViewById(R.id.program_name_tv);
            newArrivalTV = view.findViewById(R.id.new_arrival_tv);
            newArrivalCL = view.findViewById(R.id.new_arrival_cl);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // each row takes 36% of the screen width
            params.width = (int) ((float) Resources.getSystem().getDisplayMetrics().widthPixels * 0.36);
            view.setLayoutParams(params);
        }
    }

    /**
     * Binds the program image, name and "new" badge of the item at the given position
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouritesViewHolder viewholder = (FavouritesViewHolder) holder;
        RVData data = RVDataList.get(position);
        viewholder.programImageIV.setImageDrawable(data.programDrawable);
        viewholder.programNameTV.setText(data.programName);
        // Both branches are needed because holders are recycled, and a reused holder would
        // otherwise keep the badge state of its previous item.
        if (data.isNew) {
            viewholder.newArrivalCL.setVisibility(View.VISIBLE);
        } else {
            viewholder.newArrivalCL.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return RVDataList.size();
    }

    /**
     * @param pos
     *
     * Remove an item from the list
     *
     */
    public void removeItem(int pos) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size-1, and the full
        // refresh redraws every row instead of animating the removal.
        this.RVDataList.remove(pos);

        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView.
     */
    public void clear() {
        this.RVDataList.clear();
    }


    /**
     * @param rvData
     *
     * Add a specified item to the end of the list
     *
     */
    public void addItem(RVData rvData) {
        this.RVDataList.add(rvData);

        notifyDataSetChanged();
    }


    /**
     * @param i
     * @return the object of the data specified by index
     *
     */
    public RVData getItemData(int i) {
        return this.RVDataList.get(i);
    }


    /**
     * @param name
     * @return the index of the object by specifying the name provided
     *
     */
    public int getItemIndexByName(String name) {
        // Returns the index of the first item whose name equals the argument, so duplicates
        // resolve to the earliest, and returns -1 when nothing matches. An item with a null name
        // throws NullPointerException.
        int j = 0;

        for (RVData robj : this.RVDataList) {
            if (robj.programName.equals(name))
                return j;
            j++;
        }

        return -1;
    }

    /**
     * Applies flags by position starting from 0. A shorter list leaves the remaining items
     * unchanged, a longer one throws IndexOutOfBoundsException, and a null element throws when it
     * is unboxed.
     */
    public void updateNewList(List<Boolean> isNewList) {
        int i = 0;
        for (Boolean isNew : isNewList) {
            this.RVDataList.get(i).setIsNew(isNew);
            i++;
        }
    }
}
