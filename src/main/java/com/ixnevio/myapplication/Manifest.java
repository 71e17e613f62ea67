/*
 * Holds a permission name as a string constant inside a nested class; there is no logic here.
 */
package com.ixnevio.myapplication;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="hu.sampledev.mathematicsgame.permission.C2D_MESSAGE";
    }
}
