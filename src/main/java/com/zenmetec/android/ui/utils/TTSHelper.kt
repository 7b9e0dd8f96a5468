/*
 * Wraps Android TextToSpeech. initializeTextToSpeech creates the engine and records in
 * initializationStatus whether the default locale is usable; speak reads text aloud; destroy stops
 * and releases the engine. Initialization finishes later in a callback, so the status reads
 * NotTriggeredYet until then. speak and destroy use the lateinit engine and throw if they are
 * called before initializeTextToSpeech.
 */
package com.zenmetec.android.ui.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import java.util.Locale

class TTSHelper {

    private lateinit var mTTS: TextToSpeech
    companion object {
        private const val SPEED = 1f
        private const val PITCH = 1f
        enum class InitializationStatus {
            Success, Failure, NotTriggeredYet
        }
    }

    var initializationStatus: InitializationStatus = InitializationStatus.NotTriggeredYet

    fun initializeTextToSpeech(context: Context) {
        // The listener runs after the constructor returns, so mTTS is already assigned when the
        // listener reads it.
        mTTS = TextToSpeech(context) {
            if (it == TextToSpeech.SUCCESS) {
                val result = mTTS.setLanguage(Locale.getDefault())
                if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED
                ) {
                    Log.e("speech initialization", "Language not supported!")
                    initializationStatus = InitializationStatus.Failure
                } else {
                    Log.d("speech initialization", "Initialization success!")
                    initializationStatus = InitializationStatus.Success
                }
            } else {
                Log.e("speech initialization", "Initialization failed")
                initializationStatus = InitializationStatus.Failure
            }
        }
    }

    fun speak(text: String) {
        mTTS.setPitch(PITCH)
        mTTS.setSpeechRate(SPEED)
        // QUEUE_FLUSH drops any speech that is still queued or playing before it starts this text.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    fun destroy() {
        mTTS.stop()
        mTTS.shutdown()
    }
}
