/*
 * Flattens the "cap40" alarm settings (master switch, schedule, audio and light) into plain fields
 * on the param object. getParamElement always builds all three nested blocks from these fields.
 * fillParamElement copies back only the blocks that are present, so a missing block leaves the
 * matching fields at their previous values. The class is Serializable, so the flat fields travel
 * as one object.
 */
package com.obravia.platform.api.devparam;

import java.io.Serializable;

public class WarnSettingParam extends DevParam<WarnSettingParamElement> implements Serializable{
	/** 总告警开关 */
	public int unSwitch;
	/** 告警计划开关 */
	public int scheduleSwitch;
	/** 计划开始时间 */
	public long scheduleStartTime;
	/** 计划结束时间 */
	public long scheduleEndTime;
	/** 音频开关 */
	public int audioSwitch;
	/** 音频绑定条件告警重复次数 */
	public int audioTimes;
	/** 音频绑定条件告警音量 */
	public int audioVolume;
	/** 音频绑定的条件告警类型 */
	public int audioType;
	/** 灯光开关 */
	public int lightSwitch;
	/** 灯光绑定条件告警闪烁时长 */
	public int lightDuration;

	public WarnSettingParam(int channel) {
		super("cap40");
	}

	WarnSettingParam() {
		super("cap40");
	}

	@Override
	WarnSettingParamElement getParamElement() {
		WarnSettingParamElement el = new WarnSettingParamElement();
		el.un_switch = this.unSwitch;

		el.schedule = new WarnSettingParamElement.Schedule();
		el.schedule.un_switch = this.scheduleSwitch;
		el.schedule.start_time = this.scheduleStartTime;
		el.schedule.end_time = this.scheduleEndTime;
		
		el.audio = new WarnSettingParamElement.Audio();
		el.audio.un_switch = this.audioSwitch;
		el.audio.un_times = this.audioTimes;
		el.audio.un_volume = this.audioVolume;
		el.audio.un_type = this.audioType;
		
		el.light = new WarnSettingParamElement.Light();
		el.light.un_switch = this.lightSwitch;
		el.light.un_duration = this.lightDuration;

		return el;
	}

	@Override
	void fillParamElement(WarnSettingParamElement el) {
		// With a null element nothing changes, including the master switch.
		if (el != null) {
			this.unSwitch = el.un_switch;
			// Each nested block is checked on its own. For example, an element with only light set
			// updates lightSwitch and lightDuration and keeps the schedule and audio values.
			if (el.schedule != null) {
				this.scheduleSwitch = el.schedule.un_switch;
				this.scheduleStartTime = el.schedule.start_time;
				this.scheduleEndTime = el.schedule.end_time;
			}
			if (el.audio != null) {
				this.audioSwitch = el.audio.un_switch;
				this.audioTimes = el.audio.un_times;
				this.audioVolume = el.audio.un_volume;
				this.audioType = el.audio.un_type;			
			}
			if (el.light != null) {
				this.lightSwitch = el.light.un_switch;
				this.lightDuration = el.light.un_duration;
			}
		}
	}
}
