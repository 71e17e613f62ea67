/*
 * List tab of the highest scores: toplist children ordered by point, keeping the last
 * MAX_LIST_ITEM, that is the highest values, in ascending order; the title formats toplist_top_x
 * with that limit.
 */
package com.ixnevio.myapplication.view.toplist.fragment;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.ixnevio.myapplication.R;

public class TopRecordsFragment extends AbstractListFragment {

    @Override
    public Query getQuery(DatabaseReference databaseReference) {
        return databaseReference.child("toplist")
                .orderByChild("point").limitToLast(MAX_LIST_ITEM);
    }

    @Override
    public String getTitle(Context c) {
        return c.getString(R.string.toplist_top_x, MAX_LIST_ITEM);
    }

}
