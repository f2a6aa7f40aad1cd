/*
 * Holds an int id and a boolean value, both set once by the constructor. equals matches on both
 * fields, and hashCode computes id*31 plus 1 or 0, so id 5 gives 156 with true and 155 with false.
 */
package com.seltavel.codex.models;

public final class ThoughtfulRequest {
    private final int id;
    private final boolean value;

    public ThoughtfulRequest(int id, boolean value) {
        this.id = id;
        this.value = value;
    }

    public String toString() {
        return "ThoughtfulRequest(id=" + this.id + ", value=" + this.value + ")";
    }

    public int hashCode() {
        return (this.id * 31) + (this.value ? 1 : 0);
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThoughtfulRequest)) {
            return false;
        }
        ThoughtfulRequest thoughtfulRequest = (ThoughtfulRequest) o;
        if (this.id != thoughtfulRequest.id) {
            return false;
        }
        if (this.value != thoughtfulRequest.value) {
            return false;
        }
        return true;
    }
}
