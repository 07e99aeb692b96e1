/*
 * Central store behind setParam: each ParamKey is routed to the settings object it belongs to, so
 * one call updates the online engine params, the offline ones, both, or the player params.
 * RequestSettings holds the engine-side values and SynthSettings the player-side values.
 * SpeechEngine later hands these objects to the engine and player it builds, so values set before
 * initTts take effect there. The return value is 0 unless a key uses a setter that reports its own
 * code.
 */
package com.baidu.tts.settings;

import com.baidu.tts.constants.AudioEncode;
import com.baidu.tts.constants.Bitrate;
import com.baidu.tts.constants.MixMode;
import com.baidu.tts.constants.ParamKey;
import com.baidu.tts.constants.TextEncoding;
import com.baidu.tts.constants.Timeout;

public class ParamDispatcher extends BaseParams<ParamDispatcher> {

    /**
     * Engine-side settings, holding both the online and the offline params.
     */
    private RequestSettings requestSettings = new RequestSettings();
    /**
     * Player-side settings; its PlayerParams is also written directly by the default proxy's audio
     * setters.
     */
    private SynthSettings synthSettings = new SynthSettings();
    
    public int setParam(ParamKey key, String value) {              
        return applyParam(key, value);
    }
    
    /**
     * A null key makes the switch throw NullPointerException, and keys with no case here are
     * ignored and return 0.
     */
    private int applyParam(ParamKey key, String value) {
        
        com.baidu.tts.core.engine.impl.offline.OfflineParams offlineParams = requestSettings.getOfflineParams();
        com.baidu.tts.core.engine.impl.online.OnlineParams  onlineParams = requestSettings.getOnlineParams();
        // The same PlayerParams object that SynthSettings holds, seen through the
        // NotificationSettings type it is assignable to.
        NotificationSettings notificationSettings = synthSettings.getSynthParams();

        switch (key) {
            
            // Speed, volume and pitch go to both the online and offline params through
            // RequestSettings.
            case SPEED:
                requestSettings.setSpeed(value);
                break;
            case VOLUME:
                requestSettings.setVolume(value);
                break;
            case PITCH:
                requestSettings.setPitch(value);
                break;
            case TEXT_DAT_PATH:
                offlineParams.setTextDatPath(value);
                break;
            case SPEECH_DAT_PATH:
                offlineParams.setSpeechDatPath(value);
                break;
            case TTS_LICENSE_FILE_PATH:
                offlineParams.setLicenseFilePath(value);
                break;
            case APP_CODE:
                offlineParams.setAppCode(value);
                break;
            case TEXT_ENCODE:
                // Affects only the online params, after conversion by TextEncoding.parse.
                onlineParams.setTextEncoding(TextEncoding.parse(value));
                break;
            case NOTIFICATION_COUNT_PER_SECOND:
                // Parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException out of setParam; STREAM_TYPE and PROXY_PORT behave the
                // same way.
                notificationSettings.setNotificationsPerSecond(value);
                break;
            case PRODUCT_ID:
                onlineParams.setProductId(value);
                break;
            case KEY:
                onlineParams.setKey(value);
                break;
            case AUDIO_ENCODE:
                // Unlike most keys, this returns the setter's own code, as do CUSTOM_SYNTH,
                // OPEN_XML and TTS_VOCODER_OPTIMIZATION.
                return onlineParams.setAudioEncode(AudioEncode.parse(value));
            case BITRATE:
                onlineParams.setBitrate(Bitrate.parse(value));
                break;
            case BACKGROUND:
                onlineParams.setBackground(value);
                break;
            case CUSTOM_SYNTH:
                return offlineParams.setCustomSynth(value);
            case LANGUAGE:
                // Written to both param sets so that either engine uses the same language.
                onlineParams.setLanguage(value);
                offlineParams.setLanguage(value);
                break;
            case OPEN_XML:
                return requestSettings.setXmlParams(value);
            case PUNCTUATION:
                onlineParams.setPunctuation(value);
                break;
            case SPEAKER:
                onlineParams.setSpeaker(value);
                break;
            case STYLE:
                onlineParams.setStyle(value);
                break;
            case TERRITORY:
                onlineParams.setTerritory(value);
                break;
            case TTS_VOCODER_OPTIMIZATION:
                return offlineParams.setVocoderOptimization(value);
            case API_KEY:
                onlineParams.setApiKey(value);
                break;
            case SECRET_KEY:
                onlineParams.setSecretKey(value);
                break;
            case STREAM_TYPE:
                // Stored in the player params, where DefaultEngineProxy.setAudioStreamType also
                // writes.
                int streamType = Integer.parseInt(value);
                synthSettings.setStreamType(streamType);
                break;
            case MIX_MODE:
                MixMode mixeMode;
                try {
                    // The value must match an enum constant name exactly; for example "foo" or
                    // null fails valueOf and falls back to MixMode.DEFAULT instead of raising an
                    // error.
                    mixeMode = MixMode.valueOf(value);
                } catch (Exception e) {
                    mixeMode = MixMode.DEFAULT;
                }                
                requestSettings.setMixMode(mixeMode);
                break;
            case SAMPLE_RATE:
                offlineParams.setSampleRate(value);
                break;
            case SPEC:
                offlineParams.setSpec(value);
                break;
            case PROXY_HOST:
                onlineParams.setProxyHost(value);
                break;
            case PROXY_PORT:
                onlineParams.setProxyPort(Integer.parseInt(value));
                break;
            case REQUEST_PROTOCOL:
                onlineParams.setRequestProtocol(value);
                break;
            case REQUEST_ENABLE_DNS:
                onlineParams.setRequestEnableDns(value);
                break;
            case URL:
                onlineParams.setUrl(value);
                break;
            case MIX_ONLINE_REQUEST_TIMEOUT:
                Timeout time;
                try {
                    // Same fallback rule: an unknown name such as "abc" becomes
                    // Timeout.FOUR_SECOND, which is also the RequestSettings default.
                    time = Timeout.valueOf(value);
                }catch (Exception e) {
                    time = Timeout.FOUR_SECOND;
                }
                requestSettings.setMixOnlineTimeout(time);
                break;
            case BILINGUAL_MODE:
                offlineParams.setBilingualMode(value);
                break;
            case AUDIO_CTRL:
                onlineParams.setAudioCtrl(value);
                break;
            case TEXT_CTRL:
                onlineParams.setTextCtrl(value);
                break;
            case AUTH_SERIAL_NUMBER:
                offlineParams.setAuthSerialNumber(value);
            default:
                break;
        }
                
        // Reached by every key that did not return above.
        return 0;
    }
    
    public RequestSettings getRequestSettings() {
        return requestSettings;
    }    
    
    public SynthSettings getSynthSettings() {
        return synthSettings;
    }

    public com.baidu.tts.core.engine.impl.online.OnlineParams getOnlineParams() {
        return requestSettings.getOnlineParams();
    }

    public com.baidu.tts.core.engine.impl.offline.OfflineParams getOfflineParams() {
        return requestSettings.getOfflineParams();
    }

    public com.baidu.tts.core.player.impl.audio.PlayerParams getSynthParams() {
        return synthSettings.getSynthParams();
    }

}
