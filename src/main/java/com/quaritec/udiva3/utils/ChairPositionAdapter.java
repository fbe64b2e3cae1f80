/*
 * Displays a list of ChairPositionData rows, each with an image, a name and a reset button, and
 * controls which row's reset button is usable. onBindViewHolder fills a row, disables its reset
 * button and records the holder in adapterViewHolder. enableReset, enableView and their disable
 * counterparts then walk that record, comparing each holder's current adapter position. Reset
 * clicks go to a single listener shared by all instances. The adapter keeps the caller's list
 * object, so the mutators below change that list in place.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChairPositionAdapter extends RecyclerView.Adapter {
    Context context;
    List<ChairPositionData> chairPositionDataList;
    ChairPositionViewHolder viewHolder;
    /**
     * Base width for rows; each row is set to 62.5% of it, so 800 px gives 500 px.
     */
    int width;
    /**
     * Every bound holder is appended here, so indices follow bind order rather than adapter
     * position. enableReset and enableView match each holder by its current adapter position.
     */
    List<ChairPositionViewHolder> adapterViewHolder = new ArrayList<>();

    /**
     * Sets clickable on view and recursively on every descendant.
     */
    private void enableDisableView(View view, boolean enabled) {
        view.setClickable(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                enableDisableView(child, enabled);
            }
        }
    }

    class ChairPositionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        MaterialCardView resetBtn;
        ImageView chairPositionImageIV;
        TextView chairPositionTV, resetTV;

        public ChairPositionViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            chairPositionImageIV = itemView.findViewById(R.id.chair_pos_iv);
            chairPositionTV = itemView.findViewById(R.id.chair_pos_tv);
            resetTV = itemView.findViewById(R.id.reset_tv);
            resetBtn = itemView.findViewById(R.id.button_cv);

            // getLayoutParams is non-null because onCreateViewHolder inflates with the parent and
            // attachToRoot false, which gives the view params from the parent. The int cast
            // truncates, so a width of 801 gives 500.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = (int) (width * 0.625);
            itemView.setLayoutParams(layoutParams);
        }
    }

    public ChairPositionAdapter(Context context, List chairPositionDataList, int width) {
        this.context = context;
        this.chairPositionDataList = chairPositionDataList;
        this.width = width;
    }

    public interface OnButtonClickListener {
        void onButtonClick(int position);
    }

    /**
     * Static, so the listener set through any instance is used by every instance, and a later
     * setButtonClickListener replaces it for all of them.
     */
    private static OnButtonClickListener listener;

    public void setButtonClickListener(OnButtonClickListener listener) {
        ChairPositionAdapter.listener = listener;
    }

    @NonNull
    @Override
    public ChairPositionAdapter.ChairPositionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chair_position_list_row, parent, false);

        return new ChairPositionAdapter.ChairPositionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Timber.d("onBindViewHolder: " + position);
        ChairPositionAdapter.ChairPositionViewHolder mViewHolder = (ChairPositionAdapter.ChairPositionViewHolder) holder;
        // The list is raw-typed, so each item is cast; an item that is not a ChairPositionData
        // fails here with ClassCastException.
        ChairPositionData mList = (ChairPositionData) chairPositionDataList.get(position);

        mViewHolder.chairPositionImageIV.setImageDrawable(mList.chairPositionDrawable);
        mViewHolder.chairPositionTV.setText(mList.chairPosition);
        mViewHolder.resetTV.setText(mList.buttonText);
        // Every bind resets the button to disabled and dimmed, so an enabled state set by
        // enableReset does not survive a rebind.
        mViewHolder.resetBtn.setEnabled(false);
        mViewHolder.resetBtn.setAlpha(0.4f);

        // position is captured at bind time. The full notify in removeItem and addItem rebinds the
        // rows and so refreshes the captured values.
        mViewHolder.resetBtn.setOnClickListener(view -> listener.onButtonClick(position));
        adapterViewHolder.add(mViewHolder);

        // Remembers the most recently bound holder. getCurrentPosition reports that holder's
        // position, which follows bind order, not a user choice.
        viewHolder = mViewHolder;
    }

    @Override
    public int getItemCount() {
        return chairPositionDataList.size();
    }

    public void removeItem(int position){
        chairPositionDataList.remove(position);
        // notifyDataSetChanged rebinds all visible rows, which also disables their reset buttons
        // again.
        notifyDataSetChanged();
    }

    public void clear() {
        // Clears without notifying, so the rows on screen change only at the next notify, such as
        // from addItem or removeItem.
        chairPositionDataList.clear();
    }

    public void addItem(ChairPositionData mData) {
        chairPositionDataList.add(mData);
        notifyDataSetChanged();
    }

    public ChairPositionData getItemData(int position) {
        return (ChairPositionData) chairPositionDataList.get(position);
    }

    public int getItemIndexByName(String mName) {
        int i = 0;
        // Returns the index of the first item whose chairPosition equals mName. For example, names
        // [A, B, B] with "B" give 1, and no match gives -1.
        for (Object object : chairPositionDataList) {
            ChairPositionData mData = (ChairPositionData) object;

            if (mData.chairPosition.equals(mName)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public int getCurrentPosition() {
        if (viewHolder != null) {
            // getAdapterPosition itself returns -1 when the holder is no longer bound or a data
            // change is waiting for layout.
            return viewHolder.getAdapterPosition();
        }
        return -1;
    }

    public void disableReset() {
        if (adapterViewHolder.size() > 0) {
            for (int i = 0; i < adapterViewHolder.size(); i++) {
                adapterViewHolder.get(i).resetBtn.setEnabled(false);
                adapterViewHolder.get(i).resetBtn.setAlpha(0.4f);
            }
        }
    }
    public void enableReset(int position) {
        Timber.d("pos: " + position + ", adapter size: " + adapterViewHolder.size());
        Timber.d("pos: " + position + ", adapter size2: " + this.getItemCount());
        if (adapterViewHolder.size() > 0) {
            for (int i = 0; i < adapterViewHolder.size(); i++) {
                // A holder whose current adapter position equals position is enabled, and every
                // other recorded holder is disabled. For example, position 2 enables only the row
                // now showing item 2.
                if (adapterViewHolder.get(i).getAdapterPosition() == position) {
                    adapterViewHolder.get(i).resetBtn.setEnabled(true);
                    adapterViewHolder.get(i).resetBtn.setAlpha(1f);
                } else {
                    adapterViewHolder.get(i).resetBtn.setEnabled(false);
                    adapterViewHolder.get(i).resetBtn.setAlpha(0.4f);
                }
            }
        }
    }

    public void disableView() {
        if (adapterViewHolder.size() > 0) {
            for (int i = 0; i < adapterViewHolder.size(); i++) {
                // Only the reset button loses clickability, while the whole row is dimmed.
                adapterViewHolder.get(i).resetBtn.setClickable(false);
                adapterViewHolder.get(i).itemView.setAlpha(0.4f);
            }
        }
    }

    public void enableView(int position) {
        if (adapterViewHolder.size() > 0) {
            for (int i = 0; i < adapterViewHolder.size(); i++) {
                // Rows that do not match are dimmed, but their reset buttons keep whatever
                // clickability they had.
                if (adapterViewHolder.get(i).getAdapterPosition() == position) {
                    adapterViewHolder.get(i).resetBtn.setClickable(true);
                    adapterViewHolder.get(i).itemView.setAlpha(1f);
                } else {
                    adapterViewHolder.get(i).itemView.setAlpha(0.4f);
                }
            }
        }
    }
}
