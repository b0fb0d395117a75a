package com.base.app.http.bean;

/**
 * A translation language; its native name is shown and sent back as OpenAiParam.keywords[0].
 */
public class Language {
    public String nativeName;
}
