/*
 * Holds one question and its answer, along with country, type, id and menu values and an
 * isExpanded flag. Only the answer, the question and the flag have accessors, and the flag is the
 * only field this class lets callers change. equals and hashCode both include isExpanded, so
 * toggling it changes how the object compares and hashes.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class FrequentlyAskedQuestion {

    private String answer;
    private int countryId;
    private int faqTypeId;
    private int id;
    private boolean isMenu;
    private String menuSubTitle;
    private String question;
    private boolean isExpanded;

    public final String getAnswer() {
        return answer;
    }

    public final String getQuestion() {
        return question;
    }

    public final boolean isExpanded() {
        return isExpanded;
    }

    /**
     * After this call, a copy taken before it no longer equals this object, and the hash changes
     * too.
     */
    public final void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof FrequentlyAskedQuestion)) return false;
        FrequentlyAskedQuestion that = (FrequentlyAskedQuestion) o;
        if (!Intrinsics.areEqual(this.answer, that.answer)) return false;
        if (this.countryId != that.countryId) return false;
        if (this.faqTypeId != that.faqTypeId) return false;
        if (this.id != that.id) return false;
        if (this.isMenu != that.isMenu) return false;
        if (!Intrinsics.areEqual(this.menuSubTitle, that.menuSubTitle)) return false;
        if (!Intrinsics.areEqual(this.question, that.question)) return false;
        return this.isExpanded == that.isExpanded;
    }

    @Override
    public int hashCode() {
        // A null string adds 0, so an object whose fields are all null, zero or false hashes to 0.
        int result = answer == null ? 0 : answer.hashCode();
        result = result * 31 + countryId;
        result = result * 31 + faqTypeId;
        result = result * 31 + id;
        result = result * 31 + (isMenu ? 1 : 0);
        result = result * 31 + (menuSubTitle == null ? 0 : menuSubTitle.hashCode());
        result = result * 31 + (question == null ? 0 : question.hashCode());
        result = result * 31 + (isExpanded ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FrequentlyAskedQuestion(answer=" + answer + ", countryId=" + countryId + ", faqTypeId=" + faqTypeId + ", id=" + id + ", isMenu=" + isMenu + ", menuSubTitle=" + menuSubTitle + ", question=" + question + ", isExpanded=" + isExpanded + ")";
    }

}
