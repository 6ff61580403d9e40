package com.cydevel.textreader.textpronouncer.data.db

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage
import com.google.gson.reflect.TypeToken

/** Gson type of a single TranslateLanguage, as stored in the input_language column. */
class TranslateLanguageTypeToken : TypeToken<TranslateLanguage>()
