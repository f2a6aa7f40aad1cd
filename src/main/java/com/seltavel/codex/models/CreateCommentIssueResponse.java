/*
 * Holds a nullable success flag and a nullable issue id, with null-safe equality and hashing.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCommentIssueResponse {

    private Boolean success;
    private Integer issueId;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateCommentIssueResponse)) {
            return false;
        }
        CreateCommentIssueResponse createCommentIssueResponse = (CreateCommentIssueResponse) obj;
        if (!Intrinsics.areEqual(this.success, createCommentIssueResponse.success)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issueId, createCommentIssueResponse.issueId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean successFlag = this.success;
        // A boxed Boolean hashes to 1231 for true and 1237 for false, not to 1 or 0. For example,
        // true with issueId 7 gives 1231 * 31 + 7 = 38168.
        int afterSuccess = (successFlag == null ? 0 : successFlag.hashCode()) * 31;
        Integer id = this.issueId;
        return afterSuccess + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CreateCommentIssueResponse(success=" + this.success + ", issueId=" + this.issueId + ")";
    }
}
