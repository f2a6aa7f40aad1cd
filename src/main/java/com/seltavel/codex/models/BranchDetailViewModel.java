/*
 * Combines a branch profile with its comments, and either part may be null. equals and hashCode
 * compare both parts null-safely, profile first and then comment, so the class acts as a value in
 * collections.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BranchDetailViewModel {
    private BranchProfileViewModel profile;
    private CommentsViewModel comment;

    public BranchDetailViewModel(BranchProfileViewModel profile, CommentsViewModel comment) {
        this.profile = profile;
        this.comment = comment;
    }

    /**
     * Bit 1 of i forces profile to null and bit 2 forces comment to null; the marker argument is
     * unused.
     */
    public BranchDetailViewModel(BranchProfileViewModel profile, CommentsViewModel comment, int i, DefaultConstructorMarker marker) {
        this(((i & 1) != 0) ? (BranchProfileViewModel) null : profile, ((i & 2) != 0) ? (CommentsViewModel) null : comment);
    }

    public BranchDetailViewModel() {
        // Mask 3 clears both parts, giving an empty detail with no profile and no comments.
        this((BranchProfileViewModel) null, (CommentsViewModel) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(java.lang.Object other) {

        if (this == other) return true;
        if (!(other instanceof BranchDetailViewModel)) return false;
        BranchDetailViewModel branchDetailViewModel = (BranchDetailViewModel) other;
        if (!Intrinsics.areEqual(this.profile, branchDetailViewModel.profile)) return false;
        if (!Intrinsics.areEqual(this.comment, branchDetailViewModel.comment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        BranchProfileViewModel branchProfileViewModel = this.profile;
        // For example, with profile null and a comment that hashes to h, the result is 0 * 31 + h
        // = h.
        int result = ((branchProfileViewModel == null) ? 0 : branchProfileViewModel.hashCode()) * 31;
        CommentsViewModel commentsViewModel = this.comment;
        int i = (commentsViewModel == null) ? 0 : commentsViewModel.hashCode();
        return result + i;
    }

    @Override
    public String toString() {
        return "BranchDetailViewModel(profile=" + this.profile + ", comment=" + this.comment + ')';
    }
}
