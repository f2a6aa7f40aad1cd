package unnamed;

/**
 * The base of StringPair; it has no members.
 */
public abstract class BaseModel {
}
