/*
 * Immutable holder for six language strings, set once in the constructor. Five of them have
 * getters, and any may be null since nothing checks them.
 */
package com.seltavel.codex.models;

public class DefaultLanguageModel {
    private final String mCode;
    private final String mCultureName;
    private final String mCultureNameApp;
    private final String mLanguageText;
    private final String mText;
    private final String mUniqueSeoCode;

    public String getCode() {
        return this.mCode;
    }

    public String getCultureName() {
        return this.mCultureName;
    }

    public String getCultureNameApp() {
        return this.mCultureNameApp;
    }

    public String getLanguageText() {
        return this.mLanguageText;
    }

    public String getText() {
        return this.mText;
    }

    /**
     * The argument order differs from the field order: code, mUniqueSeoCode, language text,
     * culture name, app culture name, then text; passing them in field order would mix up the
     * values.
     */
    public DefaultLanguageModel(String mCode, String mUniqueSeoCode, String mLanguageText, String mCultureName, String mCultureNameApp, String mText) {
        this.mCode = mCode;
        this.mUniqueSeoCode = mUniqueSeoCode;
        this.mLanguageText = mLanguageText;
        this.mCultureName = mCultureName;
        this.mCultureNameApp = mCultureNameApp;
        this.mText = mText;
    }
}
