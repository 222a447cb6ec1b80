/*
 * Writes timestamped log lines to a file of its own under a G_log folder in external storage. The
 * constructor names the file from the user type and creation time, opens a PrintWriter through
 * createWriter and writes a start marker. printLog prefixes each line with the user type and the
 * current time, then flushes. relase writes a release marker and closes the writer, so later
 * printLog calls write nothing. Writer access is synchronized on the instance.
 */
package com.obravia.platform.device.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogPrint {
	PrintWriter pw;
	SimpleDateFormat format;
	int userType;
	public LogPrint(int userType){
		this.userType=userType;
		long time=System.currentTimeMillis();
		format = new SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss.SSSZ");
	    // With userType 3 this gives a name like UserType=3_<formatted time>_<epoch millis>.log.
	    String filename="UserType="+userType+"_"+format.format(new Date(time))+"_"+time+".log";
		createWriter(filename);
		printLog("PRINT START---------------------------------------------------");
	}
	
	private void createWriter(String type){
		try
		{
			String path=Environment.getExternalStorageDirectory().getAbsolutePath() +"/G_log";
			String fileName=path+"/"+type;
			File gPath = new File(path);
			if(!gPath.exists() || gPath.isFile()){
				gPath.mkdirs();
			}
			File file  = new File(fileName);
			if(!file.exists()){
				  file.createNewFile();
			}	
			// If any step above throws IOException, pw stays null and every printLog call skips
			// its write.
			pw = new PrintWriter(fileName);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public void printLog(String content){
		long time=System.currentTimeMillis();
		StringBuilder builder=new StringBuilder();
		builder.append("UserType:");
		builder.append(this.userType);
		builder.append("/");
		builder.append(format.format(new Date(time)));	
		builder.append(": ");
		// Only the write and close are serialized; the prefix is built outside the lock.
		synchronized (this) {
			try {
	           if(pw!=null){
	        	   pw.println(builder.toString()+content);
	               pw.flush();
	           }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
		}

	}
	
	public void relase(){
		printLog("PRINT RELEASE---------------------------------------------------");
		synchronized (this) {
			try {
	           if(pw!=null){
	               pw.close();
	               pw = null;
	           }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
		}
	}
}
