package com.ixnevio.myapplication.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One entry of the online toplist: the team's names, its points and when the record was made.
 */
public class Rank {

    public String username;
    public int point;
    public long timestamp;

    public Rank() {
        this.timestamp = System.currentTimeMillis();
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("username", username);
        result.put("point", point);
        result.put("timestamp", timestamp);
        return result;
    }
}
