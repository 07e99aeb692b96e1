package com.baidu.tts.settings;

/**
 * Common base of the TTS settings classes, typed by the concrete settings class (T). The settings
 * classes call nothing on it.
 */
public abstract class BaseParams<T> {
}
