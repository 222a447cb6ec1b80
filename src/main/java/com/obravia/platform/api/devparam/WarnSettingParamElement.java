package com.obravia.platform.api.devparam;

class WarnSettingParamElement extends ParamElement {
	// 总告警开关
	public int un_switch;
	/** 告警计划*/
	public Schedule schedule;
	/** 音频绑定条件*/
	public Audio audio;
	/** 灯光绑定条件*/
	public Light light;
	
	/**
	 * The nested fields are package-private, so only classes in this package can read or set them.
	 */
	public static class Schedule
	{
		/** 告警计划开关*/
		int un_switch;
		/** 计划开始时间*/
		long start_time;
		/** 计划结束时间*/
		long end_time;
	}
	
	public static class Audio
	{
		/** 音频绑定条件开关*/
		int un_switch;
		/** 音频绑定条件告警重复次数*/
		int un_times;
		/** 音频绑定条件告警音量*/
		int un_volume;
		/** 音频绑定的条件告警类型*/
		int un_type;
	}
	
	
	public static class Light
	{
		/** 灯光绑定条件开关*/
		int un_switch;
		
		/** 灯光绑定条件告警闪烁时长*/
		int un_duration;
	}
}
