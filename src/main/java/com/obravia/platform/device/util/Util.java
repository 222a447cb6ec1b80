/*
 * Static helpers that pack a boolean array into int bits and back, store and read strings in
 * private SharedPreferences, and test for the main thread.
 */
package com.obravia.platform.device.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

public class Util {

	/**
	 * Element i lands in bit i: walking from the end, each value is ORed into the low bit and then
	 * shifted. For example, {true,false,true} gives 0b101 = 5, and elements past index 31 are
	 * shifted out.
	 */
	public static int parserBooleanArray2IntEnable(boolean[] bEnable) {
		int iEnable = 0;
		for (int i = bEnable.length - 1; i >= 0; i--) {
			if (bEnable[i]) {
				iEnable |= 1;
			}
			if (i > 0) {
				iEnable <<= 1;
			}
		}
		return iEnable;
	}

	/**
	 * Inverse of the packing above: bit i fills element i, so 5 with size 3 gives
	 * {true,false,true}.
	 */
	public static boolean[] parserIntEnable2BooleanArray(int iEnable, int iSize) {
		boolean[] bEnable = new boolean[iSize];
		for (int i = 0; i < iSize; i++) {
			System.out.println((iEnable & 1));
			bEnable[i] = ((iEnable & 1) == 1);
			if (i != iSize - 1) {
				iEnable >>= 1;
			}
		}
		return bEnable;
	}
	
	public static void putString(Context mContext,String name, String key,
			String value) {
		SharedPreferences preferences = mContext.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		// commit writes synchronously, blocking the calling thread until the write finishes.
		editor.commit();
	}
	
	public static String getString(Context mContext,String name, String key) {
		SharedPreferences preferences = mContext.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		// Returns null when the key has never been stored.
		return preferences.getString(key, null);
	}
	
	public static String getPhoneUUID(Context mContext) {
		return "";
	}
	
	public static boolean isMainThread(){
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

}
