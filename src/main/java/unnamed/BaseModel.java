package unnamed;

/**
 * The base of StringPair; the first commit holds no members of it.
 */
public abstract class BaseModel {
}
