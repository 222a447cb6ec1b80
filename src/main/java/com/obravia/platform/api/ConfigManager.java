/*
 * Picks and caches the server addresses the SDK connects to. The private constructor builds one
 * fixed list per deployment: host entries on port 6001, or HTTPS URLs with port 0 for the last
 * three. select then maps the static serverType to one of those lists, resolving the AUTO modes by
 * whether the locale language is Chinese. getInstance creates the single instance lazily and
 * passes the current system locale to select on every call. getServerInfo serves the current entry
 * for service type 0, 3 or 4, falling back to the head of its list, while saveIpServers and
 * putServerInfo replace the type 3 and 4 lists and the chosen entries.
 */
package com.obravia.platform.api;

import android.os.Build;
import android.os.LocaleList;

import com.obravia.platform.api.domain.ServerInfo;
import com.obravia.platform.device.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConfigManager {

    /**
     * cms服务器IP
     */
    // 国外
    private static final String EN_URL ="cms-en.example";
    private static final String EN_URL_1 ="lbs-en.example";
    private static final String EN_URL_2 = "203.0.113.10";
    // 国内
    private static final String CN_URL ="cms-cn.example";
    private static final String CN_URL_1 ="lbs-cn.example";
    private static final String CN_URL_2 = "203.0.113.20";
    /**
     * 测试域名
     */
    private static final String TEST_URL_NET_EN= "203.0.113.30"; //网络-英国
    private static final String TEST_URL_NET_CN = "203.0.113.31";//网络-中国
    private static final String TEST_URL_LAN = "192.168.20.230";//局域网
    private static final String HEMU_URL = "203.0.113.40";// 河姆体验

    private static final String TRAGA_URL = "203.0.113.50";//欧洲全球
    private static final String TRAGA_URL_1 ="lbs-eu.example";
    private static final String TRAGA_URL_2 = "203.0.113.51";
    private static final String TRAGA_URL_3 ="lbs-eu-alt.example";

    /**
     * Every host entry built in the constructor uses this port; the three HTTPS entries pass 0
     * instead.
     */
    private static final int CMS_PORT = 6001;





    /*中国服务器*/
    public static final int CN_SERVER = 102;
    /**
     * 英国服务器
     */
    public static final int EN_SERVER = 101;
    /**
     * 测试服务器-网络-国内
     */
    public static final int TEST_SERVER_NET_CN = 98;
    /**
     * 测试服务器-网络-国外
     */
    public static final int TEST_SERVER_NET_EN = 97;
    /**
     * 测试服务器-网络，按语言自动选择国内或国外
     */
    public static final int AUTO_TEST_NET = 96;
    /**
     * 测试服务器-局域网
     */
    public static final int TEST_SERVER_LAN = 99;
    /**
     * 连自动选择的服务器
     */
    public static final int AUTO_SERVER = 100;
    /**
     * 河姆服务器
     */
    public static final int HEMU_SERVER = 103;
    /**
     * 欧洲服务器
     */
    public static final int TARGA_SERVER = 104;
    /**
     * 保加利亚
     */
    public static final int Bulgaria_SERVER = 105;
    /**
     * 印度
     */
    public static final int India_SERVER = 106;
    /**
     * RIPC
     */
    public static final int Ripc_SERVER = 107;
    /**
     * 当前服务器类型
     */
    public static int serverType = AUTO_SERVER;
    public static boolean IS_ENCRYPT = true;
    /*  1:TCP ,2:HTTP, */
    public static int transportProtocol = 1;
    public static final int PROTOCOL_TCP = 1; // tcp 传输协议
    public static final int PROTOCOL_HTTP = 2; // http 传输协议

    protected static final String HTTPS_Bulgaria_URL = "https://gateway-bg.example";
    protected static final String HTTPS_CN_URL_IP = "https://203.0.113.20:443";
    protected static final String HTTPS_CN_URL = "https://app-cn.example";
    protected static final String HTTPS_TRAGA_URL = "https://app-eu.example";
    protected static final String HTTPS_EN_URL = "https://app-us.example";
    protected static final String HTTPS_India_URL = "https://gateway-in.example";
    protected static final String HTTP_RIPC_URL = "https://gateway-ripc.example";

    /**
     * These tags are stored as each ServerInfo's sTag and returned by getCurServer. Some values
     * drop the S_ prefix and some keep it, so compare against the constants rather than literals.
     */
    public static final String S_CN_URL = "CN_URL";
    public static final String S_EN_URL = "EN_URL";
    public static final String S_Bulgaria_URL = "S_Bulgaria_URL";
    public static final String S_India_URL = "S_India_URL";
    public static final String S_Ripc_URL = "S_Ripc_URL";
    public static final String S_TEST_URL_NET_CN = "TEST_URL_NET_CN";
    public static final String S_HEMU_URL = "HEMU_URL";
    public static final String S_TEST_URL_NET_EN = "TEST_URL_NET_EN";
    public static final String S_TEST_URL_LAN = "TEST_URL_LAN";
    public static final String S_TRAGA_URL = "TRAGA_URL";

    public static boolean isCache;

    /**
     * Set only inside getInstance, which is synchronized.
     */
    private static ConfigManager mAncSvrCfgMgr = null;
    /**
     * Current type 0 entry, shared statically. select sets it to null so that getServerInfo(0)
     * re-picks the head of the chosen list.
     */
    private static ServerInfo mCmsServer = null;
    /**
     * These lists are static but filled by the constructor, so they stay null until the first
     * getInstance call.
     */
    private static List<ServerInfo> mCmsENServers;
    private static List<ServerInfo> mCmsCNServers;
    private static List<ServerInfo> mCmsTestENServers;
    private static List<ServerInfo> mCmsTestCNServers;
    private static List<ServerInfo> mCmsLANServers;
    private static List<ServerInfo> mCmsHemuServers;
    private static List<ServerInfo> mCmsTragaServers;
    private static List<ServerInfo> mCmsBulgariaServers;
    private static List<ServerInfo> mCmsIndiaServers;
    private static List<ServerInfo> mCmsRipcServers;

    /**
     * Points at one of the lists above, chosen by select. If serverType matches no case on the
     * first selection, it stays null, and the getServerInfo(0) call in select then throws
     * NullPointerException.
     */
    private static List<ServerInfo> mCmsServers;

    private ServerInfo mCgsaServer;//厂商账号验证服务
    /**
     * Filled only by saveIpServers with the type 3 entries of an IP query result.
     */
    private List<ServerInfo> mCgsaServers = new ArrayList<ServerInfo>();

    private ServerInfo mUpsServer;//推送注册提交令牌服务
    private List<ServerInfo> mUpsServers = new ArrayList<ServerInfo>();

    /**
     * Reset on each select call; it is true only when that call saw a different language from the
     * stored locale.
     */
    private boolean mIsLanguageChanged;
    /**
     * Null until the first select and again after clear(). Only while it is null does select
     * re-pick the CMS list.
     */
    private Locale mLocale;

    private ConfigManager(Locale locale) {
        mCmsENServers = new ArrayList<>();
        // Insertion order is fallback order, because getServerInfo(0) takes index 0. The EN list
        // therefore offers EN_URL_2 first and EN_URL last, and the CN list does the same.
        mCmsENServers.add(new ServerInfo(0, EN_URL_2, CMS_PORT, S_EN_URL));
        mCmsENServers.add(new ServerInfo(0, EN_URL_1, CMS_PORT, S_EN_URL));
        mCmsENServers.add(new ServerInfo(0, EN_URL, CMS_PORT, S_EN_URL));
        mCmsCNServers = new ArrayList<>();
        mCmsCNServers.add(new ServerInfo(0, CN_URL_2, CMS_PORT, S_CN_URL));
        mCmsCNServers.add(new ServerInfo(0, CN_URL_1, CMS_PORT, S_CN_URL));
        mCmsCNServers.add(new ServerInfo(0, CN_URL, CMS_PORT, S_CN_URL));

        mCmsTestENServers = new ArrayList<>();
        mCmsTestENServers.add(new ServerInfo(0, TEST_URL_NET_EN, CMS_PORT, S_TEST_URL_NET_EN));

        mCmsTestCNServers = new ArrayList<>();
        mCmsTestCNServers.add(new ServerInfo(0, TEST_URL_NET_CN, CMS_PORT, S_TEST_URL_NET_CN));

        mCmsLANServers = new ArrayList<>();
        mCmsLANServers.add(new ServerInfo(0, TEST_URL_LAN, CMS_PORT, S_TEST_URL_LAN));

        mCmsHemuServers = new ArrayList<>();
        mCmsHemuServers.add(new ServerInfo(0, HEMU_URL, CMS_PORT, S_HEMU_URL));
        //欧洲全球
        mCmsTragaServers = new ArrayList<>();
        // The European list runs in reverse of the declarations: TRAGA_URL_3 first, TRAGA_URL
        // last.
        mCmsTragaServers.add(new ServerInfo(0, TRAGA_URL_3, CMS_PORT, S_TRAGA_URL));
        mCmsTragaServers.add(new ServerInfo(0, TRAGA_URL_2, CMS_PORT, S_TRAGA_URL));
        mCmsTragaServers.add(new ServerInfo(0, TRAGA_URL_1, CMS_PORT, S_TRAGA_URL));
        mCmsTragaServers.add(new ServerInfo(0, TRAGA_URL, CMS_PORT, S_TRAGA_URL));
        mCmsBulgariaServers = new ArrayList<>();
        // These lists hold a full HTTPS URL with port 0 rather than CMS_PORT.
        mCmsBulgariaServers.add(new ServerInfo(0, HTTPS_Bulgaria_URL, 0,S_Bulgaria_URL));
        mCmsIndiaServers = new ArrayList<>();
        mCmsIndiaServers.add(new ServerInfo(0, HTTPS_India_URL, 0,S_India_URL));
        mCmsRipcServers = new ArrayList<>();
        mCmsRipcServers.add(new ServerInfo(0, HTTP_RIPC_URL, 0,S_Ripc_URL));

        // Runs last because it reads the lists built above.
        select(locale);
    }

    /**
     * Every call, not just the first, passes the current system locale to select. After the first
     * selection, a language change only updates mLocale and sets mIsLanguageChanged; the CMS list
     * stays as it was.
     */
    public static synchronized ConfigManager getInstance() {
        if (mAncSvrCfgMgr == null) {
            mAncSvrCfgMgr = new ConfigManager(getDefaultLocale());
        } else {
            mAncSvrCfgMgr.select(getDefaultLocale());
        }
        return mAncSvrCfgMgr;
    }

    public static Locale getDefaultLocale() {
        // From API 24 (N) onward this uses the first entry of the user's locale list, and below
        // that the JVM default locale.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleList.getDefault().get(0) : Locale.getDefault();
    }

    public static boolean isChinese(Locale locale) {
        // Only the language code is checked, so zh_CN, zh_TW and plain zh all count. A null locale
        // gives false.
        if (locale != null && locale.getLanguage() != null) {
            if (locale.getLanguage().equals("zh")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTheSameLanguage(Locale local1, Locale local2) {
        // Only languages are compared. Either side being null gives false, which is what lets
        // select go on when mLocale is still null.
        if (local1 != null && local2 != null) {
            if (local1.getLanguage().equals(local2.getLanguage())) {
                return true;
            }
        }
        return false;
    }

    private void select(Locale locale) {
        // Cleared first so the flag reflects only this call's comparison.
        mIsLanguageChanged = false;
        boolean sameLanguage = isTheSameLanguage(mLocale, locale);
        if (sameLanguage) {
            return;
        }
        // With a locale already stored, a language switch records only the new locale and the
        // flag. The server list is chosen once, or again after clear().
        if (mLocale != null) {
            mLocale = locale;
            mIsLanguageChanged = true;
        } else {
            mLocale = locale;
            LogUtil.d("Language", "SDK select=" + mLocale + "::" + serverType);
            // serverType is read only here. It must be set before the first getInstance call, or
            // before the one that follows clear(), to take effect.
            switch (serverType) {
                case TEST_SERVER_NET_CN:
                    mCmsServers = mCmsTestCNServers;
                    break;

                case TEST_SERVER_NET_EN:
                    mCmsServers = mCmsTestENServers;
                    break;

                case AUTO_TEST_NET:
                    mCmsServers =  isChinese(locale) ? mCmsTestCNServers : mCmsTestENServers;
                    break;

                case TEST_SERVER_LAN:
                    mCmsServers = mCmsLANServers;
                    break;

                case AUTO_SERVER:
                    // For example, AUTO_SERVER with a zh locale picks the CN list, and any other
                    // language picks the EN list.
                    mCmsServers =  isChinese(locale) ? mCmsCNServers : mCmsENServers;
                    break;

                case CN_SERVER:
                    mCmsServers = mCmsCNServers;
                    break;

                case EN_SERVER:
                    mCmsServers = mCmsENServers;
                    break;
                case HEMU_SERVER:
                    mCmsServers = mCmsHemuServers;
                    break;
                case TARGA_SERVER:
                    mCmsServers = mCmsTragaServers;
                    break;
                case Bulgaria_SERVER:
                    mCmsServers = mCmsBulgariaServers;
                    break;
                case India_SERVER:
                    mCmsServers = mCmsIndiaServers;
                    break;
                case Ripc_SERVER:
                    mCmsServers = mCmsRipcServers;
                    break;
                default:
                    break;
            }
            // Dropping the cached entry and then calling getServerInfo(0) makes the head of the
            // newly chosen list current.
            mCmsServer = null;
            getServerInfo(0);
        }
    }

    public String getCurServer() {
        // The literal 2 is PROTOCOL_HTTP. In that mode the tag comes from serverType alone, so
        // AUTO_SERVER, AUTO_TEST_NET, TEST_SERVER_NET_EN and TEST_SERVER_LAN return null.
        if (transportProtocol == 2) {
            if (serverType == TEST_SERVER_NET_CN) {
                return S_TEST_URL_NET_CN;
            } else if (serverType == EN_SERVER) {
                return S_EN_URL;
            } else if (serverType == CN_SERVER) {
                return S_CN_URL;
            } else if (serverType == HEMU_SERVER) {
                return S_HEMU_URL;
            } else if (serverType == TARGA_SERVER) {
                return S_TRAGA_URL;
            } else if (serverType == Bulgaria_SERVER) {
                return S_Bulgaria_URL;
            } else if (serverType == India_SERVER) {
                return S_India_URL;
            } else if (serverType == Ripc_SERVER) {
                return S_Ripc_URL;
            }
        } else {
            // In TCP mode the tag of the current type 0 entry is returned, for example S_EN_URL
            // after AUTO_SERVER picked the EN list for a non-Chinese locale.
            if (getServerInfo(0) != null) {
                return getServerInfo(0).sTag;
            }
        }
        return null;
    }

    /*********************** 保存和返回各中心server信息<b>start</b> ***********************************/
    

    /**
     * 保存IP查询接口返回的服务器IP信息
     * 先清空旧IP数据,再保存新IP数据
     *
     * @param ipServers
     */
    protected synchronized void saveIpServers(List<ServerInfo> ipServers) {
    	// The chosen entries are dropped even when the input is null or empty, but the lists are
    	// cleared only for a non-empty input. In that case getServerInfo(3) and getServerInfo(4)
    	// re-pick from the old lists.
    	mCgsaServer = null;
    	mUpsServer = null;
    	if(ipServers != null && ipServers.size()>0) {
	    	mCgsaServers.clear();
	        mUpsServers.clear();
	        for(ServerInfo server : ipServers) {
	        	// Only types 3 and 4 are kept; entries of any other type in the input are skipped.
	        	if(3==server.serverType) {
	        		mCgsaServers.add(server);
	        	}else if(4==server.serverType) {
	        		mUpsServers.add(server);
	        	}
	        }
    	}

    }
    
    /**
     * 保存服务器信息,如果相同serverType,则直接替换为新的ServerAddress
     * @param serverType 工作服务器:0 厂商账号验证服务器:3 推送注册反馈令牌服务器:4
     * @param server
     */
    protected synchronized void putServerInfo(int serverType, ServerInfo server) {
    	// Any other type value is ignored. Setting type 0 replaces the current CMS entry until
    	// select next resets it.
    	if(3==serverType) {
    		mCgsaServer = server;
    	}else if(4==serverType) {
    		mUpsServer = server;
    	} else if (0 == serverType) {
            mCmsServer = server;
        }
    }
    /**
     * 获取服务器信息
     * @param serverType 工作服务器:0 厂商账号验证服务器:3 推送注册反馈令牌服务器:4
     * @return
     */
    public synchronized ServerInfo getServerInfo(int serverType) {
        switch (serverType) {
            case 0:
                if (mCmsServer == null) {
                    // Falls back lazily to the list head. The type 3 and 4 lists may be empty, and
                    // then those cases return null.
                    mCmsServer = mCmsServers.get(0);
                }
                return mCmsServer;
            case 3:
                if (mCgsaServer == null) {
                    mCgsaServer = mCgsaServers.size() !=0 ? mCgsaServers.get(0) : null;
                }
                return mCgsaServer;
            case 4:
                if (mUpsServer == null) {
                    mUpsServer = mUpsServers.size() !=0 ? mUpsServers.get(0) : null;
                }
                return mUpsServer;
            default:
                break;
        }
        return null;
    }
    
    /**
	 * 获取一组指定服务的地址
     * @param serverType 工作服务器:0 厂商账号验证服务器:3 推送注册反馈令牌服务器:4
	 * @return
	 */
	public synchronized List<ServerInfo> getServerInfos(int serverType) {
        // Returns the stored list objects themselves, so a caller that changes them changes what
        // getServerInfo falls back to. Unknown types give null.
        switch (serverType) {
            case 0:
                return mCmsServers;

            case 3:
                return mCgsaServers;
            case 4:
                return mUpsServers;
            default:
                return null;
        }
	}

    /**
     * 清空语言以及厂商账号验证、推送服务器信息
     */

	public void clear() {
		// With mLocale null again, the next getInstance runs the full list selection in select.
		// mCmsServer and the CMS list stay as they are until then.
		mIsLanguageChanged = false;
		mLocale = null;
		
		// The type 3 and 4 lists and choices are emptied, so getServerInfo(3) and getServerInfo(4)
		// return null until saveIpServers runs again.
		mCgsaServers.clear();
		mCgsaServer = null;
		

		mUpsServers.clear();
		mUpsServer = null;
		

	}
    /*********************** 保存和返回各中心server信息<b>end</b> ***********************************/

}
