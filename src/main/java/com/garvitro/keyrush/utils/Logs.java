/*
 * Wraps android.util.Log verbose calls behind one constant switch. While ENABLE_LOGS is false,
 * every v overload and brij prints nothing.
 */
package com.garvitro.keyrush.utils;

import android.util.Log;

public class Logs {
    private Logs(){

    }
    /**
     * Because this is a compile-time constant, each guarded Log call is dead code while it is
     * false.
     */
    private static final boolean ENABLE_LOGS = false;



    public static void v(String TAG, String MSG) {
        if (ENABLE_LOGS) {
            Log.v(TAG, MSG);
        }
    }
    public static void v(String TAG, String MSG, Exception e) {
        if (ENABLE_LOGS) {
            Log.v(TAG, MSG, e);
        }
    }
    public static void v(String TAG, String MSG, OutOfMemoryError e) {
        if (ENABLE_LOGS) {
            Log.v(TAG, MSG, e);
        }
    }

    public static void reportException(Exception e){
    }

    public static void brij(String message){
        Logs.v("tester -- ", "coupon   ==  "+message);
    }

    public static boolean getIsLogsEnabled(){
        return ENABLE_LOGS;
    }

}
