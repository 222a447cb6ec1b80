/*
 * Plain record of a voice clip: description, language, play ID and URL.
 */
package com.obravia.platform.api.domain;

public class VoiceInfo {
    public String describe;
    public String playLanguage;
    public int voicePlayId;
    public String voiceUrl;
}
