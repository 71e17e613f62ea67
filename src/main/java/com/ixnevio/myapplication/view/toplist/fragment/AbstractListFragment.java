/*
 * Base for a tab that shows up to MAX_LIST_ITEM ranking rows from a Firebase Realtime Database
 * query chosen by the subclass. onCreateView inflates and binds the list and creates an empty list
 * with its adapter; onActivityCreated sets a reversed layout, builds the query from the root
 * reference, and starts a listener that replaces the list on every change; onDestroyView stops
 * that listener. The calls must run in this order, since the query needs the reference and the
 * listener needs the list and adapter.
 */
package com.ixnevio.myapplication.view.toplist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.model.Rank;
import com.ixnevio.myapplication.view.toplist.adapter.RankAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractListFragment extends Fragment {
    private DatabaseReference mDatabase;
    private LinearLayoutManager layoutManager;
    private RankAdapter adapter;
    private List<Rank> rankList;
    private Query postsQuery;
    private ValueEventListener postListener;
    /**
     * Row limit shared by subclasses for both the query's limitToLast and the tab title.
     */
    public final int MAX_LIST_ITEM = 50;

    @BindView(R.id.messages_list)
    protected RecyclerView recyclerView;

    public abstract Query getQuery(DatabaseReference databaseReference);

    public abstract String getTitle(Context context);

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_all_item, container, false);
        ButterKnife.bind(this, rootView);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        mDatabase = database.getReference();

        // The adapter keeps this same list object, so the listener later refills it in place
        // rather than replacing it.
        rankList = new ArrayList<>();
        adapter = new RankAdapter(rankList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set up Layout Manager, reverse layout
        layoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout draws position 0 at the bottom, so rows from an ascending query appear
        // highest first, matching RankAdapter's countdown numbering.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);

        postsQuery = getQuery(mDatabase);
        // keepSynced asks the database client to keep this query's data cached and current even
        // while no listener is attached.
        postsQuery.keepSynced(true);

        postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each change delivers the full query result, so the list is cleared and rebuilt
                // in the query's ascending order rather than patched.
                rankList.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Rank item = postSnapshot.getValue(Rank.class);
                    rankList.add(item);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };

        postsQuery.addValueEventListener(postListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener fills this view's adapter; a recreated view adds its own in
        // onActivityCreated.
        postsQuery.removeEventListener(postListener);
    }
}
