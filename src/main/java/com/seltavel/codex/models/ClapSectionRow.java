/*
 * Wraps a single int title and gives it value semantics.
 */
package com.seltavel.codex.models;

public final class ClapSectionRow {
    private final int title;

    public ClapSectionRow(int title) {
        this.title = title;
    }

    public final int getTitle() {
        return title;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClapSectionRow)) {
            return false;
        }
        ClapSectionRow clapSectionRow = (ClapSectionRow) o;
        return this.title == clapSectionRow.title;
    }

    /**
     * The title itself is the hash, so a row with title 5 hashes to 5 and equal rows always share
     * a hash.
     */
    public int hashCode() {
        return this.title;
    }

    public String toString() {
        return "ClapSectionRow(title=" + this.title + ")";
    }
}
