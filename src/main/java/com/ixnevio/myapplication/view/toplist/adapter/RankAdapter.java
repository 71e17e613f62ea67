/*
 * Shows a list of Rank rows in a RecyclerView, each row giving a numbered user name and a point
 * value. The adapter reads the list it was given directly, so its owner changes that list and then
 * notifies the adapter.
 */
package com.ixnevio.myapplication.view.toplist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.model.Rank;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {

    private List<Rank> rankList;

    public RankAdapter(List<Rank> rankList) {
        this.rankList = rankList;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post, parent, false);
        return new RankViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        Rank rank = rankList.get(position);

        // Numbers count down from the list size: with 50 rows, position 0 is labelled 50 and
        // position 49 is labelled 1, so the last row in the list always reads 1.
        int rankListPos = rankList.size() - position;
        String rankListName = rankListPos + ". " + rank.username;

        holder.titleView.setText(rankListName);
        holder.pointView.setText(String.valueOf(rank.point));
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    class RankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.toplistitem_name)
        TextView titleView;

        @BindView(R.id.toplistitem_point)
        TextView pointView;

        RankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
