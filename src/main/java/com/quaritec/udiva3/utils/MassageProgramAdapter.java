/*
 * Binds each MassageProgramItem to an inflated massage_program_card row, setting only the item's
 * image as a drawable resource; its id and name are not read.
 */
package com.quaritec.udiva3.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaritec.udiva3.R;

import java.util.List;

/**
 * Shows the program pictures of the carousel, one massage_program_card each.
 */
public class MassageProgramAdapter extends RecyclerView.Adapter<MassageProgramAdapter.ViewHolder> {
    /**
     * Stored as given, so edits to the caller's list show only after the adapter is notified.
     */
    private final List<MassageProgramItem> data;

    public MassageProgramAdapter(List<MassageProgramItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.massage_program_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageResource(data.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder, so rebinding a recycled row skips the
            // search.
            image = itemView.findViewById(R.id.image);
        }
    }
}
