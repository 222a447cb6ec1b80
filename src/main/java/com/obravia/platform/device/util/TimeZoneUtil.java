/*
 * Returns the whole-hour UTC offset of the default time zone at a given instant, with 8 as the
 * result when the offset text can't be parsed.
 */
package com.obravia.platform.device.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeZoneUtil {
	
	public static int getTimeZone(long lTime){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("Z", Locale.ENGLISH);
		String sDate = simpleDateFormat.format(new Date(lTime));
		int iTimeZone=parseTimeZomenAbs(sDate);
		if(iTimeZone!=-1){
			if(sDate.contains("+")){
				
			}else if(sDate.contains("-")){
				iTimeZone=-iTimeZone;
			}else{
				iTimeZone=8;
			}
		}else{
			iTimeZone=8;
		}
		return iTimeZone;
	}
	
	private static int parseTimeZomenAbs(String timeZone){
		try {
			// For "Z" output such as "-0530" this reads "05", giving 5; the minutes are dropped.
			return Integer.valueOf(timeZone.substring(1, 3));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

}
