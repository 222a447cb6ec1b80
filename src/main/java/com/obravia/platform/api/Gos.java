/*
 * Static entry point that starts and shuts down the native SDK layers and keeps the process-wide
 * settings they need. init stores the context, platform type, user type and the 4.0-device flag.
 * It then starts GosConnection for platform 0, and for platform 1 also starts GosSession with a
 * log directory. The shorter overloads default the transport type to 0, the user type to 1, 4.0
 * support to false, the key type to 2 and the log path to null. uninit branches on the stored
 * platform type; for type 1 it closes the session, then uninitializes GosConnection, then
 * GosSession.
 */
package com.obravia.platform.api;

import android.content.Context;

import com.obravia.platform.device.GosConnection;
import com.obravia.platform.device.jni.DevSession;
import com.obravia.platform.device.util.LogUtil;

public class Gos {

    private static int mPlatformType;
    private static int mUserType;
    private static Context mContext = null;
    private static boolean isSupport4_0Dev = false;


    public static String mPacketName = null;

    /**
     * 设置是否开启日志打印及so log 开关
     * @param isdebug
     */
    public static void setDebugenble(boolean isdebug){
        LogUtil.isPrint = isdebug;
        // The Java-side LogUtil flag and native logging follow the same switch.
        DevSession.NativeDebugEnable(isdebug);
    }

    public static int getUserType ()
    {
        return mUserType;
    }

    public static void init(Context ct,int platType,int projectType){
        init(ct,platType,0,projectType,1,false);
    }

    /**
     * @param ct : context
     * @param platType : 平台类型 0 或 1
     * @param transportProType : 传输协议类型
     * @param userType : 用户类型
     */
    public static void init(Context ct,int platType,int transportProType,int projectType,int userType,boolean isSupport4_0Dev){
        init(ct,platType,transportProType,projectType,userType,isSupport4_0Dev,2,null);
    }
    /**
     * @param ct : context
     * @param platType : 平台类型 0 或 1
     * @param transportProType : 传输协议类型
     * @param userType : 用户类型
     * @param secKeyType : 传给so层的加密类型
     * @param logDirPath：日志路径
     */
    public static void init(Context ct,int platType,int transportProType,int projectType,int userType,boolean isSupport4_0Dev,int secKeyType,String logDirPath){

        mContext = ct;
        mPlatformType = platType;
        Gos.isSupport4_0Dev  = isSupport4_0Dev;
        mUserType = userType;
        if(platType ==0){
            // Both branches pass 0 as the second argument; platType only decides whether
            // GosSession is also started.
            GosConnection.InitSDK(ct,0,transportProType,projectType,userType,isSupport4_0Dev, secKeyType);
        }else if(1 ==platType){
            GosConnection.InitSDK(ct,0,transportProType,projectType,userType,isSupport4_0Dev, secKeyType);
            GosSession.InitSDK(ct,logDirPath);
        }

    }

    /**
     * 是否支持4.0设备（初始化时传入）
     * @return
     */
    public static boolean isSupport4_0Dev(){
        return isSupport4_0Dev;
    }

    public static void uninit(){
        // Before any init, mPlatformType is 0, so only GosConnection is uninitialized. Any type
        // other than 0 or 1 does nothing.
        if(mPlatformType == 0){
            GosConnection.UnInitSDK();
        }else if(1 ==mPlatformType ) {
            GosSession.getSession().netClosse(3);
            GosConnection.UnInitSDK();
            GosSession.UninitSDK();
        }
    }

    public static Context getContext ()
    {
        return mContext;
    }


}
