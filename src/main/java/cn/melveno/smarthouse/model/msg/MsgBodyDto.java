/*
 * Request body for message queries: every constructor fills the access token and user name and
 * fixes UserType at 25, and the wider ones add a date with either a select-all flag or a message
 * id plus an offset.
 */
package cn.melveno.smarthouse.model.msg;

import java.util.List;

public class MsgBodyDto {
    public List<String> DeviceIdList;
    public List<MsgParam> MsgParamList;
    public int UserType;
    public String AccessToken;
    public String UserName;
    /**
     * Boxed fields stay null unless a constructor sets them, while primitive ones default to 0.
     */
    public Integer Offset;
    /**
     * Defaults to the four-letter text "null", not a null reference.
     */
    public String SessionId = "null";
    public List<Integer> MsgTypeList;
    public long UTCTimeBegin;
    public long UTCTimeEnd;
    public Integer IsSelectAll;
    public Long MsgId;
    public String Date;

    public MsgBodyDto(String accessToken, String userName) {
        AccessToken = accessToken;
        UserName = userName;
        UserType = 25;
    }

    public MsgBodyDto(String accessToken, String userName, String date, int isSelectAll) {
        AccessToken = accessToken;
        UserName = userName;
        UserType = 25;
        Date = date;
        IsSelectAll = isSelectAll;
    }

    public MsgBodyDto(String accessToken, String userName, String date, long msgId) {
        AccessToken = accessToken;
        UserName = userName;
        UserType = 25;
        Date = date;
        MsgId = msgId;
        // Offset is set only in this constructor, alongside a message id, at 10.
        Offset = 10;
    }

    public static class MsgParam {

        public String MsgDate;
        public long MsgId;

        public MsgParam(long msgId, String msgDate) {
            MsgDate = msgDate;
            MsgId = msgId;
        }


    }

}
