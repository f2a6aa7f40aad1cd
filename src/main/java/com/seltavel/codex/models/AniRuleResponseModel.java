/*
 * Response holder that wraps one RuleModel, read through getRule. equals and hashCode go to the
 * rule: a null rule hashes to 0 and matches only another null rule, and toString embeds the rule's
 * own string form.
 */
package com.seltavel.codex.models;

import com.seltavel.ani.models.RuleModel;

import kotlin.jvm.internal.Intrinsics;

public final class AniRuleResponseModel {

    private RuleModel rule;

    final public RuleModel getRule() {
        return this.rule;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof AniRuleResponseModel)) return false;
        AniRuleResponseModel aniRuleResponseModel = (AniRuleResponseModel) other;
        if (!Intrinsics.areEqual(this.rule, aniRuleResponseModel.rule)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.rule == null ? 0 : this.rule.hashCode();
    }

    @Override
    public String toString() {
        return "AniRuleResponseModel(rule=" + this.rule + ')';
    }
}
