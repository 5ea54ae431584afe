/*
 * Shows a list of friend records in a RecyclerView, one item_friends row per entry. setData
 * appends entries to a lazily created list and getItemCount reports its size. onBindViewHolder
 * copies the name, code, level and income into the four TextViews cached by ViewHolder.
 */
package com.android.game.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.game.R;
import com.android.game.net.response.FriendsResponse;
import com.android.game.utils.JKUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.ViewHolder> {

    /**
     * Stays null until the first setData call; getItemCount treats that as an empty list.
     */
    private List<FriendsResponse.Friends> friendsList;

    /**
     * Appends rather than replaces, so two calls with 10 entries each leave 20 rows. A null
     * argument makes addAll throw NullPointerException.
     */
    public void setData(List<FriendsResponse.Friends> data){
        if (friendsList == null) {
            friendsList = new ArrayList<>();
        }
        friendsList.addAll(data);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_friends,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FriendsResponse.Friends friends = friendsList.get(position);
        String friendName = friends.getFriend_name();
        // Visibility is set in both branches because a recycled holder may still be GONE from an
        // earlier row that had an empty name.
        if(!JKUtils.isEmpty(friendName)){
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(friendName);
        }else {
            holder.name.setVisibility(View.GONE);
        }
        String friendCode = friends.getFriend_code();
        if(!JKUtils.isEmpty(friendCode)){
            holder.code.setVisibility(View.VISIBLE);
            holder.code.setText(friendCode);
        }else {
            holder.code.setVisibility(View.GONE);
        }
        holder.status.setText(friends.getFriend_lv());
        holder.contribution.setText(friends.getFriend_income());
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any data arrives, so onBindViewHolder is never asked to read the null
        // list.
        return friendsList == null ? 0 : friendsList.size();
    }

    //创建一个ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView    code;
        public TextView    name;
        public TextView    status;
        public TextView    contribution;

        /**
         * Looks up the four text views once per inflated row, so binding does not search the view
         * tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_name);
            code = itemView.findViewById(R.id.text_code);
            status = itemView.findViewById(R.id.text_status);
            contribution = itemView.findViewById(R.id.text_contribution);
        }
    }

}
