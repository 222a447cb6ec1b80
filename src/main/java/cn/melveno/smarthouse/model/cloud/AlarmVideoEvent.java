/*
 * Turns a numeric alarm type into a timeline event category and also keeps the raw number.
 */
package cn.melveno.smarthouse.model.cloud;

import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;
import cn.melveno.smarthouse.view.timescale.entity.EventType;

public class AlarmVideoEvent extends CameraEvent {
    /**
     * The start and end times go to CameraEvent, and the number is then mapped to its category.
     */
    public AlarmVideoEvent(long startTime, long endTime, int eventTypeNum) {
        super(startTime, endTime);
        setEventTypeNum(eventTypeNum);
    }

    private void setEventTypeNum(int eventTypeNum) {
        // Unlisted numbers fall to Motion. For example, 5 becomes Motion, while 6 and 7 both
        // become Temp.
        switch (eventTypeNum) {
            case 0:
                //Unknown
                setEventType(EventType.UNKNOWN);
                break;
            case 4:
                //Sound
                setEventType(EventType.Sound);
                break;
            case 12:
                setEventType(EventType.CALLING);
                break;
            case 65:
                //Cry
                setEventType(EventType.Cry);
                break;
            case 66:
                //Human
                setEventType(EventType.Human);
                break;
            case 6:
            case 7:
                //温度
                setEventType(EventType.Temp);
                break;
            default:
                //Motion
                setEventType(EventType.Motion);
                break;
        }
        // The raw number is stored whatever category was chosen, so the original code is never
        // lost.
        this.eventTypeNum = eventTypeNum;
    }
    
}
