/*
 * Carries one synthesis outcome to listeners: an error, the text it belongs to, or audio data with
 * its length, sample count, duration, format, source and sample rate. The static factories build
 * the error-only, text-only and text-plus-error forms, and SpeechEngine uses forError to report
 * failures through the listener's onError. Fields a factory does not set keep their defaults: null
 * objects, zero counts and a 16 kHz sample rate.
 */
package com.baidu.tts.settings;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.constants.AudioFormat;
import com.baidu.tts.constants.AudioSource;
import com.baidu.tts.constants.SampleRate;

public class SynthesizeResult extends BaseParams<SynthesizeResult> {

    private TtsError error;

    private TextData textData;

    private String text;

    /**
     * setAudioData stores the passed array itself, so later changes to that array are seen through
     * getAudioData.
     */
    private byte[] audioData;

    private int audioLength;

    private int sampleCount;

    private int durationMs;

    /**
     * Separate from error: setError does not update it, so both must be set if both are read.
     */
    private int errorCode;

    private AudioSource audioSource;

    private SampleRate sampleRate = SampleRate.HZ16K;

    private AudioFormat audioFormat;

    public static SynthesizeResult forTextAndError(TextData textData, TtsError error) {
        // Builds on forText, so the result carries both the text and the error.
        SynthesizeResult synthesizeResult = forText(textData);
        synthesizeResult.setError(error);
        return synthesizeResult;
    }

    public static SynthesizeResult forError(TtsError error) {
        SynthesizeResult synthesizeResult = new SynthesizeResult();
        synthesizeResult.setError(error);
        return synthesizeResult;
    }

    public static SynthesizeResult forText(TextData textData) {
        SynthesizeResult synthesizeResult = new SynthesizeResult();
        synthesizeResult.setTextData(textData);
        return synthesizeResult;
    }

    public int getDurationMs() {
        return durationMs;
    }

    public void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    public void setError(TtsError error) {
        this.error = error;
    }

    public void setAudioFormat(AudioFormat audioFormat) {
        this.audioFormat = audioFormat;
    }

    public void setAudioSource(AudioSource audioSource) {
        this.audioSource = audioSource;
    }

    public void setSampleRate(SampleRate sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setTextData(TextData textData) {
        this.textData = textData;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAudioData(byte[] audioData) {
        this.audioData = audioData;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public int getErrorCode() {
        return errorCode;
    }
    
    /**
     * Public field set through setStreamType; the class has no getter for it.
     */
    public int streamType;

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public byte[] getAudioData() {
        return audioData;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public TextData getTextData() {
        return textData;
    }

    public TtsError getError() {
        return error;
    }

    public AudioSource getAudioSource() {
        return audioSource;
    }

    public SampleRate getSampleRate() {
        return sampleRate;
    }

}
