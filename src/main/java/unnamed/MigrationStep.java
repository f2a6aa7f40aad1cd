/*
 * Base for one database migration from fromVersion to toVersion; subclasses apply the change to a
 * writable SqlDatabase in migrate.
 */
package unnamed;

public abstract class MigrationStep {

    public final int fromVersion;
    public final int toVersion;

    public MigrationStep(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    /** Applies this migration to the given database. */
    public abstract void migrate(SqlDatabase writableDatabase);
}
