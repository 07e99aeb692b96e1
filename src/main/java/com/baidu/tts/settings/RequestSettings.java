/*
 * Engine-side settings kept as one online and one offline parameter set, plus the mix mode and the
 * online timeout used in mix mode. Values common to both engines (speed, volume, pitch and the XML
 * flag) are written to both sets, so whichever engine SpeechEngine builds sees the same value.
 */
package com.baidu.tts.settings;

import com.baidu.tts.constants.MixMode;
import com.baidu.tts.constants.Timeout;
import com.baidu.tts.constants.TtsErrorType;
import com.baidu.tts.tools.StringTool;

public class RequestSettings extends BaseParams<RequestSettings> {

    private Timeout mixOnlineTimeout = Timeout.FOUR_SECOND;
    private com.baidu.tts.core.engine.impl.online.OnlineParams onlineParams = new com.baidu.tts.core.engine.impl.online.OnlineParams();
    private com.baidu.tts.core.engine.impl.offline.OfflineParams offlineParams = new com.baidu.tts.core.engine.impl.offline.OfflineParams();
    /**
     * Null until MIX_MODE is set through ParamDispatcher, which always stores a non-null value.
     */
    private MixMode mixMode;

    public com.baidu.tts.core.engine.impl.online.OnlineParams getOnlineParams() {
        return this.onlineParams;
    }

    public void setMixMode(MixMode mixMode) {
        this.mixMode = mixMode;
    }
    
    public void setMixOnlineTimeout(Timeout time) {
        mixOnlineTimeout = time;
    }

    public void setSpeed(String speed) {
        this.onlineParams.setSpeechSpeed(speed);
        this.offlineParams.setSpeechSpeed(speed);
    }

    public com.baidu.tts.core.engine.impl.offline.OfflineParams getOfflineParams() {
        return this.offlineParams;
    }

    public void setVolume(String volume) {
        this.onlineParams.setSpeechVolume(volume);
        this.offlineParams.setSpeechVolume(volume);
    }

    public MixMode getMixMode() {
        return this.mixMode;
    }

    public void setPitch(String pitch) {
        this.onlineParams.setSpeechPitch(pitch);
        this.offlineParams.setSpeechPitch(pitch);
    }

    public int setXmlParams(String xmlParams) {
        // A value that StringTool.isValid rejects leaves both sets unchanged and returns the
        // TTS_PARAMETER_INVALID code; otherwise 0 is returned.
        if (StringTool.isValid(xmlParams)) {
            onlineParams.setOpenXml(xmlParams);
            offlineParams.setOpenXml(xmlParams);
        } else {
            return TtsErrorType.TTS_PARAMETER_INVALID.getCode();
        }

        return 0;
    }
    
    public Timeout getMixOnlineTimeout() {
        return mixOnlineTimeout;
    }

}
