/*
 * Holds one language entry as resource names for its label, translated label and flag, and
 * resolves those names at runtime through VoiceUtils.getResourceId. When a lookup throws, it
 * returns empty text or 0 instead. The class is Serializable, so a whole entry can be passed along
 * as one value.
 */
package com.cydevel.textreader.textpronouncer.data.models

import android.content.Context
import app.download.VoiceUtils

data class TranslateLanguage(
    val langPos : Int,
    val languageName: String,
    var languageCountryName  : String = "",
    val languageFlag: String,
    val listeningAvailable: Boolean,
    val speakInputAvailable: String,
    val translateCode: String,
    val translatedLangeName: String = "",
    var isLanguageSelected: Boolean = false
) : java.io.Serializable {
    /**
     * Secondary constructor for callers that have no country name: it passes an empty string for
     * languageCountryName and forwards every other argument unchanged.
     */
    constructor(
        langPos : Int,
        languageName: String,
        languageFlag: String,
        listeningAvailable: Boolean,
        speakInputAvailable: String,
        translateCode: String,
        translatedLangeName: String,
        isLanguageSelected: Boolean,
    ) : this(
        langPos,
        languageName,
        "",
        languageFlag,
        listeningAvailable,
        speakInputAvailable,
        translateCode,
        translatedLangeName,
        isLanguageSelected
    )

    /**
     * Resolves translatedLangeName as a string resource; any exception from the lookup or from
     * getString yields an empty string.
     */
    fun getTranslatedLanguageName(context: Context): String {
        return try {
            val resId = VoiceUtils.getResourceId(context, translatedLangeName, "string")
            context.getString(resId)
        }catch (e:Exception){
            ""
        }
    }
    fun getLanguageFlag(context: Context):Int{
        return try {
            VoiceUtils.getResourceId(context, languageFlag, "drawable")
        }catch (e:Exception){
            // 0 is never a valid Android resource id, so callers can test for it.
            0
        }
    }

    fun getLanguageName(context: Context):String{
        return try {
            val resId = VoiceUtils.getResourceId(context, languageName, "string")
            context.getString(resId)
        }catch (e:Exception){
            ""
        }
    }
}
