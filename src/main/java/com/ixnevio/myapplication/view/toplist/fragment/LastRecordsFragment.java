/*
 * List tab of the most recent records: toplist children ordered by timestamp, keeping the last
 * MAX_LIST_ITEM, which arrive oldest first; the tab title formats toplist_last_x with that limit.
 */
package com.ixnevio.myapplication.view.toplist.fragment;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.ixnevio.myapplication.R;

public class LastRecordsFragment extends AbstractListFragment {

    @Override
    public Query getQuery(DatabaseReference databaseReference) {
        return databaseReference.child("toplist")
                .orderByChild("timestamp").limitToLast(MAX_LIST_ITEM);
    }

    @Override
    public String getTitle(Context c) {
        return c.getString(R.string.toplist_last_x, MAX_LIST_ITEM);
    }
}
