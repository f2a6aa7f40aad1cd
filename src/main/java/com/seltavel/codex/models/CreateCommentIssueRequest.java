/*
 * An immutable request with an issue flag, an encrypted order-product code and a comment. Both
 * strings must be non-null, and equality and hashing use all three fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCommentIssueRequest {

    private final boolean isCreateIssue;
    private final String orderProductCodeEncrypted;
    private final String comment;

    public CreateCommentIssueRequest(boolean isCreateIssue, String orderProductCodeEncrypted, String comment) {
        // Each check throws before any assignment, so hashCode can call hashCode on both strings
        // without a null test.
        Intrinsics.checkNotNullParameter(orderProductCodeEncrypted, "orderProductCodeEncrypted");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.isCreateIssue = isCreateIssue;
        this.orderProductCodeEncrypted = orderProductCodeEncrypted;
        this.comment = comment;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateCommentIssueRequest)) {
            return false;
        }
        CreateCommentIssueRequest createCommentIssueRequest = (CreateCommentIssueRequest) obj;
        if (this.isCreateIssue != createCommentIssueRequest.isCreateIssue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderProductCodeEncrypted, createCommentIssueRequest.orderProductCodeEncrypted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, createCommentIssueRequest.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (flag * 31 + h(code)) * 31 + h(comment), with the flag as 1 or 0. For
        // example, false with "A" and "A" gives 65 * 31 + 65 = 2080.
        return this.comment.hashCode() + (((this.isCreateIssue ? 1 : 0) * 31 + this.orderProductCodeEncrypted.hashCode()) * 31);
    }

    @Override
    public String toString() {
        // Builds the same "Name(field=value, ...)" format as the other models, appending one piece
        // at a time.
        StringBuilder sb = new StringBuilder("CreateCommentIssueRequest(isCreateIssue=");
        sb.append(this.isCreateIssue);
        sb.append(", orderProductCodeEncrypted=");
        sb.append(this.orderProductCodeEncrypted);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(")");
        return sb.toString();
    }
}
